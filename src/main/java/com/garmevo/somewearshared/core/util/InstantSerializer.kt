/*
 * Serializes an Instant as one long of epoch milliseconds, so any precision finer than a
 * millisecond is lost on a round trip.
 */
package com.garmevo.somewearshared.core.util

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {

    /**
     * The LONG primitive kind makes formats write a bare number; for example, 1.5 seconds after
     * the epoch is written as 1500.
     */
    override val descriptor = PrimitiveSerialDescriptor(serialName = "Instant", kind = PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Instant =
        Instant.fromEpochMilliseconds(decoder.decodeLong())
    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeLong(value.toEpochMilliseconds())
    }

}
