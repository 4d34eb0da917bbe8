/*
 * Compresses a series of locations into one absolute base location followed by differences from
 * it, and writes them as bare varints with no protobuf field tags. encodeLocationDeltas computes
 * the differences in memory. encodeToByteArray then writes the base and appends deltas one at a
 * time until the next one would exceed maxSize, reporting how many locations fit. The two flags
 * decide which optional fields are written and must equal the flags the decoder is built with.
 */
package com.garmevo.somewearshared.core.internal.util

import okio.Buffer as ProtoBuffer
import com.aldanex.wire.TrackingLocationDelta
import com.aldanex.wire.TrackingLocationDeltaList
import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.ext.ProtoHelpers
import com.squareup.wire.ProtoWriter

class LocationEncoder(
    override val hasAltitude: Boolean,
    override val hasSpeedAndCourse: Boolean
) : LocationEncoderAdapter {
    /**
     * Longitude, latitude and altitude are zig-zag encoded so negative values stay short; the
     * timestamp takes a fixed 4 bytes, and speed and course are written as plain varints.
     */
    private fun addBaseLocation(
        location: TrackingLocationDto,
        writer: ProtoWriter
    ) {
        with(ProtoHelpers) {
            writer.writeVarint32(location.longitude.zigZagEncode)
            writer.writeVarint32(location.latitude.zigZagEncode)
            writer.writeFixed32(location.timestamp)
            if (hasAltitude) {
                writer.writeVarint32(location.altitude.zigZagEncode)
            }
            if (hasSpeedAndCourse) {
                writer.writeVarint32(location.speedOverGround)
                writer.writeVarint32(location.courseOverGround)
            }
        }
    }

    /**
     * Every delta field is zig-zag encoded, because differences such as a drop in speed can be
     * negative.
     */
    private fun addDelta(
        delta: TrackingLocationDelta,
        writer: ProtoWriter
    ) {
        with(ProtoHelpers) {
            writer.writeVarint32(delta.longitudeDelta.zigZagEncode)
            writer.writeVarint32(delta.latitudeDelta.zigZagEncode)
            writer.writeVarint32(delta.timestampDelta.zigZagEncode)
            if (hasAltitude) {
                writer.writeVarint32(delta.altitudeDelta.zigZagEncode)
            }
            if (hasSpeedAndCourse) {
                writer.writeVarint32(delta.speedOverGroundDelta.zigZagEncode)
                writer.writeVarint32(delta.courseOverGroundDelta.zigZagEncode)
            }
        }
    }

    override fun encodeLocationDeltas(locations: List<TrackingLocationDto>): TrackingLocationDeltaList? {
        if (locations.isEmpty()) return null

        val base = locations.first()
        // Each delta is taken against the first location, not the previous one: with a base
        // longitude of 100 and later longitudes of 130 and 90, the deltas are 30 and -10.
        // Altitude, speed and course differences are computed even when the flags mean they won't
        // be written.
        val deltas = locations.drop(1).map {
            TrackingLocationDelta(
                longitudeDelta = it.longitude - base.longitude,
                latitudeDelta = it.latitude - base.latitude,
                timestampDelta = it.timestamp - base.timestamp,
                altitudeDelta = it.altitude - base.altitude,
                speedOverGroundDelta = it.speedOverGround - base.speedOverGround,
                courseOverGroundDelta = it.courseOverGround - base.courseOverGround
            )
        }

        return TrackingLocationDeltaList(baseLocation = base, deltas = deltas)
    }

    override fun encodeToByteArray(
        locationDeltaList: TrackingLocationDeltaList,
        maxSize: Int
    ): LocationEncoderAdapter.EncodeResult {
        val baseLocation = locationDeltaList.baseLocation ?: return LocationEncoderAdapter.EncodeResult(null, 0)
        var byteArray = byteArrayOf()
        var count = 0
        val protoBuffer = ProtoBuffer()
        try {
            val writer = ProtoWriter(protoBuffer)

            // First location (absolute)
            addBaseLocation(baseLocation, writer)
            // The base location is kept and counted even if it alone is larger than maxSize.
            count = 1
            // readByteArray drains the buffer, so the writer, still bound to it, starts the next
            // record from empty.
            byteArray += protoBuffer.readByteArray()

            val deltas = locationDeltaList.deltas
            // Rest are deltas
            for (delta in deltas) {
                protoBuffer.clear()
                addDelta(delta, writer)
                val totalSize = byteArray.size + protoBuffer.size.toInt()
                // Example: maxSize 20, 15 bytes kept, pending 6, gives 21, so the loop stops and
                // that delta is neither written nor counted.
                if (totalSize > maxSize) {
                    break
                }

                byteArray += protoBuffer.readByteArray()
                count++
            }
        } finally {
            protoBuffer.close()
        }

        // The count includes the base, so a list with three deltas of which two fit gives 3.
        return LocationEncoderAdapter.EncodeResult(byteArray, count)
    }
}
