package com.garmevo.somewearcore.cot

import com.google.protobuf.CodedInputStream
import com.garmevo.somewearcore.SchemaIdCodec
import java.io.IOException

data class SerializableFloat(override val value: Float) : SerializableValue<Float> {
    override fun serialize(previousValue: Float?): ByteArray {
        // Delta compression of floats
        // Are pretty tricky, so we cheat and just delta the bits of the float
        // Instead of the delta of the float itself
        // This works great if the float values are in the same "power of 2" range (exponent is the same)
        // and doesn't compress well at all if you cross a power of 2 threshold
        return when (previousValue) {
            // With no previous value the full float is written, and deserialize must be called
            // with the same null previous value to read it back.
            null -> SchemaIdCodec.encodeFloat(value)
            else -> SchemaIdCodec.encodeSInt32(value.toBits() - previousValue.toBits())
        }

    }

    companion object {
        @Throws(IOException::class)
        fun deserialize(previousValue: Float?, dataInputStream: CodedInputStream): SerializableFloat {
            return when (previousValue) {
                null -> {
                    SerializableFloat(dataInputStream.readFloat())
                }
                else -> {
                    // Same bit-pattern arithmetic as serialize: the int bits of previousValue plus
                    // the zig-zag delta give back the exact float bits, so no rounding is lost.
                    val delta  = dataInputStream.readSInt32()
                    SerializableFloat(Float.fromBits(previousValue.toBits() + delta))
                }
            }
        }
    }
}
