/*
 * Holds a list of UserResponse entries as a proto3 message and converts it to and from protobuf
 * bytes through ADAPTER. decode collects each tag-1 entry in arrival order and keeps every other
 * tag as raw unknown bytes, which encode writes back unchanged after the users. encodedSize and
 * both encode overloads must describe the same byte layout. redact returns a copy whose users are
 * redacted one by one and whose unknown bytes are dropped.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.aldanex.wire.UserResponse
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class ArchiveMembersResponse(
  users: List<UserResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ArchiveMembersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.UserResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Tag 1 is repeated, so an empty list writes nothing and decodes back as an empty list, never
   * null.
   */
  public val users: List<UserResponse> = immutableCopyOf("users", users)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Modified instances come from copy instead; this builder entry point is hidden from Kotlin and
   * throws AssertionError if reached.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(users: List<UserResponse> = this.users, unknownFields: UnknownFields =
      this.unknownFields): ArchiveMembersResponse = ArchiveMembersResponse(users, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArchiveMembersResponse) return false
    // Unknown bytes count toward equality, so two messages with equal users but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (users != other.users) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result with 0 meaning not yet computed, so a hash that works out
    // to 0 is recomputed on every call; the value is unknownFields.hashCode() * 37 +
    // users.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + users.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty users list is left out, so an empty message prints as ArchiveMembersResponse{}.
    if (users.isNotEmpty()) result += """users=$users"""
    return result.joinToString(prefix = "ArchiveMembersResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ArchiveMembersResponse> = object :
        ProtoAdapter<ArchiveMembersResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArchiveMembersResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ArchiveMembersResponse", 
      Syntax.PROTO_3, 
      null,
      "api/workspace.proto"
    ) {
      public override fun encodedSize(`value`: ArchiveMembersResponse): Int {
        var size = value.unknownFields.size
        size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ArchiveMembersResponse) {
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ArchiveMembersResponse) {
        writer.writeBytes(value.unknownFields)
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
      }

      public override fun decode(reader: ProtoReader): ArchiveMembersResponse {
        val users = mutableListOf<UserResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so entries spread through the stream
            // are merged in the order read.
            1 -> users.add(UserResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ArchiveMembersResponse(
          users = users,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: ArchiveMembersResponse): ArchiveMembersResponse = value.copy(
        users = value.users.redactElements(UserResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
