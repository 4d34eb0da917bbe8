/*
 * Holds a proto3 message pairing a timestamp with a signed altitude, and converts it to and from
 * Protocol Buffers bytes. Each field is written only when nonzero, and the size, both encoders and
 * the decoder must keep that same rule and tag order. Unrecognized tags are kept as raw bytes.
 * They are compared in equals, folded into the hash, and written after the known fields.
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
 * The timestamp always takes 4 bytes on the wire. The altitude uses zigzag varint encoding, so
 * small negative values stay short instead of taking the full width a plain varint needs for
 * negatives.
 */
class AltitudeUpdateCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val timestamp: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val altitude: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<AltitudeUpdateCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin",
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AltitudeUpdateCommand) return false
    // Two messages with equal fields still differ if their preserved unknown bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    return altitude == other.altitude
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + altitude.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """altitude=$altitude"""
    return result.joinToString(prefix = "AltitudeUpdateCommand{", separator = ", ", postfix = "}")
  }

  fun copy(
    timestamp: Int = this.timestamp,
    altitude: Int = this.altitude,
    unknownFields: UnknownFields = this.unknownFields,
  ): AltitudeUpdateCommand = AltitudeUpdateCommand(timestamp, altitude, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AltitudeUpdateCommand> = object : ProtoAdapter<AltitudeUpdateCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      AltitudeUpdateCommand::class, 
      "type.googleapis.com/AltitudeUpdateCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      override fun encodedSize(value: AltitudeUpdateCommand): Int {
        var size = value.unknownFields.size
        if (value.timestamp != 0) size += FIXED32.encodedSizeWithTag(1, value.timestamp)
        // Zigzag maps -1 to 1, which is one varint byte plus one tag byte, so 2 bytes. It maps 64
        // to 128, which needs two varint bytes, so 3 bytes.
        if (value.altitude != 0) size += SINT32.encodedSizeWithTag(2, value.altitude)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AltitudeUpdateCommand) {
        if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 1, value.timestamp)
        if (value.altitude != 0) SINT32.encodeWithTag(writer, 2, value.altitude)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order here because the reverse writer flips them. The output
      // then reads tag 1, tag 2, unknown bytes, the same as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AltitudeUpdateCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.altitude != 0) SINT32.encodeWithTag(writer, 2, value.altitude)
        if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 1, value.timestamp)
      }

      override fun decode(reader: ProtoReader): AltitudeUpdateCommand {
        var timestamp = 0
        var altitude = 0
        // A field missing from the input stays 0, which matches what the encoder omits. Any tag
        // other than 1 or 2 is kept verbatim in the unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = FIXED32.decode(reader)
            2 -> altitude = SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AltitudeUpdateCommand(
          timestamp = timestamp,
          altitude = altitude,
          unknownFields = unknownFields
        )
      }

      // The result keeps timestamp and altitude and only clears the unknown fields.
      override fun redact(value: AltitudeUpdateCommand): AltitudeUpdateCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
