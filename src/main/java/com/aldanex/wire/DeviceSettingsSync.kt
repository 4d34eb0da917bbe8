/*
 * Holds a proto3 message carrying raw settings bytes, a tracking flag and two unsigned 64-bit
 * numbers (imei and request_id), and converts it to and from the protobuf wire format through the
 * companion ADAPTER. As in DeviceSettingsResponse, encodedSize and both encode methods drop any
 * field equal to its default (empty bytes, false, 0), so their conditions must stay aligned.
 * decode begins from those defaults, assigns each known tag as it is read and collects the rest as
 * unknown fields, which are written back after the known fields.
 */
package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString as UnknownFields

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * settings is kept as an opaque ByteString and is not parsed here; imei and request_id are uint64
 * values held in a signed Long, so values above Long.MAX_VALUE read as negative numbers.
 */
class DeviceSettingsSync(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val settings: UnknownFields = UnknownFields.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackingOn",
    schemaIndex = 1
  )
  val tracking_on: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val imei: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestId",
    schemaIndex = 3
  )
  val request_id: Long = 0L,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceSettingsSync, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * settings is compared by byte content, and unknown fields are included in the comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceSettingsSync) return false
    if (unknownFields != other.unknownFields) return false
    if (settings != other.settings) return false
    if (tracking_on != other.tracking_on) return false
    if (imei != other.imei) return false
    if (request_id != other.request_id) return false
    return true
  }

  /**
   * Same caching scheme as DeviceSettingsResponse: 0 means not yet computed, and each field is
   * folded in with a factor of 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + settings.hashCode()
      result = result * 37 + tracking_on.hashCode()
      result = result * 37 + imei.hashCode()
      result = result * 37 + request_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is printed, defaults included, since none is nullable.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """settings=$settings"""
    result += """tracking_on=$tracking_on"""
    result += """imei=$imei"""
    result += """request_id=$request_id"""
    return result.joinToString(prefix = "DeviceSettingsSync{", separator = ", ", postfix = "}")
  }

  fun copy(
    settings: UnknownFields = this.settings,
    tracking_on: Boolean = this.tracking_on,
    imei: Long = this.imei,
    request_id: Long = this.request_id,
    unknownFields: UnknownFields = this.unknownFields
  ): DeviceSettingsSync = DeviceSettingsSync(settings, tracking_on, imei, request_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceSettingsSync> = object :
        ProtoAdapter<DeviceSettingsSync>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceSettingsSync::class, 
      "type.googleapis.com/DeviceSettingsSync", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      // For example, imei = 1 adds 2 bytes (one key byte and a one-byte varint), while a negative
      // imei adds 11, because a uint64 above Long.MAX_VALUE takes a ten-byte varint. tracking_on
      // set to true adds 2 bytes.
      override fun encodedSize(`value`: DeviceSettingsSync): Int {
        var size = value.unknownFields.size
        if (value.settings != UnknownFields.EMPTY) {
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.settings)
        }
        if (value.tracking_on != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.tracking_on)
        }
        if (value.imei != 0L) {
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.imei)
        }
        if (value.request_id != 0L) {
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.request_id)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceSettingsSync) {
        if (value.settings != UnknownFields.EMPTY) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.settings)
        }
        if (value.tracking_on != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tracking_on)
        }
        if (value.imei != 0L) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.imei)
        }
        if (value.request_id != 0L) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.request_id)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so tags are written from 4 down to 1 after the unknown
      // fields, which leaves the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceSettingsSync) {
        writer.writeBytes(value.unknownFields)
        if (value.request_id != 0L) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.request_id)
        }
        if (value.imei != 0L) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.imei)
        }
        if (value.tracking_on != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tracking_on)
        }
        if (value.settings != UnknownFields.EMPTY) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.settings)
        }
      }

      // A repeated tag replaces the earlier value; with no enum fields here, every unrecognised
      // tag goes straight to the unknown fields.
      override fun decode(reader: ProtoReader): DeviceSettingsSync {
        var settings: UnknownFields = UnknownFields.EMPTY
        var tracking_on: Boolean = false
        var imei: Long = 0L
        var request_id: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> settings = ProtoAdapter.BYTES.decode(reader) 
            2 -> tracking_on = ProtoAdapter.BOOL.decode(reader) 
            3 -> imei = ProtoAdapter.UINT64.decode(reader) 
            4 -> request_id = ProtoAdapter.UINT64.decode(reader) 
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceSettingsSync(
          settings = settings,
          tracking_on = tracking_on,
          imei = imei,
          request_id = request_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; the settings bytes, tracking flag, imei and request id
      // pass through unchanged.
      override fun redact(`value`: DeviceSettingsSync): DeviceSettingsSync = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
