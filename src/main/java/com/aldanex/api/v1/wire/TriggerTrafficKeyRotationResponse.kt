/*
 * Represents a message with no declared fields, so its only content is the unknownFields bytes it
 * was built or decoded with. The companion ADAPTER sizes, writes and reads those bytes unchanged.
 * equals, hashCode and copy depend on those bytes alone, while toString ignores them.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.jvm.JvmField

class TriggerTrafficKeyRotationResponse(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TriggerTrafficKeyRotationResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; create instances with the constructor or copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(unknownFields: UnknownFields = this.unknownFields): TriggerTrafficKeyRotationResponse = TriggerTrafficKeyRotationResponse(
        unknownFields = unknownFields
    )

    /**
     * Equality rests entirely on unknownFields. Two responses decoded from empty input are equal,
     * while one carrying any extra bytes differs from them.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TriggerTrafficKeyRotationResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is not cached in the inherited field here; it is recomputed from the bytes on each
     * call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always returns the same text, even when unknownFields hold data.
     */
    public override fun toString(): String = "TriggerTrafficKeyRotationResponse{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TriggerTrafficKeyRotationResponse> =
            object : ProtoAdapter<TriggerTrafficKeyRotationResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                TriggerTrafficKeyRotationResponse::class, 
                "type.googleapis.com/aldanex.api.v1.wire.TriggerTrafficKeyRotationResponse", 
                Syntax.PROTO_3, 
                null, 
                "api/workspace.proto"
            ) {
                // With no declared fields, the encoded size is just the byte count of
                // unknownFields, which is zero for an empty response.
                override fun encodedSize(`value`: TriggerTrafficKeyRotationResponse): Int {
                    var size = value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: TriggerTrafficKeyRotationResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                // Only one block of bytes is written, so the forward and reverse writers produce
                // identical output.
                override fun encode(writer: ReverseProtoWriter, `value`: TriggerTrafficKeyRotationResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): TriggerTrafficKeyRotationResponse {
                    // Every tag read counts as unknown here, so readUnknownField collects all of
                    // them into the returned bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TriggerTrafficKeyRotationResponse(
                        unknownFields = unknownFields
                    )
                }

                // Removing the unknown fields leaves an empty response, equal to one built with no
                // arguments.
                override fun redact(`value`: TriggerTrafficKeyRotationResponse): TriggerTrafficKeyRotationResponse = value.copy(
                    unknownFields = UnknownFields.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
