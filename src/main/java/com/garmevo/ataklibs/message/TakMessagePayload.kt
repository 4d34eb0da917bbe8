/*
 * Treats a parsed TAK protobuf message as a device payload of the TakMessage package type.
 * Instances are created only through parseFromAnonymousPayload, which parses the anonymous
 * payload's bytes and keeps its routing info. Construction fixes both the timestamp and
 * serializedData once.
 */
package com.garmevo.ataklibs.message

import com.aldanex.gen.PackageProto
import com.aldanex.tak.Message
import com.garmevo.ataklibs.extension.toDate
import com.garmevo.somewearcore.api.AnonymousPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.core.api.PayloadInfo

import java.util.Date

class TakMessagePayload private constructor(
    val takMessage: Message.TakMessage,
    info: PayloadInfo
): DevicePayload(
    info = info,
    packageType = PackageProto.Package.PackageType.TakMessage
) {
    val log = LogModule.logger(this::class.java.simpleName)

    /**
     * Timestamp carried by the message itself, or the current time if the message has none
     */
    override val timestamp: Date

    override val serializedData: ByteArray

    init {
        // toDate can return null; in that case the current time is used instead, so timestamp is
        // never null.
        var timestamp = takMessage.timestamp.toDate()

        if (timestamp == null) {
            log.warn("TakMessagePayload: timestamp is null; re")
            timestamp = Date()
        }

        this.timestamp = timestamp
        // serializedData is the parsed message re-encoded, not the byte array it was parsed from.
        this.serializedData = takMessage.toByteArray()
    }

    companion object {
        /**
         * parseFrom throws a protobuf parse exception when the data is not a valid TakMessage.
         */
        fun parseFromAnonymousPayload(anonymousPayload: AnonymousPayload): TakMessagePayload {
            val takMessage = Message.TakMessage.parseFrom(anonymousPayload.data)
            val routingInfo = anonymousPayload.routingInfo

            return TakMessagePayload(takMessage, routingInfo)
        }
    }

}
