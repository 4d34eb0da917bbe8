/*
 * Carries one page of sync data: repeated contacts, conversations and messages under tags 1 to 3,
 * a nextCursor string on tag 4 and a hasMore flag on tag 5. The companion ADAPTER converts it to
 * and from protobuf bytes. The two scalars follow proto3 defaults, so an empty cursor or a false
 * flag is never written and decodes back to that same default. Decoding collects repeated entries
 * in wire order and keeps unrecognised fields as raw bytes. Size, both encoders, decode and redact
 * must list the same five tags to stay consistent.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * The three list parameters go through immutableCopyOf into the properties below, while nextCursor
 * and hasMore are stored as given. Both scalars are OMIT_IDENTITY, so after decoding an empty
 * cursor looks the same as an absent one, and false looks the same as no flag.
 */
class ConversationSyncResponse(
  contacts: List<UserResponse> = emptyList(),
  conversations: List<ConversationResponse> = emptyList(),
  messages: List<MessageResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val nextCursor: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val hasMore: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<ConversationSyncResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.UserResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Tag 1, and like the other two lists, every method below reads this property rather than the
   * constructor argument.
   */
  val contacts: List<UserResponse> = immutableCopyOf("contacts", contacts)

  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.ConversationResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  val conversations: List<ConversationResponse> =
      immutableCopyOf("conversations", conversations)

  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.MessageResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  val messages: List<MessageResponse> = immutableCopyOf("messages", messages)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and the HIDDEN deprecation keeps Kotlin callers from reaching it, so use copy
   * to change individual fields.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    contacts: List<UserResponse> = this.contacts,
    conversations: List<ConversationResponse> = this.conversations,
    messages: List<MessageResponse> = this.messages,
    nextCursor: String = this.nextCursor,
    hasMore: Boolean = this.hasMore,
    unknownFields: UnknownFields = this.unknownFields
  ): ConversationSyncResponse = ConversationSyncResponse(contacts, conversations, messages,
      nextCursor, hasMore, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationSyncResponse) return false
    // Unknown bytes are compared first, so responses with equal fields but different unrecognised
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (contacts != other.contacts) return false
    if (conversations != other.conversations) return false
    if (messages != other.messages) return false
    if (nextCursor != other.nextCursor) return false
    if (hasMore != other.hasMore) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in Message's hashCode field, where 0 means not yet computed. Each of the six parts is
    // folded in as result*37 + next, so reordering these lines changes every hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + contacts.hashCode()
      result = result * 37 + conversations.hashCode()
      result = result * 37 + messages.hashCode()
      result = result * 37 + nextCursor.hashCode()
      result = result * 37 + hasMore.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (contacts.isNotEmpty()) result += """contacts=$contacts"""
    if (conversations.isNotEmpty()) result += """conversations=$conversations"""
    if (messages.isNotEmpty()) result += """messages=$messages"""
    // The two scalars are always printed, even at their defaults, unlike empty lists, which are
    // omitted. The cursor is passed through sanitize before being embedded.
    result += """nextCursor=${sanitize(nextCursor)}"""
    result += """hasMore=$hasMore"""
    return result.joinToString(prefix = "ConversationSyncResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationSyncResponse> = object :
        ProtoAdapter<ConversationSyncResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConversationSyncResponse::class, 
      "type.googleapis.com/ConversationSyncResponse", 
      Syntax.PROTO_3, 
      null, 
      "sync_proto.proto"
    ) {
      public override fun encodedSize(`value`: ConversationSyncResponse): Int {
        var size = value.unknownFields.size
        size += UserResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contacts)
        size += ConversationResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.conversations)
        size += MessageResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.messages)
        // Scalars count only when non-default. A cursor of "abc" adds 1 tag byte, 1 length byte
        // and 3 data bytes, for 5 in total. hasMore set to true adds 2 bytes, one for the tag and
        // one for the value.
        if (value.nextCursor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.nextCursor)
        if (value.hasMore != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasMore)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConversationSyncResponse): Unit {
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contacts)
        ConversationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conversations)
        MessageResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.messages)
        if (value.nextCursor != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nextCursor)
        if (value.hasMore != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasMore)
        // Unknown bytes follow all five known fields, the same position the reverse encoder below
        // gives them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ConversationSyncResponse):
          Unit {
        // The reverse writer builds output from the end, so tags run 5 down to 1 after the unknown
        // bytes to produce the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.hasMore != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasMore)
        if (value.nextCursor != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nextCursor)
        MessageResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.messages)
        ConversationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conversations)
        UserResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contacts)
      }

      public override fun decode(reader: ProtoReader): ConversationSyncResponse {
        // These locals start at the proto3 defaults, so when tag 4 or 5 is missing the decoded
        // value stays empty or false.
        var nextCursor: String = ""
        var hasMore: Boolean = false
        val contacts = mutableListOf<UserResponse>()
        val conversations = mutableListOf<ConversationResponse>()
        val messages = mutableListOf<MessageResponse>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> contacts.add(UserResponse.ADAPTER.decode(reader))
            2 -> conversations.add(ConversationResponse.ADAPTER.decode(reader))
            3 -> messages.add(MessageResponse.ADAPTER.decode(reader))
            // A repeated occurrence of tag 4 or 5 overwrites the earlier value, so the last one on
            // the wire wins.
            4 -> nextCursor = ProtoAdapter.STRING.decode(reader)
            5 -> hasMore = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The token from beginMessage closes this message here and returns every field skipped by
        // readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ConversationSyncResponse(
          contacts = contacts,
          conversations = conversations,
          messages = messages,
          nextCursor = nextCursor,
          hasMore = hasMore,
          unknownFields = unknownFields
        )
      }

      // Only the three lists are redacted, element by element through their own adapters, and
      // unknown bytes are cleared. copy carries nextCursor and hasMore over unchanged.
      public override fun redact(`value`: ConversationSyncResponse): ConversationSyncResponse =
          value.copy(
        contacts = value.contacts.redactElements(UserResponse.ADAPTER),
        conversations = value.conversations.redactElements(ConversationResponse.ADAPTER),
        messages = value.messages.redactElements(MessageResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
