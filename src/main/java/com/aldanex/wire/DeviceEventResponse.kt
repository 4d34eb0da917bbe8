/*
 * Carries at most one of a status or a settings response as the oneof event of a proto3 message,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. The init
 * check enforces the at-most-one rule for every instance, including those built by decode and
 * copy. Size and encoding are delegated to the nested messages' adapters, which write nothing for
 * a null field. Unrecognised tags are kept in unknownFields and written back on encode.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

public class DeviceEventResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceStatusResponse#ADAPTER",
    oneofName = "event",
    schemaIndex = 0,
  )
  public val status: DeviceStatusResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.DeviceSettingsResponse#ADAPTER",
    oneofName = "event",
    schemaIndex = 1,
  )
  public val settings: DeviceSettingsResponse? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceEventResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts the non-null arguments. Passing both throws IllegalArgumentException,
   * while passing neither is allowed and gives an empty event.
   */
  init {
    require(countNonNull(status, settings) <= 1) {
      "At most one of status, settings may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceEventResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (settings != other.settings) return false
    return true
  }

  /**
   * This uses the same lazy cache as the base-class field, with 0 meaning not computed. A null
   * field contributes 0 to the 37-based chain.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the set field is listed, so an empty event prints as DeviceEventResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (settings != null) result += """settings=$settings"""
    return result.joinToString(prefix = "DeviceEventResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: DeviceStatusResponse? = this.status,
    settings: DeviceSettingsResponse? = this.settings,
    unknownFields: UnknownFields = this.unknownFields,
  ): DeviceEventResponse = DeviceEventResponse(status, settings, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceEventResponse> = object : ProtoAdapter<DeviceEventResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceEventResponse::class, 
      "type.googleapis.com/DeviceEventResponse", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      // No default check is needed here because encodedSizeWithTag adds 0 for a null value. Only
      // the set branch of the oneof is counted, including its tag and length prefix.
      override fun encodedSize(`value`: DeviceEventResponse): Int {
        var size = value.unknownFields.size
        size += DeviceStatusResponse.ADAPTER.encodedSizeWithTag(1, value.status)
        size += DeviceSettingsResponse.ADAPTER.encodedSizeWithTag(2, value.settings)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceEventResponse) {
        DeviceStatusResponse.ADAPTER.encodeWithTag(writer, 1, value.status)
        DeviceSettingsResponse.ADAPTER.encodeWithTag(writer, 2, value.settings)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse of the forward encode because the reverse writer builds its
      // output back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceEventResponse) {
        writer.writeBytes(value.unknownFields)
        DeviceSettingsResponse.ADAPTER.encodeWithTag(writer, 2, value.settings)
        DeviceStatusResponse.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // If the input carries both tag 1 and tag 2, both variables end up set and the constructor's
      // check throws instead of returning a message. A repeated single tag keeps its last value.
      override fun decode(reader: ProtoReader): DeviceEventResponse {
        var status: DeviceStatusResponse? = null
        var settings: DeviceSettingsResponse? = null
        val unknownFields = reader.beginMessage()
        var tag: Int = -1
        while (true) {
          tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> status = DeviceStatusResponse.ADAPTER.decode(reader)
            2 -> settings = DeviceSettingsResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceEventResponse(status, settings, reader.endMessageAndGetUnknownFields(unknownFields))
      }

      // Each nested message is redacted through its own adapter, so whatever that adapter strips
      // is stripped here too, and unknownFields is dropped.
      override fun redact(`value`: DeviceEventResponse): DeviceEventResponse = value.copy(
        status = value.status?.let(DeviceStatusResponse.ADAPTER::redact),
        settings = value.settings?.let(DeviceSettingsResponse.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
