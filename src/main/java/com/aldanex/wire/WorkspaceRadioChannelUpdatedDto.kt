/*
 * Represents an update event for a radio channel in a workspace as an immutable proto3 message,
 * along with its wire encoding, decoding, equality and text form. The companion ADAPTER does all
 * the byte work. encodedSize and both encode methods skip any field at its default value. decode
 * rebuilds an instance from tags and keeps anything it cannot map in unknownFields, so re-encoding
 * preserves it. The nested Status enum has its own adapter, and decode routes unknown status
 * numbers into unknownFields instead of failing. Instances never change, so hashCode can be cached
 * and copy is the way to derive a changed value.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.sanitize

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every field defaults to its proto3 identity value ("", 0L, Status.Unknown), so an instance built
 * with all defaults encodes to nothing but its unknownFields bytes.
 */
class WorkspaceRadioChannelUpdatedDto(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "workspaceId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) public val workspace_id: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "radioChannelId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) public val radio_channel_id: Long = 0L,
    @field:WireField(adapter = "com.aldanex.wire.WorkspaceRadioChannelUpdatedDto\$Status#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) public val status: Status = Status.Unknown,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<WorkspaceRadioChannelUpdatedDto, Nothing>(ADAPTER, unknownFields) {
    /**
     * This is hidden from Kotlin callers and any call throws AssertionError, so changed values
     * must come from copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WorkspaceRadioChannelUpdatedDto) return false
        // unknownFields take part in equality, so two messages with the same three fields but
        // different preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        if (radio_channel_id != other.radio_channel_id) return false
        if (status != other.status) return false
        return true
    }

    public override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed
        var result = super.hashCode
        // A zero here means the hash is not yet computed; a message whose hash really comes out as
        // 0 is recomputed on each call, which gives the same result because no field can change.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + radio_channel_id.hashCode()
            result = result * 37 + status.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "workspace_id=" + sanitize(workspace_id)
        result += "radio_channel_id=" + radio_channel_id
        result += "status=" + status
        return result.joinToString(prefix = "WorkspaceRadioChannelUpdatedDto{", separator = ", ",
                postfix = "}")
    }

    public fun copy(
        workspace_id: String = this.workspace_id,
        radio_channel_id: Long = this.radio_channel_id,
        status: Status = this.status,
        unknownFields: UnknownFields = this.unknownFields,
    ): WorkspaceRadioChannelUpdatedDto = WorkspaceRadioChannelUpdatedDto(workspace_id,
            radio_channel_id, status, unknownFields)

    /**
     * Each constant's value is its number on the wire; Unknown (0) is the proto3 default and is
     * the value the enum adapter treats as identity.
     */
    public enum class Status(override val `value`: Int) : WireEnum {
        Unknown(0),
        Removed(1),
        Archived(2),
    ;

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
                Status::class, Syntax.PROTO_3, Unknown) {
                // Returning null from here makes the enum adapter raise
                // EnumConstantNotFoundException, which decode catches for tag 3.
                override fun fromValue(`value`: Int): WorkspaceRadioChannelUpdatedDto.Status? =
                    WorkspaceRadioChannelUpdatedDto.Status.fromValue(`value`)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): WorkspaceRadioChannelUpdatedDto.Status? = when (value) {
                0 -> Unknown
                1 -> Removed
                2 -> Archived
                else -> null
            }
        }
    }

    public companion object {
        /**
         * The adapter is registered with length-delimited encoding and a type URL, so the message
         * can be nested in other messages or packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<WorkspaceRadioChannelUpdatedDto> = object : ProtoAdapter<WorkspaceRadioChannelUpdatedDto>(
            
            FieldEncoding.LENGTH_DELIMITED,
            WorkspaceRadioChannelUpdatedDto::class,
            "type.googleapis.com/WorkspaceRadioChannelUpdatedDto",
            Syntax.PROTO_3,
            null,
            "radio_channel_proto.proto"
        ) {
            // This must count exactly the bytes encode writes: the same three default checks
            // apply, plus unknownFields added as raw bytes.
            public override fun encodedSize(`value`: WorkspaceRadioChannelUpdatedDto): Int {
                var size = value.unknownFields.size
                if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.workspace_id)
                // uint64 is held in a signed Long, so values above Long.MAX_VALUE appear negative;
                // they are still non-zero and are therefore written.
                if (value.radio_channel_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2,
                        value.radio_channel_id)
                if (value.status != WorkspaceRadioChannelUpdatedDto.Status.Unknown)
                        size += WorkspaceRadioChannelUpdatedDto.Status.ADAPTER.encodedSizeWithTag(3,
                        value.status)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: WorkspaceRadioChannelUpdatedDto) {
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                if (value.radio_channel_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
                        value.radio_channel_id)
                if (value.status != WorkspaceRadioChannelUpdatedDto.Status.Unknown)
                        WorkspaceRadioChannelUpdatedDto.Status.ADAPTER.encodeWithTag(writer, 3,
                        value.status)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so writing
            // unknownFields first and then tags in descending order yields the same byte order as
            // the forward encode: tag 1, 2, 3, then unknown fields.
            public override fun encode(writer: ReverseProtoWriter, `value`: WorkspaceRadioChannelUpdatedDto) {
                writer.writeBytes(value.unknownFields)
                if (value.status != WorkspaceRadioChannelUpdatedDto.Status.Unknown)
                        WorkspaceRadioChannelUpdatedDto.Status.ADAPTER.encodeWithTag(writer, 3,
                        value.status)
                if (value.radio_channel_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
                        value.radio_channel_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
            }

            public override fun decode(reader: ProtoReader): WorkspaceRadioChannelUpdatedDto {
                var workspace_id: String = ""
                var radio_channel_id: Long = 0L
                var status: WorkspaceRadioChannelUpdatedDto.Status =
                        WorkspaceRadioChannelUpdatedDto.Status.Unknown
                // beginMessage must be paired with endMessageAndGetUnknownFields below, which
                // returns the bytes collected by readUnknownField and addUnknownField in between.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins;
                    // nextTag returns -1 at the end of this message.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        2 -> radio_channel_id = ProtoAdapter.UINT64.decode(reader)
                        // For a status number such as 7, the catch stores it as an unknown varint
                        // under tag 3 and status keeps its prior value (Unknown if none), so
                        // re-encoding writes the 7 back from unknownFields.
                        3 -> try {
                            status = WorkspaceRadioChannelUpdatedDto.Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WorkspaceRadioChannelUpdatedDto(
                    workspace_id = workspace_id,
                    radio_channel_id = radio_channel_id,
                    status = status,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Only unknownFields are dropped; none of the three fields is marked for redaction, so
            // they are kept as they are.
            public override fun redact(`value`: WorkspaceRadioChannelUpdatedDto): WorkspaceRadioChannelUpdatedDto = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
