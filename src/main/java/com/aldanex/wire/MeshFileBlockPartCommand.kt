/*
 * Carries one piece of a file block, identified by file id, block id and an offset, together with
 * its bytes, as an immutable proto3 message, and moves it to and from protobuf wire bytes through
 * the companion ADAPTER. Every writer path and encodedSize skip a field that holds its default
 * (zero or e2.EMPTY), and decode starts each field at that same default, so an omitted field and a
 * zeroed one read back as equal messages. Tags the decoder does not know are kept as
 * unknownFields, written back after the known fields, and dropped only by redact.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Fields are read-only, and a changed value comes from copy. file_id uses UINT64 on a Long, so an
 * unsigned id above Long.MAX_VALUE shows up here as a negative number; block_id and part_offset
 * use UINT32 on Int in the same way.
 */
class MeshFileBlockPartCommand(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileId",
        schemaIndex = 0,
    )
    val file_id: Long = 0L,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "blockId",
        schemaIndex = 1,
    )
    val block_id: Int = 0,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "partOffset",
        schemaIndex = 2,
    )
    val part_offset: Int = 0,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "partData",
        schemaIndex = 3,
    )
    val part_data: e2 = e2.EMPTY,
    unknownFields: e2 = e2.EMPTY,
) : Message<MeshFileBlockPartCommand, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to derive
     * a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this message's value, unknownFields included, so a copy
     * re-encodes the same unknown bytes.
     */
    fun copy(
        file_id: Long = this.file_id,
        block_id: Int = this.block_id,
        part_offset: Int = this.part_offset,
        part_data: e2 = this.part_data,
        unknownFields: e2 = this.unknownFields,
    ): MeshFileBlockPartCommand = MeshFileBlockPartCommand(file_id, block_id, part_offset, part_data, unknownFields)

    /**
     * unknownFields take part in the comparison, so two messages with the same four fields but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MeshFileBlockPartCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (file_id != other.file_id) return false
        if (block_id != other.block_id) return false
        if (part_offset != other.part_offset) return false
        if (part_data != other.part_data) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really is 0 is simply recomputed on each call and gets the same answer.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + file_id.hashCode()
            result = result * 37 + block_id.hashCode()
            result = result * 37 + part_offset.hashCode()
            result = result * 37 + part_data.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * All four fields are printed even at their defaults, while unknownFields are left out.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """file_id=$file_id"""
        result += """block_id=$block_id"""
        result += """part_offset=$part_offset"""
        result += """part_data=$part_data"""
        return result.joinToString(prefix = "MeshFileBlockPartCommand{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MeshFileBlockPartCommand> =
            object : ProtoAdapter<MeshFileBlockPartCommand>(
                Ot.LENGTH_DELIMITED,
                MeshFileBlockPartCommand::class,
                "type.googleapis.com/MeshFileBlockPartCommand",
                qq0.PROTO_3,
                null,
                "command_proto.proto",
            ) {
                // Must agree byte for byte with both encode methods, which is why it uses the same
                // skip checks. Example: file_id = 1 with everything else at defaults and no
                // unknown fields gives one key byte plus one varint byte, a size of 2.
                override fun encodedSize(value: MeshFileBlockPartCommand): Int {
                    var size = value.unknownFields.size
                    if (value.file_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.file_id)
                    if (value.block_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.block_id)
                    if (value.part_offset != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.part_offset)
                    // An empty payload equal to e2.EMPTY adds nothing, so a part with no data encodes
                    // as just its ids and offset.
                    if (value.part_data != e2.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.part_data)
                    return size
                }

                // Writes fields in ascending tag order, then appends unknownFields as they are.
                override fun encode(
                    writer: ProtoWriter,
                    value: MeshFileBlockPartCommand,
                ) {
                    if (value.file_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.file_id)
                    if (value.block_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_id)
                    if (value.part_offset != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.part_offset)
                    if (value.part_data != e2.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.part_data)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills its output from the end, so writing unknownFields
                // first and then tags 4 down to 1 yields the same bytes as the forward encode.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: MeshFileBlockPartCommand,
                ) {
                    writer.writeBytes(value.unknownFields)
                    if (value.part_data != e2.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.part_data)
                    if (value.part_offset != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.part_offset)
                    if (value.block_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_id)
                    if (value.file_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.file_id)
                }

                // If a tag occurs more than once the last value wins, so a second tag 4 replaces
                // part_data rather than joining onto it.
                override fun decode(reader: l70): MeshFileBlockPartCommand {
                    var file_id: Long = 0L
                    var block_id: Int = 0
                    var part_offset: Int = 0
                    var part_data: e2 = e2.EMPTY
                    // The token marks where the message starts, so that reader.endMessageAndGetUnknownFields(token) can gather
                    // the skipped unknown fields once the loop ends.
                    val token = reader.beginMessage()
                    while (true) {
                        // -1 marks the end of the message
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> file_id = ProtoAdapter.UINT64.decode(reader)
                            2 -> block_id = ProtoAdapter.UINT32.decode(reader)
                            3 -> part_offset = ProtoAdapter.UINT32.decode(reader)
                            4 -> part_data = ProtoAdapter.BYTES.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Only valid once the loop has consumed the whole message, and it pairs with
                    // the token from beginMessage.
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return MeshFileBlockPartCommand(
                        file_id = file_id,
                        block_id = block_id,
                        part_offset = part_offset,
                        part_data = part_data,
                        unknownFields = unknownFields,
                    )
                }

                // Only unknownFields are cleared; part_data and the ids stay unchanged in the
                // returned copy.
                override fun redact(value: MeshFileBlockPartCommand): MeshFileBlockPartCommand = value.copy(
                    unknownFields =
                        e2.EMPTY,
                )
            }

        /**
         * Fixed version id for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
