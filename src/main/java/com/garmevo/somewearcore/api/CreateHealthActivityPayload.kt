/*
 * Health activity payload holding a heart rate and a timestamp. The constructor builds the
 * CreateHealthActivity proto once, serializedData serializes it on each read, and parse builds a
 * payload back from received bytes. Timestamps go through PayloadFieldMappers in both directions.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.HealthActivityProto
import com.aldanex.gen.PackageProto
import com.garmevo.somewearcore.internal.extension.build
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.PayloadFieldMappers
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.Date

@Deprecated("Use InboundHealthActivityPayload instead")
class CreateHealthActivityPayload(
    val heartRate: Int,
    override val timestamp: Date,
    val info: PayloadInfo
) : DevicePayload(info, PackageProto.Package.PackageType.CreateHealthActivity) {

    /**
     * Short form for outgoing use, with new outbound routing info.
     */
    constructor(heartRate: Int, timestamp: Date) : this(heartRate, timestamp, PayloadInfo.buildOutbound())

    private val createHealthActivityRawPayload = createRawPayload(heartRate, timestamp)

    override val serializedData: ByteArray
        get() = createHealthActivityRawPayload.toByteArray()

    companion object {

        // Used by the constructor, and can also be called directly to get the proto without
        // building a payload object.
        fun createRawPayload(heartRate: Int, timestamp: Date): HealthActivityProto.CreateHealthActivity {
            return HealthActivityProto.CreateHealthActivity.newBuilder().build {
                it.setHeartRate(heartRate)
                it.setTimestamp(
                    PayloadFieldMappers.timestampToDtoValue(timestamp)
                )
            }
        }

        // Returns null when tryOrNull yields null for the proto parse; otherwise the decoded
        // fields are combined with the info passed in.
        fun parse(packageData: ByteArray, info: PayloadInfo): CreateHealthActivityPayload? {
            val rawPayload = tryOrNull {
                HealthActivityProto.CreateHealthActivity.parseFrom(packageData)
            } ?: return null

            return CreateHealthActivityPayload(
                rawPayload.heartRate,
                PayloadFieldMappers.timestampDtoValueToDate(rawPayload.timestamp),
                info
            )
        }
    }
}
