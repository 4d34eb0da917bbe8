/*
 * Defines an immutable proto3 message holding a device serial and an activation state, plus the
 * companion ProtoAdapter that turns it into wire bytes and back. Encoding skips any field equal to
 * its default (empty string, STATUS_NONE), and decoding restores those defaults for absent tags,
 * so a default instance encodes to nothing but its unknown-field bytes. Unrecognized tags and
 * unrecognized enum numbers are kept in unknownFields and written back out on encode, which lets a
 * decode-encode round trip keep data this schema does not describe. equals, hashCode and copy all
 * count unknownFields as part of the value.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class DisableDeviceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val serial: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.api.v1.wire.DeviceActivationStateType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentState",
    schemaIndex = 1,
  )
  val current_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DisableDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws AssertionError, and the hidden deprecation keeps it out of Kotlin callers;
   * copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep this instance's values, including its preserved unknownFields unless a
   * new value is passed.
   */
  fun copy(
    serial: String = this.serial,
    current_state: DeviceActivationStateType = this.current_state,
    unknownFields: UnknownFields = this.unknownFields,
  ): DisableDeviceRequest = DisableDeviceRequest(serial, current_state, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisableDeviceRequest) return false
    // Preserved bytes take part in equality, so two requests with the same serial and state but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (serial != other.serial) return false
    if (current_state != other.current_state) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really works out to 0 is recomputed on each call but stays correct, and caching holds
    // because every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serial.hashCode()
      result = result * 37 + current_state.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The serial is passed through sanitize so the printed form keeps its delimiters
    // unambiguous.
    result += """serial=${sanitize(serial)}"""
    result += """current_state=$current_state"""
    return result.joinToString(prefix = "DisableDeviceRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisableDeviceRequest> = object :
        ProtoAdapter<DisableDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisableDeviceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.DisableDeviceRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      override fun encodedSize(`value`: DisableDeviceRequest): Int {
        var size = value.unknownFields.size
        // The size must match what encode writes byte for byte, so it applies the same default
        // checks as encode.
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
        if (value.current_state != DeviceActivationStateType.STATUS_NONE) size +=
            DeviceActivationStateType.ADAPTER.encodedSizeWithTag(2, value.current_state)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DisableDeviceRequest) {
        // Fields go out in ascending tag order, and the preserved unknown bytes follow them.
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
        if (value.current_state != DeviceActivationStateType.STATUS_NONE)
            DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 2, value.current_state)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DisableDeviceRequest) {
        // A reverse writer fills its buffer from the end, so writing unknown fields, then tag 2,
        // then tag 1 yields the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.current_state != DeviceActivationStateType.STATUS_NONE)
            DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 2, value.current_state)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
      }

      override fun decode(reader: ProtoReader): DisableDeviceRequest {
        var serial: String = ""
        var current_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE
        // The token returned here must be handed back to endMessageAndGetUnknownFields once the
        // loop ends, to collect whatever readUnknownField and addUnknownField stored.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; if a tag repeats, the last occurrence
          // wins.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> serial = ProtoAdapter.STRING.decode(reader)
            // If the wire holds a number the enum lacks, say 9, the exception carries 9, which is
            // re-added as unknown varint field 2 while current_state keeps its prior value, so
            // re-encoding still emits it.
            2 -> try {
              current_state = DeviceActivationStateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DisableDeviceRequest(
          serial = serial,
          current_state = current_state,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      @Suppress("DEPRECATION")
      override fun redact(`value`: DisableDeviceRequest): DisableDeviceRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Pins the serialized form's version identifier at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
