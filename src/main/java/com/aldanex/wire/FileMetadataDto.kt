/*
 * Holds one file's metadata record as an immutable proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER, which is handed to the Message base class at
 * construction. Encoding skips each field that equals its default (empty string or zero), so a
 * default value and an absent field decode to the same result. Tags the adapter does not know are
 * kept in unknownFields and written back out. equals, hashCode and copy all cover the same eight
 * fields plus unknownFields, so two values decoded from the same bytes compare equal.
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
 * Each property maps to the tag in its WireField annotation. The timestamps use FIXED32, so each
 * takes four payload bytes on the wire. file_size uses UINT64, so a negative Long is encoded as a
 * ten-byte varint and reads back with the same bit pattern.
 */
class FileMetadataDto(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val id: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val name: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "mimeType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val mime_type: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        jsonName = "createdTimestamp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val created_timestamp: Int = 0,

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        jsonName = "uploadedTimestamp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val uploaded_timestamp: Int = 0,

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "workspaceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6
    )
    val workspace_id: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "userId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7
    )
    val user_id: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "fileSize",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8
    )
    val file_size: Long = 0L,

    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<FileMetadataDto, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    // The deprecation level hides this from Kotlin callers, and any call throws AssertionError, so
    // new values must come from the constructor or copy.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Each argument defaults to the current value, so copy(name = "x") changes one field and keeps
    // the rest, including unknownFields. redact below relies on this to clear only the unknown
    // bytes.
    fun copy(
        id: String = this.id,
        name: String = this.name,
        mime_type: String = this.mime_type,
        created_timestamp: Int = this.created_timestamp,
        uploaded_timestamp: Int = this.uploaded_timestamp,
        workspace_id: String = this.workspace_id,
        user_id: String = this.user_id,
        file_size: Long = this.file_size,
        unknownFields: UnknownFields = this.unknownFields
    ): FileMetadataDto = FileMetadataDto(id, name, mime_type, created_timestamp, uploaded_timestamp,
    workspace_id, user_id, file_size, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileMetadataDto) return false
        // unknownFields is compared first, so two records with equal declared fields but different
        // retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (mime_type != other.mime_type) return false
        if (created_timestamp != other.created_timestamp) return false
        if (uploaded_timestamp != other.uploaded_timestamp) return false
        if (workspace_id != other.workspace_id) return false
        if (user_id != other.user_id) return false
        if (file_size != other.file_size) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the cached hashCode property of the Message base, where zero means not yet
        // computed. A record whose hash really works out to zero is recomputed on every call, with
        // the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds in each field with multiplier 37 in declaration order. Int overflow wraps
            // silently, which does not harm a hash.
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + mime_type.hashCode()
            result = result * 37 + created_timestamp.hashCode()
            result = result * 37 + uploaded_timestamp.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + file_size.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through sanitize before printing; the numeric fields are
        // printed as they are.
        result += """id=${sanitize(id)}"""
        result += """name=${sanitize(name)}"""
        result += """mime_type=${sanitize(mime_type)}"""
        result += """created_timestamp=$created_timestamp"""
        result += """uploaded_timestamp=$uploaded_timestamp"""
        result += """workspace_id=${sanitize(workspace_id)}"""
        result += """user_id=${sanitize(user_id)}"""
        result += """file_size=$file_size"""
        // Produces one "name=value" entry per declared field, joined by ", ". unknownFields does
        // not appear in the output.
        return result.joinToString(prefix = "FileMetadataDto{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * One adapter instance serves every record. LENGTH_DELIMITED means a FileMetadataDto
         * nested inside another message is written as a length-prefixed run of bytes. The type URL
         * and proto file name identify the schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FileMetadataDto> = object : ProtoAdapter<FileMetadataDto>(
            FieldEncoding.LENGTH_DELIMITED,
            FileMetadataDto::class,
            "type.googleapis.com/FileMetadataDto",
            Syntax.PROTO_3,
            null,
            "file_metadata_proto.proto"
        ) {
            // Must add up to exactly the bytes that encode writes, so each field is counted under
            // the same default check. For example, id = "ab" alone gives one tag byte, one length
            // byte and two payload bytes, 4 in all.
            override fun encodedSize(`value`: FileMetadataDto): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mime_type)
                // A nonzero timestamp adds 5 bytes, one tag byte plus four fixed bytes, whatever
                // its value.
                if (value.created_timestamp != 0) size +=
                        ProtoAdapter.FIXED32.encodedSizeWithTag(4, value.created_timestamp)
                if (value.uploaded_timestamp != 0) size +=
                        ProtoAdapter.FIXED32.encodedSizeWithTag(5, value.uploaded_timestamp)
                if (value.workspace_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(6, value.workspace_id)
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_id)
                // file_size = 1000 takes one tag byte plus a two-byte varint, 3 bytes in all. A
                // negative value takes 11.
                if (value.file_size != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.file_size)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: FileMetadataDto) {
                // Writes fields in ascending tag order and skips any field equal to its proto3
                // default, so a zero timestamp or an empty string never reaches the wire and
                // decodes back as the same default.
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type)
                if (value.created_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 4,
                        value.created_timestamp)
                if (value.uploaded_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5,
                        value.uploaded_timestamp)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.workspace_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_id)
                if (value.file_size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.file_size)
                // Unknown bytes retained from decode are appended after the known fields, so
                // fields with tags this adapter does not recognise survive a read-and-write round
                // trip.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields in descending tag order.
            override fun encode(writer: ReverseProtoWriter, `value`: FileMetadataDto) {
                // The reverse writer builds its output back to front. Putting the unknown bytes in
                // first here still leaves them after the known fields in the result, matching the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.file_size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.file_size)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.workspace_id)
                if (value.uploaded_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5,
                        value.uploaded_timestamp)
                if (value.created_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 4,
                        value.created_timestamp)
                if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Every field starts at its default, so a tag missing from the input leaves that
            // default in place. A repeated tag overwrites the earlier value, so the last
            // occurrence wins.
            override fun decode(reader: ProtoReader): FileMetadataDto {
                var id: String = ""
                var name: String = ""
                var mime_type: String = ""
                var created_timestamp: Int = 0
                var uploaded_timestamp: Int = 0
                var workspace_id: String = ""
                var user_id: String = ""
                var file_size: Long = 0L
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop. That call closes the message and returns the bytes gathered by
                // readUnknownField.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // A tag of -1 marks the end of this message's bytes and ends the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> mime_type = ProtoAdapter.STRING.decode(reader)
                        // The four bytes land in a signed Int, so a wire value above Int.MAX_VALUE
                        // reads as negative and is written back with the same bits.
                        4 -> created_timestamp = ProtoAdapter.FIXED32.decode(reader).toInt()
                        5 -> uploaded_timestamp = ProtoAdapter.FIXED32.decode(reader).toInt()
                        6 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        7 -> user_id = ProtoAdapter.STRING.decode(reader)
                        // A wire value above Long.MAX_VALUE becomes a negative Long here; encode
                        // writes the same 64 bits back.
                        8 -> file_size = ProtoAdapter.UINT64.decode(reader).toLong()
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileMetadataDto(
                    id = id,
                    name = name,
                    mime_type = mime_type,
                    created_timestamp = created_timestamp,
                    uploaded_timestamp = uploaded_timestamp,
                    workspace_id = workspace_id,
                    user_id = user_id,
                    file_size = file_size,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Clears only unknownFields and keeps every declared field unchanged.
            override fun redact(`value`: FileMetadataDto): FileMetadataDto = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
