/*
 * Defines the decoder contract and a factory that picks which optional fields a decoder expects.
 * Both build overloads go through instanceProvider, so assigning another lambda there changes the
 * adapter that every later caller gets.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package.PackageType
import com.aldanex.wire.TrackingLocationDeltaList

interface LocationDecoderAdapter {
    val hasAltitude: Boolean
    val hasSpeedAndCourse: Boolean

    fun decodeLocationDeltas(bytes: ByteArray): TrackingLocationDeltaList?

    companion object {
        // Builds the concrete LocationDecoder and remains available as the value to restore
        // instanceProvider to.
        val DefaultFactory: (Boolean, Boolean) -> LocationDecoderAdapter = { hasAltitude, hasSpeedAndCourse ->
            LocationDecoder(hasAltitude, hasSpeedAndCourse)
        }

        /**
         * Factory used by [build]; can be replaced to supply another adapter.
         * Defaults to [DefaultFactory].
         */
        var instanceProvider: (Boolean, Boolean) -> LocationDecoderAdapter = DefaultFactory

        fun build(hasAltitude: Boolean, hasSpeedAndCourse: Boolean): LocationDecoderAdapter =
            instanceProvider(hasAltitude, hasSpeedAndCourse)

        // TrackingAltitudeDelta enables altitude only, TrackingSpeedCourseDelta enables speed and
        // course only, and TrackingAltitudeSpeedCourseDelta enables both; null or any other type
        // gives a decoder that reads neither.
        fun build(type: PackageType? = null): LocationDecoderAdapter {
            return when (type) {
                PackageType.TrackingAltitudeDelta -> build(hasAltitude = true, hasSpeedAndCourse = false)
                PackageType.TrackingSpeedCourseDelta -> build(hasAltitude = false, hasSpeedAndCourse = true)
                PackageType.TrackingAltitudeSpeedCourseDelta -> build(hasAltitude = true, hasSpeedAndCourse = true)
                else -> build(hasAltitude = false, hasSpeedAndCourse = false)
            }
        }
    }
}
