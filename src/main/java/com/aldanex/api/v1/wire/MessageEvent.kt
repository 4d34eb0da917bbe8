/*
 * Holds a proto3 event with an optional timestamp and a text content string. The companion ADAPTER
 * does all wire conversion. encodedSize, both encode methods and decode must handle the same
 * fields with the same default-skipping rule: a null timestamp and empty content are left out of
 * the output and restored as defaults on input. Unrecognized tags are kept as unknownFields and
 * written back after the known fields.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.time.Instant
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * INSTANT maps the standard Timestamp message to java.time.Instant. A null value means tag 1 was
 * absent.
 */
public class MessageEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val timestamp: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val content: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MessageEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. Use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageEvent) return false
    // Equality includes unknownFields, so any difference in unrecognized bytes makes two events
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode field, where 0 marks not computed, so a real hash
    // of 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + content.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The timestamp appears only when set, while content always appears, even when empty.
    // unknownFields never appear.
    if (timestamp != null) result += """timestamp=$timestamp"""
    result += """content=${sanitize(content)}"""
    return result.joinToString(prefix = "MessageEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    timestamp: Instant? = this.timestamp,
    content: String = this.content,
    unknownFields: UnknownFields = this.unknownFields,
  ): MessageEvent = MessageEvent(timestamp, content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageEvent> = object : ProtoAdapter<MessageEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageEvent::class, 
      "type.googleapis.com/aldanex.api.v1.wire.MessageEvent", 
      Syntax.PROTO_3, 
      null, "api/event.proto"
    ) {
      override fun encodedSize(value: MessageEvent): Int {
        var size = value.unknownFields.size
        if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.timestamp)
        // Empty content adds nothing, so a default MessageEvent with no unknown fields has size 0
        // and encodes to no bytes.
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MessageEvent) {
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.timestamp)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MessageEvent) {
        writer.writeBytes(value.unknownFields)
        // Reverse writing emits content before timestamp, so the finished buffer reads tag 1 then
        // tag 2, matching the forward encode.
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.timestamp)
      }

      override fun decode(reader: ProtoReader): MessageEvent {
        var timestamp: Instant? = null
        var content: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
            // A later duplicate of either tag replaces the earlier value.
            2 -> content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageEvent(
          timestamp = timestamp,
          content = content,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Passes timestamp through INSTANT's redact, keeps content unchanged and clears
      // unknownFields.
      override fun redact(value: MessageEvent): MessageEvent = value.copy(
        timestamp = value.timestamp?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
