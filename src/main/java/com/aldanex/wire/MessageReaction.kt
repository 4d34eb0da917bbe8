/*
 * Defines an immutable proto3 message holding two 32-bit fixed-width timestamps and an unsigned
 * 64-bit user id, together with the ProtoAdapter that sizes, writes, reads and redacts it. The
 * adapter skips any field equal to 0 or 0L, so decoding gives those defaults back for absent tags.
 * Unrecognised tags are kept in unknownFields, which encode writes after the known fields.
 * encodedSize must match byte for byte what either encode writes, so a new field belongs in
 * encodedSize, both encode methods, decode and copy.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel

/**
 * Wire protobuf message holding a reaction to another message.
 */
public class MessageReaction(
  /**
   * Timestamp of this reaction.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val timestamp: Int = 0,
  /**
   * Timestamp of the message to which reaction is applied.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "messageTimestamp",
    schemaIndex = 1,
  )
  public val message_timestamp: Int = 0,
  /**
   * Id of the user to which the reacted message belongs.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "messageUserId",
    schemaIndex = 2,
  )
  public val message_user_id: Long = 0L,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MessageReaction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; instances come from the constructor or copy instead of a
   * builder.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part, so two reactions with equal fields but different preserved unknown
   * bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageReaction) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (message_timestamp != other.message_timestamp) return false
    if (message_user_id != other.message_user_id) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
   * combination that happens to come out as 0 is recomputed on each call; multiplying by 37 before
   * each addition makes field order matter.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + message_timestamp.hashCode()
      result = result * 37 + message_user_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // All three values are printed even when zero, although encode leaves zero values out.
    result += "timestamp=$timestamp"
    result += "message_timestamp=$message_timestamp"
    result += "message_user_id=$message_user_id"
    return result.joinToString(prefix = "MessageReaction{", separator = ", ", postfix = "}")
  }

  /**
   * Every omitted argument keeps this instance's value, unknownFields included; redact overrides
   * only that one.
   */
  public fun copy(
    timestamp: Int = this.timestamp,
    message_timestamp: Int = this.message_timestamp,
    message_user_id: Long = this.message_user_id,
    unknownFields: UnknownFields = this.unknownFields,
  ): MessageReaction = MessageReaction(timestamp, message_timestamp, message_user_id, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<MessageReaction> = object : ProtoAdapter<MessageReaction>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageReaction::class, 
      "type.googleapis.com/MessageReaction", 
      Syntax.PROTO_3, 
      null,
      "message_reaction_proto.proto"
    ) {
      // Example: timestamp 100, message_timestamp 0, user id 300 and no unknown fields gives 5
      // bytes for tag 1 (one tag byte plus four fixed bytes), nothing for tag 2 and 3 bytes for
      // tag 3 (one tag byte plus a two-byte varint), 8 in all; a negative user id counts as
      // unsigned and takes a ten-byte varint.
      public override fun encodedSize(`value`: MessageReaction): Int {
        var size = value.unknownFields.size
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(1, value.timestamp)
        if (value.message_timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.message_timestamp)
        if (value.message_user_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.message_user_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MessageReaction): Unit {
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.timestamp)
        if (value.message_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.message_timestamp)
        if (value.message_user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.message_user_id)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so writing unknown fields first and tags
      // in descending order yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MessageReaction): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.message_user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.message_user_id)
        if (value.message_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.message_timestamp)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.timestamp)
      }

      // Absent tags keep these defaults; if a tag repeats, the last value read wins.
      public override fun decode(reader: ProtoReader): MessageReaction {
        var timestamp: Int = 0
        var message_timestamp: Int = 0
        var message_user_id: Long = 0L
        // forEachTag reads to the end of this message and returns the bytes readUnknownField
        // captured for tags other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->  
          when (tag) {
            1 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            2 -> message_timestamp = ProtoAdapter.FIXED32.decode(reader)
            3 -> message_user_id = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageReaction(
          timestamp = timestamp,
          message_timestamp = message_timestamp,
          message_user_id = message_user_id,
          unknownFields = unknownFields
        )
      }

      // No field here is handled as sensitive, so redaction only drops the preserved unknown
      // fields.
      public override fun redact(`value`: MessageReaction): MessageReaction = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
