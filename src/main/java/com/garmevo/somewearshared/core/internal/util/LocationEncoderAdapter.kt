/*
 * Declares the encoder contract and a factory that mirrors the decoder adapter; reassigning
 * instanceProvider changes what build returns for all later callers.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.TrackingLocationDeltaList
import com.aldanex.wire.TrackingLocationDto

interface LocationEncoderAdapter {
    val hasAltitude: Boolean
    val hasSpeedAndCourse: Boolean

    fun encodeLocationDeltas(locations: List<TrackingLocationDto>): TrackingLocationDeltaList?

    fun encodeToByteArray(locationDeltaList: TrackingLocationDeltaList, maxSize: Int): EncodeResult

    /**
     * LocationEncoder returns a null byteArray with count 0 only when the list has no base;
     * otherwise count is the number of locations written, base included.
     */
    data class EncodeResult(val byteArray: ByteArray?, val count: Int)

    companion object {
        val DefaultFactory: (Boolean, Boolean) -> LocationEncoderAdapter = { hasAltitude, hasSpeedAndCourse ->
            LocationEncoder(hasAltitude, hasSpeedAndCourse)
        }

        /**
         * Factory used by [build]; can be replaced to supply another adapter.
         * Defaults to [DefaultFactory].
         */
        var instanceProvider: (Boolean, Boolean) -> LocationEncoderAdapter = DefaultFactory

        fun build(hasAltitude: Boolean, hasSpeedAndCourse: Boolean): LocationEncoderAdapter =
            instanceProvider(hasAltitude, hasSpeedAndCourse)
    }
}
