/*
 * Defines a proto3 message that holds a map from uint32 keys to CompositeParcel values, together
 * with the ProtoAdapter that reads and writes it. The constructor stores the map through
 * immutableCopyOf, and equality, hashing and toString are built from that map and the
 * unknown-field bytes. The companion ADAPTER handles sizing, encoding, decoding and redaction. It
 * hands the map field, tag 1, to a lazily built map adapter and keeps unrecognized fields as raw
 * bytes, so they survive a decode and re-encode.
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

/**
 * Protobuf message holding composite parcels keyed by uint32 values.
 */
class CompositeParcelMap(
    composites: Map<Int, CompositeParcel> = mapOf(),
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<CompositeParcelMap, Nothing>(
    ADAPTER, unknownFields
) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#UINT32",
        adapter = "com.aldanex.wire.CompositeParcel#ADAPTER",
        schemaIndex = 0
    )
    /**
     * Keys are Kotlin Ints but are written as uint32, so a negative Int key stands for an unsigned
     * value above 2^31-1.
     */
    val composites: Map<Int, CompositeParcel> = immutableCopyOf("composites", composites)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Every call throws, and the method is hidden from Kotlin, so copy() is the way to build a
     * changed instance.
     */
    public override fun newBuilder(): Nothing
	= throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CompositeParcelMap) return false
        if (unknownFields != other.unknownFields) return false
        if (composites != other.composites) return false
        return true
    }

    /**
     * super.hashCode caches the result, and 0 means it has not been computed yet. A message whose
     * hash really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + composites.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map prints as CompositeParcelMap{}. Unknown fields are never printed.
        if (composites.isNotEmpty()) result += """composites=$composites"""
        return result.joinToString(", ", "CompositeParcelMap{", "}")
    }

    fun copy(
        composites: Map<Int, CompositeParcel> = this.composites,
        unknownFields: UnknownFields = this.unknownFields
    ): CompositeParcelMap = CompositeParcelMap(composites, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CompositeParcelMap>
        = object : ProtoAdapter<CompositeParcelMap>(
            FieldEncoding.LENGTH_DELIMITED,
            CompositeParcelMap::class,
            "type.googleapis.com/CompositeParcelMap",
            Syntax.PROTO_3,
            null,
            "composite_parcel_proto.proto"
        ) {
            // The map adapter is created on first use, which defers touching
            // CompositeParcel.ADAPTER until a message is sized, encoded or decoded.
            private val compositesAdapter:
            ProtoAdapter<Map<Int, CompositeParcel>> by lazy{
                ProtoAdapter.newMapAdapter(
                ProtoAdapter.UINT32,
                CompositeParcel.ADAPTER)
            }

            override fun encodedSize(value: CompositeParcelMap): Int {
                var size = value.unknownFields.size
                size += compositesAdapter.encodedSizeWithTag(1, value.composites)
                return size
            }

            // Keys are kept and each value is redacted through CompositeParcel.ADAPTER. Unknown
            // fields are dropped, because their contents cannot be inspected.
            override fun redact(value: CompositeParcelMap): CompositeParcelMap
                = value.copy(
                    value.composites.redactElements(CompositeParcel.ADAPTER),
                    UnknownFields.EMPTY
                )

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: CompositeParcelMap) {
                // The forward writer emits the known field first and the unknown bytes after it.
                compositesAdapter.encodeWithTag(writer, 1, value.composites)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: CompositeParcelMap) {
                // The reverse writer builds output back to front, so the unknown bytes are written
                // first here to end up after the map field, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                compositesAdapter.encodeWithTag(writer, 1, value.composites)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): CompositeParcelMap {
                val composites = mutableMapOf<Int, CompositeParcel>()
                val token = reader.beginMessage()
                // Reads tags until the reader reports the end (-1).
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Each tag-1 record decodes one entry and is merged in. When a key
                        // repeats, the later entry replaces the earlier one.
                        1 -> composites.putAll(compositesAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from reader.beginMessage() must be passed back to close this message's scope;
                // fields skipped in the loop are the ones returned as unknown fields.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return CompositeParcelMap(
                    composites = composites,
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
