/*
 * Wraps a list of DeviceSummaryResponse messages as a proto3 message whose only field is repeated
 * tag 1. ADAPTER writes each element as its own tagged, length-delimited record, decode gathers
 * every tag-1 record in arrival order, and unrecognised tags are kept as raw bytes after the list.
 * equals and hashCode combine the list with those bytes, and the hash is cached in the base class.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The devices parameter is not itself a property; the property below holds a copy of it.
 */
class DeviceSummaryResponseList(
  devices: List<DeviceSummaryResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DeviceSummaryResponseList, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED means each element is written as a separate tag-1 record, and an empty list writes
   * nothing at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceSummaryResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is copied through immutableCopyOf, so later changes to the caller's list do
   * not reach this message.
   */
  val devices: List<DeviceSummaryResponse> = immutableCopyOf("devices", devices)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(devices: List<DeviceSummaryResponse> = this.devices, unknownFields: UnknownFields = this.unknownFields): DeviceSummaryResponseList = DeviceSummaryResponseList(devices, unknownFields)

  /**
   * List equality is element by element in order, so the same devices in another order are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceSummaryResponseList) return false
    if (unknownFields != other.unknownFields) return false
    if (devices != other.devices) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and cached; an empty list still mixes its own hash with the unknown bytes.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + devices.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just the braces, with no devices entry.
    if (devices.isNotEmpty()) result += """devices=$devices"""
    return result.joinToString(prefix = "DeviceSummaryResponseList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceSummaryResponseList> = (object : ProtoAdapter<DeviceSummaryResponseList>(FieldEncoding.LENGTH_DELIMITED, DeviceSummaryResponseList::class, "type.googleapis.com/DeviceSummaryResponseList", Syntax.PROTO_3, null, "device_proto.proto") {
      override fun encodedSize(value: DeviceSummaryResponseList): Int {
        var size = value.unknownFields.size
        // Sums each element's tagged size: an element whose body is 10 bytes costs a 1-byte key
        // for tag 1, a 1-byte length prefix and the 10 bytes, so 12, and two such elements add 24.
        size += DeviceSummaryResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.devices)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceSummaryResponseList) {
        DeviceSummaryResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields from last to first.
      override fun encode(writer: ReverseProtoWriter, value: DeviceSummaryResponseList) {
        // Written first so that, with the reverse writer, the unknown bytes end up after the list.
        writer.writeBytes(value.unknownFields)
        DeviceSummaryResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices)
      }

      override fun decode(reader: ProtoReader): DeviceSummaryResponseList {
        val devices = mutableListOf<DeviceSummaryResponse>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag-1 record adds one element, so elements keep their relative order even when
            // unknown tags fall between them.
            1 -> devices.add(DeviceSummaryResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is passed straight in, and the constructor's copy keeps later changes
        // to it out of the message.
        return DeviceSummaryResponseList(
          devices = devices,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // redactElements runs each element through DeviceSummaryResponse's redact, so each element
      // loses its unknown bytes and its sub-messages are redacted, and the list's own unknown
      // bytes are dropped as well.
      override fun redact(value: DeviceSummaryResponseList): DeviceSummaryResponseList = value.copy(
        devices = value.devices.redactElements(DeviceSummaryResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    })

    private const val serialVersionUID: Long = 0L
  }
}
