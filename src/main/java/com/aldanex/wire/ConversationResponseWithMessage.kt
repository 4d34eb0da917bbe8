/*
 * Pairs an optional ConversationResponse with an optional MessageResponse and converts the pair to
 * and from protobuf wire bytes. Both fields are nullable, and null means the field is absent:
 * encodedSize and both encode methods skip it, toString omits it, and hashCode counts it as 0. The
 * companion ADAPTER reads tags 1 and 2 into the fields and keeps any other tag as unknown bytes.
 * It hands each nested message to that type's own ADAPTER. redact redacts each present field
 * through those same adapters and clears the unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding as Ot
import com.squareup.wire.ProtoReader as l70
import com.squareup.wire.Syntax as qq0
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException

/**
 * Both fields use the OMIT_IDENTITY label, with null as their unset state. The jsonName on
 * most_recent_message makes its JSON key mostRecentMessage.
 */
public class ConversationResponseWithMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.ConversationResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val conversation: ConversationResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.MessageResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mostRecentMessage",
    schemaIndex = 1,
  )
  public val most_recent_message: MessageResponse? = null,
  unknownFields: e2 = e2.EMPTY,
) : Message<ConversationResponseWithMessage, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError; it is hidden from Kotlin, where copy or the constructor
   * builds a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps its current value, so copy(conversation = null) drops only the
   * first field and keeps the message and the unknown bytes.
   */
  public fun copy(conversation: ConversationResponse? = this.conversation,
      most_recent_message: MessageResponse? = this.most_recent_message, unknownFields: e2
      = this.unknownFields): ConversationResponseWithMessage = ConversationResponseWithMessage(conversation,
      most_recent_message, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationResponseWithMessage) return false
    // Unknown bytes count toward equality along with both fields; nested messages are compared
    // with their own equals.
    if (unknownFields != other.unknownFields) return false
    if (conversation != other.conversation) return false
    if (most_recent_message != other.most_recent_message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields count as 0, and the result is cached like the list messages. Example: an
      // unknownFields hash of 5, a null conversation and a message hash of 3 give (5 * 37 + 0) *
      // 37 + 3 = 6848.
      result = result * 37 + (conversation?.hashCode() ?: 0)
      result = result * 37 + (most_recent_message?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (conversation != null) result += """conversation=$conversation"""
    if (most_recent_message != null) result += """most_recent_message=$most_recent_message"""
    return result.joinToString(prefix = "ConversationResponseWithMessage{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationResponseWithMessage> = object :
        ProtoAdapter<ConversationResponseWithMessage>(
      Ot.LENGTH_DELIMITED, 
      ConversationResponseWithMessage::class, 
      "type.googleapis.com/ConversationResponseWithMessage", 
      qq0.PROTO_3, 
      null, 
      "conversation_proto.proto"
    ) {
      override fun encodedSize(`value`: ConversationResponseWithMessage): Int {
        var size = value.unknownFields.size
        // Each present field adds its tag, length prefix and nested body. With both fields null,
        // only the unknown bytes are counted.
        if (value.conversation != null) size += ConversationResponse.ADAPTER.encodedSizeWithTag(
            1, value.conversation)
        if (value.most_recent_message != null) size +=
            MessageResponse.ADAPTER.encodedSizeWithTag(2, value.most_recent_message)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: ConversationResponseWithMessage) {
        if (value.conversation != null) ConversationResponse.ADAPTER.encodeWithTag(writer, 1,
            value.conversation)
        if (value.most_recent_message != null) MessageResponse.ADAPTER.encodeWithTag(writer, 2,
            value.most_recent_message)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: ConversationResponseWithMessage) {
        // The writer fills the output from the end, so writing unknownFields, then tag 2, then tag
        // 1 makes the output read tag 1, tag 2, then the unknown bytes, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.most_recent_message != null) MessageResponse.ADAPTER.encodeWithTag(writer, 2,
            value.most_recent_message)
        if (value.conversation != null) ConversationResponse.ADAPTER.encodeWithTag(writer, 1,
            value.conversation)
      }

      @Throws(IOException::class)
      override fun decode(reader: l70): ConversationResponseWithMessage {
        var conversation: ConversationResponse? = null
        var mostRecentMessage: MessageResponse? = null
        val token = reader.beginMessage()
        while (true) {
          // -1 marks the end of the message
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 occurs more than once, each decode replaces the earlier value, so the last
            // one read is kept; tag 2 works the same way.
            1 -> conversation = ConversationResponse.ADAPTER.decode(reader)
            2 -> mostRecentMessage = MessageResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ConversationResponseWithMessage(
          conversation = conversation,
          most_recent_message = mostRecentMessage,
          unknownFields = unknownFields
        )
      }

      // let calls redact only on non-null fields, so absent fields stay null in the copy.
      override fun redact(`value`: ConversationResponseWithMessage): ConversationResponseWithMessage =
          value.copy(
        conversation = value.conversation?.let(ConversationResponse.ADAPTER::redact),
        most_recent_message = value.most_recent_message?.let(MessageResponse.ADAPTER::redact),
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
