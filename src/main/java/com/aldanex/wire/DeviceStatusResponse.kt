/*
 * Defines a proto3 message with no declared fields. Every field it decodes is kept as
 * unknownFields and written back unchanged, so it can carry and re-emit a payload without
 * interpreting it. equals, hashCode and copy therefore depend only on those preserved bytes.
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
import com.squareup.wire.`internal`.JvmField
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

public class DeviceStatusResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceStatusResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceStatusResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached on the Message base. ByteString hashes its contents, so equal bytes give equal
   * hashes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always the same text; the preserved bytes are never shown.
   */
  override fun toString(): String = "DeviceStatusResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): DeviceStatusResponse =
      DeviceStatusResponse(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceStatusResponse> = object :
        ProtoAdapter<DeviceStatusResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceStatusResponse::class, 
      "type.googleapis.com/DeviceStatusResponse", 
      PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      // The size is only the preserved bytes, so an instance built with defaults encodes to 0
      // bytes.
      override fun encodedSize(`value`: DeviceStatusResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceStatusResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeviceStatusResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceStatusResponse {
        // Every tag, whatever its number, goes through readUnknownField, so the returned
        // ByteString holds all fields of the input.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return DeviceStatusResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting empties the message completely, giving the same bytes and equality as a default
      // instance.
      override fun redact(`value`: DeviceStatusResponse): DeviceStatusResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
