/*
 * Holds one settings message as an immutable Kotlin object and converts it to and from proto3
 * bytes through the Wire runtime. Values enter through the constructor, copy or ADAPTER.decode,
 * and leave through ADAPTER.encode. The encoder skips every field still equal to its default, so
 * the constructor defaults, the decoder's starting values and the checks in encodedSize and both
 * encode methods must all name the same default. Tags the decoder does not know, and enum numbers
 * it cannot map, are kept as raw unknown bytes and written back after the known fields, so a
 * decode–encode round trip keeps them. Four nested enums map numbers to constants, and three of
 * them type fields of this message.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Immutable message with thirty-four properties, tags 1 to 34, each with a schemaIndex one lower
 * than its tag. Every property defaults to the proto3 zero value: 0, 0L, false, the enum constant
 * numbered 0, or null for the two nested RadioDataRateParameters messages. The OMIT_IDENTITY label
 * means a property holding that default is not written at all, so a receiver cannot tell an
 * explicit default from an absent field. That is why many settings use OptionalBool, whose None
 * constant leaves room for an explicit true or false. unknownFields carries the raw bytes of any
 * field the decoder did not map.
 */
class SettingsCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val trackingInterval: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val gpsInterval: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val gpsInitialFix: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val encryptionEnabled: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val noSleep: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "includeAltitude",
    schemaIndex = 5,
  )
  val include_altitude: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryReporting",
    schemaIndex = 6,
  )
  val battery_reporting: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "automaticTracking",
    schemaIndex = 7,
  )
  val automatic_tracking: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.aldanex.wire.SettingsCommand${'$'}ConnectionMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionMode",
    schemaIndex = 8,
  )
  val connection_mode: ConnectionMode = ConnectionMode.Bluetooth,
  @Deprecated(message = "log_type is deprecated")
  @field:WireField(
    tag = 10,
    adapter = "com.aldanex.wire.SettingsCommand${'$'}LogType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logType",
    schemaIndex = 9,
  )
  val log_type: LogType = LogType.None,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logTypeBitmask",
    schemaIndex = 10,
  )
  val log_type_bitmask: Int = 0,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sentTimestamp",
    schemaIndex = 11,
  )
  val sent_timestamp: Int = 0,
  @field:WireField(
    tag = 13,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "satDisabled",
    schemaIndex = 12,
  )
  val sat_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 14,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ledDisabled",
    schemaIndex = 13,
  )
  val led_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 15,
    adapter = "com.aldanex.wire.RadioMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "radioMode",
    schemaIndex = 14,
  )
  val radio_mode: RadioMode = RadioMode.RadioModeNone,
  @field:WireField(
    tag = 16,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "includeSpeedAndCourse",
    schemaIndex = 15,
  )
  val include_speed_and_course: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 17,
    adapter = "com.aldanex.wire.ButtonFunction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "button1",
    schemaIndex = 16,
  )
  val button_1: ButtonFunction = ButtonFunction.ButtonFunctionNone,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowSpeedFrequencyHz",
    schemaIndex = 17,
  )
  val low_speed_frequency_hz: Int = 0,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "highSpeedFrequencyHz",
    schemaIndex = 18,
  )
  val high_speed_frequency_hz: Int = 0,
  @field:WireField(
    tag = 20,
    adapter = "com.aldanex.wire.SettingsCommand${'$'}PowerMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "radioPowerMode",
    schemaIndex = 19,
  )
  val radio_power_mode: PowerMode = PowerMode.PowerModeLow,
  @field:WireField(
    tag = 21,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "swapRadios",
    schemaIndex = 20,
  )
  val swap_radios: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sentByUserId",
    schemaIndex = 21,
  )
  val sent_by_user_id: Long = 0L,
  @field:WireField(
    tag = 23,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "backhaulEnabled",
    schemaIndex = 22,
  )
  val backhaul_enabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 24,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hapticsDisabled",
    schemaIndex = 23,
  )
  val haptics_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 25,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowDataModeEnabled",
    schemaIndex = 24,
  )
  val low_data_mode_enabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 26,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bleAdvDeviceNameDisabled",
    schemaIndex = 25,
  )
  val ble_adv_device_name_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @Deprecated(message = "location_backhaul_rate is deprecated")
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "locationBackhaulRate",
    schemaIndex = 26,
  )
  val location_backhaul_rate: Int = 0,
  @field:WireField(
    tag = 28,
    adapter = "com.aldanex.wire.MeshVersion#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "meshVersionToDeploy",
    schemaIndex = 27,
  )
  val mesh_version_to_deploy: MeshVersion = MeshVersion.MeshVersionNone,
  @field:WireField(
    tag = 29,
    adapter = "com.aldanex.wire.RadioDataRateParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowSpeedDataRateParameters",
    schemaIndex = 28,
  )
  val low_speed_data_rate_parameters: RadioDataRateParameters? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.aldanex.wire.RadioDataRateParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "highSpeedDataRateParameters",
    schemaIndex = 29,
  )
  val high_speed_data_rate_parameters: RadioDataRateParameters? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.aldanex.wire.RadioRegion#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "radioRegion",
    schemaIndex = 30,
  )
  val radio_region: RadioRegion = RadioRegion.RadioRegionNone,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "appliedTime",
    schemaIndex = 31,
  )
  val applied_time: Int = 0,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowBandwidthTrackingMultiplier",
    schemaIndex = 32,
  )
  val low_bandwidth_tracking_multiplier: Int = 0,
  @field:WireField(
    tag = 34,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackingEnabled",
    schemaIndex = 33,
  )
  val tracking_enabled: OptionalBool = OptionalBool.OptionalBoolNone,
  unknownFields: e2 = e2.EMPTY,
) : Message<SettingsCommand, Nothing>(ADAPTER, unknownFields) {
  // HIDDEN removes newBuilder from Kotlin callers entirely. Java callers can still reach it,
  // because it overrides the base Message method.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, because this class has no builder. Use copy to derive a changed
  // instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only if their unknown bytes match and every one of the thirty-four
  // properties matches. The checks run in declaration order and stop at the first difference.
  override fun equals(other: Any?): Boolean {
    // Reference identity short-circuits the whole comparison.
    if (other === this) return true
    // Any object that is not a SettingsCommand, including null, is unequal.
    if (other !is SettingsCommand) return false
    // Unknown bytes count toward equality. A message decoded from data carrying an unrecognised
    // tag, or an unmapped enum number, is therefore unequal to one built locally with the same
    // property values.
    if (unknownFields != other.unknownFields) return false
    if (trackingInterval != other.trackingInterval) return false
    if (gpsInterval != other.gpsInterval) return false
    if (gpsInitialFix != other.gpsInitialFix) return false
    if (encryptionEnabled != other.encryptionEnabled) return false
    if (noSleep != other.noSleep) return false
    if (include_altitude != other.include_altitude) return false
    if (battery_reporting != other.battery_reporting) return false
    if (automatic_tracking != other.automatic_tracking) return false
    if (connection_mode != other.connection_mode) return false
    // log_type still takes part in equality even though the property is marked deprecated. Setting
    // it on one side alone makes two messages unequal.
    if (log_type != other.log_type) return false
    if (log_type_bitmask != other.log_type_bitmask) return false
    if (sent_timestamp != other.sent_timestamp) return false
    if (sat_disabled != other.sat_disabled) return false
    if (led_disabled != other.led_disabled) return false
    if (radio_mode != other.radio_mode) return false
    if (include_speed_and_course != other.include_speed_and_course) return false
    if (button_1 != other.button_1) return false
    if (low_speed_frequency_hz != other.low_speed_frequency_hz) return false
    if (high_speed_frequency_hz != other.high_speed_frequency_hz) return false
    if (radio_power_mode != other.radio_power_mode) return false
    if (swap_radios != other.swap_radios) return false
    if (sent_by_user_id != other.sent_by_user_id) return false
    if (backhaul_enabled != other.backhaul_enabled) return false
    if (haptics_disabled != other.haptics_disabled) return false
    if (low_data_mode_enabled != other.low_data_mode_enabled) return false
    if (ble_adv_device_name_disabled != other.ble_adv_device_name_disabled) return false
    if (location_backhaul_rate != other.location_backhaul_rate) return false
    if (mesh_version_to_deploy != other.mesh_version_to_deploy) return false
    // The nested messages are nullable, and Kotlin's != on them handles null. Null equals only
    // null, and two non-null values are compared with their own equals.
    if (low_speed_data_rate_parameters != other.low_speed_data_rate_parameters) return false
    if (high_speed_data_rate_parameters != other.high_speed_data_rate_parameters) return false
    if (radio_region != other.radio_region) return false
    if (applied_time != other.applied_time) return false
    if (low_bandwidth_tracking_multiplier != other.low_bandwidth_tracking_multiplier) return false
    if (tracking_enabled != other.tracking_enabled) return false
    return true
  }

  // The hash is computed once and cached in the base Message's hashCode field, which starts at 0.
  // Zero is the "not yet computed" marker. In the rare case where the mixed result is itself 0,
  // the hash is recomputed on every call, but it stays correct.
  override fun hashCode(): Int {
    // Reads the cached value. A non-zero value skips the whole computation.
    var result = super.hashCode
    if (result == 0) {
      // Seeds the hash with the unknown bytes, so messages that differ only there usually hash
      // differently, in line with equals.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next property's hash. With a
      // seed h and trackingInterval 5, this line gives h * 37 + 5, since Int.hashCode is the value
      // itself. Overflow wraps silently in Int arithmetic, which is harmless for a hash.
      result = result * 37 + trackingInterval.hashCode()
      result = result * 37 + gpsInterval.hashCode()
      // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag still shifts the
      // result.
      result = result * 37 + gpsInitialFix.hashCode()
      result = result * 37 + encryptionEnabled.hashCode()
      result = result * 37 + noSleep.hashCode()
      result = result * 37 + include_altitude.hashCode()
      result = result * 37 + battery_reporting.hashCode()
      result = result * 37 + automatic_tracking.hashCode()
      // Enum constants hash by identity, not by their wire value. The hash is therefore stable
      // within one process but may differ between runs.
      result = result * 37 + connection_mode.hashCode()
      result = result * 37 + log_type.hashCode()
      result = result * 37 + log_type_bitmask.hashCode()
      result = result * 37 + sent_timestamp.hashCode()
      result = result * 37 + sat_disabled.hashCode()
      result = result * 37 + led_disabled.hashCode()
      result = result * 37 + radio_mode.hashCode()
      result = result * 37 + include_speed_and_course.hashCode()
      result = result * 37 + button_1.hashCode()
      result = result * 37 + low_speed_frequency_hz.hashCode()
      result = result * 37 + high_speed_frequency_hz.hashCode()
      result = result * 37 + radio_power_mode.hashCode()
      result = result * 37 + swap_radios.hashCode()
      // Long.hashCode XORs the high 32 bits into the low 32, so a user id above the Int range
      // still affects the result.
      result = result * 37 + sent_by_user_id.hashCode()
      result = result * 37 + backhaul_enabled.hashCode()
      result = result * 37 + haptics_disabled.hashCode()
      result = result * 37 + low_data_mode_enabled.hashCode()
      result = result * 37 + ble_adv_device_name_disabled.hashCode()
      result = result * 37 + location_backhaul_rate.hashCode()
      result = result * 37 + mesh_version_to_deploy.hashCode()
      // An absent nested message contributes 0. This matches equals, where two nulls are equal.
      result = result * 37 + (low_speed_data_rate_parameters?.hashCode() ?: 0)
      result = result * 37 + (high_speed_data_rate_parameters?.hashCode() ?: 0)
      result = result * 37 + radio_region.hashCode()
      result = result * 37 + applied_time.hashCode()
      result = result * 37 + low_bandwidth_tracking_multiplier.hashCode()
      result = result * 37 + tracking_enabled.hashCode()
      // Caches the result. Every property is a val, so the cached value cannot go stale for this
      // instance.
      super.hashCode = result
    }
    return result
  }

  // Renders every scalar and enum property as name=value, even when it holds its default. The two
  // nested messages are the exception: they appear only when non-null. Unknown bytes are never
  // printed. The output looks like "SettingsCommand{trackingInterval=0, gpsInterval=0, ...}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The labels use the Kotlin property names, such as include_altitude, not the camel-case
    // jsonName values in the annotations.
    result += """trackingInterval=$trackingInterval"""
    result += """gpsInterval=$gpsInterval"""
    result += """gpsInitialFix=$gpsInitialFix"""
    result += """encryptionEnabled=$encryptionEnabled"""
    result += """noSleep=$noSleep"""
    result += """include_altitude=$include_altitude"""
    result += """battery_reporting=$battery_reporting"""
    result += """automatic_tracking=$automatic_tracking"""
    result += """connection_mode=$connection_mode"""
    result += """log_type=$log_type"""
    result += """log_type_bitmask=$log_type_bitmask"""
    result += """sent_timestamp=$sent_timestamp"""
    result += """sat_disabled=$sat_disabled"""
    result += """led_disabled=$led_disabled"""
    result += """radio_mode=$radio_mode"""
    result += """include_speed_and_course=$include_speed_and_course"""
    result += """button_1=$button_1"""
    result += """low_speed_frequency_hz=$low_speed_frequency_hz"""
    result += """high_speed_frequency_hz=$high_speed_frequency_hz"""
    result += """radio_power_mode=$radio_power_mode"""
    result += """swap_radios=$swap_radios"""
    result += """sent_by_user_id=$sent_by_user_id"""
    result += """backhaul_enabled=$backhaul_enabled"""
    result += """haptics_disabled=$haptics_disabled"""
    result += """low_data_mode_enabled=$low_data_mode_enabled"""
    result += """ble_adv_device_name_disabled=$ble_adv_device_name_disabled"""
    result += """location_backhaul_rate=$location_backhaul_rate"""
    result += """mesh_version_to_deploy=$mesh_version_to_deploy"""
    // A null nested message is left out rather than printed as "null". The number of entries in
    // the output therefore varies from 32 to 34.
    if (low_speed_data_rate_parameters != null) result += """low_speed_data_rate_parameters=$low_speed_data_rate_parameters"""
    if (high_speed_data_rate_parameters != null) result += """high_speed_data_rate_parameters=$high_speed_data_rate_parameters"""
    result += """radio_region=$radio_region"""
    result += """applied_time=$applied_time"""
    result += """low_bandwidth_tracking_multiplier=$low_bandwidth_tracking_multiplier"""
    result += """tracking_enabled=$tracking_enabled"""
    // Joins the collected entries with ", " inside braces prefixed by the class name.
    return result.joinToString(prefix = "SettingsCommand{", separator = ", ", postfix = "}")
  }

  // Returns a new instance, and any argument left out keeps the current value. Passing
  // unknownFields = e2.EMPTY drops the carried unknown bytes, as redact does.
  fun copy(
    trackingInterval: Int = this.trackingInterval,
    gpsInterval: Int = this.gpsInterval,
    gpsInitialFix: Boolean = this.gpsInitialFix,
    encryptionEnabled: Boolean = this.encryptionEnabled,
    noSleep: Boolean = this.noSleep,
    include_altitude: Boolean = this.include_altitude,
    battery_reporting: Boolean = this.battery_reporting,
    automatic_tracking: Boolean = this.automatic_tracking,
    connection_mode: ConnectionMode = this.connection_mode,
    log_type: LogType = this.log_type,
    log_type_bitmask: Int = this.log_type_bitmask,
    sent_timestamp: Int = this.sent_timestamp,
    sat_disabled: OptionalBool = this.sat_disabled,
    led_disabled: OptionalBool = this.led_disabled,
    radio_mode: RadioMode = this.radio_mode,
    include_speed_and_course: OptionalBool = this.include_speed_and_course,
    button_1: ButtonFunction = this.button_1,
    low_speed_frequency_hz: Int = this.low_speed_frequency_hz,
    high_speed_frequency_hz: Int = this.high_speed_frequency_hz,
    radio_power_mode: PowerMode = this.radio_power_mode,
    swap_radios: OptionalBool = this.swap_radios,
    sent_by_user_id: Long = this.sent_by_user_id,
    backhaul_enabled: OptionalBool = this.backhaul_enabled,
    haptics_disabled: OptionalBool = this.haptics_disabled,
    low_data_mode_enabled: OptionalBool = this.low_data_mode_enabled,
    ble_adv_device_name_disabled: OptionalBool = this.ble_adv_device_name_disabled,
    location_backhaul_rate: Int = this.location_backhaul_rate,
    mesh_version_to_deploy: MeshVersion = this.mesh_version_to_deploy,
    low_speed_data_rate_parameters: RadioDataRateParameters? = this.low_speed_data_rate_parameters,
    high_speed_data_rate_parameters: RadioDataRateParameters? = this.high_speed_data_rate_parameters,
    radio_region: RadioRegion = this.radio_region,
    applied_time: Int = this.applied_time,
    low_bandwidth_tracking_multiplier: Int = this.low_bandwidth_tracking_multiplier,
    tracking_enabled: OptionalBool = this.tracking_enabled,
    unknownFields: e2 = this.unknownFields,
  ): SettingsCommand = SettingsCommand(trackingInterval, gpsInterval, gpsInitialFix, encryptionEnabled,
      noSleep, include_altitude, battery_reporting, automatic_tracking, connection_mode, log_type,
      log_type_bitmask, sent_timestamp, sat_disabled, led_disabled, radio_mode,
      include_speed_and_course, button_1, low_speed_frequency_hz, high_speed_frequency_hz,
      radio_power_mode, swap_radios, sent_by_user_id, backhaul_enabled, haptics_disabled,
      low_data_mode_enabled, ble_adv_device_name_disabled, location_backhaul_rate,
      mesh_version_to_deploy, low_speed_data_rate_parameters, high_speed_data_rate_parameters,
      radio_region, applied_time, low_bandwidth_tracking_multiplier, tracking_enabled, unknownFields)

  // Enum for the log_type field. Each constant's value is the number written on the wire.
  enum class LogType(
    override val value: Int,
  ) : WireEnum {
    // Number 0 is the proto3 default. A log_type of None is never written, and an absent tag 10
    // decodes back to None.
    None(0),
    BluetoothLog(1),
    FlashLog(2),
    ;

    companion object {
      /**
       * JvmField exposes ADAPTER as a plain static field, so Java code and the string references
       * in WireField annotations can reach it.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LogType> = object : EnumAdapter<LogType>(
          LogType::class,
          Syntax.PROTO_3,
          None
      ) {
        // Delegates to the companion fromValue. A null result makes the adapter's decode throw
        // EnumConstantNotFoundException, which SettingsCommand's decoder catches.
        override fun fromValue(value: Int): LogType? = LogType.fromValue(value)
      }

      /**
       * Exact-match lookup from wire number to constant. Any number outside 0..2, for example 3,
       * gives null instead of throwing.
       */
      @JvmStatic
      fun fromValue(value: Int): LogType? = when (value) {
        0 -> None
        1 -> BluetoothLog
        2 -> FlashLog
        else -> null
      }
    }
  }

  // Enum for the connection_mode field, tag 9. It has two numbered constants.
  enum class ConnectionMode(
    override val value: Int,
  ) : WireEnum {
    /**
     * Number 0 is the default. A connection_mode of Bluetooth is omitted from the encoding and is
     * the value assumed when tag 9 is missing.
     */
    Bluetooth(0),
    LineIn(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ConnectionMode> = object : EnumAdapter<ConnectionMode>(
          ConnectionMode::class,
          Syntax.PROTO_3,
          Bluetooth
      ) {
        // Same delegation as the other enum adapters. An unmapped number surfaces as
        // EnumConstantNotFoundException during decode.
        override fun fromValue(value: Int): ConnectionMode? = ConnectionMode.fromValue(value)
      }

      /**
       * Returns null for anything but 0 or 1. For example, 2 gives null, and SettingsCommand's
       * decoder then keeps 2 among the unknown bytes.
       */
      @JvmStatic
      fun fromValue(value: Int): ConnectionMode? = when (value) {
        0 -> Bluetooth
        1 -> LineIn
        else -> null
      }
    }
  }

  // Enum mapping each constant to a fixed Int. No property of SettingsCommand is typed with it:
  // low_speed_frequency_hz and high_speed_frequency_hz are plain Ints. Every listed value lies
  // below Int.MAX_VALUE (2147483647), so all of them fit the Int value without wrapping.
  enum class RadioFrequenciesHz(
    override val value: Int,
  ) : WireEnum {
    /**
     * Number 0 is this enum's default, as proto3 requires for the first constant.
     */
    InvalidFrequency(0),
    R2Min(902000000),
    R2Max(928000000),
    EU47Min(865000000),
    EU47Max(868000000),
    EU54Min(869400000),
    EU54Max(869650000),
    EU56bMin(869700000),
    EU56bMax(870000000),
    DefaultLowSpeed(925750000),
    DefaultHighSpeed(905250000),
    Freq865500KHz(865500000),
    Freq869432KHz(869432000),
    Freq869525KHz(869525000),
    Freq869587KHz(869587000),
    Freq908500KHz(908500000),
    Freq911750KHz(911750000),
    Freq914000KHz(914000000),
    Freq916000KHz(916000000),
    Freq918000KHz(918000000),
    Freq920000KHz(920000000),
    Freq922000KHz(922000000),
    Freq924000KHz(924000000),
    Freq926000KHz(926000000),
    Freq926500KHz(926500000),
    Freq927250KHz(927250000),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RadioFrequenciesHz> = object : EnumAdapter<RadioFrequenciesHz>(
          RadioFrequenciesHz::class,
          Syntax.PROTO_3,
          InvalidFrequency
      ) {
        // Delegates to the exact-match table below. A number between two listed values resolves to
        // nothing, not to the nearest constant.
        override fun fromValue(value: Int): RadioFrequenciesHz? = RadioFrequenciesHz.fromValue(value)
      }

      /**
       * Matches only the listed integers exactly. For example, 902000001 returns null, while
       * 902000000 returns R2Min.
       */
      @JvmStatic
      fun fromValue(value: Int): RadioFrequenciesHz? = when (value) {
        0 -> InvalidFrequency
        902000000 -> R2Min
        928000000 -> R2Max
        865000000 -> EU47Min
        868000000 -> EU47Max
        869400000 -> EU54Min
        869650000 -> EU54Max
        869700000 -> EU56bMin
        870000000 -> EU56bMax
        925750000 -> DefaultLowSpeed
        905250000 -> DefaultHighSpeed
        865500000 -> Freq865500KHz
        869432000 -> Freq869432KHz
        869525000 -> Freq869525KHz
        869587000 -> Freq869587KHz
        908500000 -> Freq908500KHz
        911750000 -> Freq911750KHz
        914000000 -> Freq914000KHz
        916000000 -> Freq916000KHz
        918000000 -> Freq918000KHz
        920000000 -> Freq920000KHz
        922000000 -> Freq922000KHz
        924000000 -> Freq924000KHz
        926000000 -> Freq926000KHz
        926500000 -> Freq926500KHz
        927250000 -> Freq927250KHz
        else -> null
      }
    }
  }

  // Enum for the radio_power_mode field, tag 20.
  enum class PowerMode(
    override val value: Int,
  ) : WireEnum {
    /**
     * Number 0 is the default. A radio_power_mode of PowerModeLow is never written, so a receiver
     * reads a missing tag 20 as PowerModeLow.
     */
    PowerModeLow(0),
    PowerModeMedium(1),
    PowerModeHigh(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PowerMode> = object : EnumAdapter<PowerMode>(
          PowerMode::class,
          Syntax.PROTO_3,
          PowerModeLow
      ) {
        // An unmapped number such as 5 makes decode throw EnumConstantNotFoundException, which
        // SettingsCommand's decoder turns into an unknown field.
        override fun fromValue(value: Int): PowerMode? = PowerMode.fromValue(value)
      }

      /**
       * Maps 0, 1 and 2 to the three modes and returns null for any other number.
       */
      @JvmStatic
      fun fromValue(value: Int): PowerMode? = when (value) {
        0 -> PowerModeLow
        1 -> PowerModeMedium
        2 -> PowerModeHigh
        else -> null
      }
    }
  }

  // Holds the message adapter that every encode, decode, size and redact call goes through.
  companion object {
    /**
     * Length-delimited adapter: when this message is nested in another, it is written as a length
     * prefix followed by the bytes. The type URL and the source file name "command_proto.proto"
     * identify the message. The identity argument is null because a message has no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SettingsCommand> = object : ProtoAdapter<SettingsCommand>(
        FieldEncoding.LENGTH_DELIMITED, 
        SettingsCommand::class, 
        "type.googleapis.com/SettingsCommand", 
        Syntax.PROTO_3, 
        null, 
        "command_proto.proto"
    ) {
      // Computes the exact byte count that encode will produce. Each guard here must match the
      // guard in both encode methods, or the length prefix written before a nested copy of this
      // message would disagree with the bytes that follow. Unknown bytes are counted as-is. For
      // example, trackingInterval 300 adds 3 bytes: one key byte (tag 1 shifted left 3, which is
      // 8) and two varint bytes for 300.
      override fun encodedSize(`value`: SettingsCommand): Int {
        var size = value.unknownFields.size
        // A zero value adds nothing, because the encoder skips it. Only non-zero values are
        // counted.
        if (value.trackingInterval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.trackingInterval)
        if (value.gpsInterval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gpsInterval)
        if (value.gpsInitialFix != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.gpsInitialFix)
        if (value.encryptionEnabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.encryptionEnabled)
        if (value.noSleep != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.noSleep)
        if (value.include_altitude != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.include_altitude)
        if (value.battery_reporting != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.battery_reporting)
        if (value.automatic_tracking != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.automatic_tracking)
        if (value.connection_mode != ConnectionMode.Bluetooth) size += ConnectionMode.ADAPTER.encodedSizeWithTag(9, value.connection_mode)
        if (value.log_type != LogType.None) size += LogType.ADAPTER.encodedSizeWithTag(10, value.log_type)
        if (value.log_type_bitmask != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.log_type_bitmask)
        // A FIXED32 field always takes 4 data bytes plus a 1-byte key, so any non-zero
        // sent_timestamp adds exactly 5.
        if (value.sent_timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(12, value.sent_timestamp)
        if (value.sat_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(13, value.sat_disabled)
        if (value.led_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(14, value.led_disabled)
        if (value.radio_mode != RadioMode.RadioModeNone) size += RadioMode.ADAPTER.encodedSizeWithTag(15, value.radio_mode)
        // From tag 16 on, the key needs two varint bytes. Tag 15 shifted left 3 is 120, which fits
        // in one byte, while tag 16 gives 128, which does not. So each enum field from here on
        // costs at least 3 bytes.
        if (value.include_speed_and_course != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(16, value.include_speed_and_course)
        if (value.button_1 != ButtonFunction.ButtonFunctionNone) size += ButtonFunction.ADAPTER.encodedSizeWithTag(17, value.button_1)
        if (value.low_speed_frequency_hz != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(18, value.low_speed_frequency_hz)
        if (value.high_speed_frequency_hz != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(19, value.high_speed_frequency_hz)
        if (value.radio_power_mode != PowerMode.PowerModeLow) size += PowerMode.ADAPTER.encodedSizeWithTag(20, value.radio_power_mode)
        if (value.swap_radios != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(21, value.swap_radios)
        // UINT64 is sized as an unsigned varint of the whole Long, from 1 to 10 bytes plus a
        // 2-byte key.
        if (value.sent_by_user_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(22, value.sent_by_user_id)
        if (value.backhaul_enabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(23, value.backhaul_enabled)
        if (value.haptics_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(24, value.haptics_disabled)
        if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(25, value.low_data_mode_enabled)
        if (value.ble_adv_device_name_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(26, value.ble_adv_device_name_disabled)
        if (value.location_backhaul_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(27, value.location_backhaul_rate)
        if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) size += MeshVersion.ADAPTER.encodedSizeWithTag(28, value.mesh_version_to_deploy)
        // A nested message costs its key, a varint length prefix, and its own encodedSize. The
        // prefix is computed by the nested adapter.
        if (value.low_speed_data_rate_parameters != null) size += RadioDataRateParameters.ADAPTER.encodedSizeWithTag(29, value.low_speed_data_rate_parameters)
        if (value.high_speed_data_rate_parameters != null) size += RadioDataRateParameters.ADAPTER.encodedSizeWithTag(30, value.high_speed_data_rate_parameters)
        if (value.radio_region != RadioRegion.RadioRegionNone) size += RadioRegion.ADAPTER.encodedSizeWithTag(31, value.radio_region)
        if (value.applied_time != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(32, value.applied_time)
        // INT32 sign-extends negatives, so any negative multiplier takes 10 varint bytes. With its
        // 2-byte key that makes 12, whereas 1 takes 3.
        if (value.low_bandwidth_tracking_multiplier != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(33, value.low_bandwidth_tracking_multiplier)
        // Tag 34's key is 34 shifted left 3, which is 272, a 2-byte varint. OptionalBool values
        // that fit in one varint byte make this field 3 bytes.
        if (value.tracking_enabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(34, value.tracking_enabled)
        return size
      }

      // Forward encoder: writes the non-default fields in ascending tag order, then the unknown
      // bytes. The guards mirror encodedSize line for line.
      override fun encode(writer: ProtoWriter, `value`: SettingsCommand) {
        if (value.trackingInterval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.trackingInterval)
        if (value.gpsInterval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gpsInterval)
        if (value.gpsInitialFix != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.gpsInitialFix)
        if (value.encryptionEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.encryptionEnabled)
        if (value.noSleep != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.noSleep)
        if (value.include_altitude != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.include_altitude)
        if (value.battery_reporting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.battery_reporting)
        if (value.automatic_tracking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.automatic_tracking)
        // Enums are written as varints of their value, and only when they differ from their zero
        // constant.
        if (value.connection_mode != ConnectionMode.Bluetooth) ConnectionMode.ADAPTER.encodeWithTag(writer, 9, value.connection_mode)
        if (value.log_type != LogType.None) LogType.ADAPTER.encodeWithTag(writer, 10, value.log_type)
        if (value.log_type_bitmask != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.log_type_bitmask)
        if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 12, value.sent_timestamp)
        if (value.sat_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 13, value.sat_disabled)
        if (value.led_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 14, value.led_disabled)
        if (value.radio_mode != RadioMode.RadioModeNone) RadioMode.ADAPTER.encodeWithTag(writer, 15, value.radio_mode)
        if (value.include_speed_and_course != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 16, value.include_speed_and_course)
        if (value.button_1 != ButtonFunction.ButtonFunctionNone) ButtonFunction.ADAPTER.encodeWithTag(writer, 17, value.button_1)
        if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.low_speed_frequency_hz)
        if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.high_speed_frequency_hz)
        if (value.radio_power_mode != PowerMode.PowerModeLow) PowerMode.ADAPTER.encodeWithTag(writer, 20, value.radio_power_mode)
        if (value.swap_radios != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 21, value.swap_radios)
        if (value.sent_by_user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.sent_by_user_id)
        if (value.backhaul_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 23, value.backhaul_enabled)
        if (value.haptics_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 24, value.haptics_disabled)
        if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 25, value.low_data_mode_enabled)
        if (value.ble_adv_device_name_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 26, value.ble_adv_device_name_disabled)
        if (value.location_backhaul_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.location_backhaul_rate)
        if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) MeshVersion.ADAPTER.encodeWithTag(writer, 28, value.mesh_version_to_deploy)
        // A nested message is written whenever it is non-null, even if all of its own fields are
        // defaults. Such a message still produces its key and a zero length.
        if (value.low_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 29, value.low_speed_data_rate_parameters)
        if (value.high_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 30, value.high_speed_data_rate_parameters)
        if (value.radio_region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer, 31, value.radio_region)
        if (value.applied_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 32, value.applied_time)
        if (value.low_bandwidth_tracking_multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 33, value.low_bandwidth_tracking_multiplier)
        if (value.tracking_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 34, value.tracking_enabled)
        // Unknown bytes go last, after all known fields. A decode–encode round trip therefore
        // keeps unmapped data, though it may move that data from its original position.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse encoder: ReverseProtoWriter fills its buffer from the end toward the start. The
      // calls therefore run in the opposite order from the forward encoder so that the final bytes
      // come out identical: known fields in ascending tag order, then the unknown bytes. Changing
      // the order here without changing it in the forward encode would make the two encoders
      // produce different output.
      override fun encode(writer: ReverseProtoWriter, `value`: SettingsCommand) {
        // Written first here so that, after the reversal, the unknown bytes end up last, as in the
        // forward encoder.
        writer.writeBytes(value.unknownFields)
        // The highest tag is written first, so it ends up immediately before the unknown bytes in
        // the output.
        if (value.tracking_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 34, value.tracking_enabled)
        if (value.low_bandwidth_tracking_multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 33, value.low_bandwidth_tracking_multiplier)
        if (value.applied_time != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 32, value.applied_time)
        if (value.radio_region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer, 31, value.radio_region)
        // Within a nested message, the reverse writer emits the nested body before its length
        // prefix, which is why no separate size pass is needed on this path.
        if (value.high_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 30, value.high_speed_data_rate_parameters)
        if (value.low_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 29, value.low_speed_data_rate_parameters)
        if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) MeshVersion.ADAPTER.encodeWithTag(writer, 28, value.mesh_version_to_deploy)
        if (value.location_backhaul_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.location_backhaul_rate)
        if (value.ble_adv_device_name_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 26, value.ble_adv_device_name_disabled)
        if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 25, value.low_data_mode_enabled)
        if (value.haptics_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 24, value.haptics_disabled)
        if (value.backhaul_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 23, value.backhaul_enabled)
        if (value.sent_by_user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.sent_by_user_id)
        if (value.swap_radios != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 21, value.swap_radios)
        if (value.radio_power_mode != PowerMode.PowerModeLow) PowerMode.ADAPTER.encodeWithTag(writer, 20, value.radio_power_mode)
        if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.high_speed_frequency_hz)
        if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.low_speed_frequency_hz)
        if (value.button_1 != ButtonFunction.ButtonFunctionNone) ButtonFunction.ADAPTER.encodeWithTag(writer, 17, value.button_1)
        if (value.include_speed_and_course != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 16, value.include_speed_and_course)
        if (value.radio_mode != RadioMode.RadioModeNone) RadioMode.ADAPTER.encodeWithTag(writer, 15, value.radio_mode)
        if (value.led_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 14, value.led_disabled)
        if (value.sat_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 13, value.sat_disabled)
        if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 12, value.sent_timestamp)
        if (value.log_type_bitmask != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.log_type_bitmask)
        if (value.log_type != LogType.None) LogType.ADAPTER.encodeWithTag(writer, 10, value.log_type)
        if (value.connection_mode != ConnectionMode.Bluetooth) ConnectionMode.ADAPTER.encodeWithTag(writer, 9, value.connection_mode)
        if (value.automatic_tracking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.automatic_tracking)
        if (value.battery_reporting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.battery_reporting)
        if (value.include_altitude != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.include_altitude)
        if (value.noSleep != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.noSleep)
        if (value.encryptionEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.encryptionEnabled)
        if (value.gpsInitialFix != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.gpsInitialFix)
        if (value.gpsInterval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gpsInterval)
        // Tag 1 is written last, so it ends up at the very front of the output.
        if (value.trackingInterval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.trackingInterval)
      }

      // Every local starts at the same default the constructor uses. A tag missing from the input
      // therefore yields the default, matching the encoder's omission. Empty input produces a
      // message equal to SettingsCommand().
      override fun decode(reader: ProtoReader): SettingsCommand {
        var trackingInterval: Int = 0
        var gpsInterval: Int = 0
        var gpsInitialFix: Boolean = false
        var encryptionEnabled: Boolean = false
        var noSleep: Boolean = false
        var include_altitude: Boolean = false
        var battery_reporting: Boolean = false
        var automatic_tracking: Boolean = false
        var connection_mode: ConnectionMode = ConnectionMode.Bluetooth
        var log_type: LogType = LogType.None
        var log_type_bitmask: Int = 0
        var sent_timestamp: Int = 0
        var sat_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var led_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var radio_mode: RadioMode = RadioMode.RadioModeNone
        var include_speed_and_course: OptionalBool = OptionalBool.OptionalBoolNone
        var button_1: ButtonFunction = ButtonFunction.ButtonFunctionNone
        var low_speed_frequency_hz: Int = 0
        var high_speed_frequency_hz: Int = 0
        var radio_power_mode: PowerMode = PowerMode.PowerModeLow
        var swap_radios: OptionalBool = OptionalBool.OptionalBoolNone
        var sent_by_user_id: Long = 0L
        var backhaul_enabled: OptionalBool = OptionalBool.OptionalBoolNone
        var haptics_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var low_data_mode_enabled: OptionalBool = OptionalBool.OptionalBoolNone
        var ble_adv_device_name_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var location_backhaul_rate: Int = 0
        var mesh_version_to_deploy: MeshVersion = MeshVersion.MeshVersionNone
        var low_speed_data_rate_parameters: RadioDataRateParameters? = null
        var high_speed_data_rate_parameters: RadioDataRateParameters? = null
        var radio_region: RadioRegion = RadioRegion.RadioRegionNone
        var applied_time: Int = 0
        var low_bandwidth_tracking_multiplier: Int = 0
        var tracking_enabled: OptionalBool = OptionalBool.OptionalBoolNone
        // forEachTag reads each key, runs the block for that tag, and returns the bytes of every
        // field added as unknown. Those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 is stored in a signed Int, so wire values of 2^31 or more appear negative.
            // For example, 3000000000 reads as -1294967296.
            1 -> trackingInterval = ProtoAdapter.UINT32.decode(reader)
            2 -> gpsInterval = ProtoAdapter.UINT32.decode(reader)
            // A tag repeated in the input simply overwrites the local, so the last occurrence
            // wins.
            3 -> gpsInitialFix = ProtoAdapter.BOOL.decode(reader)
            4 -> encryptionEnabled = ProtoAdapter.BOOL.decode(reader)
            5 -> noSleep = ProtoAdapter.BOOL.decode(reader)
            6 -> include_altitude = ProtoAdapter.BOOL.decode(reader)
            7 -> battery_reporting = ProtoAdapter.BOOL.decode(reader)
            8 -> automatic_tracking = ProtoAdapter.BOOL.decode(reader)
            // An enum number with no constant leaves connection_mode at Bluetooth. The raw number
            // is recorded as an unknown varint under the same tag, so re-encoding still carries
            // it. For example, tag 9 with value 7 decodes to Bluetooth plus unknown bytes that
            // encode writes back as tag 9, value 7.
            9 -> try {
              connection_mode = ConnectionMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              // Same fallback for the deprecated log_type. For example, value 3 leaves None and
              // keeps 3 among the unknown bytes.
              log_type = LogType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> log_type_bitmask = ProtoAdapter.UINT32.decode(reader)
            // FIXED32 reads exactly 4 little-endian bytes into an Int, so values of 2^31 or more
            // come out negative.
            12 -> sent_timestamp = ProtoAdapter.FIXED32.decode(reader)
            13 -> try {
              // OptionalBool numbers outside its mapping leave sat_disabled at OptionalBoolNone
              // and keep the raw number as unknown data, as with every enum tag here.
              sat_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> try {
              led_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> try {
              radio_mode = RadioMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> try {
              include_speed_and_course = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            17 -> try {
              button_1 = ButtonFunction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            18 -> low_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
            19 -> high_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
            20 -> try {
              radio_power_mode = PowerMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            21 -> try {
              swap_radios = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT64 reads the full unsigned varint into a Long. Values of 2^63 or more appear
            // negative.
            22 -> sent_by_user_id = ProtoAdapter.UINT64.decode(reader)
            23 -> try {
              backhaul_enabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            24 -> try {
              haptics_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            25 -> try {
              low_data_mode_enabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            26 -> try {
              ble_adv_device_name_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            27 -> location_backhaul_rate = ProtoAdapter.UINT32.decode(reader)
            28 -> try {
              mesh_version_to_deploy = MeshVersion.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 29 replaces the earlier nested message rather than merging into it.
            29 -> low_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
            30 -> high_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
            31 -> try {
              radio_region = RadioRegion.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            32 -> applied_time = ProtoAdapter.FIXED32.decode(reader)
            // INT32 reads the varint as signed. A 10-byte sign-extended negative value decodes
            // back to the original negative Int.
            33 -> low_bandwidth_tracking_multiplier = ProtoAdapter.INT32.decode(reader)
            34 -> try {
              tracking_enabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Tag 34 follows the same unknown-enum fallback as every enum tag above. Only the
              // two nested-message tags and the scalar tags lack it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the immutable result from the locals. Unknown bytes come from forEachTag, not
        // from any local.
        return SettingsCommand(
          trackingInterval = trackingInterval,
          gpsInterval = gpsInterval,
          gpsInitialFix = gpsInitialFix,
          encryptionEnabled = encryptionEnabled,
          noSleep = noSleep,
          include_altitude = include_altitude,
          battery_reporting = battery_reporting,
          automatic_tracking = automatic_tracking,
          connection_mode = connection_mode,
          log_type = log_type,
          log_type_bitmask = log_type_bitmask,
          sent_timestamp = sent_timestamp,
          sat_disabled = sat_disabled,
          led_disabled = led_disabled,
          radio_mode = radio_mode,
          include_speed_and_course = include_speed_and_course,
          button_1 = button_1,
          low_speed_frequency_hz = low_speed_frequency_hz,
          high_speed_frequency_hz = high_speed_frequency_hz,
          radio_power_mode = radio_power_mode,
          swap_radios = swap_radios,
          sent_by_user_id = sent_by_user_id,
          backhaul_enabled = backhaul_enabled,
          haptics_disabled = haptics_disabled,
          low_data_mode_enabled = low_data_mode_enabled,
          ble_adv_device_name_disabled = ble_adv_device_name_disabled,
          location_backhaul_rate = location_backhaul_rate,
          mesh_version_to_deploy = mesh_version_to_deploy,
          low_speed_data_rate_parameters = low_speed_data_rate_parameters,
          high_speed_data_rate_parameters = high_speed_data_rate_parameters,
          radio_region = radio_region,
          applied_time = applied_time,
          low_bandwidth_tracking_multiplier = low_bandwidth_tracking_multiplier,
          tracking_enabled = tracking_enabled,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which both nested messages are passed through their own adapter's
      // redact, null staying null, and the unknown bytes are dropped. Every scalar and enum
      // property is kept unchanged, because none of them is marked redacted.
      override fun redact(`value`: SettingsCommand): SettingsCommand = value.copy(
        low_speed_data_rate_parameters = value.low_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
        high_speed_data_rate_parameters = value.high_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
        unknownFields = e2.EMPTY
      )
    }

    /**
     * Fixes the serialization version of this class at 0L.
     */
    private const val serialVersionUID: Long = 0L
  }
}
