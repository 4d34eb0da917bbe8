/*
 * Lets strings share the serializer interface of the numeric types, but always writes and reads
 * the full string. previousValue is accepted only for that interface and is ignored.
 */
package com.garmevo.somewearcore.cot

import com.google.protobuf.CodedInputStream
import com.garmevo.somewearcore.SchemaIdCodec
import java.io.IOException

data class SerializableString(override val value: String) : SerializableValue<String>{
    override fun serialize(previousValue: String?): ByteArray {
        // Full-string only
        return SchemaIdCodec.encodeString(value)
    }

    companion object {
        @Throws(IOException::class)
        fun deserialize(previousValue: String?, dataInputStream:  CodedInputStream): SerializableString {
            // Reads exactly one string, so the reads must follow the writer's order.
            return SerializableString(dataInputStream.readString())
        }
    }
}
