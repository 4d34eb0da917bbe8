/*
 * Holds a protobuf message carrying a sender call sign, text content and two unsigned 64-bit
 * numbers, a timestamp and a workspace id, and converts it to and from the wire format through the
 * companion ADAPTER. Each field follows proto3 identity rules: empty strings and zeros are never
 * written, and an absent tag decodes back to that same default, so the two states cannot be told
 * apart after a round trip. Tags the schema does not know are kept as raw bytes, which are counted
 * in the size, rewritten on encode and compared in equals and hashCode.
 */
package com.aldanex.tak.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize as ProtoStrings
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Property names keep their underscore spelling while jsonName gives camel-case JSON keys for the
 * two multi-word fields; timestamp and workspace_id are UINT64 on the wire but Kotlin Long here,
 * so values of 2^63 or more show up negative.
 */
class TakMessage(
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userCallsign",
    )
    val user_callsign: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        tag = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val content: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        schemaIndex = 2,
        tag = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val timestamp: Long = 0L,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        schemaIndex = 3,
        tag = 4,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId",
    )
    val workspace_id: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<TakMessage, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        user_callsign: String = this.user_callsign,
        content: String = this.content,
        timestamp: Long = this.timestamp,
        workspace_id: Long = this.workspace_id,
        unknownFields: UnknownFields = this.unknownFields,
    ): TakMessage = TakMessage(user_callsign, content, timestamp, workspace_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TakMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (user_callsign != other.user_callsign) return false
        if (content != other.content) return false
        if (timestamp != other.timestamp) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed, so a message whose combined hash happens to be 0 is rehashed on every
        // call; each step multiplies by 37 before adding the next field, so field order matters.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_callsign.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + workspace_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the string fields pass through the imported ProtoStrings helper; the Long fields
        // are appended raw, so a uint64 above Long.MAX_VALUE prints as a negative number.
        result += "user_callsign=" + ProtoStrings(user_callsign)
        result += "content=" + ProtoStrings(content)
        result += "timestamp=" + timestamp
        result += "workspace_id=" + workspace_id
        return result.joinToString(separator = ", ", prefix = "TakMessage{", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TakMessage> = object : ProtoAdapter<TakMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            TakMessage::class, 
            "type.googleapis.com/TakMessage", 
            Syntax.PROTO_3, 
            null,
            "tak/message.proto"
        ) {
            override fun encodedSize(value: TakMessage): Int {
                var size = value.unknownFields.size
                // These default checks must match the ones in both encode methods; a message with
                // only workspace_id = 5 counts one tag byte plus one varint byte, 2 in total, plus
                // any unknown bytes.
                if (value.user_callsign != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_callsign)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                if (value.timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.workspace_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TakMessage) {
                if (value.user_callsign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_callsign)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp)
                if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.workspace_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields in descending tag order.
            override fun encode(writer: ReverseProtoWriter, value: TakMessage) {
                // The reverse writer prepends, so unknown bytes written first end up last and tags
                // come out ascending, giving the same bytes as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.workspace_id)
                if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.user_callsign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_callsign)
            }

            override fun decode(reader: ProtoReader): TakMessage {
                var user_callsign: String = ""
                var content: String = ""
                var timestamp: Long = 0L
                var workspace_id: Long = 0L
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag repeats, the later occurrence overwrites the earlier one, so
                        // the last value read wins.
                        1 -> user_callsign = ProtoAdapter.STRING.decode(reader)
                        2 -> content = ProtoAdapter.STRING.decode(reader)
                        3 -> timestamp = ProtoAdapter.UINT64.decode(reader)
                        4 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes of every tag passed to
                // readUnknownField, so fields this schema lacks are written back when the message
                // is re-encoded.
                return TakMessage(
                    user_callsign = user_callsign,
                    content = content,
                    timestamp = timestamp,
                    workspace_id = workspace_id,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Redaction keeps all four declared fields, content included, and clears only the
            // unknown bytes, since no field annotation sets redacted.
            override fun redact(value: TakMessage): TakMessage = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
