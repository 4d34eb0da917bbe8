/*
 * Holds a proto3 message with one fixed-width timestamp field and converts it to and from Protocol
 * Buffers bytes. The immutable class keeps the value together with any bytes it did not recognize.
 * The companion ADAPTER does all the wire work. encodedSize, both encode variants and decode all
 * treat a zero timestamp as absent. decode passes the collected unknown bytes back into the
 * constructor, so they survive a decode and re-encode round trip.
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

class AltitudeRequestCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val timestamp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<AltitudeRequestCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin",
  )
  /**
   * This always throws, so a changed value has to be built with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AltitudeRequestCommand) return false
    if (unknownFields != other.unknownFields) return false
    return timestamp == other.timestamp
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call, which gives the same
    // answer each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "AltitudeRequestCommand{", separator = ", ", postfix = "}")
  }

  fun copy(timestamp: Int = this.timestamp, unknownFields: UnknownFields = this.unknownFields):
      AltitudeRequestCommand = AltitudeRequestCommand(timestamp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AltitudeRequestCommand> = object : ProtoAdapter<AltitudeRequestCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      AltitudeRequestCommand::class, 
      "type.googleapis.com/AltitudeRequestCommand", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      override fun encodedSize(value: AltitudeRequestCommand): Int {
        var size = value.unknownFields.size
        // A nonzero timestamp adds 1 tag byte plus 4 fixed bytes, so 5 in total. A zero timestamp
        // adds nothing, so a default message with no unknown fields has an encoded size of 0.
        if (value.timestamp != 0) size += FIXED32.encodedSizeWithTag(1, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AltitudeRequestCommand) {
        if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 1, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits bytes back to front. Writing the unknown fields first places them
      // after the timestamp in the output, which matches the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AltitudeRequestCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0) FIXED32.encodeWithTag(writer, 1, value.timestamp)
      }

      override fun decode(reader: ProtoReader): AltitudeRequestCommand {
        var timestamp = 0
        // Absent tags keep their defaults. If tag 1 appears twice, the later value overwrites the
        // earlier one. Any other tag is copied into the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AltitudeRequestCommand(
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped. The timestamp is carried over unchanged.
      override fun redact(value: AltitudeRequestCommand): AltitudeRequestCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
