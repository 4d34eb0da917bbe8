/*
 * Holds one vitals type as a proto3 message and turns it into protobuf bytes and back through the
 * companion ADAPTER. Decoding reads tags from a ProtoReader into an instance, and the encoders
 * write it back out. Bytes for tags this class does not know are kept in unknownFields, so a
 * decode followed by an encode keeps them. A vitals type left at VitalsTypeNone is never written,
 * and a message without tag 1 decodes to VitalsTypeNone, so on the wire the two cannot be told
 * apart.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class VitalsCheckPeekCommand(
    @field:WireField(
        adapter = "com.aldanex.wire.VitalsType#ADAPTER",
        jsonName = "vitalsType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val vitals_type: VitalsType = VitalsType.VitalsTypeNone,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<VitalsCheckPeekCommand, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError; build instances with the constructor or copy
     * instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality needs both the vitals type and the kept unknown bytes to match, so a message that
     * carries extra unknown fields is not equal to one without them.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VitalsCheckPeekCommand) return false
        if (unknownFields != other.unknownFields) return false
        return vitals_type == other.vitals_type
    }

    /**
     * The result is cached in the base class's hashCode field, with 0 meaning not yet computed; a
     * hash that really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + vitals_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unknown fields are left out of the text, and the vitals type is printed even when it is the
     * default.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """vitals_type=$vitals_type"""
        return result.joinToString(prefix = "VitalsCheckPeekCommand{", separator = ", ", postfix = "}")
    }

    fun copy(
        vitals_type: VitalsType = this.vitals_type,
        unknownFields: UnknownFields = this.unknownFields
    ): VitalsCheckPeekCommand = VitalsCheckPeekCommand(vitals_type, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VitalsCheckPeekCommand> = object : ProtoAdapter<VitalsCheckPeekCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            VitalsCheckPeekCommand::class,
            "type.googleapis.com/VitalsCheckPeekCommand",
            Syntax.PROTO_3,
            null,
            "vitals_proto.proto"
        ) {
            // This must match what encode writes byte for byte, because the size serves as the
            // length prefix when the message is nested. Example: VitalsTypeGps (3) needs one key
            // byte and one value byte, giving 2 plus the length of the unknown fields.
            override fun encodedSize(`value`: VitalsCheckPeekCommand): Int {
                var size = value.unknownFields.size
                if (value.vitals_type != VitalsType.VitalsTypeNone) size += VitalsType.ADAPTER.encodedSizeWithTag(1, value.vitals_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VitalsCheckPeekCommand) {
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 1, value.vitals_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the unknown fields are written
            // first here to end up after tag 1 in the finished bytes, the same layout the forward
            // encode gives.
            override fun encode(writer: ReverseProtoWriter, `value`: VitalsCheckPeekCommand) {
                writer.writeBytes(value.unknownFields)
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 1, value.vitals_type)
            }

            override fun decode(reader: ProtoReader): VitalsCheckPeekCommand {
                var vitals_type: VitalsType = VitalsType.VitalsTypeNone
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A number that matches no VitalsType constant is stored as a raw varint
                        // unknown field, so encoding again keeps it, while vitals_type keeps its
                        // earlier value; a repeated tag 1 overwrites the earlier value.
                        1 -> try {
                            vitals_type = VitalsType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return VitalsCheckPeekCommand(
                    vitals_type = vitals_type,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown fields; the vitals type stays as it is.
            override fun redact(`value`: VitalsCheckPeekCommand): VitalsCheckPeekCommand = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
