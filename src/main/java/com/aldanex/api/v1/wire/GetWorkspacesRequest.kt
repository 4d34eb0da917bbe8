/*
 * Wraps a list of workspace id strings as a proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. When decoding, every tag-1 entry is appended to the list,
 * and any other tag is kept as raw unknown-field bytes. Encoding writes those bytes back after the
 * known field, so fields this class does not model survive a decode and re-encode. Instances are
 * read-only, and copy builds a new instance. Equality and hashing take in both the id list and the
 * unknown bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class GetWorkspacesRequest(
  known_workspace_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetWorkspacesRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    jsonName = "knownWorkspaceIds",
  )
  val known_workspace_ids: List<String> = immutableCopyOf("known_workspace_ids", known_workspace_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin callers, so use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetWorkspacesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (known_workspace_ids != other.known_workspace_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed. A message whose
    // hash really works out to 0 is recomputed on every call but still gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The 37 multiplier mixes the list hash with the unknown-bytes hash, so two messages with
      // the same ids but different unknown bytes usually hash apart.
      result = result * 37 + known_workspace_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no ids prints as GetWorkspacesRequest{}.
    if (known_workspace_ids.isNotEmpty()) result += "known_workspace_ids=${sanitize(known_workspace_ids)}"
    return result.joinToString(prefix = "GetWorkspacesRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    known_workspace_ids: List<String> = this.known_workspace_ids,
    unknownFields: ByteString = this.unknownFields,
  ): GetWorkspacesRequest = GetWorkspacesRequest(known_workspace_ids, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetWorkspacesRequest> = object :
        ProtoAdapter<GetWorkspacesRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetWorkspacesRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.GetWorkspacesRequest",
      Syntax.PROTO_3,
      null,
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: GetWorkspacesRequest): Int {
        var size = value.unknownFields.size
        // Repeated strings are sized one entry at a time. Each entry costs a key byte, a varint
        // length and the UTF-8 bytes. For example, ids ["ab"] give 1 + 1 + 2 = 4 bytes, added to
        // the unknown-field byte count.
        size += com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.known_workspace_ids)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: GetWorkspacesRequest) {
        // This writes known fields first and then the unknown bytes. encodedSize must count
        // exactly what is written here.
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.known_workspace_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: GetWorkspacesRequest) {
        writer.writeBytes(value.unknownFields)
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.known_workspace_ids)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetWorkspacesRequest {
        val known_workspace_ids = mutableListOf<String>()
        // The token returned here has to be handed back to endMessageAndGetUnknownFields once the
        // loop ends, so the reader can close this message and return what it buffered.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 when the message's bytes are used up, which ends the loop.
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // Each tag-1 occurrence appends one string, so the list keeps wire order and
            // duplicates.
            1 -> known_workspace_ids.add(com.squareup.wire.ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetWorkspacesRequest(
          known_workspace_ids = known_workspace_ids,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction only drops the unknown bytes. The id list is kept as it is.
      override fun redact(`value`: GetWorkspacesRequest): GetWorkspacesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
