/*
 * Wraps an Int for a delta-encoded stream. With no previous value, the full value is written as an
 * unsigned varint. Otherwise only the zig-zag signed difference is written, so small changes in
 * either direction stay short. The reader must pass the writer's previous value.
 */
package com.garmevo.somewearcore.cot

import com.google.protobuf.CodedInputStream
import com.garmevo.somewearcore.SchemaIdCodec
import java.io.IOException

data class SerializableInt32(override val value: Int) : SerializableValue<Int> {
    override fun serialize(previousValue: Int?): ByteArray {
        // Do zig-zag delta encoding if available, just store the full value if not
        return when (previousValue) {
            // The first value of a sequence is stored whole and read back with readUInt32.
            null -> SchemaIdCodec.encodeUInt32(value)
            else -> SchemaIdCodec.encodeSInt32(value - previousValue)
        }
    }

    companion object {
        @Throws(IOException::class)
        fun deserialize(previousValue: Int?, dataInputStream: CodedInputStream): SerializableInt32 {
            return when (previousValue) {
                null -> {
                    SerializableInt32(dataInputStream.readUInt32())
                }
                else -> {
                    // Example: with a previous value of 100 and a current value of 97, the stored
                    // delta is -3, and decoding gives 100 + (-3) = 97.
                    val delta  = dataInputStream.readSInt32()
                    SerializableInt32(previousValue + delta)
                }
            }
        }
    }
}
