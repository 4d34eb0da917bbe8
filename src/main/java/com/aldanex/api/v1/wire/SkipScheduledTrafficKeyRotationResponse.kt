/*
 * Empty proto3 message with no declared fields that carries only the unrecognised bytes read from
 * the wire. decode stores every tag it meets as unknown bytes, and both encoders write those bytes
 * back unchanged, so such content passes through a decode and encode round trip. equals and
 * hashCode depend only on those bytes, while toString prints empty braces whatever they hold.
 * redact returns an instance with no bytes at all.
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

public class SkipScheduledTrafficKeyRotationResponse(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SkipScheduledTrafficKeyRotationResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so use copy to derive an instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The unknown bytes are the only state, so copy can only keep or replace them.
     */
    public fun copy(unknownFields: UnknownFields = this.unknownFields):
            SkipScheduledTrafficKeyRotationResponse = SkipScheduledTrafficKeyRotationResponse(
        unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkipScheduledTrafficKeyRotationResponse) return false
        // Two responses are equal exactly when their retained bytes are equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash comes straight from the retained bytes on each call and is not cached.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The retained bytes are never shown in the text.
     */
    public override fun toString(): String = "SkipScheduledTrafficKeyRotationResponse{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SkipScheduledTrafficKeyRotationResponse> = object :
                ProtoAdapter<SkipScheduledTrafficKeyRotationResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SkipScheduledTrafficKeyRotationResponse::class, 
            "type.googleapis.com/aldanex.api.v1.wire.SkipScheduledTrafficKeyRotationResponse", 
            Syntax.PROTO_3, 
            null, 
            "api/workspace.proto"
        ) {
            public override fun encodedSize(value: SkipScheduledTrafficKeyRotationResponse): Int {
                // The encoded size is exactly the length of the retained bytes, which is 0 for a
                // fresh instance.
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter,
                    value: SkipScheduledTrafficKeyRotationResponse): Unit {
                // The bytes are copied verbatim, so an empty instance encodes to nothing.
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: SkipScheduledTrafficKeyRotationResponse) {
                // A single write, so the reverse writer needs no reordering.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): SkipScheduledTrafficKeyRotationResponse {
                // Every tag is treated as unknown and kept, whatever its number.
                val unknownFields = reader.forEachTag { token ->
                    reader.readUnknownField(token)
                }
                return SkipScheduledTrafficKeyRotationResponse(
                    unknownFields = unknownFields
                )
            }

            // Clearing the only state yields an instance equal to a freshly built one.
            public override fun redact(value: SkipScheduledTrafficKeyRotationResponse):
                    SkipScheduledTrafficKeyRotationResponse = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
