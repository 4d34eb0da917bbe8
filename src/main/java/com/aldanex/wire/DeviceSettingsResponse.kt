/*
 * Holds a proto3 message with five fields (a timestamp, a serial string, device settings, an event
 * type and a settings command) and converts it to and from the protobuf wire format through the
 * companion ADAPTER. The adapter's encodedSize and both encode methods skip any field still at its
 * default (null, empty string, or SettingsUpdated), so all three must keep the same conditions or
 * the computed length will disagree with the written bytes. decode starts every field at that same
 * default, fills in tags as they arrive and keeps unrecognised tags as raw unknown fields, which
 * encode writes back after the known ones. Instances are immutable; copy and redact return new
 * ones.
 */
package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString as UnknownFields

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * The tags 1 to 5 in these annotations must match the tags the adapter below reads and writes;
 * OMIT_IDENTITY means a field equal to its default is left off the wire, so a decoded message
 * cannot tell an explicit default from an absent field.
 */
class DeviceSettingsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val timestamp: Timestamp? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val serial: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.DeviceSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val settings: DeviceSettings? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.DeviceSettingsEventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val type: DeviceSettingsEventType = DeviceSettingsEventType.SettingsUpdated,
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.SettingsCommand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "settingsCommand",
    schemaIndex = 4
  )
  val settings_command: SettingsCommand? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceSettingsResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceSettingsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (serial != other.serial) return false
    if (settings != other.settings) return false
    if (type != other.type) return false
    if (settings_command != other.settings_command) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 recomputes it on every call, which gives the same answer
   * because the fields never change. Each step multiplies by 37 and adds the next field's hash,
   * with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + serial.hashCode()
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      result = result * 37 + (settings_command?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null message fields are left out, while serial and type always appear; serial is passed
   * through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    result += """serial=${sanitize(serial)}"""
    if (settings != null) result += """settings=$settings"""
    result += """type=$type"""
    if (settings_command != null) result += """settings_command=$settings_command"""
    return result.joinToString(prefix = "DeviceSettingsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    timestamp: Timestamp? = this.timestamp,
    serial: String = this.serial,
    settings: DeviceSettings? = this.settings,
    type: DeviceSettingsEventType = this.type,
    settings_command: SettingsCommand? = this.settings_command,
    unknownFields: UnknownFields = this.unknownFields
  ):
      DeviceSettingsResponse =
      DeviceSettingsResponse(timestamp, serial, settings, type, settings_command, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceSettingsResponse> = object :
        ProtoAdapter<DeviceSettingsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceSettingsResponse::class, 
      "type.googleapis.com/DeviceSettingsResponse", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      // Must mirror encode: each field is counted only under the same non-default check. For
      // example, serial "abc" adds 5 bytes: one key byte for tag 2, one length byte and three data
      // bytes.
      override fun encodedSize(`value`: DeviceSettingsResponse): Int {
        var size = value.unknownFields.size
        if (value.timestamp != null) {
          size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.timestamp)
        }
        if (value.serial != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.serial)
        }
        if (value.settings != null) {
          size += DeviceSettings.ADAPTER.encodedSizeWithTag(3, value.settings)
        }
        if (value.type != DeviceSettingsEventType.SettingsUpdated) {
          size += DeviceSettingsEventType.ADAPTER.encodedSizeWithTag(4, value.type)
        }
        if (value.settings_command != null) {
          size += SettingsCommand.ADAPTER.encodedSizeWithTag(5, value.settings_command)
        }
        return size
      }

      // Fields are written in ascending tag order, with unknown fields appended last.
      override fun encode(writer: ProtoWriter, `value`: DeviceSettingsResponse) {
        if (value.timestamp != null) {
          Timestamp.ADAPTER.encodeWithTag(writer, 1, value.timestamp)
        }
        if (value.serial != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serial)
        }
        if (value.settings != null) {
          DeviceSettings.ADAPTER.encodeWithTag(writer, 3, value.settings)
        }
        if (value.type != DeviceSettingsEventType.SettingsUpdated) {
          DeviceSettingsEventType.ADAPTER.encodeWithTag(writer, 4, value.type)
        }
        if (value.settings_command != null) {
          SettingsCommand.ADAPTER.encodeWithTag(writer, 5, value.settings_command)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown fields go first and then tags 5 down to 1; the
      // finished bytes come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceSettingsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.settings_command != null) {
          SettingsCommand.ADAPTER.encodeWithTag(writer, 5, value.settings_command)
        }
        if (value.type != DeviceSettingsEventType.SettingsUpdated) {
          DeviceSettingsEventType.ADAPTER.encodeWithTag(writer, 4, value.type)
        }
        if (value.settings != null) {
          DeviceSettings.ADAPTER.encodeWithTag(writer, 3, value.settings)
        }
        if (value.serial != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serial)
        }
        if (value.timestamp != null) {
          Timestamp.ADAPTER.encodeWithTag(writer, 1, value.timestamp)
        }
      }

      // The locals start at the same defaults that encoding omits, so a missing tag yields the
      // default. A tag seen more than once overwrites the earlier value.
      override fun decode(reader: ProtoReader): DeviceSettingsResponse {
        var timestamp: Timestamp? = null
        var serial: String = ""
        var settings: DeviceSettings? = null
        var type: DeviceSettingsEventType = DeviceSettingsEventType.SettingsUpdated
        var settings_command: SettingsCommand? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = Timestamp.ADAPTER.decode(reader) 
            2 -> serial = ProtoAdapter.STRING.decode(reader) 
            3 -> settings = DeviceSettings.ADAPTER.decode(reader) 
            // An enum number unknown to DeviceSettingsEventType is not treated as an error: it is
            // kept as a varint unknown field so that re-encoding preserves it, while type keeps
            // its previous value, which is SettingsUpdated if none was read.
            4 -> try {
              type = DeviceSettingsEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> settings_command = SettingsCommand.ADAPTER.decode(reader) 
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceSettingsResponse(
          timestamp = timestamp,
          serial = serial,
          settings = settings,
          type = type,
          settings_command = settings_command,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown fields are dropped;
      // serial and type are kept unchanged.
      override fun redact(`value`: DeviceSettingsResponse): DeviceSettingsResponse = value.copy(
        timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
        settings = value.settings?.let(DeviceSettings.ADAPTER::redact),
        settings_command = value.settings_command?.let(SettingsCommand.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
