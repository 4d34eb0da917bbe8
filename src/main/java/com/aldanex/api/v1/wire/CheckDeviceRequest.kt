/*
 * Immutable proto3 request that carries at most one DeviceRecord under tag 1, paired with the
 * ProtoAdapter that sizes, writes, reads and redacts it. The adapter is the only way to and from
 * bytes. encodedSize must match what either encode writes, and decode rebuilds the value through
 * the constructor. Tags the adapter does not know are kept as unknownFields so they survive a
 * round trip. Builders are not available, so changed instances come from copy.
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

public class CheckDeviceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceRecord#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device: DeviceRecord? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers. Use copy to get a request with a changed
   * device.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckDeviceRequest) return false
    // The unknown bytes take part in equality, so two requests with equal devices but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device != other.device) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored hash of 0 means it has not been worked out yet. The result is computed once and
    // kept, which is valid because the message is immutable. If the computed value happens to be 0
    // itself, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null device is left out entirely, so an empty request prints as CheckDeviceRequest{}.
    if (device != null) result += """device=$device"""
    return result.joinToString(prefix = "CheckDeviceRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(device: DeviceRecord? = this.device, unknownFields: ByteString =
      this.unknownFields): CheckDeviceRequest = CheckDeviceRequest(device, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckDeviceRequest> = object :
        ProtoAdapter<CheckDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckDeviceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.CheckDeviceRequest", 
      PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      override fun encodedSize(`value`: CheckDeviceRequest): Int {
        var size = value.unknownFields.size
        // A null device adds nothing. A present one adds its tag, its length prefix and its body,
        // and this total must equal what encode writes.
        if (value.device != null) size += DeviceRecord.ADAPTER.encodedSizeWithTag(1, value.device)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckDeviceRequest) {
        if (value.device != null) DeviceRecord.ADAPTER.encodeWithTag(writer, 1, value.device)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes the unknown bytes first and
      // the device last. The bytes come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckDeviceRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.device != null) DeviceRecord.ADAPTER.encodeWithTag(writer, 1, value.device)
      }

      override fun decode(reader: ProtoReader): CheckDeviceRequest {
        var device: DeviceRecord? = null
        // Each known or unknown field is visited in wire order. If tag 1 appears twice, the later
        // device replaces the earlier one here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device = DeviceRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckDeviceRequest(
          device = device,
          unknownFields = unknownFields
        )
      }

      // The device is redacted through its own adapter. The unknown bytes are dropped because
      // their contents cannot be inspected for sensitive data.
      override fun redact(`value`: CheckDeviceRequest): CheckDeviceRequest = value.copy(
        device = value.device?.let(DeviceRecord.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
