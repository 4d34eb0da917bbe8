/*
 * Turns a parsed CoT event into a SampleCollection. Latitude and longitude become Int32
 * microdegrees, height and error values become optional floats, track speed and course become
 * floats, and the type, uid, how and callsign become strings. The timestamp is parsed into an
 * Instant.
 */
@file:JvmName("CotEventKt")

package com.garmevo.somewearcore.cot

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import java.time.Instant

private val log: Logger = LogModule.logger("CotEvent")

/**
 * Converts a [CotEvent] to a [SampleCollectionSerializer.SampleCollection].
 *
 * NOTE: the track speed and course are mapped to 0 when no track is provided.
 */
fun CotEvent.toSampleCollection(): SampleCollectionSerializer.SampleCollection
{
    // NOTE: uses microdegrees for the SampleCollection
    val lat = point.lat * 1_000_000.0
    // Example: a latitude of 37.1234567 becomes 37123456.7 here; the later toInt() truncates
    // toward zero, giving 37123456.
    val lon = point.lon * 1_000_000.0

    val floatValues = mutableMapOf<String, SerializableFloat>()

    // NOTE: values equal to 9999999.0 are left out
    if (point.hae != 9999999.0)
        // The check is exact Double equality, so only that precise value is skipped; a kept value
        // is narrowed to Float.
        floatValues["point.hae"]         = SerializableFloat(point.hae.toFloat())
    if (point.ce != 9999999.0)
        floatValues["point.ce"]          = SerializableFloat(point.ce.toFloat())
    if (point.le != 9999999.0)
        floatValues["point.le"]          = SerializableFloat(point.le.toFloat())

    // A missing detail or track becomes 0f, which downstream code cannot tell apart from a real
    // zero.
    floatValues["detail.track.speed"]  = SerializableFloat(this.detail?.track?.speed?.toFloat() ?: 0f)
    floatValues["detail.track.course"] = SerializableFloat(this.detail?.track?.course?.toFloat() ?: 0f)

    val stringValues = mutableMapOf<String, SerializableString>()
    stringValues["type"]    = SerializableString(this.type)
    stringValues["uid"]     = SerializableString(this.uid)
    stringValues["how"]     = SerializableString(this.how)
    // An absent callsign is still stored, as an empty string, after the warning.
    val callsign = this.detail?.contact?.callsign ?: ""
    if (callsign.isEmpty())
        LoggerModule.provider(CotEvent::class.simpleName ?: "").warn("toSampleCollection: no callsign was provided for the CoT")
    stringValues["detail.contact.callsign"] = SerializableString(callsign)

    // Instant.parse throws DateTimeParseException unless the timestamp is ISO-8601 instant text.
    // Equal uids give equal hashCode values, but different uids can collide.
    return SampleCollectionSerializer.SampleCollection(
        SerializableInstant(
            Instant.parse(this.timestamp)
        ),
        mapOf(
            "point.lat" to SerializableInt32(lat.toInt()),
            "point.lon" to SerializableInt32(lon.toInt())
        ),
        floatValues,
        stringValues,
        uid.hashCode()
    )
}
