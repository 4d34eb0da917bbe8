/*
 * Models an inbound health activity reading (core temperature, heart rate and breathing rate with
 * their confidences, and posture) as a device payload. parse decodes a HealthActivity proto,
 * treats every zero field as absent and rescales the temperature and breathing rate. It takes the
 * owner from the PayloadInfo sender instead of the proto. Serialization goes the other way through
 * createRawPayload, which writes only heart rate and timestamp, so the other readings are not part
 * of serializedData.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.HealthActivityProto
import com.aldanex.gen.PackageProto
import com.garmevo.somewearcore.internal.extension.build
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.PayloadFieldMappers
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.Date

/**
 * Represents an inbound [HealthActivityProto.HealthActivity] device payload.
 */
class InboundHealthActivityPayload(
    val coreTempFahrenheit: Float?,
    val heartRate: Int?,
    val heartRateConfidence: Int?,
    val breathingRate: Int?,
    val breathingRateConfidence: Int?,
    val posture: Int?,
    override val timestamp: Date,
    val ownerId: String,
    val info: PayloadInfo
) : DevicePayload(info, PackageProto.Package.PackageType.HealthActivity) {
    
    companion object : Log() {
        /**
         * For example, 37.0 °C gives 37.0 × 1.8 + 32 = 98.6 °F.
         */
        private fun convertToFahrenheit(celsius: Float): Float = celsius * 1.8f + 32
        
        fun createRawPayload(heartRate: Int?, timestamp: Date): HealthActivityProto.HealthActivity {
            val timestampDtoValue = PayloadFieldMappers.timestampToDtoValue(timestamp)
            
            return HealthActivityProto.HealthActivity.newBuilder().build {
                // A null heart rate is written as 0, the same value that parse reads back as null.
                setHeartRate(heartRate ?: 0)
                setTimestamp(timestampDtoValue)
            }
        }

        fun parse(packageData: ByteArray, info: PayloadInfo): InboundHealthActivityPayload? {
            val data = tryOrNull { HealthActivityProto.HealthActivity.parseFrom(packageData) } ?: return null
            
            val timestamp = PayloadFieldMappers.timestampDtoValueToDate(data.timestamp)
            val ownerId = PayloadFieldMappers.ownerIdDtoValueToString(info.sourceUserId)
            val coreTempFahrenheit = data.coreTemperature.let {
                // The field holds tenths of a degree Celsius: 370 becomes 37.0 and then 98.6 °F.
                if (it == 0) null else convertToFahrenheit(it / 10f)
            }
            val heartRate = data.heartRate.let { if (it == 0) null else it }
            val hrConf = data.heartRateConfidence.let { if (it == 0) null else it }
            // Integer division truncates, so a raw 165 becomes 16 rather than 16.5.
            val breathRate = data.breathingRate.let { if (it == 0) null else it / 10 }
            val breathConf = data.breathingRateConfidence.let { if (it == 0) null else it }
            val posture = data.posture.let { if (it == 0) null else it }

            return InboundHealthActivityPayload(
                coreTempFahrenheit = coreTempFahrenheit,
                heartRate = heartRate,
                heartRateConfidence = hrConf,
                breathingRate = breathRate,
                breathingRateConfidence = breathConf,
                posture = posture,
                timestamp = timestamp,
                ownerId = ownerId,
                info = info
            )
        }
    }
    /**
     * Built once at construction; the getter below re-encodes it to bytes on each access.
     */
    private val healthActivityPayload = createRawPayload(heartRate, timestamp)
    
    override val serializedData: ByteArray
        get() = healthActivityPayload.toByteArray()
}
