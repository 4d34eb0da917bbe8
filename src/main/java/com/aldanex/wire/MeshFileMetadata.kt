/*
 * Holds seven proto3 scalar fields of file metadata as an immutable message and converts it to and
 * from protobuf wire bytes through the companion ADAPTER. Encoding skips any field that holds its
 * default (empty string or zero), and decoding starts every field at that default, so a default
 * value and an absent field read back the same. Tags the decoder does not match are kept as raw
 * bytes in unknownFields and written back after the known fields, so they survive a decode and
 * re-encode. Equality and hashing cover the seven fields plus those bytes.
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

class MeshFileMetadata(
  name: String = "",
  mime_type: String = "",
  created_timestamp: kotlin.Int = 0,
  uploaded_timestamp: kotlin.Int = 0,
  workspace_id: kotlin.Long = 0L,
  user_id: kotlin.Long = 0L,
  file_size: kotlin.Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MeshFileMetadata, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means an empty name is never put on the wire, so "" cannot be told apart from a
   * missing field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val name: String = name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mimeType",
    schemaIndex = 1,
  )
  val mime_type: String = mime_type

  /**
   * FIXED32 always writes exactly four payload bytes when the value is nonzero, whatever its size;
   * the unsigned 32-bit wire value sits in a Kotlin Int, so values at or above 2^31 show up
   * negative here.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createdTimestamp",
    schemaIndex = 2,
  )
  val created_timestamp: kotlin.Int = created_timestamp

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "uploadedTimestamp",
    schemaIndex = 3,
  )
  val uploaded_timestamp: kotlin.Int = uploaded_timestamp

  /**
   * UINT64 is a varint of 1 to 10 bytes: for example 300 takes two payload bytes plus one tag
   * byte, three in all; unsigned values above Long.MAX_VALUE read back as negative Longs.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 4,
  )
  val workspace_id: kotlin.Long = workspace_id

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
    schemaIndex = 5,
  )
  val user_id: kotlin.Long = user_id

  /**
   * UINT32 is a varint, so small sizes cost fewer bytes; zero is omitted like the other fields.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileSize",
    schemaIndex = 6,
  )
  val file_size: kotlin.Int = file_size

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, unknownFields included, and the result is a
   * new instance whose hash is computed afresh.
   */
  public fun copy(
    name: String = this.name,
    mime_type: String = this.mime_type,
    created_timestamp: kotlin.Int = this.created_timestamp,
    uploaded_timestamp: kotlin.Int = this.uploaded_timestamp,
    workspace_id: kotlin.Long = this.workspace_id,
    user_id: kotlin.Long = this.user_id,
    file_size: kotlin.Int = this.file_size,
    unknownFields: UnknownFields = this.unknownFields,
  ): MeshFileMetadata = MeshFileMetadata(name, mime_type, created_timestamp, uploaded_timestamp,
      workspace_id, user_id, file_size, unknownFields)

  /**
   * unknownFields take part, so two messages with the same seven fields but different retained
   * extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshFileMetadata) return false
    if (unknownFields != other.unknownFields) return false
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
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; the
    // fields never change, so the cache stays valid, but a message whose hash really is 0
    // recomputes on every call.
    var result = hashCode
    if (result == 0) {
      // Each step folds one more field in as result * 37 + fieldHash, starting from the unknown
      // bytes; the Long ids contribute their high and low 32 bits combined.
      result = unknownFields.hashCode()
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
    // String fields go through sanitize before logging; the numeric fields are printed as
    // they stand.
    result += """name=${sanitize(name)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    result += """created_timestamp=$created_timestamp"""
    result += """uploaded_timestamp=$uploaded_timestamp"""
    result += """workspace_id=$workspace_id"""
    result += """user_id=$user_id"""
    result += """file_size=$file_size"""
    // Gives output such as MeshFileMetadata{name=..., mime_type=..., file_size=0}: every field is
    // listed even at its default, and unknownFields are not shown.
    return result.joinToString(prefix = "MeshFileMetadata{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when nested in another message; the type URL
     * names it when packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshFileMetadata> = object : ProtoAdapter<MeshFileMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshFileMetadata::class, 
      "type.googleapis.com/MeshFileMetadata", 
      Syntax.PROTO_3, 
      null, 
      "meshfile_proto.proto"
    ) {
      // Must match encode byte for byte, so it uses the same skip tests; for example name "ab"
      // adds one tag byte, one length byte and two data bytes, four in all.
      public override fun encodedSize(`value`: MeshFileMetadata): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
        if (value.created_timestamp != 0) size +=
            ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.created_timestamp)
        if (value.uploaded_timestamp != 0) size +=
            ProtoAdapter.FIXED32.encodedSizeWithTag(4, value.uploaded_timestamp)
        if (value.workspace_id != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(5, value.workspace_id)
        if (value.user_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.user_id)
        if (value.file_size != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.file_size)
        return size
      }

      // Writes the known fields in ascending tag order and then appends the retained unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: MeshFileMetadata): Unit {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.created_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3,
            value.created_timestamp)
        if (value.uploaded_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 4,
            value.uploaded_timestamp)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
            value.workspace_id)
        if (value.user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.user_id)
        if (value.file_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.file_size)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the steps run in the
      // opposite order to give the same bytes as the forward encode: unknownFields come first here
      // and end up last.
      public override fun encode(writer: ReverseProtoWriter, `value`: MeshFileMetadata): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.file_size != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.file_size)
        if (value.user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.user_id)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
            value.workspace_id)
        if (value.uploaded_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 4,
            value.uploaded_timestamp)
        if (value.created_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3,
            value.created_timestamp)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): MeshFileMetadata {
        var name: String = ""
        var mime_type: String = ""
        var created_timestamp: kotlin.Int = 0
        var uploaded_timestamp: kotlin.Int = 0
        var workspace_id: kotlin.Long = 0L
        var user_id: kotlin.Long = 0L
        var file_size: kotlin.Int = 0
        // forEachTag visits every tag in the input; if a tag repeats, the later value overwrites
        // the earlier one, and unmatched tags are gathered into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> mime_type = ProtoAdapter.STRING.decode(reader)
            3 -> created_timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> uploaded_timestamp = ProtoAdapter.FIXED32.decode(reader)
            5 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
            6 -> user_id = ProtoAdapter.UINT64.decode(reader)
            7 -> file_size = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input keep the defaults set above, matching what encode leaves
        // out.
        return MeshFileMetadata(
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

      // Only the retained unknown bytes are dropped; all seven fields come through unchanged,
      // since none is marked for redaction.
      public override fun redact(`value`: MeshFileMetadata): MeshFileMetadata =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }

    /**
     * Fixed at 0, so serialized instances stay compatible as long as this value is not changed.
     */
    private const val serialVersionUID: kotlin.Long = 0L
  }
}
