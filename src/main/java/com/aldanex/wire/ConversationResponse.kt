/*
 * Holds one conversation record (an id, an optional update time and participant and workspace
 * strings) as an immutable proto3 message, and pairs it with the ADAPTER that turns it into bytes
 * and back. Encoding walks the fields in tag order, skips empty strings and a null updated_date,
 * and adds any unknown fields kept from decoding. Decoding fills locals with those same defaults
 * and builds a new instance once every tag is read. equals and hashCode cover the same fields plus
 * unknownFields, and hashCode caches its result in the base Message. copy and redact return new
 * instances instead of changing one.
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

/**
 * Each property is left off the wire when it equals its default (OMIT_IDENTITY), so an empty
 * string and an absent field decode to the same value, and jsonName gives the camelCase key used
 * for JSON. The unknownFields argument holds the bytes of tags this class does not declare, so
 * they survive a decode followed by a re-encode.
 */
class ConversationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "updatedDate",
    schemaIndex = 1,
  )
  val updated_date: Timestamp? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantId",
    schemaIndex = 2,
  )
  val participant_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantEmail",
    schemaIndex = 3,
  )
  val participant_email: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantFullName",
    schemaIndex = 4,
  )
  val participant_full_name: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantPhone",
    schemaIndex = 5,
  )
  val participant_phone: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 6,
  )
  val workspace_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantIdentityId",
    schemaIndex = 7,
  )
  val participant_identity_id: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantUsername",
    schemaIndex = 8,
  )
  val participant_username: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ConversationResponse, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers and always throws AssertionError, so instances are changed through
  // copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns a new instance with the given arguments replaced and every other value carried over,
  // unknownFields included. The parameter for updated_date is named timestamp, so callers must
  // write timestamp = ..., as redact does.
  fun copy(
    id: String = this.id,
    timestamp: Timestamp? = this.updated_date,
    participant_id: String = this.participant_id,
    participant_email: String = this.participant_email,
    participant_full_name: String = this.participant_full_name,
    participant_phone: String = this.participant_phone,
    workspace_id: String = this.workspace_id,
    participant_identity_id: String = this.participant_identity_id,
    participant_username: String = this.participant_username,
    unknownFields: UnknownFields = this.unknownFields,
  ): ConversationResponse = ConversationResponse(id, timestamp, participant_id, participant_email, participant_full_name,
      participant_phone, workspace_id, participant_identity_id, participant_username, unknownFields)

  // Two messages are equal only when their unknown field bytes and all nine declared fields match.
  // updated_date is compared through Timestamp's own equals, and two null values count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (updated_date != other.updated_date) return false
    if (participant_id != other.participant_id) return false
    if (participant_email != other.participant_email) return false
    if (participant_full_name != other.participant_full_name) return false
    if (participant_phone != other.participant_phone) return false
    if (workspace_id != other.workspace_id) return false
    if (participant_identity_id != other.participant_identity_id) return false
    if (participant_username != other.participant_username) return false
    return true
  }

  // super.hashCode stays 0 until the first call, so the value is computed once and then reused,
  // while a result that comes out as 0 is recomputed on every call. Each step multiplies by 37
  // before adding the next field, so order matters: with u as the unknown-field hash and fields a
  // then b, the result is (u*37 + a)*37 + b. A null updated_date adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (updated_date?.hashCode() ?: 0)
      result = result * 37 + participant_id.hashCode()
      result = result * 37 + participant_email.hashCode()
      result = result * 37 + participant_full_name.hashCode()
      result = result * 37 + participant_phone.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + participant_identity_id.hashCode()
      result = result * 37 + participant_username.hashCode()
      super.hashCode = result
    }
    return result
  }

  // String fields are passed through sanitize before being shown. updated_date is left out
  // entirely when null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    // updated_date relies on Timestamp's own toString rather than sanitize.
    if (updated_date != null) result += """updated_date=$updated_date"""
    result += """participant_id=${sanitize(participant_id)}"""
    result += """participant_email=${sanitize(participant_email)}"""
    result += """participant_full_name=${sanitize(participant_full_name)}"""
    result += """participant_phone=${sanitize(participant_phone)}"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """participant_identity_id=${sanitize(participant_identity_id)}"""
    result += """participant_username=${sanitize(participant_username)}"""
    // Entries are joined with ", " inside ConversationResponse{...}. An absent updated_date leaves
    // no entry, while an empty string field still gets one.
    return result.joinToString(prefix = "ConversationResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * One adapter shared by every instance and passed to the Message constructor above.
     * LENGTH_DELIMITED means the message is written as a length-prefixed blob when nested, the
     * type URL names it when packed in a google.protobuf.Any, PROTO_3 selects the omit-defaults
     * rules, null means there is no identity instance, and the last argument names the .proto
     * source.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConversationResponse> = object :
        ProtoAdapter<ConversationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConversationResponse::class, 
      "type.googleapis.com/ConversationResponse", 
      Syntax.PROTO_3, 
      null, 
      "conversation_proto.proto"
    ) {
      // Must count exactly the bytes that encode writes, so it applies the same skip rules and
      // includes unknownFields. For id = "ab" at tag 1, the key takes one byte (1 shl 3 or 2 =
      // 10), the length one byte and the text two, which adds 4.
      override fun encodedSize(value: ConversationResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.updated_date != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(2, value.updated_date)
        if (value.participant_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.participant_id)
        if (value.participant_email != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.participant_email)
        if (value.participant_full_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.participant_full_name)
        if (value.participant_phone != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.participant_phone)
        if (value.workspace_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.workspace_id)
        if (value.participant_identity_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.participant_identity_id)
        if (value.participant_username != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.participant_username)
        return size
      }

      // Writes the fields in ascending tag order, then appends the unknown-field bytes at the end.
      // Its conditions match encodedSize, so an empty string or a null updated_date writes
      // nothing.
      override fun encode(writer: ProtoWriter, value: ConversationResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.updated_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 2,
            value.updated_date)
        if (value.participant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.participant_id)
        if (value.participant_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.participant_email)
        if (value.participant_full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.participant_full_name)
        if (value.participant_phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.participant_phone)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.workspace_id)
        if (value.participant_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.participant_identity_id)
        if (value.participant_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.participant_username)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the calls run in the opposite order:
      // unknown fields first, then tag 9 down to tag 1. The finished bytes match the layout of the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: ConversationResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.participant_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.participant_username)
        if (value.participant_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.participant_identity_id)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.workspace_id)
        if (value.participant_phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.participant_phone)
        if (value.participant_full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.participant_full_name)
        if (value.participant_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.participant_email)
        if (value.participant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.participant_id)
        if (value.updated_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 2,
            value.updated_date)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the proto3 defaults, so a tag missing from the input leaves "" or
      // null. Each tag assigns its own local, so a repeated string tag keeps the last value read.
      override fun decode(reader: ProtoReader): ConversationResponse {
        var id: String = ""
        var updated_date: Timestamp? = null
        var participant_id: String = ""
        var participant_email: String = ""
        var participant_full_name: String = ""
        var participant_phone: String = ""
        var workspace_id: String = ""
        var participant_identity_id: String = ""
        var participant_username: String = ""
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // gathered for tags outside 1 to 9. Those bytes become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> updated_date = Timestamp.ADAPTER.decode(reader)
            3 -> participant_id = ProtoAdapter.STRING.decode(reader)
            4 -> participant_email = ProtoAdapter.STRING.decode(reader)
            5 -> participant_full_name = ProtoAdapter.STRING.decode(reader)
            6 -> participant_phone = ProtoAdapter.STRING.decode(reader)
            7 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            8 -> participant_identity_id = ProtoAdapter.STRING.decode(reader)
            9 -> participant_username = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConversationResponse(
          id = id,
          updated_date = updated_date,
          participant_id = participant_id,
          participant_email = participant_email,
          participant_full_name = participant_full_name,
          participant_phone = participant_phone,
          workspace_id = workspace_id,
          participant_identity_id = participant_identity_id,
          participant_username = participant_username,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown field bytes and passes a present updated_date through Timestamp's
      // redact. The string fields are copied unchanged, because none of them is marked as
      // redacted.
      override fun redact(value: ConversationResponse): ConversationResponse = value.copy(
        timestamp = value.updated_date?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
