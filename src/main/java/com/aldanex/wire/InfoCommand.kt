/*
 * Holds a proto3 message describing a connected device: firmware, identifiers, battery, tracking
 * and power state, flavors and radio regions. It also defines the ProtoAdapter that turns the
 * message into wire bytes and back. Every field has a default, and the adapter leaves a field out
 * of the encoding whenever it holds that default, so a decoded message cannot tell an explicit
 * default from an absent field. Bytes under tags the class does not know, and enum numbers its
 * enums do not list, are kept in unknownFields and written back out on encode. encodedSize, both
 * encode methods and decode must agree on the same tag-to-field mapping and the same skip
 * conditions.
 */
package com.aldanex.wire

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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Container for a protobuffer packet to describe the connected hardware
 **/
public class InfoCommand(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    tag = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val firmwareVersion: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    tag = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val imei: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
    tag = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val trackingOn: Boolean = false,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    tag = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val serial: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 4,
    tag = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val battery: Int = 0,
  @field:WireField(
    adapter = "com.aldanex.wire.HardwareFlavor#ADAPTER",
    jsonName = "hardwareFlavor",
    schemaIndex = 5,
    tag = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val hardware_flavor: HardwareFlavor = HardwareFlavor.HardwareFlavorBase,
  @field:WireField(
    adapter = "com.aldanex.wire.FirmwareFlavor#ADAPTER",
    jsonName = "firmwareFlavor",
    schemaIndex = 6,
    tag = 7,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val firmware_flavor: FirmwareFlavor = FirmwareFlavor.FirmwareFlavorBase,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "networkCoreVersion",
    schemaIndex = 7,
    tag = 8,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val network_core_version: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasLineInCapability",
    schemaIndex = 8,
    tag = 9,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val has_line_in_capability: Boolean = false,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "supportedRadioRegions",
    schemaIndex = 9,
    tag = 10,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val supported_radio_regions: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "powerSessionUuidMsb",
    schemaIndex = 10,
    tag = 11,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val power_session_uuid_msb: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "powerSessionUuidLsb",
    schemaIndex = 11,
    tag = 12,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val power_session_uuid_lsb: Long = 0L,
  @field:WireField(
    adapter = "com.aldanex.wire.PowerStatus#ADAPTER",
    jsonName = "powerStatus",
    schemaIndex = 12,
    tag = 13,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val power_status: PowerStatus = PowerStatus.PowerStatusNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<InfoCommand, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, so copy is the only way to derive a changed instance here.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // The Nothing return type means any call ends by throwing AssertionError; no builder object is
  // ever produced.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Builds a new instance and does not change this one; every argument left out keeps the current
  // value, unknownFields included, so copy(battery = 80) changes only the battery and still
  // carries any unrecognised tags into the next encode.
  public fun copy(
    firmwareVersion: String = this.firmwareVersion,
    imei: String = this.imei,
    trackingOn: Boolean = this.trackingOn,
    serial: String = this.serial,
    battery: Int = this.battery,
    hardware_flavor: HardwareFlavor = this.hardware_flavor,
    firmware_flavor: FirmwareFlavor = this.firmware_flavor,
    network_core_version: String = this.network_core_version,
    has_line_in_capability: Boolean = this.has_line_in_capability,
    supported_radio_regions: Int = this.supported_radio_regions,
    power_session_uuid_msb: Long = this.power_session_uuid_msb,
    power_session_uuid_lsb: Long = this.power_session_uuid_lsb,
    power_status: PowerStatus = this.power_status,
    unknownFields: UnknownFields = this.unknownFields,
  ): InfoCommand = InfoCommand(firmwareVersion, imei, trackingOn, serial, battery, hardware_flavor,
      firmware_flavor, network_core_version, has_line_in_capability, supported_radio_regions,
      power_session_uuid_msb, power_session_uuid_lsb, power_status, unknownFields)

  // Equality covers unknownFields as well as the thirteen declared properties, so two messages
  // with the same declared values but different retained unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InfoCommand) return false
    // Unknown fields are compared before the declared values; a mismatch there ends the check
    // early.
    if (unknownFields != other.unknownFields) return false
    if (firmwareVersion != other.firmwareVersion) return false
    if (imei != other.imei) return false
    if (trackingOn != other.trackingOn) return false
    if (serial != other.serial) return false
    if (battery != other.battery) return false
    if (hardware_flavor != other.hardware_flavor) return false
    if (firmware_flavor != other.firmware_flavor) return false
    if (network_core_version != other.network_core_version) return false
    if (has_line_in_capability != other.has_line_in_capability) return false
    if (supported_radio_regions != other.supported_radio_regions) return false
    if (power_session_uuid_msb != other.power_session_uuid_msb) return false
    if (power_session_uuid_lsb != other.power_session_uuid_lsb) return false
    if (power_status != other.power_status) return false
    return true
  }

  // Any property added to equals must also be folded in here, or equal messages could hash
  // differently.
  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message; zero means nothing has been
    // computed yet.
    var result = hashCode
    // A message whose computed hash happens to be zero is recomputed on every call, which costs
    // time but still returns the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next property's hash, in tag
      // order; Int overflow simply wraps, so the result is always defined.
      result = result * 37 + firmwareVersion.hashCode()
      result = result * 37 + imei.hashCode()
      result = result * 37 + trackingOn.hashCode()
      result = result * 37 + serial.hashCode()
      result = result * 37 + battery.hashCode()
      result = result * 37 + hardware_flavor.hashCode()
      result = result * 37 + firmware_flavor.hashCode()
      result = result * 37 + network_core_version.hashCode()
      result = result * 37 + has_line_in_capability.hashCode()
      result = result * 37 + supported_radio_regions.hashCode()
      result = result * 37 + power_session_uuid_msb.hashCode()
      result = result * 37 + power_session_uuid_lsb.hashCode()
      result = result * 37 + power_status.hashCode()
      // Caching is sound only because every property is a val and cannot change after
      // construction.
      hashCode = result
    }
    return result
  }

  // String fields pass through sanitize so their contents cannot break the
  // braces-and-commas layout. Enums and numbers are printed as they are.
  override fun toString(): String {
    // Entries are added in tag order, and every property is printed even when it holds its
    // default, unlike the encoding.
    val result = mutableListOf<String>()
    result += """firmwareVersion=${sanitize(firmwareVersion)}"""
    result += """imei=${sanitize(imei)}"""
    result += """trackingOn=$trackingOn"""
    result += """serial=${sanitize(serial)}"""
    result += """battery=$battery"""
    result += """hardware_flavor=$hardware_flavor"""
    result += """firmware_flavor=$firmware_flavor"""
    result += """network_core_version=${sanitize(network_core_version)}"""
    result += """has_line_in_capability=$has_line_in_capability"""
    result += """supported_radio_regions=$supported_radio_regions"""
    result += """power_session_uuid_msb=$power_session_uuid_msb"""
    result += """power_session_uuid_lsb=$power_session_uuid_lsb"""
    result += """power_status=$power_status"""
    // A default instance still lists all thirteen names between "InfoCommand{" and "}", separated
    // by ", ".
    return result.joinToString(prefix = "InfoCommand{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * A fixed serialization version for this Message subclass, which the JVM's Serializable
     * support reads by this name.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The arguments tell the adapter to encode the message length-delimited when it is nested in
     * another message, name its class and type URL, mark it as proto3 and record the schema file
     * it belongs to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InfoCommand> = object : ProtoAdapter<InfoCommand>(
      FieldEncoding.LENGTH_DELIMITED,
      InfoCommand::class,
      "type.googleapis.com/InfoCommand",
      Syntax.PROTO_3,
      null,
      "command_public_proto.proto"
    ) {
      // Returns the exact byte count that encode will write, which callers use to write a length
      // prefix; its skip conditions must match encode's, or that prefix would disagree with the
      // bytes that follow.
      override fun encodedSize(value: InfoCommand): Int {
        // Retained unknown bytes are counted first, and at their stored length, because both
        // encode methods write them back unchanged.
        var size = value.unknownFields.size
        if (value.firmwareVersion != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.firmwareVersion)
        if (value.imei != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei)
        if (value.trackingOn != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.trackingOn)
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial)
        // For example, battery = 80 adds 2 bytes: one key byte for tag 5 as a varint, and one
        // value byte because 80 is below 128.
        if (value.battery != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.battery)
        if (value.hardware_flavor != HardwareFlavor.HardwareFlavorBase) size +=
            HardwareFlavor.ADAPTER.encodedSizeWithTag(6, value.hardware_flavor)
        if (value.firmware_flavor != FirmwareFlavor.FirmwareFlavorBase) size +=
            FirmwareFlavor.ADAPTER.encodedSizeWithTag(7, value.firmware_flavor)
        if (value.network_core_version != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.network_core_version)
        if (value.has_line_in_capability != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(9, value.has_line_in_capability)
        if (value.supported_radio_regions != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(10, value.supported_radio_regions)
        if (value.power_session_uuid_msb != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(11, value.power_session_uuid_msb)
        if (value.power_session_uuid_lsb != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(12, value.power_session_uuid_lsb)
        if (value.power_status != PowerStatus.PowerStatusNone) size +=
            PowerStatus.ADAPTER.encodedSizeWithTag(13, value.power_status)
        // The default instance with no unknown fields encodes to zero bytes.
        return size
      }

      // Writes fields in ascending tag order and skips any that hold their default, then appends
      // the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, value: InfoCommand) {
        if (value.firmwareVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.firmwareVersion)
        if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei)
        if (value.trackingOn != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.trackingOn)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial)
        if (value.battery != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.battery)
        if (value.hardware_flavor != HardwareFlavor.HardwareFlavorBase)
            HardwareFlavor.ADAPTER.encodeWithTag(writer, 6, value.hardware_flavor)
        if (value.firmware_flavor != FirmwareFlavor.FirmwareFlavorBase)
            FirmwareFlavor.ADAPTER.encodeWithTag(writer, 7, value.firmware_flavor)
        // Strings are written length-prefixed under their tag; the empty string is never written,
        // matching encodedSize.
        if (value.network_core_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.network_core_version)
        if (value.has_line_in_capability != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.has_line_in_capability)
        if (value.supported_radio_regions != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10,
            value.supported_radio_regions)
        if (value.power_session_uuid_msb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 11,
            value.power_session_uuid_msb)
        if (value.power_session_uuid_lsb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 12,
            value.power_session_uuid_lsb)
        if (value.power_status != PowerStatus.PowerStatusNone)
            PowerStatus.ADAPTER.encodeWithTag(writer, 13, value.power_status)
        // Unknown fields go after all known ones, so re-encoding a decoded message may move them
        // relative to their original position.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so these steps run in
      // the reverse order of the forward encode; the finished bytes come out identical.
      override fun encode(writer: ReverseProtoWriter, value: InfoCommand) {
        // Written first here, so these bytes end up last in the output, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.power_status != PowerStatus.PowerStatusNone)
            PowerStatus.ADAPTER.encodeWithTag(writer, 13, value.power_status)
        if (value.power_session_uuid_lsb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 12,
            value.power_session_uuid_lsb)
        if (value.power_session_uuid_msb != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 11,
            value.power_session_uuid_msb)
        if (value.supported_radio_regions != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10,
            value.supported_radio_regions)
        if (value.has_line_in_capability != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.has_line_in_capability)
        if (value.network_core_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.network_core_version)
        if (value.firmware_flavor != FirmwareFlavor.FirmwareFlavorBase)
            FirmwareFlavor.ADAPTER.encodeWithTag(writer, 7, value.firmware_flavor)
        if (value.hardware_flavor != HardwareFlavor.HardwareFlavorBase)
            HardwareFlavor.ADAPTER.encodeWithTag(writer, 6, value.hardware_flavor)
        if (value.battery != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.battery)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial)
        if (value.trackingOn != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.trackingOn)
        if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei)
        // Tag 1 is written last in this method, which places it first in the finished bytes.
        if (value.firmwareVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.firmwareVersion)
      }

      // Reads fields in whatever order they arrive; when a tag repeats, the later value replaces
      // the earlier one, and any tag that never appears leaves its default in place.
      override fun decode(reader: ProtoReader): InfoCommand {
        // Locals start at the proto3 defaults, the same values the encoders skip, so a field
        // omitted on encode decodes to what it was.
        var firmwareVersion: String = ""
        var imei: String = ""
        var trackingOn: Boolean = false
        var serial: String = ""
        var battery: Int = 0
        var hardware_flavor: HardwareFlavor = HardwareFlavor.HardwareFlavorBase
        var firmware_flavor: FirmwareFlavor = FirmwareFlavor.FirmwareFlavorBase
        var network_core_version: String = ""
        var has_line_in_capability: Boolean = false
        var supported_radio_regions: Int = 0
        var power_session_uuid_msb: Long = 0L
        var power_session_uuid_lsb: Long = 0L
        var power_status: PowerStatus = PowerStatus.PowerStatusNone
        // The token returned here must be passed to endMessageAndGetUnknownFields at the end,
        // which collects every field the loop set aside.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, which ends the loop.
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> firmwareVersion = ProtoAdapter.STRING.decode(reader)
            2 -> imei = ProtoAdapter.STRING.decode(reader)
            3 -> trackingOn = ProtoAdapter.BOOL.decode(reader)
            4 -> serial = ProtoAdapter.STRING.decode(reader)
            5 -> battery = ProtoAdapter.UINT32.decode(reader)
            // An enum number that HardwareFlavor does not list makes decode throw instead of
            // returning a constant.
            6 -> try {
              hardware_flavor = HardwareFlavor.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The unlisted number is kept as a varint unknown field under the same tag, so
              // re-encoding writes it back; for example, an unlisted number under tag 6 leaves
              // hardware_flavor at HardwareFlavorBase but keeps that number in unknownFields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              firmware_flavor = FirmwareFlavor.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> network_core_version = ProtoAdapter.STRING.decode(reader)
            9 -> has_line_in_capability = ProtoAdapter.BOOL.decode(reader)
            10 -> supported_radio_regions = ProtoAdapter.UINT32.decode(reader)
            11 -> power_session_uuid_msb = ProtoAdapter.UINT64.decode(reader)
            12 -> power_session_uuid_lsb = ProtoAdapter.UINT64.decode(reader)
            13 -> try {
              power_status = PowerStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Same handling for tag 13: power_status stays PowerStatusNone and the raw number is
              // kept for re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Values arrive through the same constructor that ordinary callers use; the unknown bytes
        // set aside during the loop become this instance's unknownFields.
        return InfoCommand(
          firmwareVersion = firmwareVersion,
          imei = imei,
          trackingOn = trackingOn,
          serial = serial,
          battery = battery,
          hardware_flavor = hardware_flavor,
          firmware_flavor = firmware_flavor,
          network_core_version = network_core_version,
          has_line_in_capability = has_line_in_capability,
          supported_radio_regions = supported_radio_regions,
          power_session_uuid_msb = power_session_uuid_msb,
          power_session_uuid_lsb = power_session_uuid_lsb,
          power_status = power_status,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only the unknown bytes are dropped; every declared property, the identifiers included, is
      // copied unchanged, because no field carries a redacted marker.
      override fun redact(value: InfoCommand): InfoCommand = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
