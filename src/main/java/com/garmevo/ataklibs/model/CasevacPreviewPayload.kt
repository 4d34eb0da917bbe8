/*
 * Carries a casevac marker preview, made of a title, uid, coordinate and time, as a device
 * payload. Outbound previews are built with fresh outbound info and wrapped as anonymous payloads.
 * Inbound previews are parsed from an anonymous payload's bytes and keep its routing info. The
 * serialized bytes are built once, during construction, from the protobuf. In that form the uid is
 * split into two longs and the coordinate is stored as multiplied integers.
 */
package com.garmevo.ataklibs.model

import com.aldanex.gen.CasevacPreviewProto
import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.ataklibs.message.wrapInAnonymousPayload
import com.garmevo.somewearcore.api.AnonymousPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearshared.core.internal.util.tryOrNull
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.util.LoggerModule
import java.util.Date
import java.util.UUID

class CasevacPreviewPayload(
    val markerTitle: String,
    val markerUid: UUID,
    val coordinate: Coordinate,
    override val timestamp: Date,
    info: PayloadInfo,
) : DevicePayload(
    info,
    PackageType.CasevacPreview,
    priority = CasevacPreviewPriority
) {
    /**
     * This is computed eagerly when the object is created. It works because the
     * constructor-parameter properties it reads are set before body properties are initialized.
     */
    override val serializedData: ByteArray = buildProtoForSerializing().toByteArray()

    companion object : Log() {
        const val CasevacPreviewPriority = 100
        // CasevacReportPayload uses this priority, one below the preview's 100.
        const val CasevacReportPriority = 99

        /**
         * Outbound constructor Build suitable for outbound communication
         */
        fun outboundAsAnonymousPayload(
            markerTitle: String,
            markerUid: UUID,
            coordinate: Coordinate,
            timestamp: Date,
        ): AnonymousPayload {
            // The constructor serializes right away, so wrapInAnonymousPayload receives a payload
            // whose bytes are already built.
            return CasevacPreviewPayload(
                markerTitle = markerTitle,
                markerUid = markerUid,
                coordinate = coordinate,
                timestamp = timestamp,
                info = PayloadInfo.buildOutbound(),
            ).wrapInAnonymousPayload()
        }

        fun parseFromAnonymousPayload(anonymousPayload: AnonymousPayload): CasevacPreviewPayload? {
            // Any exception from parsing becomes null here instead of propagating to the caller.
            val protoPayload = tryOrNull {
                CasevacPreviewProto.CasevacPreview.parseFrom(anonymousPayload.data)
            }
            if (protoPayload == null) {
                LoggerModule.provider(CasevacPreviewPayload.Companion::class.simpleName ?: "")
                    .error("parseFrom: unable to parse CasevacPreviewProto from byteArray ")
                return null
            }

            // An inbound payload keeps the sender's routing info rather than getting new outbound
            // info.
            val routingInfo = anonymousPayload.routingInfo
            return protoTransform {
                CasevacPreviewPayload(
                    markerTitle = protoPayload.title,
                    markerUid = protoPayload.run {
                        // When both halves are zero, the uid was left at the protobuf default, so
                        // a random UUID is given. For example, msb=0 and lsb=5 still counts as set
                        // and yields UUID(0, 5).
                        if (uidLsb == 0L && uidMsb == 0L) { // No uid set
                            UUID.randomUUID()
                        } else {
                            protoPayload.run { UUID(uidMsb, uidLsb) }
                        }
                    },
                    coordinate = protoPayload.run {
                        // If the multiplied coordinate cannot be converted, the labeled return
                        // ends the protoTransform block with null, so no payload is built.
                        protoCoordinateMultipliedAsDecimal(
                            latitudeDdMultiplied = latitudeDdMultiplied,
                            longitudeDdMultiplied = longitudeDdMultiplied,
                        ) ?: return@protoTransform null
                    },
                    timestamp = protoTimeSecondsAsDateElseNow(protoPayload.timestamp),
                    info = routingInfo,
                )
            }
        }
    } // end Companion

    //region PayloadRepresentation

    private fun buildProtoForSerializing(): CasevacPreviewProto.CasevacPreview {
        return protoTransform {
            coordinate.asProtoCoordinateMultiplied().run {
                // The uid goes out as its most and least significant longs, and the parser rejoins
                // them as UUID(msb, lsb).
                CasevacPreviewProto.CasevacPreview.newBuilder()
                    .setTitle(markerTitle)
                    .setUidMsb(markerUid.mostSignificantBits)
                    .setUidLsb(markerUid.leastSignificantBits)
                    .setLatitudeDdMultiplied(latitudeDdMultiplied)
                    .setLongitudeDdMultiplied(longitudeDdMultiplied)
                    .setTimestamp(asProtoTimeSeconds(timestamp))
                    .build()
            }
        }
    }
    //endregion
}
