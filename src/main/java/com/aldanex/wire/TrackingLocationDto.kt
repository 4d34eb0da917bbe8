/*
 * Defines a proto3 location message of six integer fields and the Wire adapter that sizes,
 * encodes, decodes and redacts it. Any field equal to zero is left off the wire and comes back as
 * zero on decode. Tags the adapter does not know are kept as raw bytes in unknownFields and
 * written back out, so they survive a decode and re-encode. The hash is computed once and cached
 * in the hashCode field inherited from Message.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.ProtoReader as MessageReader
import com.squareup.wire.FieldEncoding as ProtoFieldEncoding
import com.squareup.wire.Syntax as ProtoSyntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Reflection

/**
 * Each field's adapter sets its wire form: SINT32 uses zigzag varints, so small negative values
 * stay short; FIXED32 always takes four bytes; UINT32 is a plain varint. OMIT_IDENTITY means a
 * zero value is never written.
 */
class TrackingLocationDto(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val longitude: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val latitude: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  val timestamp: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4
  )
  val altitude: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5
  )
  val speedOverGround: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
    tag = 6
  )
  val courseOverGround: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<TrackingLocationDto, Nothing>(ADAPTER, unknownFields) {
  /**
   * HIDDEN deprecation removes this method from Kotlin callers, so copy is the way to derive a
   * changed message.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, including the preserved unknownFields.
   */
  fun copy(
    longitude: Int = this.longitude,
    latitude: Int = this.latitude,
    timestamp: Int = this.timestamp,
    altitude: Int = this.altitude,
    speedOverGround: Int = this.speedOverGround,
    courseOverGround: Int = this.courseOverGround,
    unknownFields: UnknownFields = this.unknownFields
  ): TrackingLocationDto = TrackingLocationDto(longitude, latitude, timestamp, altitude,
      speedOverGround, courseOverGround, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingLocationDto) return false
    // unknownFields is compared first, so two messages with the same six values but different
    // preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (longitude != other.longitude) return false
    if (latitude != other.latitude) return false
    if (timestamp != other.timestamp) return false
    if (altitude != other.altitude) return false
    if (speedOverGround != other.speedOverGround) return false
    if (courseOverGround != other.courseOverGround) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero means the hash has not been computed yet. A message whose real hash is zero is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field. If unknownFields hashed to 0 and
      // longitude were 1 with the rest zero, the result would be 37 to the fifth power, 69343957.
      result = result * 37 + Integer.hashCode(longitude)
      result = result * 37 + Integer.hashCode(latitude)
      result = result * 37 + Integer.hashCode(timestamp)
      result = result * 37 + Integer.hashCode(altitude)
      result = result * 37 + Integer.hashCode(speedOverGround)
      result = result * 37 + Integer.hashCode(courseOverGround)
      hashCode = result
    }
    return result
  }

  /**
   * All six values are listed, zeros included. unknownFields is not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    result += """timestamp=$timestamp"""
    result += """altitude=$altitude"""
    result += """speedOverGround=$speedOverGround"""
    result += """courseOverGround=$courseOverGround"""
    return result.joinToString(prefix = "TrackingLocationDto{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The type
     * URL, proto3 syntax and source file name identify the schema to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TrackingLocationDto> = object : ProtoAdapter<TrackingLocationDto>(
      ProtoFieldEncoding.LENGTH_DELIMITED, 
      Reflection.getOrCreateKotlinClass(TrackingLocationDto::class.java),
      "type.googleapis.com/TrackingLocationDto",
      ProtoSyntax.PROTO_3,
      null,
      "tracking_session_proto.proto"
    ) {
      // The result has to match the bytes encode writes. For example, longitude -1 zigzags to 1,
      // giving one tag byte plus one value byte, 2 in total. A nonzero timestamp adds one tag byte
      // plus four bytes, 5 in total.
      override fun encodedSize(`value`: TrackingLocationDto): Int {
        var size = value.unknownFields.size
        if (value.longitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.longitude)
        if (value.latitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.latitude)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.timestamp)
        if (value.altitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(4, value.altitude)
        if (value.speedOverGround != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.speedOverGround)
        if (value.courseOverGround != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.courseOverGround)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, `value`: TrackingLocationDto) {
        if (value.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.longitude)
        if (value.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.latitude)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.altitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.altitude)
        if (value.speedOverGround != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.speedOverGround)
        if (value.courseOverGround != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.courseOverGround)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end. Issuing the same writes in the
      // opposite order, unknown bytes first, yields the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackingLocationDto) {
        writer.writeBytes(value.unknownFields)
        if (value.courseOverGround != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.courseOverGround)
        if (value.speedOverGround != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.speedOverGround)
        if (value.altitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 4, value.altitude)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.latitude)
        if (value.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.longitude)
      }

      // Each local starts at zero, so a field absent from the input decodes as zero. If a tag
      // repeats, the last value read wins.
      override fun decode(reader: MessageReader): TrackingLocationDto {
        var longitude: Int = 0
        var latitude: Int = 0
        var timestamp: Int = 0
        var altitude: Int = 0
        var speedOverGround: Int = 0
        var courseOverGround: Int = 0
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> longitude = ProtoAdapter.SINT32.decode(reader)
            2 -> latitude = ProtoAdapter.SINT32.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> altitude = ProtoAdapter.SINT32.decode(reader)
            5 -> speedOverGround = ProtoAdapter.UINT32.decode(reader)
            6 -> courseOverGround = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This call must come after the loop and be given the same token that beginMessage
        // returned.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TrackingLocationDto(
          longitude = longitude,
          latitude = latitude,
          timestamp = timestamp,
          altitude = altitude,
          speedOverGround = speedOverGround,
          courseOverGround = courseOverGround,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because no field here is marked as redacted and all
      // six values are kept.
      override fun redact(`value`: TrackingLocationDto): TrackingLocationDto =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }
  }
}
