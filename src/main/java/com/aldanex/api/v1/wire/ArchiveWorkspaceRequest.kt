/*
 * Carries a single string id as a proto3 message and converts it to and from protobuf bytes
 * through ADAPTER. An empty id is never written, and a message without tag 1 decodes to an empty
 * id, so the two look the same on the wire. Unrecognised tags are kept as unknown bytes and
 * re-emitted after id. redact keeps id and clears only those bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * -------------------------------------------------------------------
 *  Archive Workspace
 * -------------------------------------------------------------------
 */
public class ArchiveWorkspaceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ArchiveWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(id: String = this.id, unknownFields: UnknownFields = this.unknownFields):
      ArchiveWorkspaceRequest = ArchiveWorkspaceRequest(id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArchiveWorkspaceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode holds 0 until the first computation; after that the stored value is returned
    // without rehashing, as long as the computed hash is not itself 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // id is always printed, even when empty, after passing through sanitize.
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "ArchiveWorkspaceRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ArchiveWorkspaceRequest> = object :
        ProtoAdapter<ArchiveWorkspaceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArchiveWorkspaceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ArchiveWorkspaceRequest", 
      Syntax.PROTO_3, 
      null,
      "api/workspace.proto"
    ) {
      public override fun encodedSize(`value`: ArchiveWorkspaceRequest): Int {
        var size = value.unknownFields.size
        // For id "abc" this adds 5 bytes: one key byte for tag 1 as length-delimited, one length
        // byte and three data bytes; an empty id adds nothing, matching the skip in both encode
        // overloads.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ArchiveWorkspaceRequest) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ArchiveWorkspaceRequest) {
        // The reverse writer fills from the end, so unknown bytes go first here to land after id,
        // giving the same output as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): ArchiveWorkspaceRequest {
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ArchiveWorkspaceRequest(
          id = id,
          unknownFields = unknownFields
        )
      }

      // id passes through unchanged; only the unknown bytes are cleared.
      public override fun redact(`value`: ArchiveWorkspaceRequest): ArchiveWorkspaceRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
