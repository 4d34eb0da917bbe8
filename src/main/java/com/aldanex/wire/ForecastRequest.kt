/*
 * Holds a longitude and latitude pair and converts it to and from the proto3 wire format. Each
 * coordinate is a float written as four little-endian bytes, under tag 1 or tag 2, and is skipped
 * whenever it equals 0.0f. The companion ADAPTER handles sizing, forward and reverse encoding,
 * decoding and redaction. equals and hashCode also take in any unknown fields kept from decoding,
 * so round trips preserve tags this type does not name.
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

class ForecastRequest(
  longitude: Float = 0.0f,
  latitude: Float = 0.0f,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<ForecastRequest, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val longitude: Float = longitude

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val latitude: Float = latitude

  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    longitude: Float = this.longitude,
    latitude: Float = this.latitude,
    unknownFields: UnknownFields = this.unknownFields
  ): ForecastRequest = ForecastRequest(longitude, latitude, unknownFields)

  /**
   * Unknown fields are compared first, so equal coordinates with different retained unknown bytes
   * do not make equal requests.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForecastRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (longitude != other.longitude) return false
    if (latitude != other.latitude) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a real hash
    // of 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both coordinates are always printed, zero included, e.g. ForecastRequest{longitude=0.0,
    // latitude=0.0}.
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    return result.joinToString(prefix = "ForecastRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ForecastRequest> = object : ProtoAdapter<ForecastRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ForecastRequest::class, 
      "type.googleapis.com/ForecastRequest", 
      Syntax.PROTO_3, 
      null, 
      "forecast_request_proto.proto"
    ) {
      public override fun encodedSize(`value`: ForecastRequest): Int {
        var size = value.unknownFields.size
        // Float.equals compares bit patterns, so -0.0f is not equal to 0.0f and is written, while
        // an exact 0.0f is skipped and decodes back as 0.0f. Each written coordinate costs 5
        // bytes: one tag byte and four data bytes.
        if (!value.longitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.longitude)
        if (!value.latitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.latitude)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ForecastRequest) {
        // Writes in tag order, longitude first, then appends the unknown fields.
        if (!value.longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude)
        if (!value.latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ForecastRequest) {
        // The reverse writer builds from the end, so the unknown fields and tag 2 come first here
        // to give the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (!value.latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude)
        if (!value.longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude)
      }

      public override fun decode(reader: ProtoReader): ForecastRequest {
        // A coordinate absent from the input stays at 0.0f, the same value that encode skips.
        var longitude: Float = 0.0f
        var latitude: Float = 0.0f
        // The block returns the collected unknown fields, which let hands to the constructor. A
        // tag other than 1 or 2 is kept there rather than dropped, and a repeated tag 1 or 2 keeps
        // its last value.
        return reader.forEachTag { tag ->
          when (tag) {
            1  -> longitude = ProtoAdapter.FLOAT.decode(reader)
            2  -> latitude = ProtoAdapter.FLOAT.decode(reader)
            else  -> reader.readUnknownField(tag)
          }
        }.let { unknownFields ->
          return@let ForecastRequest(
            longitude = longitude,
            latitude = latitude,
            unknownFields = unknownFields,
          )
        }
      }

      // Neither coordinate is marked as redacted, so only the unknown fields are cleared.
      public override fun redact(`value`: ForecastRequest): ForecastRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
