/*
 * Holds two proto3 scalars, system_key as raw bytes under tag 1 and created_time as a fixed32
 * under tag 2, plus unrecognized fields as raw bytes. Both fields default to their zero value and
 * are left off the wire when they equal it. encodedSize, both encode methods and decode must
 * therefore agree on those checks and defaults. decode restores the defaults for absent tags, copy
 * builds modified instances, and redact returns the message with only its unknown fields cleared.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class SystemKeyMaterial(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "systemKey",
        schemaIndex = 0
    )
    val system_key: UnknownFields = UnknownFields.EMPTY,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createdTime",
        schemaIndex = 1
    )
    val created_time: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SystemKeyMaterial, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        system_key: UnknownFields = this.system_key,
        created_time: Int = this.created_time,
        unknownFields: UnknownFields = this.unknownFields
    ): SystemKeyMaterial = SystemKeyMaterial(system_key, created_time, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemKeyMaterial) return false
        // ByteString equality compares content, so two distinct key objects with the same bytes
        // are equal.
        if (unknownFields != other.unknownFields) return false
        if (system_key != other.system_key) return false
        if (created_time != other.created_time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds the three hashes as ((unknown * 37) + key) * 37 + time, and the result is
            // cached like any message hash.
            result = result * 37 + system_key.hashCode()
            result = result * 37 + created_time.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are printed even at their defaults, and system_key is shown through
        // ByteString's own toString.
        result += """system_key=$system_key"""
        result += """created_time=$created_time"""
        return result.joinToString(prefix = "SystemKeyMaterial{", separator = ", ", postfix = "}")
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<SystemKeyMaterial> = object :
            ProtoAdapter<SystemKeyMaterial>(
            FieldEncoding.LENGTH_DELIMITED,
            SystemKeyMaterial::class,
            "type.googleapis.com/SystemKeyMaterial",
            Syntax.PROTO_3,
            null,
            "mesh_key_proto.proto"
        ) {
            override fun encodedSize(`value`: SystemKeyMaterial): Int {
                var size = value.unknownFields.size
                // A 32-byte key costs 1 key byte + 1 length byte + 32 = 34, and a nonzero
                // created_time adds 1 + 4 = 5, for 39 plus any unknown bytes.
                if (value.system_key != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.system_key)
                if (value.created_time != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.created_time)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SystemKeyMaterial) {
                // The skip conditions here must match encodedSize, or the size given to the
                // enclosing message would be wrong.
                if (value.system_key != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.system_key)
                if (value.created_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.created_time)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SystemKeyMaterial) {
                writer.writeBytes(value.unknownFields)
                // The reverse writer prepends, so tag 2 is written before tag 1 to end up after it
                // in the output.
                if (value.created_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.created_time)
                if (value.system_key != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.system_key)
            }

            override fun decode(reader: ProtoReader): SystemKeyMaterial {
                // These defaults stand for any tag that never appears in the input.
                var system_key: UnknownFields = UnknownFields.EMPTY
                var created_time: Int = 0
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        1 -> system_key = ProtoAdapter.BYTES.decode(reader)
                        2 -> created_time = ProtoAdapter.FIXED32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SystemKeyMaterial(
                    system_key = system_key,
                    created_time = created_time,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared, and system_key and created_time are returned
            // unchanged.
            override fun redact(`value`: SystemKeyMaterial): SystemKeyMaterial = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private val serialVersionUID: Long = 0L
    }
}
