/*
 * Turns a router payload with an anonymous body into a typed device payload chosen by its package
 * type. Any payload that is not anonymous is passed through unchanged. The result is null when a
 * TakMessage fails to parse, when the type is unrecognized, or when the type has no case below.
 */
@file:JvmName("AnonymousPayloadMappersKt")

package com.garmevo.ataklibs.model

import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.ataklibs.message.TakMessagePayload
import com.garmevo.somewearcore.api.AnonymousPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearcore.api.PingPayload
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.extension.numberOrNull

fun RouterPayload.deanonymize(): DevicePayload? {
    val logger = LogModule.logger(RouterPayload::class.java.simpleName)
    return when (val payload = payload) {
        is AnonymousPayload -> {
            when (val packageType = payload.packageType) {
                // This is the only branch here that catches exceptions from parsing; the other
                // parsers are called without a try.
                PackageType.TakMessage -> try {
                    TakMessagePayload.parseFromAnonymousPayload(payload)
                } catch (e: Exception) {
                    logger.warn("deanonymize: failed to parse TakMessagePayload; error=$e")
                    null
                }
                // The anonymous bytes are not read for Ping; a fresh PingPayload is built instead.
                PackageType.Ping -> PingPayload.build()
                PackageType.TakShape -> TakShapePayload.parseFromAnonymousPayload(payload)
                PackageType.CasevacPreview -> CasevacPreviewPayload.parseFromAnonymousPayload(payload)
                PackageType.MediaPart -> {
                    val mediaPart = MediaPayloadPart.parse(payload.data, payload.routingInfo)
                    mediaPart.also {
                        logger.debug("deanonymize: parsed MediaPayloadPart; payload=$it")
                    }
                }
                // Protobuf's getNumber throws for UNRECOGNIZED, so the log reads the number
                // through numberOrNull.
                PackageType.UNRECOGNIZED -> {
                    logger.warn("deanonymize: unrecognized package type; packageType.number=${packageType.numberOrNull}")
                    null
                }
                else -> null
            }
        }
        else -> {
            // Non-anonymous payloads are treated as already typed and are returned as they are.
            logger.trace("deanonymize: returning original payload because it is not anonymous")
            payload
        }
    }
}
