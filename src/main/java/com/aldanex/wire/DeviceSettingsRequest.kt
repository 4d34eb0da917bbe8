/*
 * Holds a proto3 message that pairs a device serial string with an optional DeviceSettings value,
 * and keeps any tags it does not recognize as raw unknown-field bytes. The companion ADAPTER
 * converts instances to and from protobuf bytes. Its size and encode methods skip fields that hold
 * their default value, and decode starts from those defaults and overwrites them tag by tag.
 * equals and hashCode cover both fields and the unknown bytes, and the hash is cached in the base
 * class after the first computation.
 */
package com.aldanex.wire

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

public class DeviceSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val serial: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.DeviceSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val settings: DeviceSettings? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    serial: String = this.serial,
    settings: DeviceSettings? = this.settings,
    unknownFields: UnknownFields = this.unknownFields,
  ): DeviceSettingsRequest = DeviceSettingsRequest(serial, settings, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceSettingsRequest) return false
    // Retained unknown bytes take part in equality, so two requests with the same serial and
    // settings but different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (serial != other.serial) return false
    if (settings != other.settings) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of zero means the hash has not been computed yet, so a hash that comes out as
    // 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknownFields hash h, serial hash s and null settings, the result is (h*37 + s)*37 +
      // 0.
      result = result * 37 + serial.hashCode()
      result = result * 37 + (settings?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // serial is always printed after passing through sanitize, while settings appears only when
    // non-null.
    result += """serial=${sanitize(serial)}"""
    if (settings != null) result += """settings=$settings"""
    return result.joinToString(prefix = "DeviceSettingsRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceSettingsRequest> = object :
        ProtoAdapter<DeviceSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceSettingsRequest::class, 
      "type.googleapis.com/DeviceSettingsRequest", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      public override fun encodedSize(`value`: DeviceSettingsRequest): Int {
        var size = value.unknownFields.size
        // An empty serial and null settings add nothing, so a default request with no unknown
        // bytes has size 0.
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
        if (value.settings != null) size += DeviceSettings.ADAPTER.encodedSizeWithTag(2, value.settings)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeviceSettingsRequest): Unit {
        // The skip conditions must match encodedSize, or the computed size and the bytes actually
        // written would disagree.
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
        if (value.settings != null) DeviceSettings.ADAPTER.encodeWithTag(writer, 2, value.settings)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DeviceSettingsRequest): Unit {
        // ReverseProtoWriter fills its output from the end backwards, so the steps run in reverse
        // to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.settings != null) DeviceSettings.ADAPTER.encodeWithTag(writer, 2, value.settings)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
      }

      public override fun decode(reader: ProtoReader): DeviceSettingsRequest {
        var serial: String = ""
        var settings: DeviceSettings? = null
        // forEachTag returns the bytes collected by readUnknownField for other tags, and a
        // repeated tag 1 or 2 replaces the value read earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> serial = ProtoAdapter.STRING.decode(reader)
            2 -> settings = DeviceSettings.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceSettingsRequest(
          serial = serial,
          settings = settings,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DeviceSettingsRequest): DeviceSettingsRequest =
          value.copy(
        settings = value.settings?.let(DeviceSettings.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
