/*
 * Wraps an Instant for a delta-encoded stream at whole-second precision, so nanoseconds are
 * dropped. The first value of a sequence is written absolute, and later values are written as the
 * signed difference from the previous one. deserialize must receive the same previous value the
 * writer used, or every later value drifts.
 */
package com.garmevo.somewearcore.cot

import com.google.protobuf.CodedInputStream
import com.garmevo.somewearcore.SchemaIdCodec
import java.io.IOException
import java.time.Instant

data class SerializableInstant(override val value: Instant) : SerializableValue<Instant> {
    override fun serialize(previousValue: Instant?): ByteArray {
        // Instant expressed as integer delta of epoch seconds
        return when (previousValue) {
            // With no base to delta against, the absolute epoch second is stored whole, and
            // deserialize reads it back with readFixed32.
            null -> SchemaIdCodec.encodeFixed32(value.epochSecond.toInt())
            else -> SchemaIdCodec.encodeSInt32(value.epochSecond.toInt() - previousValue.epochSecond.toInt())
        }
    }

    companion object {
        @Throws(IOException::class)
        fun deserialize(previousValue: Instant?, dataInputStream: CodedInputStream): SerializableInstant {
            return when (previousValue) {
                null -> {
                    SerializableInstant(Instant.ofEpochSecond(dataInputStream.readFixed32().toLong()))
                }
                else -> {
                    val delta  = dataInputStream.readSInt32()
                    // Example: with a previous value of 1000 s and a stored delta of -5, this
                    // decodes to 995 s.
                    SerializableInstant(previousValue.plusSeconds(delta.toLong()))
                }
            }
        }
    }
}
