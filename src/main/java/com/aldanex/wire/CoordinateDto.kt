/*
 * Holds a proto3 message with two deprecated Float coordinates under tags 1 and 2, two Double
 * coordinates under tags 3 and 4, and any unknown fields read from the wire. The companion ADAPTER
 * does all the byte work. Its encodedSize, both encode paths and decode share one rule: a field
 * equal to zero is left off the wire, and decode rebuilds it as zero. Instances never change after
 * construction; copy makes altered ones, and equals and hashCode cover the four values plus the
 * unknown fields.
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
 * Every value defaults to zero and unknownFields to empty, so CoordinateDto() equals what decoding
 * an empty byte stream returns.
 */
public class CoordinateDto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "longitudeDeprecated",
    schemaIndex = 0,
  )
  @Suppress("DEPRECATION")
  @kotlin.Deprecated(
    message = "longitude_deprecated is deprecated",
  )
  public val longitude_deprecated: Float = 0.0f,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "latitudeDeprecated",
    schemaIndex = 1,
  )
  @Suppress("DEPRECATION")
  @kotlin.Deprecated(
    message = "latitude_deprecated is deprecated",
  )
  public val latitude_deprecated: Float = 0.0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val longitude: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val latitude: Double = 0.0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CoordinateDto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to get a
   * changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to this instance's value, so copy(latitude = 1.0) changes only
   * latitude and keeps the unknown fields.
   */
  public fun copy(
    longitude_deprecated: Float = this.longitude_deprecated,
    latitude_deprecated: Float = this.latitude_deprecated,
    longitude: Double = this.longitude,
    latitude: Double = this.latitude,
    unknownFields: UnknownFields = this.unknownFields,
  ): CoordinateDto = CoordinateDto(longitude_deprecated, latitude_deprecated, longitude, latitude,
      unknownFields)

  /**
   * Messages differing only in their unknown-field bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CoordinateDto) return false
    if (unknownFields != other.unknownFields) return false
    return longitude_deprecated == other.longitude_deprecated &&
        latitude_deprecated == other.latitude_deprecated &&
        longitude == other.longitude &&
        latitude == other.latitude
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works out
    // to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + longitude_deprecated.hashCode()
      result = result * 37 + latitude_deprecated.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """longitude_deprecated=$longitude_deprecated"""
    result += """latitude_deprecated=$latitude_deprecated"""
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    return result.joinToString(prefix = "CoordinateDto{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * This object is the one passed to the Message constructor above; every read and write of a
     * CoordinateDto goes through it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CoordinateDto> = object :
        ProtoAdapter<CoordinateDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      CoordinateDto::class, 
      "type.googleapis.com/CoordinateDto", 
      Syntax.PROTO_3, 
      null, 
      "coordinate_proto.proto"
    ) {
      override fun encodedSize(`value`: CoordinateDto): Int {
        // Starts from the unknown fields' byte count and adds each non-zero field. A Float costs 1
        // key byte plus 4, and a Double costs 1 plus 8, so longitude and latitude alone give 9 + 9
        // = 18 bytes. The checks must match encode, or a length prefix built from this size will
        // not fit the bytes written.
        var size = value.unknownFields.size
        if (!value.longitude_deprecated.equals(0.0f)) size += 
            ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.longitude_deprecated)
        if (!value.latitude_deprecated.equals(0.0f)) size += 
            ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.latitude_deprecated)
        if (!value.longitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.longitude)
        if (!value.latitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.latitude)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CoordinateDto) {
        // equals on the boxed value compares bit patterns, so -0.0f is not skipped and is still
        // written, while +0.0f is left out.
        if (!value.longitude_deprecated.equals(0.0f)) 
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude_deprecated)
        if (!value.latitude_deprecated.equals(0.0f)) 
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude_deprecated)
        if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.longitude)
        if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.latitude)
        // Unknown fields follow the known ones as raw bytes that already hold their own tags.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes fields from the last tag to the first.
      override fun encode(writer: ReverseProtoWriter, `value`: CoordinateDto) {
        // Written first here, so the unknown fields end up after the known ones, the same layout
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.latitude)
        if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.longitude)
        if (!value.latitude_deprecated.equals(0.0f)) 
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude_deprecated)
        if (!value.longitude_deprecated.equals(0.0f)) 
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude_deprecated)
      }

      override fun decode(reader: ProtoReader): CoordinateDto {
        var longitude_deprecated: Float = 0.0f
        var latitude_deprecated: Float = 0.0f
        var longitude: Double = 0.0
        var latitude: Double = 0.0
        // forEachTag runs the block once per tag in input order and returns the unknown fields it
        // gathered, so a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> longitude_deprecated = ProtoAdapter.FLOAT.decode(reader)
            2 -> latitude_deprecated = ProtoAdapter.FLOAT.decode(reader)
            3 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            4 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CoordinateDto(
          longitude_deprecated = longitude_deprecated,
          latitude_deprecated = latitude_deprecated,
          longitude = longitude,
          latitude = latitude,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the four coordinate values pass through unchanged.
      override fun redact(`value`: CoordinateDto): CoordinateDto = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
