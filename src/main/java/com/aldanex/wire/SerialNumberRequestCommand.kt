/*
 * Holds a proto3 message with one string field under tag 1, and keeps any unrecognised wire bytes
 * so they survive a decode and re-encode. Instances are immutable, and the companion ADAPTER does
 * all binary work. encodedSize and both encode methods emit the field only when it is non-empty
 * and add the preserved bytes, decode rebuilds an instance from a ProtoReader, and redact clears
 * the preserved bytes. equals, hashCode and toString all work on the same two pieces of state.
 */
package com.aldanex.wire

import okio.ByteString as e2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

public class SerialNumberRequestCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val imei: String = "",
  unknownFields: e2 = e2.EMPTY,
) : Message<SerialNumberRequestCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers change values through copy instead; calling this throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(imei: String = this.imei, unknownFields: e2 = this.unknownFields): SerialNumberRequestCommand =
      SerialNumberRequestCommand(imei, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SerialNumberRequestCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (imei != other.imei) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + imei.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """imei=${sanitize(imei)}"""
    return result.joinToString(prefix = "SerialNumberRequestCommand{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SerialNumberRequestCommand> = object : ProtoAdapter<SerialNumberRequestCommand>(
      FieldEncoding.LENGTH_DELIMITED,
      SerialNumberRequestCommand::class,
      "type.googleapis.com/SerialNumberRequestCommand",
      Syntax.PROTO_3,
      null,
      "command_proto.proto"
    ) {
      override fun encodedSize(`value`: SerialNumberRequestCommand): Int {
        var size = value.unknownFields.size
        // An empty string is the proto3 default and is left out. For example, imei "ab" adds 1 tag
        // byte, 1 length byte and 2 data bytes, 4 in all.
        if (value.imei != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SerialNumberRequestCommand) {
        if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the preserved bytes are written first
      // and the field second, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SerialNumberRequestCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei)
      }

      override fun decode(reader: ProtoReader): SerialNumberRequestCommand {
        var imei: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the last value wins; any other tag is kept as an
            // unknown field rather than dropped.
            1 -> imei = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SerialNumberRequestCommand(
          imei = imei,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only the unknown bytes are removed, and imei is carried over unchanged.
      override fun redact(`value`: SerialNumberRequestCommand): SerialNumberRequestCommand = value.copy(
        unknownFields = e2.EMPTY
      )
    }
  }
}
