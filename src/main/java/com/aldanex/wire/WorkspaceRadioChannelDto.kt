/*
 * Defines a proto3 message pairing a workspace id, held as a string, with an optional nested
 * RadioChannel, plus unknown fields kept from decoding. The companion ADAPTER sizes, writes and
 * reads tags 1 and 2 in matching order. It leaves an empty id or a null channel out on write and
 * restores those defaults on read. The class supplies copy, field-by-field equality, a cached hash
 * and toString, and redact keeps the id while reducing the channel.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * OMIT_IDENTITY on both properties matches the adapter leaving an empty id or null channel off the
 * wire. unknownFields goes to Message so that unrecognised tags are written back on encode.
 */
class WorkspaceRadioChannelDto(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "workspaceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val workspace_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.RadioChannel#ADAPTER",
        jsonName = "radioChannel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val radio_channel: RadioChannel? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<WorkspaceRadioChannelDto, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin; use copy to build changed values.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        workspace_id: String = this.workspace_id,
        radio_channel: RadioChannel? = this.radio_channel,
        unknownFields: UnknownFields = this.unknownFields
    ): WorkspaceRadioChannelDto = WorkspaceRadioChannelDto(workspace_id, radio_channel,
            unknownFields)

    /**
     * Unknown fields are compared too, so two messages decoded from bytes that carry different
     * extra tags are unequal even when both declared fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WorkspaceRadioChannelDto) return false
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        if (radio_channel != other.radio_channel) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached; 0 means it has not been computed yet
        var result = hashCode
        // A computed hash of exactly 0 is never cached and is simply recomputed on each later
        // call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + (radio_channel?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The channel is listed only when set, so an instance without one prints just the sanitized
     * workspace id inside the braces.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // The workspace id is passed through sanitize before being logged.
        result += """workspace_id=${sanitize(workspace_id)}"""
        if (radio_channel != null) result += """radio_channel=$radio_channel"""
        return result.joinToString(prefix = "WorkspaceRadioChannelDto{", separator = ", ", postfix =
                "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<WorkspaceRadioChannelDto> =
            object : ProtoAdapter<WorkspaceRadioChannelDto>(
                FieldEncoding.LENGTH_DELIMITED,
                WorkspaceRadioChannelDto::class,
                "type.googleapis.com/WorkspaceRadioChannelDto",
                Syntax.PROTO_3,
                null,
                "radio_channel_proto.proto"
            ) {
                // This must match what encode writes. Example: workspace_id "w1" with no channel
                // is 1 tag byte, 1 length byte and 2 data bytes = 4.
                override fun encodedSize(value: WorkspaceRadioChannelDto): Int {
                    var size = value.unknownFields.size
                    if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                            value.workspace_id)
                    if (value.radio_channel != null) size +=
                            RadioChannel.ADAPTER.encodedSizeWithTag(2, value.radio_channel)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: WorkspaceRadioChannelDto) {
                    if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                    if (value.radio_channel != null)
                        RadioChannel.ADAPTER.encodeWithTag(writer, 2, value.radio_channel)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer takes the fields from last to first
                override fun encode(writer: ReverseProtoWriter, value: WorkspaceRadioChannelDto) {
                    // Unknown fields go first so the backward-filling writer places them after tag
                    // 2, the same layout the forward encode produces.
                    writer.writeBytes(value.unknownFields)
                    if (value.radio_channel != null)
                        RadioChannel.ADAPTER.encodeWithTag(writer, 2, value.radio_channel)
                    if (value.workspace_id != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                }

                override fun decode(reader: ProtoReader): WorkspaceRadioChannelDto {
                    var workspace_id = ""
                    var radio_channel: RadioChannel? = null
                    // A tag that never arrives leaves the default set above. A second tag 2
                    // replaces the first channel instead of merging with it, and tags other than 1
                    // and 2 are collected as unknown fields.
                    val unknownFields = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                            2 -> radio_channel = RadioChannel.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return WorkspaceRadioChannelDto(
                        workspace_id = workspace_id,
                        radio_channel = radio_channel,
                        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                    )
                }

                // The workspace id is kept; the channel is redacted and unknown fields dropped
                override fun redact(value: WorkspaceRadioChannelDto): WorkspaceRadioChannelDto =
                        value.copy(
                    radio_channel = value.radio_channel?.let(RadioChannel.ADAPTER::redact),
                    unknownFields = UnknownFields.EMPTY
                )
            }
    }
}
