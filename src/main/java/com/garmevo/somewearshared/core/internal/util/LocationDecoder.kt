/*
 * Turns a byte payload back into a base location plus deltas, reading the records that
 * LocationEncoder writes. decodeLocationDeltas wraps the bytes in an okio buffer and reads records
 * until the buffer is exhausted. The first record goes through parse and every later one through
 * parseDelta, each reading its fields in a fixed order from the current position. The two
 * constructor flags decide which optional fields each record holds, so they must match the flags
 * used when encoding, or every field after the first mismatch is misread.
 */
package com.garmevo.somewearshared.core.internal.util

import okio.Buffer as ProtoBuffer
import okio.BufferedSource as ProtoSource
import com.aldanex.wire.TrackingLocationDelta
import com.aldanex.wire.TrackingLocationDeltaList
import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.ProtoReaderUtil

class LocationDecoder(
    override val hasAltitude: Boolean,
    override val hasSpeedAndCourse: Boolean
) : LocationDecoderAdapter {
    /**
     * Any exception from performParse, such as running out of bytes, is logged and turned into
     * null, which makes decodeLocationDeltas give up on the whole payload.
     */
    private fun parse(source: ProtoSource): TrackingLocationDto? {
        return try {
            performParse(source)
        } catch (e: Exception) {
            LoggerModule.provider(LocationDecoder::class.simpleName ?: "").error("parse: error", e)
            null
        }
    }

    private fun parseDelta(source: ProtoSource): TrackingLocationDelta? {
        return try {
            performParseDelta(source)
        } catch (e: Exception) {
            LoggerModule.provider(LocationDecoder::class.simpleName ?: "").error("parse: error", e)
            null
        }
    }

    /**
     * Fields are read as longitude, latitude, a fixed 4-byte timestamp, then altitude if
     * hasAltitude, then speed and course if hasSpeedAndCourse; absent fields become 0. Speed and
     * course use the unsigned read because the encoder writes them without zig-zag in the base
     * record.
     */
    private fun performParse(source: ProtoSource): TrackingLocationDto {
        val reader = ProtoReaderUtil(source)
        val longitude = reader.readSignedVarint32()
        val latitude = reader.readSignedVarint32()
        // The timestamp is a fixed 4-byte field, so make sure enough bytes remain
        if (!source.request(4L)) {
            throw Exception("too few bytes to call ProtoUtil.getFixed32Bytes")
        }
        val timestamp = reader.readFixed32()
        val altitude = if (hasAltitude) reader.readSignedVarint32() else 0
        val speedOverGround = if (hasSpeedAndCourse) reader.readVarint32() else 0
        val courseOverGround = if (hasSpeedAndCourse) reader.readVarint32() else 0
        return TrackingLocationDto(
            longitude,
            latitude,
            timestamp,
            altitude,
            speedOverGround,
            courseOverGround
        )
    }

    /**
     * Uses the same order as performParse, but every field, the timestamp included, uses the
     * signed read, because the encoder zig-zag encodes all delta fields as differences from the
     * base location.
     */
    private fun performParseDelta(source: ProtoSource): TrackingLocationDelta {
        val reader = ProtoReaderUtil(source)
        val longitude = reader.readSignedVarint32()
        val latitude = reader.readSignedVarint32()
        val timestamp = reader.readSignedVarint32()
        val altitude = if (hasAltitude) reader.readSignedVarint32() else 0
        val speedOverGround = if (hasSpeedAndCourse) reader.readSignedVarint32() else 0
        val courseOverGround = if (hasSpeedAndCourse) reader.readSignedVarint32() else 0
        return TrackingLocationDelta(
            longitude,
            latitude,
            timestamp,
            altitude,
            speedOverGround,
            courseOverGround
        )
    }

    override fun decodeLocationDeltas(bytes: ByteArray): TrackingLocationDeltaList? {
        LoggerModule.provider(LocationDecoder::class.simpleName ?: "")
            .debug("decodeLocationDeltas: start; hasAltitude=$hasAltitude; hasSpeedAndCourse=$hasSpeedAndCourse")
        // Empty input yields null rather than a list with no base.
        if (bytes.isEmpty()) {
            return null
        }
        var baseLocation: TrackingLocationDto? = null
        val deltas = mutableListOf<TrackingLocationDelta>()
        val protoBuffer = ProtoBuffer()
        return try {
            protoBuffer.write(bytes)
            while (!protoBuffer.exhausted()) {
                if (baseLocation == null) {
                    // Any record that fails to parse ends decoding and discards everything read so
                    // far: a truncated third record returns null, not a base with one delta.
                    if (parse(protoBuffer).also { baseLocation = it } == null) {
                        return null
                    }
                } else {
                    if (parseDelta(protoBuffer)?.also { deltas.add(it) } == null) {
                        return null
                    }
                }
            }
            baseLocation?.let { TrackingLocationDeltaList(it, deltas) }
        } finally {
            // The buffer is closed both on the early null returns and on normal completion.
            protoBuffer.close()
        }
    }
}
