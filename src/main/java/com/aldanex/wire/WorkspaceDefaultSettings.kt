/*
 * Holds a workspace's default device settings as an immutable proto3 message and converts it to
 * and from protobuf bytes through the companion ADAPTER. Most fields fall back to an identity
 * value (zero or an enum's None constant) and are left off the wire while they hold it, so a field
 * reset to its default cannot be told apart from one never set. Decoding fills local variables tag
 * by tag, sends unrecognised tags and unrecognised enum numbers into unknownFields, and builds the
 * instance once at the end; encoding writes those saved bytes back after the known fields. equals,
 * hashCode, toString and copy each list every field by hand, so a field added to the constructor
 * must also be added to all of them and to every adapter method.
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

import kotlin.jvm.JvmField

/**
 * WorkspaceDefaultSettings is a message type used to configure the default settings for a particular workspace.
 */
class WorkspaceDefaultSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackingOn",
    schemaIndex = 0,
  )
  val tracking_on: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackingInterval",
    schemaIndex = 1,
  )
  val tracking_interval: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "gpsInterval",
    schemaIndex = 2,
  )
  val gps_interval: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryReporting",
    schemaIndex = 3,
  )
  val battery_reporting: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sentTimestamp",
    schemaIndex = 4,
  )
  val sent_timestamp: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableAltitudeReporting",
    schemaIndex = 5,
  )
  val enable_altitude_reporting: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 7,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableSpeedAndCourseReporting",
    schemaIndex = 6,
  )
  val enable_speed_and_course_reporting: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 8,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableBackhaul",
    schemaIndex = 7,
  )
  val enable_backhaul: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 9,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "iridiumNoSleep",
    schemaIndex = 8,
  )
  val iridium_no_sleep: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 10,
    adapter = "com.aldanex.wire.RadioMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "radioMode",
    schemaIndex = 9,
  )
  val radio_mode: RadioMode = RadioMode.RadioModeNone,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowSpeedFrequencyHz",
    schemaIndex = 10,
  )
  val low_speed_frequency_hz: Int = 0,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "highSpeedFrequencyHz",
    schemaIndex = 11,
  )
  val high_speed_frequency_hz: Int = 0,
  @field:WireField(
    tag = 13,
    adapter = "com.aldanex.wire.RadioPowerMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "radioPowerMode",
    schemaIndex = 12,
  )
  val radio_power_mode: RadioPowerMode = RadioPowerMode.RadioPowerModeNone,
  @field:WireField(
    tag = 14,
    adapter = "com.aldanex.wire.ButtonFunction#ADAPTER",
    jsonName = "buttonFunction",
    schemaIndex = 13,
  )
  val button_function: ButtonFunction? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.aldanex.wire.MeshVersion#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "meshVersionToDeploy",
    schemaIndex = 14,
  )
  val mesh_version_to_deploy: MeshVersion = MeshVersion.MeshVersionNone,
  @field:WireField(
    tag = 16,
    adapter = "com.aldanex.wire.RadioDataRateParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowSpeedDataRateParameters",
    schemaIndex = 15,
  )
  val low_speed_data_rate_parameters: RadioDataRateParameters? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.aldanex.wire.RadioDataRateParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "highSpeedDataRateParameters",
    schemaIndex = 16,
  )
  val high_speed_data_rate_parameters: RadioDataRateParameters? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.aldanex.wire.RadioRegion#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "radioRegion",
    schemaIndex = 17,
  )
  val radio_region: RadioRegion = RadioRegion.RadioRegionNone,
  @field:WireField(
    tag = 22,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "satDisabled",
    schemaIndex = 18,
  )
  val sat_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 23,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ledDisabled",
    schemaIndex = 19,
  )
  val led_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 24,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hapticsDisabled",
    schemaIndex = 20,
  )
  val haptics_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 25,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowDataModeEnabled",
    schemaIndex = 21,
  )
  val low_data_mode_enabled: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowBandwidthTrackingMultiplier",
    schemaIndex = 22,
  )
  val low_bandwidth_tracking_multiplier: Int = 0,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "meshKeyMethodVersion",
    schemaIndex = 23,
  )
  val mesh_key_method_version: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<WorkspaceDefaultSettings, Nothing>(ADAPTER, unknownFields) {
  // The HIDDEN level means Kotlin code cannot call newBuilder at all; instances are made with the
  // constructor or copy instead, and a caller from Java that reaches it gets an AssertionError.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Declared as returning Nothing, which matches the Nothing builder type given to Message and
  // tells the compiler this call never completes normally.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares the cheapest outcomes first: identity, then type, then the raw unknown-field bytes,
  // then each known field in declaration order. Because unknownFields takes part, two decoded
  // messages with equal known fields are unequal if one carried an extra unrecognised tag such as
  // 18. The same fields feed hashCode, which keeps the two consistent.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WorkspaceDefaultSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (tracking_on != other.tracking_on) return false
    // The Int fields compare as signed values, which for uint32 and fixed32 data is the same as
    // comparing their bits, so no unsigned handling is needed here.
    if (tracking_interval != other.tracking_interval) return false
    if (gps_interval != other.gps_interval) return false
    if (battery_reporting != other.battery_reporting) return false
    if (sent_timestamp != other.sent_timestamp) return false
    if (enable_altitude_reporting != other.enable_altitude_reporting) return false
    if (enable_speed_and_course_reporting != other.enable_speed_and_course_reporting) return false
    if (enable_backhaul != other.enable_backhaul) return false
    if (iridium_no_sleep != other.iridium_no_sleep) return false
    if (radio_mode != other.radio_mode) return false
    if (low_speed_frequency_hz != other.low_speed_frequency_hz) return false
    if (high_speed_frequency_hz != other.high_speed_frequency_hz) return false
    if (radio_power_mode != other.radio_power_mode) return false
    // button_function is nullable, so null differs from every ButtonFunction value, including one
    // a sender wrote explicitly.
    if (button_function != other.button_function) return false
    if (mesh_version_to_deploy != other.mesh_version_to_deploy) return false
    // Nested messages compare through their own equals, so this recurses into every field of
    // RadioDataRateParameters.
    if (low_speed_data_rate_parameters != other.low_speed_data_rate_parameters) return false
    if (high_speed_data_rate_parameters != other.high_speed_data_rate_parameters) return false
    if (radio_region != other.radio_region) return false
    if (sat_disabled != other.sat_disabled) return false
    if (led_disabled != other.led_disabled) return false
    if (haptics_disabled != other.haptics_disabled) return false
    if (low_data_mode_enabled != other.low_data_mode_enabled) return false
    if (low_bandwidth_tracking_multiplier != other.low_bandwidth_tracking_multiplier) return false
    if (mesh_key_method_version != other.mesh_key_method_version) return false
    return true
  }

  // Computes the hash once and caches it in the hashCode field inherited from Message, where 0
  // means not yet computed. The message is immutable, so the cached value stays valid for the life
  // of the object.
  override fun hashCode(): Int {
    var result = hashCode
    // If the real hash happens to be 0 the cache never fills and the sum is redone on every call;
    // the answer is still correct, only slower.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order matters: with an unknownFields hash of 1 and a tracking_on hash of 5 this line gives
      // 1 * 37 + 5 = 42. Int overflow wraps around, which is harmless for a hash.
      result = result * 37 + tracking_on.hashCode()
      result = result * 37 + tracking_interval.hashCode()
      result = result * 37 + gps_interval.hashCode()
      result = result * 37 + battery_reporting.hashCode()
      result = result * 37 + sent_timestamp.hashCode()
      result = result * 37 + enable_altitude_reporting.hashCode()
      result = result * 37 + enable_speed_and_course_reporting.hashCode()
      result = result * 37 + enable_backhaul.hashCode()
      result = result * 37 + iridium_no_sleep.hashCode()
      result = result * 37 + radio_mode.hashCode()
      result = result * 37 + low_speed_frequency_hz.hashCode()
      result = result * 37 + high_speed_frequency_hz.hashCode()
      result = result * 37 + radio_power_mode.hashCode()
      // A null nested value adds 0, so two messages that both lack the field hash alike, matching
      // equals.
      result = result * 37 + (button_function?.hashCode() ?: 0)
      result = result * 37 + mesh_version_to_deploy.hashCode()
      result = result * 37 + (low_speed_data_rate_parameters?.hashCode() ?: 0)
      result = result * 37 + (high_speed_data_rate_parameters?.hashCode() ?: 0)
      result = result * 37 + radio_region.hashCode()
      result = result * 37 + sat_disabled.hashCode()
      result = result * 37 + led_disabled.hashCode()
      result = result * 37 + haptics_disabled.hashCode()
      result = result * 37 + low_data_mode_enabled.hashCode()
      result = result * 37 + low_bandwidth_tracking_multiplier.hashCode()
      result = result * 37 + mesh_key_method_version.hashCode()
      // Stores the result for later calls; without this write every call would redo all 25 steps.
      hashCode = result
    }
    return result
  }

  // Builds a readable dump, not the wire form: each field becomes name=value, joined as
  // WorkspaceDefaultSettings{tracking_on=..., tracking_interval=0, ...}. Unknown fields never
  // appear, and the Int fields print as signed Kotlin values, so a uint32 above 2147483647 shows
  // as negative.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tracking_on=$tracking_on"""
    result += """tracking_interval=$tracking_interval"""
    result += """gps_interval=$gps_interval"""
    result += """battery_reporting=$battery_reporting"""
    result += """sent_timestamp=$sent_timestamp"""
    result += """enable_altitude_reporting=$enable_altitude_reporting"""
    result += """enable_speed_and_course_reporting=$enable_speed_and_course_reporting"""
    result += """enable_backhaul=$enable_backhaul"""
    result += """iridium_no_sleep=$iridium_no_sleep"""
    result += """radio_mode=$radio_mode"""
    result += """low_speed_frequency_hz=$low_speed_frequency_hz"""
    result += """high_speed_frequency_hz=$high_speed_frequency_hz"""
    result += """radio_power_mode=$radio_power_mode"""
    // Only the three nullable fields are skipped when unset; every other field prints even at its
    // default, so an unset enum shows as its None constant.
    if (button_function != null) result += """button_function=$button_function"""
    result += """mesh_version_to_deploy=$mesh_version_to_deploy"""
    // Nested parameter messages print through their own toString, so their contents appear inline
    // inside this string.
    if (low_speed_data_rate_parameters != null) result +=
        """low_speed_data_rate_parameters=$low_speed_data_rate_parameters"""
    if (high_speed_data_rate_parameters != null) result +=
        """high_speed_data_rate_parameters=$high_speed_data_rate_parameters"""
    result += """radio_region=$radio_region"""
    result += """sat_disabled=$sat_disabled"""
    result += """led_disabled=$led_disabled"""
    result += """haptics_disabled=$haptics_disabled"""
    result += """low_data_mode_enabled=$low_data_mode_enabled"""
    result += """low_bandwidth_tracking_multiplier=$low_bandwidth_tracking_multiplier"""
    result += """mesh_key_method_version=$mesh_key_method_version"""
    return result.joinToString(prefix = "WorkspaceDefaultSettings{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the named arguments replaced and every other field, unknownFields
  // included, taken from this one; for example copy(gps_interval = 60) changes only tag 3. The new
  // object has its own hash cache starting at 0. Passing unknownFields = UnknownFields.EMPTY is
  // how redact drops unrecognised data.
  fun copy(
    tracking_on: OptionalBool = this.tracking_on,
    tracking_interval: Int = this.tracking_interval,
    gps_interval: Int = this.gps_interval,
    battery_reporting: OptionalBool = this.battery_reporting,
    sent_timestamp: Int = this.sent_timestamp,
    enable_altitude_reporting: OptionalBool = this.enable_altitude_reporting,
    enable_speed_and_course_reporting: OptionalBool = this.enable_speed_and_course_reporting,
    enable_backhaul: OptionalBool = this.enable_backhaul,
    iridium_no_sleep: OptionalBool = this.iridium_no_sleep,
    radio_mode: RadioMode = this.radio_mode,
    low_speed_frequency_hz: Int = this.low_speed_frequency_hz,
    high_speed_frequency_hz: Int = this.high_speed_frequency_hz,
    radio_power_mode: RadioPowerMode = this.radio_power_mode,
    button_function: ButtonFunction? = this.button_function,
    mesh_version_to_deploy: MeshVersion = this.mesh_version_to_deploy,
    low_speed_data_rate_parameters: RadioDataRateParameters? = this.low_speed_data_rate_parameters,
    high_speed_data_rate_parameters: RadioDataRateParameters? = this.high_speed_data_rate_parameters,
    radio_region: RadioRegion = this.radio_region,
    sat_disabled: OptionalBool = this.sat_disabled,
    led_disabled: OptionalBool = this.led_disabled,
    haptics_disabled: OptionalBool = this.haptics_disabled,
    low_data_mode_enabled: OptionalBool = this.low_data_mode_enabled,
    low_bandwidth_tracking_multiplier: Int = this.low_bandwidth_tracking_multiplier,
    mesh_key_method_version: Int = this.mesh_key_method_version,
    unknownFields: UnknownFields = this.unknownFields,
  ): WorkspaceDefaultSettings = WorkspaceDefaultSettings(tracking_on, tracking_interval, gps_interval,
      battery_reporting, sent_timestamp, enable_altitude_reporting, enable_speed_and_course_reporting,
      enable_backhaul, iridium_no_sleep, radio_mode, low_speed_frequency_hz, high_speed_frequency_hz,
      radio_power_mode, button_function, mesh_version_to_deploy, low_speed_data_rate_parameters,
      high_speed_data_rate_parameters, radio_region, sat_disabled, led_disabled, haptics_disabled,
      low_data_mode_enabled, low_bandwidth_tracking_multiplier, mesh_key_method_version, unknownFields)

  // Holds the protobuf adapter and the serialization version at class level, so all instances
  // share one adapter object.
  companion object {
    // @JvmField exposes ADAPTER as a plain static field, the form that the Class#ADAPTER strings
    // in WireField annotations name. LENGTH_DELIMITED is how this message is framed when nested in
    // another; the constructor also records the type URL, proto3 syntax, a null identity value and
    // the source .proto file name.
    @JvmField
    val ADAPTER: ProtoAdapter<WorkspaceDefaultSettings> = object : ProtoAdapter<WorkspaceDefaultSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      WorkspaceDefaultSettings::class, 
      "type.googleapis.com/WorkspaceDefaultSettings", 
      Syntax.PROTO_3, 
      null, 
      "workspace_default_settings_proto.proto"
    ) {
      // Returns the exact byte count encode will produce: the unknownFields length plus the size
      // of each field that encode would write. The checks here must match encode's, because this
      // count is what a parent message writes as the length prefix. For example tracking_interval
      // = 300 adds 3 bytes, one key byte for tag 2 and two varint bytes for 300.
      override fun encodedSize(value: WorkspaceDefaultSettings): Int {
        var size = value.unknownFields.size
        if (value.tracking_on != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(1, value.tracking_on)
        if (value.tracking_interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.tracking_interval)
        if (value.gps_interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.gps_interval)
        if (value.battery_reporting != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(4, value.battery_reporting)
        // FIXED32 always takes 4 value bytes whatever the number, plus one key byte for tag 5, so
        // any nonzero timestamp adds 5.
        if (value.sent_timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(5,
            value.sent_timestamp)
        if (value.enable_altitude_reporting != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(6, value.enable_altitude_reporting)
        if (value.enable_speed_and_course_reporting != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(7, value.enable_speed_and_course_reporting)
        if (value.enable_backhaul != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(8, value.enable_backhaul)
        if (value.iridium_no_sleep != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(9, value.iridium_no_sleep)
        if (value.radio_mode != RadioMode.RadioModeNone) size +=
            RadioMode.ADAPTER.encodedSizeWithTag(10, value.radio_mode)
        // A uint32 held in a Kotlin Int is sized as unsigned, so a negative Int, meaning a wire
        // value above 2147483647, takes the full 5 varint bytes.
        if (value.low_speed_frequency_hz != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(11, value.low_speed_frequency_hz)
        if (value.high_speed_frequency_hz != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(12, value.high_speed_frequency_hz)
        if (value.radio_power_mode != RadioPowerMode.RadioPowerModeNone) size +=
            RadioPowerMode.ADAPTER.encodedSizeWithTag(13, value.radio_power_mode)
        // Tag 14 is the only field added with no check here; the value goes to the adapter's
        // tag-aware size call as it is, null included, and that call decides what it counts.
        size += ButtonFunction.ADAPTER.encodedSizeWithTag(14, value.button_function)
        if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) size +=
            MeshVersion.ADAPTER.encodedSizeWithTag(15, value.mesh_version_to_deploy)
        // A nested message counts a key, a varint length prefix and the nested message's own
        // encoded size. From tag 16 on the key needs two bytes, because 16 << 3 = 128 no longer
        // fits in a single varint byte.
        if (value.low_speed_data_rate_parameters != null) size +=
            RadioDataRateParameters.ADAPTER.encodedSizeWithTag(16, value.low_speed_data_rate_parameters)
        if (value.high_speed_data_rate_parameters != null) size +=
            RadioDataRateParameters.ADAPTER.encodedSizeWithTag(17, value.high_speed_data_rate_parameters)
        if (value.radio_region != RadioRegion.RadioRegionNone) size +=
            RadioRegion.ADAPTER.encodedSizeWithTag(20, value.radio_region)
        if (value.sat_disabled != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(22, value.sat_disabled)
        if (value.led_disabled != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(23, value.led_disabled)
        if (value.haptics_disabled != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(24, value.haptics_disabled)
        if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(25, value.low_data_mode_enabled)
        // Tag 26 is signed int32, so a negative multiplier is sign-extended to 10 varint bytes
        // plus a two-byte key, while 0 is left out entirely.
        if (value.low_bandwidth_tracking_multiplier != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(26, value.low_bandwidth_tracking_multiplier)
        if (value.mesh_key_method_version != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(27, value.mesh_key_method_version)
        return size
      }

      // Writes fields in ascending tag order, skipping each one that holds its identity value,
      // then appends the saved unknown-field bytes. Skipping defaults here is what lets decode
      // restore them just by starting from the same defaults. A check that differs from
      // encodedSize would make the length a parent writes disagree with the bytes written.
      override fun encode(writer: ProtoWriter, value: WorkspaceDefaultSettings) {
        // OptionalBoolNone is the identity value for every OptionalBool field, so only an explicit
        // non-None setting reaches the wire.
        if (value.tracking_on != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            1, value.tracking_on)
        if (value.tracking_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.tracking_interval)
        if (value.gps_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gps_interval)
        if (value.battery_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            4, value.battery_reporting)
        if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5,
            value.sent_timestamp)
        if (value.enable_altitude_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            6, value.enable_altitude_reporting)
        if (value.enable_speed_and_course_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            7, value.enable_speed_and_course_reporting)
        if (value.enable_backhaul != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            8, value.enable_backhaul)
        if (value.iridium_no_sleep != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            9, value.iridium_no_sleep)
        // Each enum field is likewise skipped while it holds its None constant: RadioModeNone,
        // RadioPowerModeNone, MeshVersionNone and RadioRegionNone.
        if (value.radio_mode != RadioMode.RadioModeNone) RadioMode.ADAPTER.encodeWithTag(writer, 10,
            value.radio_mode)
        if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11,
            value.low_speed_frequency_hz)
        if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12,
            value.high_speed_frequency_hz)
        if (value.radio_power_mode != RadioPowerMode.RadioPowerModeNone) RadioPowerMode.ADAPTER.encodeWithTag(writer,
            13, value.radio_power_mode)
        // Written with no check, like its size entry; whatever the adapter emits here for a null
        // or set value must match what encodedSize counted for tag 14.
        ButtonFunction.ADAPTER.encodeWithTag(writer, 14, value.button_function)
        if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) MeshVersion.ADAPTER.encodeWithTag(writer,
            15, value.mesh_version_to_deploy)
        if (value.low_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer,
            16, value.low_speed_data_rate_parameters)
        if (value.high_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer,
            17, value.high_speed_data_rate_parameters)
        if (value.radio_region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer,
            20, value.radio_region)
        if (value.sat_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            22, value.sat_disabled)
        if (value.led_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            23, value.led_disabled)
        if (value.haptics_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            24, value.haptics_disabled)
        if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            25, value.low_data_mode_enabled)
        if (value.low_bandwidth_tracking_multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer,
            26, value.low_bandwidth_tracking_multiplier)
        if (value.mesh_key_method_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 27,
            value.mesh_key_method_version)
        // Unknown fields come after all known ones, so a tag the decoder did not recognise, such
        // as 18, is re-emitted at the end rather than where it first appeared.
        writer.writeBytes(value.unknownFields)
      }

      // Used with ReverseProtoWriter, which fills its output from the end backwards so that a
      // length prefix can be placed after the contents are known. Running the steps in exactly the
      // reverse of the forward encoder, unknownFields first and tag 1 last, yields the same byte
      // sequence; reordering any line here would make the two encoders disagree.
      override fun encode(writer: ReverseProtoWriter, value: WorkspaceDefaultSettings) {
        writer.writeBytes(value.unknownFields)
        if (value.mesh_key_method_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 27,
            value.mesh_key_method_version)
        if (value.low_bandwidth_tracking_multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer,
            26, value.low_bandwidth_tracking_multiplier)
        if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            25, value.low_data_mode_enabled)
        if (value.haptics_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            24, value.haptics_disabled)
        if (value.led_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            23, value.led_disabled)
        if (value.sat_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            22, value.sat_disabled)
        if (value.radio_region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer,
            20, value.radio_region)
        if (value.high_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer,
            17, value.high_speed_data_rate_parameters)
        if (value.low_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer,
            16, value.low_speed_data_rate_parameters)
        if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) MeshVersion.ADAPTER.encodeWithTag(writer,
            15, value.mesh_version_to_deploy)
        // The same unchecked tag 14 write as the forward encoder, at the matching place in the
        // reversed order.
        ButtonFunction.ADAPTER.encodeWithTag(writer, 14, value.button_function)
        if (value.radio_power_mode != RadioPowerMode.RadioPowerModeNone) RadioPowerMode.ADAPTER.encodeWithTag(writer,
            13, value.radio_power_mode)
        if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12,
            value.high_speed_frequency_hz)
        if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11,
            value.low_speed_frequency_hz)
        if (value.radio_mode != RadioMode.RadioModeNone) RadioMode.ADAPTER.encodeWithTag(writer, 10,
            value.radio_mode)
        if (value.iridium_no_sleep != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            9, value.iridium_no_sleep)
        if (value.enable_backhaul != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            8, value.enable_backhaul)
        if (value.enable_speed_and_course_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            7, value.enable_speed_and_course_reporting)
        if (value.enable_altitude_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            6, value.enable_altitude_reporting)
        if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5,
            value.sent_timestamp)
        if (value.battery_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            4, value.battery_reporting)
        if (value.gps_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gps_interval)
        if (value.tracking_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.tracking_interval)
        // Tag 1 is written last in this method so that it lands first in the finished output.
        if (value.tracking_on != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer,
            1, value.tracking_on)
      }

      // Starts every field at the same identity value the constructor uses, then lets forEachTag
      // visit each tag in whatever order it arrives and overwrite the matching variable; fields
      // that never appear keep their defaults. When a tag appears twice, the later value replaces
      // the earlier one. forEachTag returns the bytes of every field passed to addUnknownField or
      // readUnknownField, and these become the message's unknownFields.
      override fun decode(reader: ProtoReader): WorkspaceDefaultSettings {
        var tracking_on: OptionalBool = OptionalBool.OptionalBoolNone
        var tracking_interval: Int = 0
        var gps_interval: Int = 0
        var battery_reporting: OptionalBool = OptionalBool.OptionalBoolNone
        var sent_timestamp: Int = 0
        var enable_altitude_reporting: OptionalBool = OptionalBool.OptionalBoolNone
        var enable_speed_and_course_reporting: OptionalBool = OptionalBool.OptionalBoolNone
        var enable_backhaul: OptionalBool = OptionalBool.OptionalBoolNone
        var iridium_no_sleep: OptionalBool = OptionalBool.OptionalBoolNone
        var radio_mode: RadioMode = RadioMode.RadioModeNone
        var low_speed_frequency_hz: Int = 0
        var high_speed_frequency_hz: Int = 0
        var radio_power_mode: RadioPowerMode = RadioPowerMode.RadioPowerModeNone
        var button_function: ButtonFunction? = null
        var mesh_version_to_deploy: MeshVersion = MeshVersion.MeshVersionNone
        var low_speed_data_rate_parameters: RadioDataRateParameters? = null
        var high_speed_data_rate_parameters: RadioDataRateParameters? = null
        var radio_region: RadioRegion = RadioRegion.RadioRegionNone
        var sat_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var led_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var haptics_disabled: OptionalBool = OptionalBool.OptionalBoolNone
        var low_data_mode_enabled: OptionalBool = OptionalBool.OptionalBoolNone
        var low_bandwidth_tracking_multiplier: Int = 0
        var mesh_key_method_version: Int = 0
        // Every branch either decodes the field's value or hands the tag to readUnknownField, so
        // each field's bytes are consumed before the next tag is read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that OptionalBool does not define throws EnumConstantNotFoundException. The
            // catch leaves tracking_on at OptionalBoolNone and records the raw number under tag 1
            // as a varint unknown field, so encoding the message again still carries it, placed
            // after the known fields.
            1 -> try {
              tracking_on = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // uint32 values land in a signed Int, so a sent 3000000000 is held as -1294967296;
            // encode turns it back into the same unsigned bytes.
            2 -> tracking_interval = ProtoAdapter.UINT32.decode(reader)
            3 -> gps_interval = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              battery_reporting = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // FIXED32 reads exactly four little-endian bytes into the signed Int, so values of
            // 2^31 and above also show as negative here.
            5 -> sent_timestamp = ProtoAdapter.FIXED32.decode(reader)
            6 -> try {
              enable_altitude_reporting = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              enable_speed_and_course_reporting = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> try {
              enable_backhaul = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              iridium_no_sleep = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              // The same fallback as tag 1 applies to RadioMode here and to RadioPowerMode,
              // MeshVersion and RadioRegion below.
              radio_mode = RadioMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> low_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
            12 -> high_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
            13 -> try {
              radio_power_mode = RadioPowerMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // ButtonFunction is the one enum stored as nullable: after a successful decode of tag
            // 14 the field is non-null, so a present tag can be told apart from an absent one. An
            // undefined number leaves it null and goes to unknownFields like the other enums.
            14 -> try {
              button_function = ButtonFunction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> try {
              mesh_version_to_deploy = MeshVersion.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Nested messages are decoded by their own adapter from the length-delimited bytes; a
            // second tag 16 replaces the first rather than merging into it.
            16 -> low_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
            17 -> high_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
            // Tags 18, 19 and 21 have no case here, so when they arrive they fall to the else
            // branch and are kept only as unknown fields.
            20 -> try {
              radio_region = RadioRegion.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            22 -> try {
              sat_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            23 -> try {
              led_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            24 -> try {
              haptics_disabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            25 -> try {
              low_data_mode_enabled = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tag 26 is signed, unlike the uint32 fields around it, so negative values decode as
            // themselves.
            26 -> low_bandwidth_tracking_multiplier = ProtoAdapter.INT32.decode(reader)
            27 -> mesh_key_method_version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the whole input is read, so no half-filled message is
        // seen; any failure other than EnumConstantNotFoundException is not caught and ends
        // decoding with no result.
        return WorkspaceDefaultSettings(
          tracking_on = tracking_on,
          tracking_interval = tracking_interval,
          gps_interval = gps_interval,
          battery_reporting = battery_reporting,
          sent_timestamp = sent_timestamp,
          enable_altitude_reporting = enable_altitude_reporting,
          enable_speed_and_course_reporting = enable_speed_and_course_reporting,
          enable_backhaul = enable_backhaul,
          iridium_no_sleep = iridium_no_sleep,
          radio_mode = radio_mode,
          low_speed_frequency_hz = low_speed_frequency_hz,
          high_speed_frequency_hz = high_speed_frequency_hz,
          radio_power_mode = radio_power_mode,
          button_function = button_function,
          mesh_version_to_deploy = mesh_version_to_deploy,
          low_speed_data_rate_parameters = low_speed_data_rate_parameters,
          high_speed_data_rate_parameters = high_speed_data_rate_parameters,
          radio_region = radio_region,
          sat_disabled = sat_disabled,
          led_disabled = led_disabled,
          haptics_disabled = haptics_disabled,
          low_data_mode_enabled = low_data_mode_enabled,
          low_bandwidth_tracking_multiplier = low_bandwidth_tracking_multiplier,
          mesh_key_method_version = mesh_key_method_version,
          unknownFields = unknownFields
        )
      }

      // Returns a copy for logging: the two nested RadioDataRateParameters values go through that
      // type's own redact, with null staying null, and unknownFields is replaced by EMPTY so
      // unrecognised tags do not survive. Every other field is copied unchanged because none of
      // them is marked as redacted.
      override fun redact(value: WorkspaceDefaultSettings): WorkspaceDefaultSettings = value.copy(
        low_speed_data_rate_parameters = value.low_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
        high_speed_data_rate_parameters = value.high_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixes the Java serialization version at 0 instead of letting the JVM derive one from the
    // class shape, which would change whenever a field is added.
    private const val serialVersionUID: Long = 0L
  }
}
