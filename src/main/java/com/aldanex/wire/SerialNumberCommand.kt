/*
 * Wraps a single serial string as a proto3 message under tag 1 and converts it to and from bytes
 * through the companion ADAPTER. An empty serial is never written, so an empty message decodes
 * back to serial "". Any other tags read from input are kept in unknownFields and appended again
 * on re-encode.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

public class SerialNumberCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val serial: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SerialNumberCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws. Instances are built with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality compares the retained unknown bytes as well as the serial.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SerialNumberCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (serial != other.serial) return false
    return true
  }

  /**
   * The hash is cached in the base hashCode slot with 0 meaning "unset", so a computed hash of 0
   * is rebuilt on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serial.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """serial=${sanitize(serial)}"""
    return result.joinToString(prefix = "SerialNumberCommand{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps the current value, so unknown bytes carry over unless replaced.
   */
  public fun copy(serial: String = this.serial, unknownFields: ByteString = this.unknownFields):
      SerialNumberCommand = SerialNumberCommand(serial, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SerialNumberCommand> = object :
        ProtoAdapter<SerialNumberCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      SerialNumberCommand::class, 
      "type.googleapis.com/SerialNumberCommand", 
      PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      // A serial of "abc" adds 5 bytes: one key byte, one length byte and three content bytes.
      // This total must equal what encode writes.
      override fun encodedSize(`value`: SerialNumberCommand): Int {
        var size = value.unknownFields.size
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SerialNumberCommand) {
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first here in
      // order to land after the serial in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: SerialNumberCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
      }

      override fun decode(reader: ProtoReader): SerialNumberCommand {
        var serial: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read is kept.
            1 -> serial = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SerialNumberCommand(
          serial = serial,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the serial is kept as it is.
      override fun redact(`value`: SerialNumberCommand): SerialNumberCommand = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
