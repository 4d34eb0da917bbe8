/*
 * Defines a proto3 message holding a list of UserResponse values, along with the ProtoAdapter that
 * serialises it. Each user is a tag-1 entry handled by UserResponse.ADAPTER, so sizing, writing,
 * reading and redaction of the elements all defer to that adapter. Unknown tags are carried
 * through in unknownFields. copy, equals, hashCode and toString cover the users list and the
 * unknown bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0
import com.aldanex.wire.UserResponse
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class InviteMembersResponse(
  users: List<UserResponse> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<InviteMembersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      adapter = "com.aldanex.wire.UserResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
      tag = 1,
  )
  /**
   * Order is kept as decoded, because decode appends each tag-1 entry as it arrives; an empty list
   * writes no bytes.
   */
  val users: List<UserResponse> = immutableCopyOf("users", users)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InviteMembersResponse> = object : ProtoAdapter<InviteMembersResponse>(
       Ot.LENGTH_DELIMITED, 
       InviteMembersResponse::class, 
       "type.googleapis.com/aldanex.api.v1.wire.InviteMembersResponse", 
       qq0.PROTO_3, 
       null, 
       "api/workspace.proto"
    ) {
      override fun encodedSize(value: InviteMembersResponse): Int {
        var size = value.unknownFields.size
        // Each user is sized as its own tagged, length-delimited entry through
        // UserResponse.ADAPTER, and this total must match the bytes encode writes.
        size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InviteMembersResponse) {
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first because the reverse writer builds output from the end,
      // which leaves them after the users in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: InviteMembersResponse) {
        writer.writeBytes(value.unknownFields)
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
      }

      override fun decode(reader: l70): InviteMembersResponse {
        val users = mutableListOf<UserResponse>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> users.add(UserResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InviteMembersResponse(
          users = users,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Unlike the request's redact, this also rebuilds the list, passing each element through
      // UserResponse.ADAPTER's redaction.
      override fun redact(value: InviteMembersResponse): InviteMembersResponse = value.copy(
        users = value.users.redactElements(UserResponse.ADAPTER),
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
    fun copy(users: List<UserResponse> = this.users, unknownFields: e2 =
        this.unknownFields): InviteMembersResponse = InviteMembersResponse(users, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteMembersResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (users != other.users) return false
        return true
    }

    /**
     * Uses the same caching as the request: a 0 in the inherited hashCode field triggers
     * computation, which combines unknownFields and users with multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + users.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Users are printed through their own toString without sanitize, and an empty list prints
        // InviteMembersResponse{}.
        if (users.isNotEmpty()) result += "users=$users"
        return result.joinToString(prefix = "InviteMembersResponse{", separator = ", ", postfix = "}")
    }

}
