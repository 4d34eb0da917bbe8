/*
 * Holds six signed integer deltas and converts them to and from protobuf wire format through the
 * ADAPTER in the companion. Each delta is a proto3 sint32 field with tags 1 to 6. A zero value is
 * never written, and a missing tag decodes back to zero, so zero and absent mean the same.
 * Decoding keeps tags it does not know as unknownFields, and both encode paths write those bytes
 * back, so they survive a decode-encode round trip. equals and hashCode cover unknownFields as
 * well as the deltas, while toString shows only the deltas.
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
 * With every constructor default the message is all zeros with no unknown fields, and it encodes
 * to zero bytes.
 */
class TrackingLocationDelta(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val longitudeDelta: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val latitudeDelta: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val timestampDelta: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val altitudeDelta: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val speedOverGroundDelta: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    public val courseOverGroundDelta: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingLocationDelta, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Any call throws AssertionError, and the HIDDEN deprecation keeps it out of Kotlin source, so
     * copy is the way to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    longitudeDelta: Int = this.longitudeDelta,
    latitudeDelta: Int = this.latitudeDelta,
    timestampDelta: Int = this.timestampDelta,
    altitudeDelta: Int = this.altitudeDelta,
    speedOverGroundDelta: Int = this.speedOverGroundDelta,
    courseOverGroundDelta: Int = this.courseOverGroundDelta,
    unknownFields: UnknownFields = this.unknownFields,
  ): TrackingLocationDelta = TrackingLocationDelta(longitudeDelta, latitudeDelta, timestampDelta,
      altitudeDelta, speedOverGroundDelta, courseOverGroundDelta, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingLocationDelta) return false
    // Two messages with equal deltas but different extra tags read from the wire are not equal.
    if (unknownFields != other.unknownFields) return false
    if (longitudeDelta != other.longitudeDelta) return false
    if (latitudeDelta != other.latitudeDelta) return false
    if (timestampDelta != other.timestampDelta) return false
    if (altitudeDelta != other.altitudeDelta) return false
    if (speedOverGroundDelta != other.speedOverGroundDelta) return false
    if (courseOverGroundDelta != other.courseOverGroundDelta) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached field from Message and is 0 until first computed; a result that
    // really is 0 is recomputed on every call, which gives the same value because every field is
    // immutable.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each field is folded in with multiplier 37, and Int.hashCode is the value itself, so with
    // unknownFields hash h and longitudeDelta 5 the running result becomes h*37+5.
    result = result * 37 + longitudeDelta.hashCode()
    result = result * 37 + latitudeDelta.hashCode()
    result = result * 37 + timestampDelta.hashCode()
    result = result * 37 + altitudeDelta.hashCode()
    result = result * 37 + speedOverGroundDelta.hashCode()
    result = result * 37 + courseOverGroundDelta.hashCode()
    hashCode = result
    return result
  }

  /**
   * Unlike encoding, every delta is printed even when it is zero, for example
   * TrackingLocationDelta{longitudeDelta=0, latitudeDelta=3, ...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """longitudeDelta=$longitudeDelta"""
    result += """latitudeDelta=$latitudeDelta"""
    result += """timestampDelta=$timestampDelta"""
    result += """altitudeDelta=$altitudeDelta"""
    result += """speedOverGroundDelta=$speedOverGroundDelta"""
    result += """courseOverGroundDelta=$courseOverGroundDelta"""
    return result.joinToString(prefix = "TrackingLocationDelta{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * LENGTH_DELIMITED fits a message that is embedded as a length-prefixed field, as
     * TrackingLocationDeltaList does under tag 2.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingLocationDelta> = object :
        ProtoAdapter<TrackingLocationDelta>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingLocationDelta::class, 
      "type.googleapis.com/TrackingLocationDelta", 
      Syntax.PROTO_3, 
      null, 
      "tracking_session_proto.proto"
    ) {
      // Must agree with encode byte for byte, since the size is used for the length prefix when
      // this message is nested. sint32 uses zigzag so small negatives stay short: longitudeDelta
      // -1 zigzags to 1, giving a one-byte key (1 << 3 = 8) plus a one-byte varint, 2 bytes; +1
      // zigzags to 2, also 2 bytes.
      override fun encodedSize(`value`: TrackingLocationDelta): Int {
        var size = value.unknownFields.size
        if (value.longitudeDelta != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(1,
            value.longitudeDelta)
        if (value.latitudeDelta != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(2,
            value.latitudeDelta)
        if (value.timestampDelta != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(3,
            value.timestampDelta)
        if (value.altitudeDelta != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(4,
            value.altitudeDelta)
        if (value.speedOverGroundDelta != 0) size +=
            ProtoAdapter.SINT32.encodedSizeWithTag(5, value.speedOverGroundDelta)
        if (value.courseOverGroundDelta != 0) size +=
            ProtoAdapter.SINT32.encodedSizeWithTag(6, value.courseOverGroundDelta)
        return size
      }

      // Writes fields in ascending tag order and skips zeros exactly as encodedSize does, then
      // appends the preserved unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: TrackingLocationDelta) {
        if (value.longitudeDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1,
            value.longitudeDelta)
        if (value.latitudeDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2,
            value.latitudeDelta)
        if (value.timestampDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 3,
            value.timestampDelta)
        if (value.altitudeDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 4,
            value.altitudeDelta)
        if (value.speedOverGroundDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 5,
            value.speedOverGroundDelta)
        if (value.courseOverGroundDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 6,
            value.courseOverGroundDelta)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the fields go in the
      // opposite order with the unknown bytes first; the finished bytes then match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackingLocationDelta) {
        writer.writeBytes(value.unknownFields)
        if (value.courseOverGroundDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 6,
            value.courseOverGroundDelta)
        if (value.speedOverGroundDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 5,
            value.speedOverGroundDelta)
        if (value.altitudeDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 4,
            value.altitudeDelta)
        if (value.timestampDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 3,
            value.timestampDelta)
        if (value.latitudeDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2,
            value.latitudeDelta)
        if (value.longitudeDelta != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1,
            value.longitudeDelta)
      }

      // Every local starts at 0, so a tag that encode left out for a zero value decodes back to 0.
      // If a tag repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): TrackingLocationDelta {
        var longitudeDelta: Int = 0
        var latitudeDelta: Int = 0
        var timestampDelta: Int = 0
        var altitudeDelta: Int = 0
        var speedOverGroundDelta: Int = 0
        var courseOverGroundDelta: Int = 0
        // forEachTag walks the tags until the message ends and returns the bytes that
        // readUnknownField set aside for tags other than 1 to 6.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> longitudeDelta = ProtoAdapter.SINT32.decode(reader)
            2 -> latitudeDelta = ProtoAdapter.SINT32.decode(reader)
            3 -> timestampDelta = ProtoAdapter.SINT32.decode(reader)
            4 -> altitudeDelta = ProtoAdapter.SINT32.decode(reader)
            5 -> speedOverGroundDelta = ProtoAdapter.SINT32.decode(reader)
            6 -> courseOverGroundDelta = ProtoAdapter.SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingLocationDelta(
          longitudeDelta = longitudeDelta,
          latitudeDelta = latitudeDelta,
          timestampDelta = timestampDelta,
          altitudeDelta = altitudeDelta,
          speedOverGroundDelta = speedOverGroundDelta,
          courseOverGroundDelta = courseOverGroundDelta,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the unknown bytes and keeps all six
      // deltas.
      override fun redact(`value`: TrackingLocationDelta): TrackingLocationDelta =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
