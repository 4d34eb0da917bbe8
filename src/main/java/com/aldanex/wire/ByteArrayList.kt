/*
 * Holds a repeated bytes field (tag 1) as an immutable proto3 message, and keeps any tags it does
 * not recognise as raw unknown-field bytes. The companion ADAPTER sizes, encodes, decodes and
 * redacts it. Equality, hashing and copy use data_ and unknownFields together.
 */
package com.aldanex.wire

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

class ByteArrayList(
    data_: List<ByteString> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ByteArrayList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED,
        declaredName = "data",
        schemaIndex = 0,
    )
    /**
     * Each element is one occurrence of tag 1, in the order it was read or given.
     */
    val data_: List<ByteString> = immutableCopyOf("data_", data_)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        data_: List<ByteString> = this.data_,
        unknownFields: ByteString = this.unknownFields,
    ): ByteArrayList = ByteArrayList(data_, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ByteArrayList) return false
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. Example:
     * an unknownFields hash of 5 and a list hash of 2 give 5*37+2 = 187.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + data_.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so the output is "ByteArrayList{}". Unknown fields are never
        // printed.
        if (data_.isNotEmpty()) result += """data_=$data_"""
        return result.joinToString(prefix = "ByteArrayList{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ByteArrayList> = object : ProtoAdapter<ByteArrayList>(
            FieldEncoding.LENGTH_DELIMITED, 
            ByteArrayList::class, 
            "type.googleapis.com/ByteArrayList", 
            Syntax.PROTO_3, 
            null, 
            "util.proto"
        ) {
            // Adds the tagged size of every element to the retained unknown bytes, which matches
            // what encode writes.
            override fun encodedSize(value: ByteArrayList): Int = 
                ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.data_) + value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ByteArrayList) {
                ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so unknown fields are written first and land
            // after the tag-1 entries, the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ByteArrayList) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.data_)
            }

            override fun decode(reader: ProtoReader): ByteArrayList {
                val data_ = mutableListOf<ByteString>()
                // Gathers every tag-1 entry in order, even when other tags come between them. Any
                // other tag is kept in the returned unknown-field bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> data_.add(ProtoAdapter.BYTES.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ByteArrayList(data_ = data_, unknownFields = unknownFields)
            }

            // Redaction drops only the unknown fields. The byte entries are kept unchanged.
            override fun redact(value: ByteArrayList): ByteArrayList = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
