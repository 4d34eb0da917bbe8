/*
 * Holds a proto3 time value as a whole-second count plus a nanosecond part, and converts it to and
 * from protobuf wire bytes. The companion ADAPTER does all sizing, encoding, decoding and
 * redaction, and the class hands it to Message. Fields equal to zero are left off the wire. Tags
 * the decoder does not know are kept as raw bytes in unknownFields, so they are written back out
 * when the value is encoded again.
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

public class Timestamp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val seconds: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val nanos: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<Timestamp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so the constructor or copy is the only way to get a changed value. The hidden
   * deprecation keeps the method out of Kotlin callers' reach.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Timestamp) return false
    // Unknown fields count toward equality, so two values with the same seconds and nanos but
    // different retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (seconds != other.seconds) return false
    if (nanos != other.nanos) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message field, and 0 means not yet computed. A value whose real
    // hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seconds.hashCode()
      result = result * 37 + nanos.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seconds=$seconds"""
    result += """nanos=$nanos"""
    return result.joinToString(prefix = "Timestamp{", separator = ", ", postfix = "}")
  }

  public fun copy(
    seconds: Long = this.seconds,
    nanos: Int = this.nanos,
    unknownFields: UnknownFields = this.unknownFields,
  ): Timestamp = Timestamp(seconds, nanos, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Timestamp> = object : ProtoAdapter<Timestamp>(
      FieldEncoding.LENGTH_DELIMITED, 
      Timestamp::class, 
      "type.googleapis.com/Timestamp", 
      Syntax.PROTO_3, 
      null, 
      "timestamp_proto.proto"
    ) {
      override fun encodedSize(value: Timestamp): Int {
        var size = value.unknownFields.size
        // Zero is skipped to match OMIT_IDENTITY. For example, seconds=1 and nanos=0 cost one key
        // byte plus one varint byte, for a size of 2.
        if (value.seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seconds)
        if (value.nanos != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.nanos)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Timestamp) {
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seconds)
        if (value.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.nanos)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills back to front, so writing unknown bytes first and seconds last yields
      // the same order as the forward encode: field 1, field 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: Timestamp) {
        writer.writeBytes(value.unknownFields)
        if (value.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.nanos)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seconds)
      }

      override fun decode(reader: ProtoReader): Timestamp {
        var seconds: Long = 0L
        var nanos: Int = 0
        // If a tag appears more than once, its last value wins. Tags that never appear keep the
        // zero defaults.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seconds = ProtoAdapter.INT64.decode(reader)
            2 -> nanos = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Timestamp(
          seconds = seconds,
          nanos = nanos,
          unknownFields = unknownFields
        )
      }

      // Only the retained unknown bytes are dropped; seconds and nanos are kept.
      override fun redact(value: Timestamp): Timestamp = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
