/*
 * Converts between CoT events, ATAK GeoPoints, Android Locations and the shared Coordinate type,
 * and averages GeoPoint arrays; conversions through Coordinate.build return null when it does.
 */
@file:JvmName("LocationMappersKt")

package com.garmevo.swtak.model

import android.location.Location

import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.cot.event.CotPoint
import com.atakmap.coremap.maps.coords.GeoPoint
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.core.common.Coordinate

import java.util.Date

import kotlinx.datetime.Instant

fun CotEvent.toTrackingCoordinate(): TrackingCoordinate? {
    val cotPoint = cotPoint ?: return null
    val coordinate = Coordinate.build(cotPoint.lat, cotPoint.lon) ?: return null

    // A null time, or one at or below zero milliseconds, falls back to the current clock; altitude
    // is always left null.
    val timestamp = time?.let {
        if (it.milliseconds > 0) {
            Date(it.milliseconds)
        } else {
            Date()
        }
    } ?: Date()

    return TrackingCoordinate(
        coordinate = coordinate,
        timestamp = Instant.fromEpochMilliseconds(timestamp.time),
        altitude = null,
    )
}

fun Coordinate.toAndroidLocation(): Location =
    Location("Waypost").apply {
        latitude = this@toAndroidLocation.latitude
        longitude = this@toAndroidLocation.longitude
    }

fun GeoPoint.toCoordinate(): Coordinate? = Coordinate.build(latitude, longitude)

fun Coordinate.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)

fun GeoPoint.toCotPoint(): CotPoint = CotPoint(this)

fun Array<GeoPoint>.computeAverage(): GeoPoint {
    var avgLat = 0.0
    var avgLon = 0.0
    // Every point gets an equal weight: latitudes 10 and 20 give 0.5 × 10 + 0.5 × 20 = 15. An
    // empty array skips the loop and returns (0.0, 0.0).
    val weight = 1.0 / size
    for (g in this) {
        avgLat += g.latitude * weight
        avgLon += g.longitude * weight
    }

    return GeoPoint(avgLat, avgLon)
}
