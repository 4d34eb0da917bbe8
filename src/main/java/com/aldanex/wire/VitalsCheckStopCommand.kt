/*
 * Wraps a single vitals type as a proto3 message, with the companion ADAPTER sizing, writing and
 * reading it. Decoding walks the tags until the reader reports the end, takes tag 1 as the type
 * and puts everything else in unknownFields. Encoding writes tag 1 only when it differs from
 * VitalsTypeNone and then adds the kept unknown bytes, so a decode followed by an encode keeps
 * fields this class does not know.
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

class VitalsCheckStopCommand(
    @field:WireField(
        adapter = "com.aldanex.wire.VitalsType#ADAPTER",
        jsonName = "vitalsType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val vitals_type: VitalsType = VitalsType.VitalsTypeNone,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<VitalsCheckStopCommand, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError; make instances with the constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two stop commands match only if both the vitals type and the unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VitalsCheckStopCommand) return false
        if (unknownFields != other.unknownFields) return false
        return vitals_type == other.vitals_type
    }

    /**
     * The cached value lives in the base class, and 0 stands for not cached yet, so a real hash of
     * 0 is recomputed on each call.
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
     * Prints the vitals type, default included; unknown fields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """vitals_type=$vitals_type"""
        return result.joinToString(prefix = "VitalsCheckStopCommand{", separator = ", ", postfix = "}")
    }

    fun copy(
        vitals_type: VitalsType = this.vitals_type,
        unknownFields: UnknownFields = this.unknownFields
    ): VitalsCheckStopCommand = VitalsCheckStopCommand(vitals_type, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VitalsCheckStopCommand> = object : ProtoAdapter<VitalsCheckStopCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            VitalsCheckStopCommand::class,
            "type.googleapis.com/VitalsCheckStopCommand",
            Syntax.PROTO_3,
            null,
            "vitals_proto.proto"
        ) {
            // This has to follow the same skip rule as encode, since the writer uses it for the
            // length prefix. Example: VitalsTypeMotion (5) under tag 1 needs 2 bytes;
            // VitalsTypeNone needs none, leaving only the unknown-field length.
            override fun encodedSize(`value`: VitalsCheckStopCommand): Int {
                var size = value.unknownFields.size
                if (value.vitals_type != VitalsType.VitalsTypeNone) size += VitalsType.ADAPTER.encodedSizeWithTag(1, value.vitals_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VitalsCheckStopCommand) {
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 1, value.vitals_type)
                writer.writeBytes(value.unknownFields)
            }

            // Because the reverse writer fills from the end, the unknown bytes go first here so
            // that in the finished output they follow tag 1, just as the forward encode lays them
            // out.
            override fun encode(writer: ReverseProtoWriter, `value`: VitalsCheckStopCommand) {
                writer.writeBytes(value.unknownFields)
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 1, value.vitals_type)
            }

            override fun decode(reader: ProtoReader): VitalsCheckStopCommand {
                var vitals_type: VitalsType = VitalsType.VitalsTypeNone
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A number with no matching constant is not thrown away: it is saved as a
                        // varint unknown field for re-encoding, and vitals_type keeps its earlier
                        // value.
                        1 -> try {
                            vitals_type = VitalsType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This returns the bytes gathered by readUnknownField and addUnknownField during
                // the loop, so it has to run after the end of the message is reached.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return VitalsCheckStopCommand(
                    vitals_type = vitals_type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are removed; the vitals type is not changed.
            override fun redact(`value`: VitalsCheckStopCommand): VitalsCheckStopCommand = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
