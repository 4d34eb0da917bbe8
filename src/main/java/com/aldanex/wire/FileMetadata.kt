/*
 * Models one file's metadata as an immutable proto3 message, with a companion ADAPTER that
 * converts it to and from the protobuf wire format. Each field has its proto3 default (empty
 * string, zero, or null for the nested Timestamp messages), and the adapter leaves any field
 * holding that default out of the encoded bytes. Bytes for tags this class does not know are kept
 * in unknownFields, written back on encode, and counted by equals and hashCode. The encodedSize,
 * encode and decode methods must all agree on the same tag numbers and skip conditions, or length
 * prefixes and round trips break.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The annotations map each property to its tag number and element adapter, and OMIT_IDENTITY marks
 * that the default value is not written. Because of this, decoding an encoded message whose id was
 * "" gives back "" again.
 */
public class FileMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "mimeType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val mime_type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    jsonName = "createdTimestamp",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val created_timestamp: Timestamp? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    jsonName = "uploadedTimestamp",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val uploaded_timestamp: Timestamp? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val workspace_id: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val user_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "fileSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val file_size: Long = 0L,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<FileMetadata, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Calling this always throws AssertionError and it is hidden from Kotlin callers, so changes go
  // through copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so copy(name = "b") changes only name and keeps
  // the other seven fields and the same unknownFields.
  public fun copy(
    id: String = this.id,
    name: String = this.name,
    mime_type: String = this.mime_type,
    created_timestamp: Timestamp? = this.created_timestamp,
    uploaded_timestamp: Timestamp? = this.uploaded_timestamp,
    workspace_id: String = this.workspace_id,
    user_id: String = this.user_id,
    file_size: Long = this.file_size,
    unknownFields: UnknownFields = this.unknownFields
  ): FileMetadata = FileMetadata(id, name, mime_type, created_timestamp, uploaded_timestamp,
      workspace_id, user_id, file_size, unknownFields)

  // The unknownFields bytes are compared first, so two messages with identical known fields but
  // different unknown tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileMetadata) return false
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

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // combination that really sums to 0 is simply recomputed on each call, and null timestamps
  // contribute 0 to the sum.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + mime_type.hashCode()
      result = result * 37 + (created_timestamp?.hashCode() ?: 0)
      result = result * 37 + (uploaded_timestamp?.hashCode() ?: 0)
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + file_size.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before display, and null timestamps are left out
  // entirely rather than printed as null.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    if (created_timestamp != null) result += """created_timestamp=$created_timestamp"""
    if (uploaded_timestamp != null) result += """uploaded_timestamp=$uploaded_timestamp"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """user_id=${sanitize(user_id)}"""
    // file_size is printed as a signed Long, so a UINT64 value at or above 2^63 shows up as
    // negative, for example -9223372036854775808 for 2^63.
    result += """file_size=$file_size"""
    return result.joinToString(prefix = "FileMetadata{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER to Java as a static field, and the class constructor passes this
     * same adapter to Message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<FileMetadata> = object :
        ProtoAdapter<FileMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileMetadata::class, 
      "type.googleapis.com/FileMetadata", 
      Syntax.PROTO_3, 
      null, 
      "file_metadata_proto.proto"
    ) {
      // The total starts from the raw unknownFields length and adds the tag, length prefix and
      // payload for each non-default field. For example, id = "ab" adds 4 bytes: one key byte for
      // tag 1, one length byte and two payload bytes.
      override fun encodedSize(value: FileMetadata): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.mime_type)
        if (value.created_timestamp != null) size += 
            Timestamp.ADAPTER.encodedSizeWithTag(4, value.created_timestamp)
        if (value.uploaded_timestamp != null) size += 
            Timestamp.ADAPTER.encodedSizeWithTag(5, value.uploaded_timestamp)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.workspace_id)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_id)
        // UINT64 is a varint with no zigzag step, so file_size = 300 adds 3 bytes: one key byte
        // and two varint bytes.
        if (value.file_size != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(8,
            value.file_size)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes go last. The skip
      // conditions here must match encodedSize, since an enclosing message uses that size as this
      // message's length prefix.
      override fun encode(writer: ProtoWriter, value: FileMetadata) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type)
        if (value.created_timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 4,
            value.created_timestamp)
        if (value.uploaded_timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 5,
            value.uploaded_timestamp)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.workspace_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_id)
        if (value.file_size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.file_size)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so steps run in the opposite
      // order. Writing unknownFields first puts those bytes last, which gives the same byte order
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: FileMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.file_size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.file_size)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_id)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.workspace_id)
        if (value.uploaded_timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 5,
            value.uploaded_timestamp)
        if (value.created_timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 4,
            value.created_timestamp)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the proto3 defaults, so any tag missing from the input leaves that
      // field at its default. When a tag appears more than once, the later value replaces the
      // earlier one, including for the two Timestamp fields, which are not merged.
      override fun decode(reader: ProtoReader): FileMetadata {
        var id: String = ""
        var name: String = ""
        var mime_type: String = ""
        var created_timestamp: Timestamp? = null
        var uploaded_timestamp: Timestamp? = null
        var workspace_id: String = ""
        var user_id: String = ""
        var file_size: Long = 0L
        // forEachTag runs the block once for each tag and returns the bytes collected by
        // readUnknownField for tags outside 1 to 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> mime_type = ProtoAdapter.STRING.decode(reader)
            4 -> created_timestamp = Timestamp.ADAPTER.decode(reader)
            5 -> uploaded_timestamp = Timestamp.ADAPTER.decode(reader)
            6 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            7 -> user_id = ProtoAdapter.STRING.decode(reader)
            // The unsigned 64-bit varint is stored in a signed Long, so values above
            // Long.MAX_VALUE become negative.
            8 -> file_size = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileMetadata(
          id = id,
          name = name,
          mime_type = mime_type,
          created_timestamp = created_timestamp,
          uploaded_timestamp = uploaded_timestamp,
          workspace_id = workspace_id,
          user_id = user_id,
          file_size = file_size,
          unknownFields = unknownFields
        )
      }

      // Only the two timestamps are passed through Timestamp's own redact, and unknownFields is
      // cleared. The strings and file_size are copied across unchanged, and a null timestamp stays
      // null.
      override fun redact(value: FileMetadata): FileMetadata = value.copy(
        created_timestamp = value.created_timestamp?.let(Timestamp.ADAPTER::redact),
        uploaded_timestamp = value.uploaded_timestamp?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
