/*
 * Copies any DevicePayload into an AnonymousPayload that carries the same serialized bytes,
 * package type, routing info and priority. The JvmName annotation fixes the class name Java
 * callers use.
 */
@file:JvmName("TakMessagePayloadKt")

package com.garmevo.ataklibs.message

import com.garmevo.somewearcore.api.AnonymousPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.LogModule

fun DevicePayload.wrapInAnonymousPayload(): AnonymousPayload {
    LogModule.logger(DevicePayload::class.java.simpleName)
    // Wrapping a payload that is already anonymous still goes ahead; the only effect of this check
    // is a warning.
    if (this is AnonymousPayload) {
        LogModule.logger(AnonymousPayload::class.java.simpleName)
            .warn("wrapInAnonymousPayload: this is already an AnonymousPayload - are you sure you want to do this?")
    }

    return AnonymousPayload(
        data = this.serializedData,
        packageType = this.packageType,
        info = this.routingInfo,
        priority = this.priority
    )
}
