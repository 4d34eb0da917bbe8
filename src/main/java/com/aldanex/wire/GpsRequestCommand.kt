/*
 * Defines a proto3 message that declares no fields and carries only unknownFields, plus the
 * ProtoAdapter its Message base class relies on. The decoder routes each tag into unknownFields
 * and both writers emit those bytes unchanged, so fields this class does not declare survive a
 * round trip. Equality and hashCode compare only those bytes, and toString prints a fixed empty
 * body.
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

class GpsRequestCommand(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GpsRequestCommand, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Called without arguments, copy yields an equal instance with the same unknown bytes.
     */
    public fun copy(unknownFields: UnknownFields = this.unknownFields): GpsRequestCommand =
        GpsRequestCommand(unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GpsRequestCommand) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed afresh from the unknown bytes each time rather than cached, matching what equals
     * compares.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "GpsRequestCommand{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GpsRequestCommand> = object :
            ProtoAdapter<GpsRequestCommand>(
            FieldEncoding.LENGTH_DELIMITED, 
            GpsRequestCommand::class, 
            "type.googleapis.com/GpsRequestCommand", 
            PROTO_3, 
            null, 
            "command_proto.proto"
        ) {
            // The size equals the unknown byte count; a default instance has size 0 and writes
            // nothing.
            public override fun encodedSize(`value`: GpsRequestCommand): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GpsRequestCommand): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GpsRequestCommand):
                    Unit {
                // With no declared fields, the reverse writer emits the same bytes as the forward
                // one.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): GpsRequestCommand {
                // Each tag is handed to readUnknownField, so all input is kept rather than
                // rejected.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GpsRequestCommand(
                    unknownFields = unknownFields
                )
            }

            // Redaction clears unknownFields, leaving an instance equal to a default one.
            public override fun redact(`value`: GpsRequestCommand): GpsRequestCommand = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
