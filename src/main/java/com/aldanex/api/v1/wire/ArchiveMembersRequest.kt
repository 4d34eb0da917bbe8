/*
 * A proto3 message carrying a list of user ids as a repeated string field with tag 2. The
 * companion ADAPTER writes each id as its own tag-2 record and, when decoding, appends every tag-2
 * record in the order it arrives. Any other tag is kept in unknownFields so it can be written
 * again. Equality compares the list and those bytes, and hashCode caches its result after the
 * first call.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class ArchiveMembersRequest(
  user_ids: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ArchiveMembersRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userIds",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Nothing sits at tag 1, so a tag-1 record from another sender decodes as an unknown field.
   */
  public val user_ids: List<String> = immutableCopyOf("user_ids", user_ids)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    user_ids: List<String> = this.user_ids,
    unknownFields: UnknownFields = this.unknownFields,
  ): ArchiveMembersRequest = ArchiveMembersRequest(user_ids, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArchiveMembersRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (user_ids != other.user_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A List's hash depends on element order, so the same ids in a different order hash and
      // compare as different; the result is u*37 + L for unknown-field hash u and list hash L.
      result = result * 37 + user_ids.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, giving "ArchiveMembersRequest{}".
    if (user_ids.isNotEmpty()) result += """user_ids=${sanitize(user_ids)}"""
    return result.joinToString(prefix = "ArchiveMembersRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ArchiveMembersRequest> = object : ProtoAdapter<ArchiveMembersRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ArchiveMembersRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.ArchiveMembersRequest",
      Syntax.PROTO_3,
      null,
      "api/workspace.proto"
    ) {
      public override fun encodedSize(`value`: ArchiveMembersRequest): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own tag. For ["ab"], that is a one-byte key, a one-byte
        // length and two bytes of text, 4 in total; an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.user_ids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ArchiveMembersRequest) {
        // Each id is written as a separate tag-2 record, one after another in list order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.user_ids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ArchiveMembersRequest) {
        // The reverse writer takes the unknown bytes first, so they land after the ids in the
        // final output.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.user_ids)
      }

      public override fun decode(reader: ProtoReader): ArchiveMembersRequest {
        val user_ids = mutableListOf<String>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // One id is appended per tag-2 record, so ids split by other tags still come back in
            // arrival order.
            2 -> user_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ArchiveMembersRequest(
          user_ids = user_ids,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; user_ids is kept.
      public override fun redact(`value`: ArchiveMembersRequest): ArchiveMembersRequest =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
