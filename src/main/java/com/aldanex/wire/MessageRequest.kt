/*
 * Defines an immutable proto3 message with three strings, a flag and two optional nested values,
 * together with the ProtoAdapter that sizes, writes, reads and redacts it. Strings are skipped
 * when empty, the flag when false and nested values when null, so decoding restores those defaults
 * for absent tags. Timestamp.ADAPTER and CoordinateDto.ADAPTER handle the nested values at every
 * step, redaction included. Unrecognised tags survive a decode and encode round trip in
 * unknownFields. Each field appears in encodedSize, both encode methods, decode, copy, equals and
 * hashCode, so a new field must be added to all of them.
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

/**
 * Wire protobuf message carrying a message's content within a conversation.
 */
public class MessageRequest(
  /**
   * The id of conversation the request refers to.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  public val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val outgoing: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timestamp: Timestamp? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val content: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.CoordinateDto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val coordinate: CoordinateDto? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 5,
  )
  public val workspace_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MessageRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; instances are built with the constructor or copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first; timestamp and coordinate are compared through their own
   * equals, and two nulls count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (outgoing != other.outgoing) return false
    if (timestamp != other.timestamp) return false
    if (content != other.content) return false
    if (coordinate != other.coordinate) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  /**
   * Computed once and kept in the inherited hashCode field, where 0 means not computed; a null
   * timestamp or coordinate adds 0, the same as a nested value whose own hash is 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + outgoing.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + content.hashCode()
      result = result * 37 + (coordinate?.hashCode() ?: 0)
      result = result * 37 + workspace_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // conversation_id, content and workspace_id go through sanitize so their values are not
    // printed as they are; null timestamp and coordinate are left out of the text entirely.
    result += "conversation_id=${sanitize(conversation_id)}"
    // outgoing is always printed, false included, while encode omits false.
    result += "outgoing=$outgoing"
    if (timestamp != null) result += "timestamp=$timestamp"
    result += "content=${sanitize(content)}"
    if (coordinate != null) result += "coordinate=$coordinate"
    result += "workspace_id=${sanitize(workspace_id)}"
    return result.joinToString(prefix = "MessageRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, unknownFields included; redact uses this to
   * swap only the nested values and unknown fields.
   */
  public fun copy(
    conversation_id: String = this.conversation_id,
    outgoing: Boolean = this.outgoing,
    timestamp: Timestamp? = this.timestamp,
    content: String = this.content,
    coordinate: CoordinateDto? = this.coordinate,
    workspace_id: String = this.workspace_id,
    unknownFields: UnknownFields = this.unknownFields,
  ): MessageRequest = MessageRequest(conversation_id, outgoing, timestamp, content, coordinate, workspace_id,
      unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // The type URL names this message when it is packed into a protobuf Any, and the last argument
    // records the .proto source it belongs to.
    @JvmField
    public val ADAPTER: ProtoAdapter<MessageRequest> = object : ProtoAdapter<MessageRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageRequest::class, 
      "type.googleapis.com/MessageRequest", 
      Syntax.PROTO_3, 
      null,
      "message_proto.proto"
    ) {
      // Strings are sized by their UTF-8 bytes. Example: conversation_id "abc", outgoing true,
      // content "hi" and nothing else gives 5 bytes for tag 1 (tag, length, three bytes), 2 for
      // tag 2 and 4 for tag 4, 11 in all plus any unknown fields.
      public override fun encodedSize(`value`: MessageRequest): Int {
        var size = value.unknownFields.size
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        if (value.outgoing) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.outgoing)
        // timestamp and coordinate are vals, so the null check smart-casts them to non-null for
        // the nested adapters without a local copy.
        if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.timestamp)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
        if (value.coordinate != null) size += CoordinateDto.ADAPTER.encodedSizeWithTag(5, value.coordinate)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.workspace_id)
        return size
      }

      // Fields go out in ascending tag order and unknown fields last, which is the order decode
      // expects no particular version of but round trips keep stable.
      public override fun encode(writer: ProtoWriter, `value`: MessageRequest): Unit {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.outgoing) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.outgoing)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content)
        if (value.coordinate != null) CoordinateDto.ADAPTER.encodeWithTag(writer, 5, value.coordinate)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown fields come first and tags run from 6
      // down to 1 to give the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MessageRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.workspace_id)
        if (value.coordinate != null) CoordinateDto.ADAPTER.encodeWithTag(writer, 5, value.coordinate)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
        if (value.outgoing) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.outgoing)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      // Absent tags keep these defaults, leaving timestamp and coordinate null.
      public override fun decode(reader: ProtoReader): MessageRequest {
        var conversation_id: String = ""
        var outgoing: Boolean = false
        var timestamp: Timestamp? = null
        var content: String = ""
        var coordinate: CoordinateDto? = null
        var workspace_id: String = ""
        // forEachTag reads to the end of this message and returns the bytes readUnknownField kept
        // for tags outside 1 to 6.
        val unknownFields = reader.forEachTag { tag ->  
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> outgoing = ProtoAdapter.BOOL.decode(reader)
            3 -> timestamp = Timestamp.ADAPTER.decode(reader)
            4 -> content = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 3 or 5 replaces the earlier nested value; nothing is merged.
            5 -> coordinate = CoordinateDto.ADAPTER.decode(reader)
            6 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageRequest(
          conversation_id = conversation_id,
          outgoing = outgoing,
          timestamp = timestamp,
          content = content,
          coordinate = coordinate,
          workspace_id = workspace_id,
          unknownFields = unknownFields
        )
      }

      // Strings and the flag pass through unchanged; each non-null nested value is replaced by
      // whatever its own adapter's redact returns, null stays null, and this message's unknown
      // fields are dropped.
      public override fun redact(`value`: MessageRequest): MessageRequest = value.copy(
        timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
        coordinate = value.coordinate?.let(CoordinateDto.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
