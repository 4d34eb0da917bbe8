/*
 * Immutable proto3 response that carries a list of DeviceRecord values under repeated tag 1, with
 * the ProtoAdapter that sizes, writes, reads and redacts it. Each record travels as its own
 * tagged, length-prefixed entry, and decode appends them in arrival order. The list defaults to
 * empty, and an empty list writes nothing on the wire.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.api.v1.wire

import com.aldanex.wire.DeviceRecord
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import okio.ByteString

public class GetDevicesResponse(
  device: List<DeviceRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetDevicesResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Because the field is repeated, it carries no identity label. Absence is shown by an empty
   * list, never by null.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is passed through immutableCopyOf, together with the field name,
   * before it is stored.
   */
  public val device: List<DeviceRecord> = immutableCopyOf("device", device)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDevicesResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same devices in a different order make two responses
    // unequal.
    if (device != other.device) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a response with no devices prints as GetDevicesResponse{}.
    if (device.isNotEmpty()) result += """device=$device"""
    return result.joinToString(prefix = "GetDevicesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(device: List<DeviceRecord> = this.device, unknownFields: ByteString =
      this.unknownFields): GetDevicesResponse = GetDevicesResponse(device, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetDevicesResponse> = object :
        ProtoAdapter<GetDevicesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDevicesResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetDevicesResponse", 
      PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      override fun encodedSize(`value`: GetDevicesResponse): Int {
        var size = value.unknownFields.size
        // asRepeated adds a key and a length prefix for each element. For example, two records
        // whose bodies are 10 bytes each give 2 × (1+1+10) = 24, and an empty list adds 0.
        size += DeviceRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.device)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetDevicesResponse) {
        DeviceRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.device)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetDevicesResponse) {
        writer.writeBytes(value.unknownFields)
        // The element order is kept even though this writer fills its buffer from the end.
        DeviceRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.device)
      }

      override fun decode(reader: ProtoReader): GetDevicesResponse {
        val device = mutableListOf<DeviceRecord>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one record, so records spread across the stream are
            // collected in the order they were read.
            1 -> device.add(DeviceRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDevicesResponse(
          device = device,
          unknownFields = unknownFields
        )
      }

      // Each device is redacted through DeviceRecord's own adapter. The list keeps its length and
      // order, and the unknown bytes are dropped.
      override fun redact(`value`: GetDevicesResponse): GetDevicesResponse = value.copy(
        device = value.device.redactElements(DeviceRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
