/*
 * Carries an on/off flag and a 32-bit sent time as a proto3 message, and converts it to and from
 * protobuf wire bytes. The companion ADAPTER handles sizing, forward and reverse encoding,
 * decoding and redaction, and the class hands it to Message. A false flag or a zero time is never
 * written. Unrecognized tags are collected into unknownFields, so they survive a decode followed
 * by a re-encode.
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

/**
 * The snake_case properties map to the JSON names isEnabled and sentTimestamp. sent_timestamp uses
 * FIXED32, so any non-zero value costs four value bytes whatever its size, rather than a varint.
 */
public class TrackingCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isEnabled",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val is_enabled: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    jsonName = "sentTimestamp",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val sent_timestamp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; new instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingCommand) return false
    // Retained unknown bytes take part in equality, so messages with identical fields but
    // different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (is_enabled != other.is_enabled) return false
    if (sent_timestamp != other.sent_timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message field, with 0 meaning not yet computed. A message whose
    // real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_enabled.hashCode()
      result = result * 37 + sent_timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_enabled=$is_enabled"""
    result += """sent_timestamp=$sent_timestamp"""
    return result.joinToString(prefix = "TrackingCommand{", separator = ", ", postfix = "}")
  }

  public fun copy(
    is_enabled: Boolean = this.is_enabled,
    sent_timestamp: Int = this.sent_timestamp,
    unknownFields: UnknownFields = this.unknownFields,
  ): TrackingCommand = TrackingCommand(is_enabled, sent_timestamp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingCommand> = object : ProtoAdapter<TrackingCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingCommand::class, 
      "type.googleapis.com/TrackingCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      override fun encodedSize(value: TrackingCommand): Int {
        var size = value.unknownFields.size
        // For example, is_enabled=true and sent_timestamp=5 cost 2 bytes for field 1 (key plus one
        // value byte) and 5 bytes for field 2 (key plus four fixed bytes). That makes 7 bytes,
        // plus any unknown bytes.
        if (value.is_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
        if (value.sent_timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(2,
            value.sent_timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackingCommand) {
        // Defaults are skipped, so an all-default message with no unknown fields encodes to zero
        // bytes, matching encodedSize.
        if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
        if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2,
            value.sent_timestamp)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written in the opposite order to the
      // forward encode. The output is still field 1, then field 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: TrackingCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 2,
            value.sent_timestamp)
        if (value.is_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
      }

      override fun decode(reader: ProtoReader): TrackingCommand {
        var is_enabled: Boolean = false
        var sent_timestamp: Int = 0
        // A repeated tag keeps its last decoded value. Absent tags leave false and 0, which cannot
        // be told apart from values sent explicitly as defaults.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> sent_timestamp = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingCommand(
          is_enabled = is_enabled,
          sent_timestamp = sent_timestamp,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; is_enabled and sent_timestamp are kept as they are.
      override fun redact(value: TrackingCommand): TrackingCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
