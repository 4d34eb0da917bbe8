/*
 * Adds extension helpers on CotEvent and CotDetail: a dedupe hash, lookups of the link detail's
 * uid attribute, a toString that turns exceptions into null, and location-type flags. Every lookup
 * goes through getChildForString, which takes the first child with the given name starting at
 * index 0, so any later children with the same name are ignored.
 */
@file:JvmName("CotEventsKt")

package com.garmevo.swtak.model

import com.atakmap.android.maps.MapView
import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.somewearcore.api.LogModule

/**
 * Creates a hash that's a combination of the fields of this event that are most important to
 * make sure a CoT is unique.
 */
fun CotEvent.dedupeKey(): Int {
    var result = uid.hashCode()
    // The sender term is multiplied by 31*31 rather than 31; a missing link uid contributes 0.
    result = 31 * 31 * result + (senderUid()?.hashCode() ?: 0)
    result = 31 * result + time.getMilliseconds().hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + how.hashCode()

    val geoPoint = geoPoint
    result = 31 * result + geoPoint.latitude.hashCode()
    result = 31 * result + geoPoint.longitude.hashCode()

    LogModule.logger("casevac").debug(
        "dedupeKey: uid=$uid, senderUid=${senderUid()?.hashCode() ?: 0}, " +
            "time=${time.getMilliseconds().hashCode()}, type=$type, how=$how, " +
            "lat=${geoPoint.latitude.hashCode()}, lon=${geoPoint.longitude.hashCode()}, result=$result"
    )

    return result
}

fun CotDetail.getChildForString(key: String): CotDetail? = getFirstChildByName(0, key)

fun CotEvent.title(): String? {
    // This reads the same link uid attribute as senderUid, so both return the same value.
    return (detail?.getChildForString(CotEvents.DetailKeyLink))?.getAttribute(CotEvents.DetailKeyUid)
}

fun CotEvent.senderUid(): String? {
    return detail?.getChildForString(CotEvents.DetailKeyLink)?.getAttribute(CotEvents.DetailKeyUid)
}

fun CotEvent.safeString(): String? {
    return try {
        this.toString()
    } catch (e: Exception) {
        null
    }
}

/**
 * True only for a-f types whose uid equals this device's uid; isFriendlyLocation below instead
 * accepts any uid starting with ANDROID.
 */
val CotEvent.isSelfLocation: Boolean get() {
    val type = this.type ?: return false
    val uid = this.uid ?: return false
    if (!type.startsWith("a-f")) return false
    return uid == MapView.getDeviceUid()
}

val CotEvent.isFriendlyLocation: Boolean get() {
    val type = this.type ?: return false
    val uid = this.uid ?: return false
    if (!type.startsWith("a-f")) return false
    return uid.startsWith("ANDROID")
}
