/*
 * Holds a proto3 message with two optional nested commands, a SettingsCommand at tag 1 and a
 * BatteryCommand at tag 2, plus any bytes for tags it does not recognise. All reading, writing and
 * sizing goes through the companion ADAPTER, which the Message base class is handed in the
 * constructor. The nested messages are encoded and decoded by their own ADAPTERs, so this class
 * only routes tags to them. Equality, hashing and copy all include the unknown-field bytes, so two
 * values that differ only in unrecognised data are not equal.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class MeshCmdDataSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.SettingsCommand#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "settingsCommand"
  )
  public val settings_command: SettingsCommand? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.BatteryCommand#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryCommand"
  )
  public val battery_command: BatteryCommand? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MeshCmdDataSettings, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; it is hidden from Kotlin callers, and copy is the way to derive a changed
   * instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(battery_command = null) keeps
   * settings_command and unknownFields unchanged.
   */
  public fun copy(
    settings_command: SettingsCommand? = this.settings_command,
    battery_command: BatteryCommand? = this.battery_command,
    unknownFields: UnknownFields = this.unknownFields,
  ): MeshCmdDataSettings = MeshCmdDataSettings(settings_command, battery_command, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshCmdDataSettings) return false
    // Unknown-field bytes take part in equality, so a value decoded with extra tags differs from
    // one built with the same two commands.
    if (unknownFields != other.unknownFields) return false
    if (settings_command != other.settings_command) return false
    if (battery_command != other.battery_command) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and zero means not yet computed. With both
    // commands null it is unknownFields.hashCode() times 37 times 37, and a result that is itself
    // zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (settings_command?.hashCode() ?: 0)
      result = result * 37 + (battery_command?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (settings_command != null) result += """settings_command=$settings_command"""
    if (battery_command != null) result += """battery_command=$battery_command"""
    return result.joinToString(prefix = "MeshCmdDataSettings{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshCmdDataSettings> = object :
        ProtoAdapter<MeshCmdDataSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshCmdDataSettings::class, 
      "type.googleapis.com/MeshCmdDataSettings", 
      Syntax.PROTO_3, 
      null, 
      "command_proto.proto"
    ) {
      // A null command adds nothing, and the unknown bytes are counted at their raw length because
      // they are written back unchanged.
      public override fun encodedSize(value: MeshCmdDataSettings): Int {
        var size = value.unknownFields.size
        if (value.settings_command != null) size +=
            SettingsCommand.ADAPTER.encodedSizeWithTag(1, value.settings_command)
        if (value.battery_command != null) size +=
            BatteryCommand.ADAPTER.encodedSizeWithTag(2, value.battery_command)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MeshCmdDataSettings): Unit {
        if (value.settings_command != null)
            SettingsCommand.ADAPTER.encodeWithTag(writer, 1, value.settings_command)
        if (value.battery_command != null)
            BatteryCommand.ADAPTER.encodeWithTag(writer, 2, value.battery_command)
        // Unknown bytes go after the known fields, so tags this class skipped survive a decode and
        // encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode and yield the same byte sequence.
      public override fun encode(writer: ReverseProtoWriter, value: MeshCmdDataSettings): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.battery_command != null)
            BatteryCommand.ADAPTER.encodeWithTag(writer, 2, value.battery_command)
        if (value.settings_command != null)
            SettingsCommand.ADAPTER.encodeWithTag(writer, 1, value.settings_command)
      }

      public override fun decode(reader: ProtoReader): MeshCmdDataSettings {
        var settings_command: SettingsCommand? = null
        var battery_command: BatteryCommand? = null
        // forEachTag calls the block once per field it reads and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later nested message replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> settings_command = SettingsCommand.ADAPTER.decode(reader)
            2 -> battery_command = BatteryCommand.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshCmdDataSettings(
          settings_command = settings_command,
          battery_command = battery_command,
          unknownFields = unknownFields
        )
      }

      // Removes the unknown bytes and applies each nested ADAPTER's redact, leaving null commands
      // null.
      public override fun redact(value: MeshCmdDataSettings): MeshCmdDataSettings = value.copy(
        settings_command = value.settings_command?.let(SettingsCommand.ADAPTER::redact),
        battery_command = value.battery_command?.let(BatteryCommand.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
