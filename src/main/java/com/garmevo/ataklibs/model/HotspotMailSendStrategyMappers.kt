/*
 * Converts a hotspot mail send strategy between its shared API form and its Realm-stored form,
 * field by field in both directions; only the creation date changes type, between a Kotlin instant
 * and a Date.
 */
@file:JvmName("HotspotMailSendStrategyRealmObjectKt")

package com.garmevo.ataklibs.model

import com.garmevo.somewearcore.extension.toDate
import com.garmevo.somewearcore.extension.toKotlinInstant
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy

/**
 * Any field added to the strategy must be copied both here and in toRealmObject, or it is lost on
 * a round trip.
 */
fun HotspotMailSendStrategyRealmObject.toDeviceStrategyRequest(): HotspotMailSendStrategy = HotspotMailSendStrategy(
    parcelId = parcelId,
    createdDate = this.createdDate.toKotlinInstant(),
    timeout = this.timeout,
    collapseKey = this.collapseKey,
    priority = this.priority,
    retry = this.retry,
    allowBackhaul = this.allowBackhaul,
    requiresBackhaulAck = this.requiresBackhaulAck,
    channelIntent = this.channelIntent,
    uuid = uuid
)

fun HotspotMailSendStrategy.toRealmObject(): HotspotMailSendStrategyRealmObject {
    return HotspotMailSendStrategyRealmObject().apply {
        uuid = this@toRealmObject.uuid
        parcelId = this@toRealmObject.parcelId
        createdDate = this@toRealmObject.createdDate.toDate()
        priority = this@toRealmObject.priority
        collapseKey = this@toRealmObject.collapseKey
        timeout = this@toRealmObject.timeout
        retry = this@toRealmObject.retry
        allowBackhaul = this@toRealmObject.allowBackhaul
        requiresBackhaulAck = this@toRealmObject.requiresBackhaulAck
        channelIntent = this@toRealmObject.channelIntent
    }
}
