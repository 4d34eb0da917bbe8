/*
 * Holds a repeated list of ConversationResponseWithMessage entries and converts it to and from
 * protobuf wire bytes. The list is copied once at construction and is not changed afterwards,
 * which lets hashCode cache its value. The companion ADAPTER writes every entry under tag 1
 * through ConversationResponseWithMessage.ADAPTER, followed by the preserved unknown bytes. decode
 * collects tag 1 entries in order and keeps all other tags as unknown bytes. redact redacts each
 * entry with the element adapter and clears the unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException

public class ConversationResponseWithMessageList(
  conversations: List<ConversationResponseWithMessage> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<ConversationResponseWithMessageList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter =
        "com.aldanex.wire.ConversationResponseWithMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Like the other list messages, the incoming list is passed through immutableCopyOf under the name
   * "conversations" before being stored.
   */
  public val conversations: List<ConversationResponseWithMessage> =
      immutableCopyOf("conversations", conversations)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; Kotlin callers cannot see it and use copy or the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * copy goes through the constructor, so a passed-in list is copied again before it is stored.
   */
  public fun copy(conversations: List<ConversationResponseWithMessage> = this.conversations,
      unknownFields: e2 = this.unknownFields): ConversationResponseWithMessageList =
      ConversationResponseWithMessageList(conversations, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationResponseWithMessageList) return false
    // Equality includes unknownFields, so identical lists with different unrecognized bytes
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (conversations != other.conversations) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where 0 means not computed yet.
    // Example: an unknownFields hash of 4 and a list hash of 10 give 4 * 37 + 10 = 158.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversations.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-empty list is shown, so an empty instance prints
    // ConversationResponseWithMessageList{}.
    if (conversations.isNotEmpty()) result += """conversations=$conversations"""
    return result.joinToString(prefix = "ConversationResponseWithMessageList{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationResponseWithMessageList> = object :
        ProtoAdapter<ConversationResponseWithMessageList>(
      Ot.LENGTH_DELIMITED,
      ConversationResponseWithMessageList::class,
      "type.googleapis.com/ConversationResponseWithMessageList",
      qq0.PROTO_3,
      null,
      "conversation_proto.proto"
    ) {
      override fun encodedSize(`value`: ConversationResponseWithMessageList): Int {
        var size = value.unknownFields.size
        // Each entry is sized with its own tag and length prefix. An empty list adds nothing,
        // which leaves only the unknown bytes.
        size += ConversationResponseWithMessage.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.conversations)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: ConversationResponseWithMessageList) {
        ConversationResponseWithMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.conversations)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: ConversationResponseWithMessageList)
          {
        // The unknown bytes go first here because this writer fills the output from the end; that
        // leaves them after the entries, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ConversationResponseWithMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.conversations)
      }

      @Throws(IOException::class)
      override fun decode(reader: l70): ConversationResponseWithMessageList {
        val conversations = mutableListOf<ConversationResponseWithMessage>()
        val token = reader.beginMessage()
        while (true) {
          // -1 marks the end of the message
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Every tag 1 adds one decoded entry in wire order; a stream with no tag 1 yields an
            // empty list.
            1 -> conversations.add(ConversationResponseWithMessage.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ConversationResponseWithMessageList(
          conversations = conversations,
          unknownFields = unknownFields
        )
      }

      // Each entry is redacted through ConversationResponseWithMessage.ADAPTER, which also redacts
      // that entry's nested fields, and the outer unknown bytes are dropped.
      override fun redact(`value`: ConversationResponseWithMessageList):
          ConversationResponseWithMessageList = value.copy(
        conversations = value.conversations.redactElements(ConversationResponseWithMessage.ADAPTER),
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
