package com.garmevo.somewearshared.core.internal.util

import okio.Buffer as ByteBuffer
import okio.BufferedSource as ByteSource
import com.garmevo.somewearshared.ext.ProtoHelpers
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.ProtoReaderUtil
import com.squareup.wire.ProtoWriter

internal class UserTrackingDeltaSerializerImpl : UserTrackingDeltaSerializer {

    /**
     * Finds the index of the location that should be used as the base for delta compression.
     * Selects the location with the most non-null optional fields.
     *
     * Precondition: mtTrackingLocations is not empty
     */
    private fun findBestBaseLocationIndex(mtTrackingLocations: List<MTTrackingLocation>): Int {
        // Ties go to the earliest index because only a strictly larger count replaces the current
        // best. With three locations holding 1, 3 and 3 fields, index 1 is chosen.
        var bestIndex = 0
        // Starting at 0 means a list in which no location has any optional field still returns
        // index 0.
        var maxFields = 0
        mtTrackingLocations.forEachIndexed { index, mtTrackingLocation ->
            val fieldCount = listOfNotNull(
                mtTrackingLocation.altitude,
                mtTrackingLocation.speedOverGround,
                mtTrackingLocation.courseOverGround
            ).size

            if (fieldCount > maxFields) {
                maxFields = fieldCount
                bestIndex = index
            }
        }
        return bestIndex
    }

     private data class BaseTrackingLocation(
        val userId: Long,
        val longitude: Int,
        val latitude: Int,
        val timestamp: Int,
        val altitude: Int?,
        var altitudeIsReference: Boolean,
        val speedOverGround: Int?,
        var speedIsReference: Boolean,
        val courseOverGround: Int?,
        var courseIsReference: Boolean,
    ) {
        companion object {
            /**
             * Deserializes a BaseTrackingLocation from a source
             *
             * @param source The source
             * @return Deserialized BaseTrackingLocation object
             */
            fun parseFromBytes(source: ByteSource): BaseTrackingLocation {
                // Bits 0-2 mark which optional fields follow, and bits 3-5 mark fields that exist
                // only as a reference for the deltas. Both bit layouts must match
                // getPresentFieldsByte.
                val bitmapFields = source.readByte()
                val altitudePresent = BitUtil.getBit(bitmapFields.toInt(), 0)
                val speedOverGroundPresent = BitUtil.getBit(bitmapFields.toInt(), 1)
                val courseOverGroundPresent = BitUtil.getBit(bitmapFields.toInt(), 2)
                val altitudeIsReference = BitUtil.getBit(bitmapFields.toInt(), 3)
                val speedOverGroundIsReference = BitUtil.getBit(bitmapFields.toInt(), 4)
                val courseOverGroundIsReference = BitUtil.getBit(bitmapFields.toInt(), 5)

                val reader = ProtoReaderUtil(source)

                // Arguments are evaluated in order, so they must follow the write order in
                // toBytes: userId as a varint, then three fixed 32-bit values, then each optional
                // field present in the flags.
                return BaseTrackingLocation(
                    userId = reader.readVarint64(),
                    longitude = reader.readFixed32(),
                    latitude = reader.readFixed32(),
                    timestamp = reader.readFixed32(),
                    altitude = if (altitudePresent) reader.readFixed32() else null,
                    altitudeIsReference = altitudeIsReference,
                    speedOverGround = if (speedOverGroundPresent) reader.readFixed32() else null,
                    speedIsReference = speedOverGroundIsReference,
                    courseOverGround = if (courseOverGroundPresent) reader.readFixed32() else null,
                    courseIsReference = courseOverGroundIsReference
                )
            }
        }

        private fun getPresentFieldsByte() : Int {
            return BitUtil.markBit( 0, altitude != null) or
                    BitUtil.markBit(  1, speedOverGround != null)  or
                    BitUtil.markBit(  2, courseOverGround != null) or
                    BitUtil.markBit(  3, altitudeIsReference) or
                    BitUtil.markBit(  4, speedIsReference) or
                    BitUtil.markBit(  5, courseIsReference)
        }

        /**
         * Serializes the BaseTrackingLocation to a byte array
         * @return A byte array
         */
        fun toBytes() : ByteArray {
            val bytes: ByteArray
            ByteBuffer().use { sink ->
                with(sink) {
                    // The flags byte must come first, because the parser reads it before it knows
                    // which optional fields to expect.
                    writeByte(getPresentFieldsByte())
                    ProtoWriter(this).apply {
                        writeVarint64(userId)
                        b(longitude)
                        b(latitude)
                        b(timestamp)

                        // Absent fields are skipped completely, and only the flags byte tells the
                        // reader whether they are there.
                        altitude?.let { b(altitude) }
                        speedOverGround?.let { b(speedOverGround) }
                        courseOverGround?.let { b(courseOverGround) }
                    }
                }
                bytes = sink.readByteArray()
            }
            return bytes
        }

    }

    /**
     * Wraps deltas to base location with optional fields, only populating fields if present
     */
    private data class TrackingDelta(
        var userId: Long,
        val longitude: Int,
        val latitude: Int,
        val timestamp: Int,
        val altitude: Int? = null,
        val speedOverGround: Int? = null,
        val courseOverGround: Int? = null
    ) {
        companion object {
            /**
             * Deserializes a TrackingDelta from a source
             *
             * @param source The source
             * @return Deserialized TrackingDelta object
             */
            fun parseFromBytes(source: ByteSource): TrackingDelta {

                // Only bits 0-2 are meaningful here, since deltas never carry reference flags.
                val bitmapFields = source.readByte()

                val altitudePresent = BitUtil.getBit(bitmapFields.toInt(), 0)
                val speedOverGroundPresent = BitUtil.getBit(bitmapFields.toInt(), 1)
                val courseOverGroundPresent = BitUtil.getBit(bitmapFields.toInt(), 2)

                val reader = ProtoReaderUtil(source)

                // Arguments must keep the order of toBytes. Every value except userId is
                // zigzag-encoded, so small negative differences stay short. For example, -1 is
                // encoded as 1 and takes one byte.
                return TrackingDelta(
                    userId = reader.readVarint64(),
                    longitude = reader.readSignedVarint32(),
                    latitude = reader.readSignedVarint32(),
                    timestamp = reader.readSignedVarint32(),
                    altitude = if (altitudePresent) reader.readSignedVarint32() else null,
                    speedOverGround = if (speedOverGroundPresent) reader.readSignedVarint32() else null,
                    courseOverGround = if (courseOverGroundPresent) reader.readSignedVarint32() else null
                )
            }
        }

        /**
         * Returns a byte containing present fields of the arrangement 0-Altitude, 1-SpeedOverGround, 2-CourseOverGround
         */
        private fun getPresentFieldsByte() : Int {
            return BitUtil.markBit( 0, altitude != null) or
                   BitUtil.markBit(  1, speedOverGround != null) or
                   BitUtil.markBit(  2, courseOverGround != null)
        }

        /**
         * Serializes the TrackingDelta to a byte array
         * @return A byte array
         */
        fun toBytes() : ByteArray {
            val bytes: ByteArray
            ByteBuffer().use { sink ->
                with(sink) {
                    writeByte(getPresentFieldsByte())
                    ProtoWriter(this).apply {
                        writeVarint64(userId)
                        // Zigzag encoding keeps negative deltas compact. A plain varint for a
                        // negative Int would take many bytes.
                        ProtoHelpers.run { writeVarint32(longitude.zigZag32(true)) }
                        ProtoHelpers.run { writeVarint32(latitude.zigZag32(true)) }
                        ProtoHelpers.run { writeVarint32(timestamp.zigZag32(true)) }
                        altitude?.let { ProtoHelpers.run { writeVarint32(altitude.zigZag32(true)) } }
                        speedOverGround?.let { ProtoHelpers.run { writeVarint32(speedOverGround.zigZag32(true)) } }
                        courseOverGround?.let { ProtoHelpers.run { writeVarint32(courseOverGround.zigZag32(true) ) } }
                    }
                }
                bytes = sink.readByteArray()
            }
            return bytes
        }

    }

    private object BitUtil {
        /**
         * Marks a bit at offset as set if present is true, otherwise returns 0
         */
        fun markBit(offset: Int, present: Boolean): Int = if (present) 1 shl offset else 0
        /**
         * Returns whether the bit at offset is set in context
         */
        fun getBit(context: Int, offset: Int): Boolean {
            // The mask test checks a single bit. For example, a flags value of 0b101 with offset 2
            // returns true.
            val mask = 1 shl offset
            return (context and mask) == mask
        }
    }

    override fun deserializeDeltaCollection(bytes: ByteArray): List<MTTrackingLocation> {

        LoggerModule.provider.invoke(this::class.simpleName?:"").run {
            if (isDebugEnabled) {
                debug("deserializeDeltaCollection: start; byteCount=${bytes.size}")
            }
        }

        val locations = mutableListOf<MTTrackingLocation>()

        // The bytes are copied into one buffer, and the base and every delta are read from it in
        // sequence.
        ByteBuffer().use { source ->
            val buffer = source.write(bytes)

            // Read base location
            val base = BaseTrackingLocation.parseFromBytes(buffer)


            // Add base location
            locations.add(
                MTTrackingLocation(
                    userId = base.userId,
                    longitude = base.longitude,
                    latitude = base.latitude,
                    timestamp = base.timestamp,
                    altitude = if (base.altitudeIsReference) null else base.altitude,
                    speedOverGround = if (base.speedIsReference) null else base.speedOverGround,
                    courseOverGround = if (base.courseIsReference) null else base.courseOverGround
                )
            )

            // Reconstruct deltas
            while (!buffer.exhausted()) {
                // Each delta starts with its own flags byte, so the loop depends on the sender
                // writing exactly one delta per remaining location back to back; any trailing byte
                // gets read as the start of another delta.
                val digest = TrackingDelta.parseFromBytes(buffer)
                locations.add(
                    MTTrackingLocation(
                        userId =  base.userId + digest.userId,
                        // Reconstruct absolute values from base + delta
                        longitude = base.longitude + digest.longitude,
                        latitude = base.latitude + digest.latitude,
                        timestamp = base.timestamp + digest.timestamp,
                        altitude = if (base.altitude != null && digest.altitude != null)
                            base.altitude + digest.altitude else null,
                        speedOverGround = if (base.speedOverGround != null && digest.speedOverGround != null)
                            base.speedOverGround + digest.speedOverGround else null,
                        courseOverGround = if (base.courseOverGround != null && digest.courseOverGround != null)
                            base.courseOverGround + digest.courseOverGround else null
                    )
                )
            }
        }

        LoggerModule.provider.invoke(this::class.simpleName?:"").run {
            if (isDebugEnabled) {
                debug("deserializeDeltaCollection: complete; locationCount=${locations.size}")
            }
        }

        return locations
    }

    override fun serializeDeltaCollection(mtTrackingLocations: List<MTTrackingLocation>): ByteArray {
        val bytes: ByteArray

        // Require non-empty list
        if (mtTrackingLocations.isEmpty()) {
            // An empty list is rejected because the format always needs a base record, and
            // findBestBaseLocationIndex assumes the list has at least one element.
            throw IllegalArgumentException("Tracking locations cannot be empty")
        }

        // Find the location with the most present fields to use as base
        val baseIndex = findBestBaseLocationIndex(mtTrackingLocations)
        val base = mtTrackingLocations[baseIndex]

        // Get remaining locations (everything except the base)
        val remainingLocations = mtTrackingLocations.filterIndexed { index, _ -> index != baseIndex }

        // The borrowed value comes from the first other location that has the field, which keeps
        // the output deterministic for a given input order.
        val baseAltitude = remainingLocations.map { it.altitude }.filterNotNull().firstOrNull()
        val baseSpeedOverGround = remainingLocations.map { it.speedOverGround }.filterNotNull().firstOrNull()
        val baseCourseOverGround  =remainingLocations.map { it.courseOverGround }.filterNotNull().firstOrNull()

        // The IsReference flags record that a value was borrowed, so the reader reports null for
        // the base location instead of the borrowed value.
        val baseLocation = BaseTrackingLocation(
            userId = base.userId,
            longitude = base.longitude,
            latitude = base.latitude,
            timestamp = base.timestamp,
            altitude = base.altitude ?: baseAltitude,
            altitudeIsReference = base.altitude == null && baseAltitude != null,
            speedOverGround = base.speedOverGround ?: baseSpeedOverGround,
            speedIsReference = base.speedOverGround == null && baseSpeedOverGround != null,
            courseOverGround = base.courseOverGround ?: baseCourseOverGround,
            courseIsReference = base.courseOverGround == null && baseCourseOverGround != null
        )

        // Compute and store deltas as TrackingDelta objects (only for fields present in base)
        val deltas = remainingLocations.map { d ->
            TrackingDelta(
                userId = d.userId - baseLocation.userId,
                longitude= d.longitude - baseLocation.longitude,
                latitude = d.latitude - baseLocation.latitude,
                timestamp = d.timestamp - baseLocation.timestamp,
                altitude = if (baseLocation.altitude != null && d.altitude != null)
                    d.altitude - baseLocation.altitude else null,
                speedOverGround = if (baseLocation.speedOverGround != null && d.speedOverGround != null)
                    d.speedOverGround - baseLocation.speedOverGround else null,
                courseOverGround = if (baseLocation.courseOverGround != null && d.courseOverGround != null)
                    d.courseOverGround - baseLocation.courseOverGround else null
            )
        }

        // Serialize
        ByteBuffer().use { sink ->
            sink.write(baseLocation.toBytes())
            deltas.forEach { digest ->
                sink.write(digest.toBytes())
            }
            // The output is the base record followed directly by the deltas, with no count or
            // length prefix, so the end of the buffer is what marks the end of the collection.
            bytes = sink.readByteArray()
        }

        return bytes
    }
}
