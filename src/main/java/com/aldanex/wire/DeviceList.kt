/*
 * Holds a repeated list of DeviceDto messages as an immutable protobuf message, and its companion
 * ProtoAdapter measures, writes, reads and redacts it. Reading walks every tag, appending a
 * DeviceDto for each tag 1 and keeping all other tags as raw unknown-field bytes. Those bytes
 * travel through copy, equality, hashing and re-encoding, so fields this type does not model
 * survive a decode–encode round trip.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class DeviceList(
  devices: List<DeviceDto> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val devices: List<DeviceDto> = immutableCopyOf("devices", devices)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
   * message.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(devices: List<DeviceDto> = this.devices, unknownFields: UnknownFields = this.unknownFields): DeviceList =
      DeviceList(devices, unknownFields)

  /**
   * Unknown fields take part in equality, so two lists with the same devices but different unread
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceList) return false
    if (unknownFields != other.unknownFields) return false
    if (devices != other.devices) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a message
   * whose real hash is 0 is recomputed on every call. The result is unknownFields hash h times 37
   * plus the list hash d, so h = 1 and d = 2 give 39.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + devices.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The devices entry is left out when the list is empty, so an empty message prints as
   * DeviceList{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (devices.isNotEmpty()) result += """devices=$devices"""
    return result.joinToString(prefix = "DeviceList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceList> = object : ProtoAdapter<DeviceList>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceList::class, 
      "type.googleapis.com/DeviceList",
      Syntax.PROTO_3, 
      null,
      "device_proto.proto"
    ) {
      // The size is the kept unknown bytes plus one tag-1 record per device, so an empty list adds
      // nothing.
      override fun encodedSize(`value`: DeviceList): Int {
        var size = value.unknownFields.size
        size += DeviceDto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.devices)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceList) {
        DeviceDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown fields go in first here to land after
      // the devices, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceList) {
        writer.writeBytes(value.unknownFields)
        DeviceDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices)
      }

      // Each tag-1 record is appended in the order read, so repeated records build up the list
      // rather than replace it.
      override fun decode(reader: ProtoReader): DeviceList {
        val devices = mutableListOf<DeviceDto>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> devices.add(DeviceDto.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceList(
          devices = devices,
          unknownFields = unknownFields
        )
      }

      // Each device is redacted by DeviceDto.ADAPTER, and the unknown bytes are dropped because
      // their content cannot be checked.
      override fun redact(`value`: DeviceList): DeviceList = value.copy(
        devices = value.devices.redactElements(DeviceDto.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
