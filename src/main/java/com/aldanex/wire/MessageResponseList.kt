/*
 * Holds a repeated list of MessageResponse entries and converts it to and from protobuf bytes
 * through the companion ADAPTER. Decoding collects each field-1 entry into a list and keeps
 * unrecognized fields as raw bytes. The constructor stores an immutable copy of that list.
 * Encoding writes the entries back, followed by the preserved bytes. Equality, hashing and
 * redaction all take both the list and the unknown fields into account.
 */
package com.aldanex.wire

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.io.IOException

/**
 * Wraps a list of [MessageResponse] entries.
 */
public class MessageResponseList(
  messages: List<MessageResponse> = emptyList(),
  @NotNull
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MessageResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.MessageResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is copied into an unmodifiable one, so changing the caller's list later does not
   * alter this message.
   */
  public val messages: List<MessageResponse> = immutableCopyOf("messages", messages)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageResponseList> = object : ProtoAdapter<MessageResponseList>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageResponseList::class, 
      "type.googleapis.com/MessageResponseList", 
      Syntax.PROTO_3, 
      null, 
      "message_proto.proto"
    ) {
      // Each element costs its own tag, length prefix and body. For example, two entries with
      // 3-byte bodies give (1 + 1 + 3) * 2 = 10 bytes, plus the size of the unknown fields.
      override fun encodedSize(@NotNull `value`: MessageResponseList): Int {
        var size = value.unknownFields.size
        size += MessageResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
        return size
      }

      @Throws(IOException::class)
      override fun encode(
        @NotNull writer: ProtoWriter,
        @NotNull `value`: MessageResponseList,
      ) {
        // Entries are written in list order, each under tag 1, and the unknown fields are appended
        // after them.
        MessageResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(
        @NotNull writer: ReverseProtoWriter,
        @NotNull `value`: MessageResponseList,
      ) {
        // The reverse writer fills its buffer from the end, so the unknown fields go first here
        // and still land after the entries in the output.
        writer.writeBytes(value.unknownFields)
        MessageResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages)
      }

      @Throws(IOException::class)
      override fun decode(@NotNull reader: ProtoReader): MessageResponseList {
        val messages = mutableListOf<MessageResponse>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the enclosing message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            // Every occurrence of tag 1 appends one element, so repeated or split entries
            // accumulate in wire order.
            1 -> messages.add(MessageResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Everything skipped by readUnknownField is returned here as bytes, so fields outside this
        // schema survive a decode and re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return MessageResponseList(messages, unknownFields)
      }

      // Each entry is redacted by MessageResponse's own adapter, and the unknown fields are
      // dropped.
      override fun redact(@NotNull `value`: MessageResponseList): MessageResponseList = value.copy(
        messages = value.messages.redactElements(MessageResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, because this class offers copy instead of a builder.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    messages: List<MessageResponse> = this.messages,
    @NotNull
    unknownFields: UnknownFields = this.unknownFields,
  ): MessageResponseList = MessageResponseList(messages, unknownFields)

  public override fun equals(@Nullable other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageResponseList) return false
    // Two lists with the same entries but different unknown bytes are not equal.
    if (this.unknownFields != other.unknownFields) return false
    if (this.messages != other.messages) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a value that really
    // hashes to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + messages.hashCode()
      super.hashCode = result
    }
    return result
  }

  @NotNull
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just MessageResponseList{}.
    if (messages.isNotEmpty()) result += """messages=$messages"""
    return result.joinToString(prefix = "MessageResponseList{", separator = ", ", postfix = "}")
  }
}
