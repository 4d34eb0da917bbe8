/*
 * Holds an immutable protobuf message with an optional device record and an account status, plus
 * the adapter that sizes, writes, reads and redacts it. Sizing and both writers skip a field that
 * holds its default (null device, Deactive status), so encodedSize must follow the same conditions
 * as the writers. Decoding starts from those defaults and overwrites them as tags arrive.
 * Unrecognised tags and unmatched status numbers are kept as unknown bytes, so re-encoding writes
 * them back.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.IridiumAccount
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class CheckDeviceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceRecord#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device: DeviceRecord? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.IridiumAccount${'$'}Status#ADAPTER",
    jsonName = "accountStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val account_status: IridiumAccount.Status = IridiumAccount.Status.Deactive,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CheckDeviceResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances come only from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each omitted argument keeps this instance's value, so copy(device = null) clears the device
   * but keeps the status and the unknown bytes.
   */
  public fun copy(
    device: DeviceRecord? = this.device,
    account_status: IridiumAccount.Status = this.account_status,
    unknownFields: UnknownFields = this.unknownFields,
  ): CheckDeviceResponse = CheckDeviceResponse(device, account_status, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckDeviceResponse) return false
    // Retained unknown bytes count toward equality, so two responses with the same device and
    // status but different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device != other.device) return false
    if (account_status != other.account_status) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class's hashCode slot, with zero meaning not yet computed;
    // a hash that really works out to zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + account_status.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null device is left out of the text, but the status is always printed, even at Deactive.
    if (device != null) result += """device=$device"""
    result += """account_status=$account_status"""
    return result.joinToString(prefix = "CheckDeviceResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckDeviceResponse> = object : ProtoAdapter<CheckDeviceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckDeviceResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.CheckDeviceResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      public override fun encodedSize(`value`: CheckDeviceResponse): Int {
        var size = value.unknownFields.size
        if (value.device != null) size += DeviceRecord.ADAPTER.encodedSizeWithTag(1, value.device)
        // Deactive is treated as the identity value and costs zero bytes, which is why decode
        // falls back to Deactive when tag 2 is absent.
        if (value.account_status != IridiumAccount.Status.Deactive) size += IridiumAccount.Status.ADAPTER.encodedSizeWithTag(2, value.account_status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CheckDeviceResponse): Unit {
        if (value.device != null) DeviceRecord.ADAPTER.encodeWithTag(writer, 1, value.device)
        if (value.account_status != IridiumAccount.Status.Deactive) IridiumAccount.Status.ADAPTER.encodeWithTag(writer, 2, value.account_status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encode and the output bytes are the same: tag 1, tag 2, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: CheckDeviceResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.account_status != IridiumAccount.Status.Deactive) IridiumAccount.Status.ADAPTER.encodeWithTag(writer, 2, value.account_status)
        if (value.device != null) DeviceRecord.ADAPTER.encodeWithTag(writer, 1, value.device)
      }

      public override fun decode(reader: ProtoReader): CheckDeviceResponse {
        var device: DeviceRecord? = null
        var account_status: IridiumAccount.Status = IridiumAccount.Status.Deactive
        // The value forEachTag returns is the bytes gathered by readUnknownField and
        // addUnknownField during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier device; it is not merged with it.
            1 -> device = DeviceRecord.ADAPTER.decode(reader)
            2 -> try {
              account_status = IridiumAccount.Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A status number with no enum constant is stored as a varint unknown field, and
              // account_status keeps its previous value: Deactive, unless an earlier tag 2 set it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckDeviceResponse(
          device = device,
          account_status = account_status,
          unknownFields = unknownFields
        )
      }

      // The nested device is redacted through its own adapter and unknown bytes are dropped, but
      // account_status is kept as is.
      public override fun redact(`value`: CheckDeviceResponse): CheckDeviceResponse = value.copy(
        device = value.device?.let(DeviceRecord.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
