/*
 * Carries a session id and a vitals type as a proto3 message, with the companion ADAPTER turning
 * it into protobuf bytes and back. The decoder fills both fields from tags 1 and 2 and gathers
 * every other tag into unknownFields, which the encoders write back after the known fields. Fields
 * at their default, 0 and VitalsTypeNone, are skipped when encoding and come back as the same
 * defaults when missing on decode. encodedSize and both encode methods use the same skip rules and
 * must be kept in step when a field changes.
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

class VitalsCheckStartCommand(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "sessionId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val session_id: Long = 0L,
    @field:WireField(
        adapter = "com.aldanex.wire.VitalsType#ADAPTER",
        jsonName = "vitalsType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val vitals_type: VitalsType = VitalsType.VitalsTypeNone,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<VitalsCheckStartCommand, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError; use the constructor or copy to get a changed
     * instance.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes count toward equality, so two commands with the same session and type can
     * still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VitalsCheckStartCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        return vitals_type == other.vitals_type
    }

    /**
     * Each field is folded in with a multiplier of 37 and the result is cached in the base class;
     * 0 means not yet cached, so a true hash of 0 is computed again on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + vitals_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are printed even at their defaults, and unknown fields are left out.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """session_id=$session_id"""
        result += """vitals_type=$vitals_type"""
        return result.joinToString(prefix = "VitalsCheckStartCommand{", separator = ", ", postfix = "}")
    }

    fun copy(
        session_id: Long = this.session_id,
        vitals_type: VitalsType = this.vitals_type,
        unknownFields: UnknownFields = this.unknownFields
    ): VitalsCheckStartCommand = VitalsCheckStartCommand(session_id, vitals_type, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VitalsCheckStartCommand> = object : ProtoAdapter<VitalsCheckStartCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            VitalsCheckStartCommand::class,
            "type.googleapis.com/VitalsCheckStartCommand",
            Syntax.PROTO_3,
            null,
            "vitals_proto.proto"
        ) {
            // Each check here must match the ones in both encode methods, or the length prefix
            // will not match the bytes. Example: session_id 300 costs one key byte plus a two-byte
            // varint, 3 bytes; adding VitalsTypeRadio adds 2 more, for 5 plus the unknown-field
            // length.
            override fun encodedSize(`value`: VitalsCheckStartCommand): Int {
                var size = value.unknownFields.size
                // session_id holds an unsigned 64-bit value in a signed Long, so ids above
                // Long.MAX_VALUE appear negative; they are still nonzero, so they are written, as
                // full-width varints.
                if (value.session_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.session_id)
                if (value.vitals_type != VitalsType.VitalsTypeNone) size += VitalsType.ADAPTER.encodedSizeWithTag(2, value.vitals_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VitalsCheckStartCommand) {
                if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.session_id)
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 2, value.vitals_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the output backwards, so the steps run in the opposite
            // order to the forward encode: unknown fields, then tag 2, then tag 1. The finished
            // bytes then read tag 1, tag 2, unknown fields.
            override fun encode(writer: ReverseProtoWriter, `value`: VitalsCheckStartCommand) {
                writer.writeBytes(value.unknownFields)
                if (value.vitals_type != VitalsType.VitalsTypeNone) VitalsType.ADAPTER.encodeWithTag(writer, 2, value.vitals_type)
                if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.session_id)
            }

            override fun decode(reader: ProtoReader): VitalsCheckStartCommand {
                var session_id: Long = 0L
                var vitals_type: VitalsType = VitalsType.VitalsTypeNone
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A repeated tag 1 simply replaces the earlier session id; the last one
                        // read wins.
                        1 -> session_id = ProtoAdapter.UINT64.decode(reader)
                        // An enum number with no matching constant is saved as a varint unknown
                        // field instead of failing, so re-encoding keeps it; vitals_type keeps
                        // whatever it held before.
                        2 -> try {
                            vitals_type = VitalsType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This collects every byte passed to readUnknownField and addUnknownField since
                // beginMessage, so it must be called once, after the loop.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return VitalsCheckStartCommand(
                    session_id = session_id,
                    vitals_type = vitals_type,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown fields; the session id and vitals type are kept.
            override fun redact(`value`: VitalsCheckStartCommand): VitalsCheckStartCommand = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
