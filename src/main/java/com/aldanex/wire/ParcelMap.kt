/*
 * Holds a proto3 message whose single field maps unsigned 32-bit keys to Parcel values, plus any
 * unrecognised bytes, and converts it to and from the wire through the companion ADAPTER.
 * Construction takes a read-only copy of the map, so later changes to the caller's map do not show
 * through. Decoding merges the tag-1 entries one by one as they arrive. Encoding writes the map
 * under tag 1 and then the kept unknown bytes. Redaction clears the unknown bytes and redacts each
 * Parcel.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import java.io.IOException

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class ParcelMap(
    parcels: Map<Int, Parcel> = emptyMap(),
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<ParcelMap, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.Parcel#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 0)
    /**
     * Read-only copy of the constructor argument; copy() feeds this map into a new instance, which
     * copies it again.
     */
    val parcels: Map<Int, Parcel> = immutableCopyOf("parcels", parcels)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(parcels: Map<Int, Parcel> = this.parcels, unknownFields: UnknownFields = this.unknownFields) = ParcelMap(
        parcels = parcels,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParcelMap) return false
        // Unknown bytes take part in equality, so two messages with the same parcels but different
        // unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (parcels != other.parcels) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet computed, so it is cached after the first call; a hash
        // that really comes out as zero is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + parcels.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, so the result is just ParcelMap{}.
        if (parcels.isNotEmpty()) result += """parcels=$parcels"""
        return result.joinToString(prefix = "ParcelMap{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ParcelMap> = object : ProtoAdapter<ParcelMap>(
            FieldEncoding.LENGTH_DELIMITED,
            ParcelMap::class,
            "type.googleapis.com/ParcelMap",
            Syntax.PROTO_3,
            null,
            "command_proto.proto"
        ) {
            // Built on first use; each map entry travels as its own tag-1 record holding a uint32
            // key and a Parcel value.
            private val parcelsAdapter: ProtoAdapter<Map<Int, Parcel>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Parcel.ADAPTER)
            }

            override fun encodedSize(value: ParcelMap): Int {
                var size = value.unknownFields.size
                size += parcelsAdapter.encodedSizeWithTag(1, value.parcels)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ParcelMap) {
                parcelsAdapter.encodeWithTag(writer, 1, value.parcels)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: ParcelMap) {
                // The reverse writer fills the buffer from the end, so these steps run in the
                // opposite order to the forward encode and the unknown bytes still come out last.
                writer.writeBytes(value.unknownFields)
                parcelsAdapter.encodeWithTag(writer, 1, value.parcels)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ParcelMap {
                val parcels  = mutableMapOf<Int, Parcel>()
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Each tag-1 record carries one entry, so entries are merged as they
                        // arrive; a repeated key keeps the value read last.
                        1 -> parcels.putAll(parcelsAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ParcelMap(
                    parcels = parcels,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            override fun redact(value: ParcelMap): ParcelMap = value.copy(
                parcels = value.parcels.redactElements(Parcel.ADAPTER),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
