/*
 * A proto3 message carrying a device serial and an activation state. Both fields follow proto3
 * identity rules: an empty serial or STATUS_NONE is the default, is never written, and is what
 * decode produces when the field is absent. The companion ADAPTER sizes, encodes with a forward or
 * reverse writer, and decodes instances. Unknown tags and unrecognized enum numbers are kept in
 * unknownFields so that re-encoding does not lose them. hashCode caches its result in the
 * inherited hashCode field.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class ActivateDeviceRequest(
  `serial`: String = "",
  current_state: DeviceActivationStateType = DeviceActivationStateType.STATUS_NONE,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ActivateDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  /**
   * Tag 1; the empty string is its default and is left out when encoding.
   */
  public val serial: String = serial

  @WireField(
    tag = 2,
    adapter = "com.aldanex.api.v1.wire.DeviceActivationStateType#ADAPTER",
    jsonName = "currentState",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  /**
   * Tag 2; STATUS_NONE is its default and is left out when encoding.
   */
  public val current_state: DeviceActivationStateType = current_state

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    `serial`: String = this.serial,
    current_state: DeviceActivationStateType = this.current_state,
    unknownFields: UnknownFields = this.unknownFields,
  ): ActivateDeviceRequest = ActivateDeviceRequest(serial, current_state, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateDeviceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (serial != other.serial) return false
    if (current_state != other.current_state) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cache starts at 0, so 0 means not yet computed; a combined hash that really is 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With part hashes u, s and c, the result is u*1369 + s*37 + c in wrapping Int arithmetic;
      // for example, u=0, s=1, c=2 gives 39.
      result = result * 37 + serial.hashCode()
      result = result * 37 + current_state.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The serial passes through sanitize, while the enum prints via its own toString.
    result += """serial=${sanitize(serial)}"""
    result += """current_state=$current_state"""
    return result.joinToString(prefix = "ActivateDeviceRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivateDeviceRequest> = object : ProtoAdapter<ActivateDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivateDeviceRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.ActivateDeviceRequest",
      Syntax.PROTO_3,
      null,
      "api/device.proto"
    ) {
      public override fun encodedSize(`value`: ActivateDeviceRequest): Int {
        var size = value.unknownFields.size
        // Each field adds its tagged size only when it differs from its default, matching the
        // checks in both encode methods so the computed size equals the bytes written.
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
        if (value.current_state != DeviceActivationStateType.STATUS_NONE) size +=
            DeviceActivationStateType.ADAPTER.encodedSizeWithTag(2, value.current_state)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ActivateDeviceRequest) {
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
        // STATUS_NONE is skipped here exactly as in encodedSize.
        if (value.current_state != DeviceActivationStateType.STATUS_NONE)
            DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 2, value.current_state)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse (unknown
      // bytes, tag 2, tag 1) and the output matches the forward writer's order.
      public override fun encode(writer: ReverseProtoWriter, `value`: ActivateDeviceRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.current_state != DeviceActivationStateType.STATUS_NONE)
            DeviceActivationStateType.ADAPTER.encodeWithTag(writer, 2, value.current_state)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
      }

      public override fun decode(reader: ProtoReader): ActivateDeviceRequest {
        // Locals start at the defaults, so an absent field decodes to the same value the encoder
        // would have omitted.
        var serial: String = ""
        var current_state: DeviceActivationStateType =
            DeviceActivationStateType.STATUS_NONE
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> serial = ProtoAdapter.STRING.decode(reader)
            // An enum number missing from DeviceActivationStateType throws. The catch stores that
            // number as a varint unknown field under tag 2, leaving current_state at its earlier
            // value, so re-encoding writes the number back.
            2 -> try {
              current_state = DeviceActivationStateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag,
                  FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateDeviceRequest(
          serial = serial,
          current_state = current_state,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields is cleared; serial and current_state are copied as they are.
      public override fun redact(`value`: ActivateDeviceRequest): ActivateDeviceRequest =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
