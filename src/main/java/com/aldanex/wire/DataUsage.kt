/*
 * Models a pair of unsigned 32-bit counts, bytes and limit, and converts it to and from protobuf
 * wire bytes through the companion ADAPTER. Encoding skips any count that is 0. Decoding starts
 * both counts at 0 and fills them from tags 1 and 2, and any other tag is kept in unknownFields so
 * re-encoding preserves it. redact clears only those unknown bytes.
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

import kotlin.jvm.JvmField

/**
 * Both counts are unsigned on the wire but held in a signed Int, so a value of 2^31 or more reads
 * back as a negative number.
 */
class DataUsage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val bytes: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val limit: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DataUsage, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, so build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two usages with the same counts but different
     * preserved tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataUsage) return false
        if (unknownFields != other.unknownFields) return false
        if (bytes != other.bytes) return false
        if (limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches the hash in the inherited hashCode field, and a hash that works out to 0 is
        // recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + bytes.hashCode()
            result = result * 37 + limit.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """bytes=$bytes"""
        result += """limit=$limit"""
        return result.joinToString(prefix = "DataUsage{", separator = ", ", postfix = "}")
    }

    fun copy(
        bytes: Int = this.bytes,
        limit: Int = this.limit,
        unknownFields: UnknownFields = this.unknownFields
    ): DataUsage = DataUsage(bytes, limit, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DataUsage> = object : ProtoAdapter<DataUsage>(
            FieldEncoding.LENGTH_DELIMITED, 
            DataUsage::class, 
            "type.googleapis.com/DataUsage", 
            Syntax.PROTO_3, 
            null,
            "subscription_proto.proto"
        ) {
            // For example, bytes = 300 and limit = 0 gives 3: one key byte for tag 1, two varint
            // bytes for 300, and nothing for the zero limit.
            override fun encodedSize(value: DataUsage): Int {
                var size = value.unknownFields.size
                if (value.bytes != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.bytes)
                if (value.limit != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DataUsage) {
                if (value.bytes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bytes)
                if (value.limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in reverse tag order with the unknown bytes first, because this writer
            // fills its buffer from the end.
            override fun encode(writer: ReverseProtoWriter, value: DataUsage) {
                writer.writeBytes(value.unknownFields)
                if (value.limit != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit)
                if (value.bytes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bytes)
            }

            override fun decode(reader: ProtoReader): DataUsage {
                var bytes: Int = 0
                var limit: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> bytes = ProtoAdapter.UINT32.decode(reader)
                        2 -> limit = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataUsage(
                    bytes = bytes,
                    limit = limit,
                    unknownFields = unknownFields
                )
            }

            // Leaves both counts untouched and drops only the preserved unknown bytes.
            override fun redact(value: DataUsage): DataUsage = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
