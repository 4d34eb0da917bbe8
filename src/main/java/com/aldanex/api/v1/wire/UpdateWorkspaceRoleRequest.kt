/*
 * Carries a user id string and a WorkspaceRole as proto3 fields 1 and 2, converted to and from
 * protobuf bytes through the companion ADAPTER. A field holding its default, the empty string or
 * WorkspaceRoleNone, is never written. Decoding starts from those same defaults, so an absent
 * field and a default field read back equal. A role number that the enum adapter does not know is
 * stored as a varint unknown field instead of failing the decode. All unknown bytes stay with the
 * message through equals, hashCode, copy and re-encoding.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize as sensitive
import com.aldanex.wire.WorkspaceRole
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Both fields default to their proto3 identity values, which the adapter uses to decide whether to
 * write them.
 */
class UpdateWorkspaceRoleRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
    schemaIndex = 0
  )
  val user_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.WorkspaceRole#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateWorkspaceRoleRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers use copy instead; calling this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateWorkspaceRoleRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (role != other.role) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not yet computed. With unknown hash u,
   * user id hash a and role hash r, the result is (u * 37 + a) * 37 + r.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + role.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The user id passes through the sanitize helper imported as sensitive. Both fields are
    // printed even when they hold their defaults.
    result += """user_id=${sensitive(user_id)}"""
    result += """role=$role"""
    return result.joinToString(prefix = "UpdateWorkspaceRoleRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    user_id: String = this.user_id,
    role: WorkspaceRole = this.role,
    unknownFields: UnknownFields = this.unknownFields
  ): UpdateWorkspaceRoleRequest = UpdateWorkspaceRoleRequest(user_id, role, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateWorkspaceRoleRequest> = object : ProtoAdapter<UpdateWorkspaceRoleRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateWorkspaceRoleRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.UpdateWorkspaceRoleRequest",
      Syntax.PROTO_3,
      null,
      "api/workspace.proto"
    ) {
      override fun encodedSize(`value`: UpdateWorkspaceRoleRequest): Int {
        var size = value.unknownFields.size
        // Example: user_id "u1" with the default role adds 4 bytes: one tag byte, one length byte
        // and two UTF-8 bytes. The role adds nothing, and the unknown bytes are then added on top.
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.role != WorkspaceRole.WorkspaceRoleNone) size +=
            WorkspaceRole.ADAPTER.encodedSizeWithTag(2, value.role)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateWorkspaceRoleRequest) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        // Fields are written in tag order 1 then 2, and the unknown bytes follow them.
        if (value.role != WorkspaceRole.WorkspaceRoleNone) WorkspaceRole.ADAPTER.encodeWithTag(writer,
            2, value.role)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpdateWorkspaceRoleRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so the calls run in reverse order: unknown bytes,
        // then role, then user id.
        if (value.role != WorkspaceRole.WorkspaceRoleNone) WorkspaceRole.ADAPTER.encodeWithTag(writer,
            2, value.role)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      override fun decode(reader: ProtoReader): UpdateWorkspaceRoleRequest {
        var user_id: String = ""
        var role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears again, the later string replaces the earlier one.
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            // When a number is not a known enum constant, role keeps its previous value. The raw
            // number is re-added under tag 2 as a varint, so re-encoding still emits it, after
            // field 1 in the output.
            2 -> try {
              role = WorkspaceRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateWorkspaceRoleRequest(
          user_id = user_id,
          role = role,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are cleared; user_id and role are returned unchanged.
      override fun redact(`value`: UpdateWorkspaceRoleRequest): UpdateWorkspaceRoleRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
