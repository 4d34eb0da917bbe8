/*
 * Holds a file id, a block id and a list of 64-bit node ids as an immutable proto3 message,
 * converted to and from protobuf wire bytes by the companion ADAPTER. The two scalar ids are
 * skipped when zero, and the list goes out as a single packed field 3 that adds nothing when
 * empty. decode builds the list lazily, one element for each field-3 tag, and hands it to the
 * constructor, whose stored list is what equals, hashCode and toString read. Unknown tags survive
 * decode and re-encode until redact clears them.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.ranges.coerceAtMost

/**
 * success_mesh_nodes here is a plain constructor parameter, and the property of the same name
 * below holds the list built from it. UINT64 ids above Long.MAX_VALUE appear as negative Long
 * values.
 */
class MeshFileBlockTxDoneCommand(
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
    success_mesh_nodes: List<Long> = emptyList(),
    unknownFields: e2 = e2.EMPTY,
) : Message<MeshFileBlockTxDoneCommand, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.PACKED,
        jsonName = "successMeshNodes",
        schemaIndex = 2,
    )
    /**
     * immutableCopyOf receives the list together with its field name; this property holds what it returns
     * rather than the caller's argument.
     */
    val success_mesh_nodes: List<Long> = immutableCopyOf("success_mesh_nodes", success_mesh_nodes)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin, so copy is the way to derive a
     * changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The list passes through the constructor again, so it goes through immutableCopyOf like the
     * list of any new message.
     */
    fun copy(
        file_id: Long = this.file_id,
        block_id: Int = this.block_id,
        success_mesh_nodes: List<Long> = this.success_mesh_nodes,
        unknownFields: e2 = this.unknownFields,
    ): MeshFileBlockTxDoneCommand =
        MeshFileBlockTxDoneCommand(file_id, block_id, success_mesh_nodes, unknownFields)

    /**
     * The node lists match only with the same values in the same order, and unknownFields must
     * match as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MeshFileBlockTxDoneCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (file_id != other.file_id) return false
        if (block_id != other.block_id) return false
        if (success_mesh_nodes != other.success_mesh_nodes) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field once computed; 0 means not computed yet, so a true
     * hash of 0 is rebuilt on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + file_id.hashCode()
            result = result * 37 + block_id.hashCode()
            result = result * 37 + success_mesh_nodes.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Unlike the two ids, the node list is printed only when it has elements, and unknownFields
     * never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """file_id=$file_id"""
        result += """block_id=$block_id"""
        if (success_mesh_nodes.isNotEmpty()) result += """success_mesh_nodes=$success_mesh_nodes"""
        return result.joinToString(prefix = "MeshFileBlockTxDoneCommand{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MeshFileBlockTxDoneCommand> =
            object : ProtoAdapter<MeshFileBlockTxDoneCommand>(
                Ot.LENGTH_DELIMITED,
                MeshFileBlockTxDoneCommand::class,
                "type.googleapis.com/MeshFileBlockTxDoneCommand",
                qq0.PROTO_3,
                null,
                "command_proto.proto",
            ) {
                // No zero check is needed for field 3, since the packed adapter counts nothing for
                // an empty list. Example: nodes [1, 2] take one key byte, one length byte holding
                // 2 and two one-byte varints, 4 bytes in all.
                override fun encodedSize(value: MeshFileBlockTxDoneCommand): Int {
                    var size = value.unknownFields.size
                    if (value.file_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.file_id)
                    if (value.block_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.block_id)
                    size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(3, value.success_mesh_nodes)
                    return size
                }

                // Writes in ascending tag order, with all node ids inside one length-prefixed
                // field 3, then appends unknownFields.
                override fun encode(
                    writer: ProtoWriter,
                    value: MeshFileBlockTxDoneCommand,
                ) {
                    if (value.file_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.file_id)
                    if (value.block_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_id)
                    ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 3, value.success_mesh_nodes)
                    writer.writeBytes(value.unknownFields)
                }

                // Written back to front so the output matches the forward encode: unknownFields
                // first, then tags 3, 2 and 1.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: MeshFileBlockTxDoneCommand,
                ) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 3, value.success_mesh_nodes)
                    if (value.block_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_id)
                    if (value.file_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.file_id)
                }

                // Each tag-3 pass reads one element and appends it, so the list keeps the order of
                // the wire data; a repeated tag 1 or 2 keeps its last value.
                override fun decode(reader: l70): MeshFileBlockTxDoneCommand {
                    var file_id: Long = 0L
                    var block_id: Int = 0
                    // Stays null until a node id has been read, so a message without field 3
                    // allocates no list.
                    var success_mesh_nodes: MutableList<Long>? = null
                    val token = reader.beginMessage()
                    while (true) {
                        // -1 marks the end of the message
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> file_id = ProtoAdapter.UINT64.decode(reader)
                            2 -> block_id = ProtoAdapter.UINT32.decode(reader)
                            3 -> {
                                if (success_mesh_nodes == null) {
                                    // Pre-size from the remaining field length, assuming at least one byte per element
                                    val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                        .coerceAtMost(Int.MAX_VALUE.toLong())
                                        .toInt()
                                    success_mesh_nodes = ArrayList(initialCapacity)
                                }
                                // The smart cast holds because the branch above assigns a list
                                // whenever it was null.
                                success_mesh_nodes.add(ProtoAdapter.UINT64.decode(reader))
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    // A missing field 3 becomes an empty list before it reaches the constructor.
                    return MeshFileBlockTxDoneCommand(
                        file_id = file_id,
                        block_id = block_id,
                        success_mesh_nodes = success_mesh_nodes ?: emptyList(),
                        unknownFields = unknownFields,
                    )
                }

                // Only unknownFields are dropped; the ids and the node list stay unchanged.
                override fun redact(value: MeshFileBlockTxDoneCommand): MeshFileBlockTxDoneCommand = value.copy(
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
