/*
 * Defines a proto3 message with no declared fields, so its only content is unknownFields, together
 * with the ProtoAdapter the Message base class uses for it. Decoding collects every tag it reads
 * into unknownFields, and both encoders write those bytes back unchanged, so a round trip keeps
 * fields this class does not declare. Equality and hashCode depend only on those bytes, while
 * toString prints the same empty body whatever they hold.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.DeprecationLevel

class GetTrafficKeyReport(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetTrafficKeyReport, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * With no argument, copy returns an equal message holding the same unknown bytes.
     */
    public fun copy(unknownFields: UnknownFields = this.unknownFields): GetTrafficKeyReport =
        GetTrafficKeyReport(unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTrafficKeyReport) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached; taken from the unknown bytes on each call, which keeps it consistent with
     * equals.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "GetTrafficKeyReport{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetTrafficKeyReport> = object :
            ProtoAdapter<GetTrafficKeyReport>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetTrafficKeyReport::class, 
            "type.googleapis.com/GetTrafficKeyReport", 
            PROTO_3, 
            null, 
            "mesh_key_proto.proto"
        ) {
            // The size is just the unknown byte count, for example 0 for a default instance, which
            // encodes to no bytes at all.
            public override fun encodedSize(`value`: GetTrafficKeyReport): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetTrafficKeyReport): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GetTrafficKeyReport): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GetTrafficKeyReport {
                // Every tag goes to readUnknownField, so no input field is dropped or rejected.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GetTrafficKeyReport(
                    unknownFields = unknownFields
                )
            }

            // Emptying unknownFields leaves this message with nothing to encode.
            public override fun redact(`value`: GetTrafficKeyReport): GetTrafficKeyReport =
                value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
