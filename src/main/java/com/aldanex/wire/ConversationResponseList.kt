/*
 * Holds a repeated list of ConversationResponse messages and converts it to and from protobuf wire
 * bytes. The class keeps the list plus any unrecognized bytes. Its companion ADAPTER does all
 * sizing, encoding, decoding and redaction, and hands each element to
 * ConversationResponse.ADAPTER. decode builds a new instance from the reader. encode writes the
 * list under tag 1, followed by the preserved unknown bytes. redact returns a copy with every
 * element redacted and the unknown bytes cleared. Instances are not changed after construction,
 * which lets hashCode cache its result.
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

/**
 * The constructor parameter is not itself a property; only the copied list below is kept.
 */
public class ConversationResponseList(
  conversations: List<ConversationResponse> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<ConversationResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.ConversationResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list passed in goes through immutableCopyOf with the field name before it is stored, so the stored
   * list is what equals, hashCode and encoding see.
   */
  public val conversations: List<ConversationResponse> = immutableCopyOf("conversations", conversations)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError, so there is no builder path; Kotlin callers cannot see it and
   * use copy or the constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(conversations: List<ConversationResponse> = this.conversations,
      unknownFields: e2 = this.unknownFields): ConversationResponseList =
      ConversationResponseList(conversations, unknownFields)

  /**
   * unknownFields take part in equality, so two lists with the same conversations but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationResponseList) return false
    if (unknownFields != other.unknownFields) return false
    if (conversations != other.conversations) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on each call. Example: an unknownFields hash of 5 and
    // a list hash of 2 give 5 * 37 + 2 = 187.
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
    // An empty list is left out, so an empty message prints as ConversationResponseList{}.
    if (conversations.isNotEmpty()) result += """conversations=$conversations"""
    return result.joinToString(prefix = "ConversationResponseList{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConversationResponseList> = object :
        ProtoAdapter<ConversationResponseList>(
      Ot.LENGTH_DELIMITED,
      ConversationResponseList::class,
      "type.googleapis.com/ConversationResponseList",
      qq0.PROTO_3,
      null,
      "conversation_proto.proto"
    ) {
      override fun encodedSize(`value`: ConversationResponseList): Int {
        var size = value.unknownFields.size
        // Repeated message elements are not packed, so each element counts its own tag, length
        // prefix and body; an empty list adds 0.
        size += ConversationResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: ConversationResponseList) {
        ConversationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, `value`: ConversationResponseList) {
        // The reverse writer fills the output from the end. Writing unknownFields first therefore
        // puts them after the conversations, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ConversationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
      }

      @Throws(IOException::class)
      override fun decode(reader: l70): ConversationResponseList {
        val conversations = mutableListOf<ConversationResponse>()
        // The token from beginMessage marks where this message starts. It is handed to endMessageAndGetUnknownFields after the loop to
        // collect the bytes of every skipped tag as unknownFields.
        val token = reader.beginMessage()
        while (true) {
          // -1 marks the end of the message
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Each occurrence of tag 1 appends one decoded element, so wire order is kept; any
            // other tag is read past and collected as unknown bytes.
            1 -> conversations.add(ConversationResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ConversationResponseList(
          conversations = conversations,
          unknownFields = unknownFields
        )
      }

      // Redaction goes through redactElements with the element adapter for each conversation and drops all
      // unknown fields.
      override fun redact(`value`: ConversationResponseList): ConversationResponseList =
          value.copy(
        conversations = value.conversations.redactElements(ConversationResponse.ADAPTER),
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
