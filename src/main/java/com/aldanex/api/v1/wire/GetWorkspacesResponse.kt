/*
 * Models a proto3 reply with two parts: a list of nested WorkspaceResponse messages under tag 1,
 * and a list of deleted workspace id strings under tag 2. The companion ADAPTER serialises these
 * in tag order and adds any unrecognised field bytes at the end, and it decodes by sorting each
 * incoming tag into its list. Nested workspaces are sized, written, read and redacted through
 * WorkspaceResponse.ADAPTER. Instances are read-only, and copy is the only way to derive a
 * modified message.
 */
package com.aldanex.api.v1.wire

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.aldanex.wire.WorkspaceResponse
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class GetWorkspacesResponse(
  workspaces: List<WorkspaceResponse> = emptyList(),
  deleted_workspace_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetWorkspacesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.WorkspaceResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Each element is a full nested message, handled by WorkspaceResponse.ADAPTER as the annotation
   * names.
   */
  val workspaces: List<WorkspaceResponse> = immutableCopyOf("workspaces", workspaces)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
    jsonName = "deletedWorkspaceIds",
  )
  val deleted_workspace_ids: List<String> = immutableCopyOf("deleted_workspace_ids", deleted_workspace_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin, so copy replaces it.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetWorkspacesResponse) return false
    // List equality depends on order, so the same workspaces in a different order are not equal.
    if (unknownFields != other.unknownFields) return false
    if (workspaces != other.workspaces) return false
    if (deleted_workspace_ids != other.deleted_workspace_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the base class field, with 0 meaning not yet
    // computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspaces.hashCode()
      result = result * 37 + deleted_workspace_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Workspaces print through their own toString. Only the string list goes through sanitize, and
    // empty lists are omitted.
    if (workspaces.isNotEmpty()) result += "workspaces=$workspaces"
    if (deleted_workspace_ids.isNotEmpty()) result += "deleted_workspace_ids=${sanitize(deleted_workspace_ids)}"
    return result.joinToString(prefix = "GetWorkspacesResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    workspaces: List<WorkspaceResponse> = this.workspaces,
    deleted_workspace_ids: List<String> = this.deleted_workspace_ids,
    unknownFields: ByteString = this.unknownFields,
  ): GetWorkspacesResponse = GetWorkspacesResponse(workspaces, deleted_workspace_ids, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetWorkspacesResponse> = object :
        ProtoAdapter<GetWorkspacesResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetWorkspacesResponse::class,
      "type.googleapis.com/aldanex.api.v1.wire.GetWorkspacesResponse",
      Syntax.PROTO_3,
      null,
      "api/user.proto"
    ) {
      override fun encodedSize(`value`: GetWorkspacesResponse): Int {
        var size = value.unknownFields.size
        // Each workspace costs a key byte, a varint of its own encoded size, and then that size.
        // For example, a workspace encoding to 10 bytes adds 1 + 1 + 10 = 12.
        size += WorkspaceResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.workspaces)
        size += com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.deleted_workspace_ids)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: GetWorkspacesResponse) {
        // Fields go out in ascending tag order, with the unknown bytes last, matching what
        // encodedSize counts.
        WorkspaceResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.workspaces)
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_workspace_ids)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last to first.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: GetWorkspacesResponse) {
        writer.writeBytes(value.unknownFields)
        com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_workspace_ids)
        WorkspaceResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.workspaces)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetWorkspacesResponse {
        // Tags 1 and 2 may arrive interleaved on the wire. Each goes to its own list in arrival
        // order.
        val workspaces = mutableListOf<WorkspaceResponse>()
        val deleted_workspace_ids = mutableListOf<String>()
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // The nested decode reads one length-delimited WorkspaceResponse and stops at its end,
            // so the outer loop continues at the next field.
            1 -> workspaces.add(WorkspaceResponse.ADAPTER.decode(reader))
            2 -> deleted_workspace_ids.add(com.squareup.wire.ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields takes the token from beginMessage and returns the bytes of
        // tags other than 1 and 2.
        return GetWorkspacesResponse(
          workspaces = workspaces,
          deleted_workspace_ids = deleted_workspace_ids,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction recurses into each workspace through its adapter and clears the unknown bytes.
      // The deleted id strings are left unchanged.
      override fun redact(`value`: GetWorkspacesResponse): GetWorkspacesResponse = value.copy(
        workspaces = value.workspaces.redactElements(WorkspaceResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
