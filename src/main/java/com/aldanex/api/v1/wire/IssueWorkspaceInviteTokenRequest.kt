/*
 * Defines a proto3 message with a single workspace_id string, along with the ProtoAdapter that
 * reads and writes it. Following the OMIT_IDENTITY label, every write path skips the field while
 * it is the empty string. decode also starts from the empty string, so an absent field and an
 * empty one decode to the same value. Tags other than 1 are kept in unknownFields and written back
 * after the field.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * workspace_id is the only declared field, so equality, hashing and copy involve just it and
 * unknownFields.
 */
class IssueWorkspaceInviteTokenRequest(
  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "workspaceId",
      schemaIndex = 0,
      tag = 1,
  )
  val workspace_id: String = "",
  unknownFields: e2 = e2.EMPTY,
) : Message<IssueWorkspaceInviteTokenRequest, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IssueWorkspaceInviteTokenRequest> = object :
        ProtoAdapter<IssueWorkspaceInviteTokenRequest>(
       Ot.LENGTH_DELIMITED, 
       IssueWorkspaceInviteTokenRequest::class, 
       "type.googleapis.com/aldanex.api.v1.wire.IssueWorkspaceInviteTokenRequest", 
       qq0.PROTO_3, 
       null, 
       "api/workspace.proto"
    ) {
      override fun encodedSize(value: IssueWorkspaceInviteTokenRequest): Int {
        var size = value.unknownFields.size
        // Example: workspace_id "w1" gives 1 key byte, 1 length byte and 2 bytes of text, 4 in
        // all, while an empty id adds 0.
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IssueWorkspaceInviteTokenRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first because the reverse writer fills from the end. With a
      // single field, the final order still matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: IssueWorkspaceInviteTokenRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      override fun decode(reader: l70): IssueWorkspaceInviteTokenRequest {
        var workspace_id: String = ""
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IssueWorkspaceInviteTokenRequest(
          workspace_id = workspace_id,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clears unknownFields only; workspace_id is kept.
      override fun redact(value: IssueWorkspaceInviteTokenRequest): IssueWorkspaceInviteTokenRequest =
          value.copy(
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
    fun copy(workspace_id: String = this.workspace_id, unknownFields: e2 =
        this.unknownFields): IssueWorkspaceInviteTokenRequest =
        IssueWorkspaceInviteTokenRequest(workspace_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IssueWorkspaceInviteTokenRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field, where 0 means not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id is always printed through sanitize, even when it is the default empty value.
        result += "workspace_id=${sanitize(workspace_id)}"
        return result.joinToString(prefix = "IssueWorkspaceInviteTokenRequest{", separator = ", ",
            postfix = "}")
    }

}
