/*
 * Holds an immutable proto3 settings message of twenty-six fields plus preserved unknown bytes,
 * together with the Wire adapter that converts it to and from the protobuf wire format. Values
 * enter through the constructor or copy and go to ADAPTER. There, encodedSize and the two encode
 * methods write only fields that differ from their defaults. decode rebuilds an instance by
 * starting every field at its default and overwriting it for each tag it reads. Enum numbers and
 * tags it does not recognize are kept as unknown bytes, so re-encoding writes them back. equals
 * and hashCode read every declared field and unknownFields, and hashCode caches its result in the
 * base message.
 */
package com.aldanex.wire

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

class DeviceSettings(
    @Deprecated ("tracking_on is deprecated")
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trackingOn",
        schemaIndex = 0,
    )
    val tracking_on: Boolean = false,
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
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "batteryReporting",
        schemaIndex = 3,
    )
    val battery_reporting: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sentTimestamp",
        schemaIndex = 4,
    )
    val sent_timestamp: Int = 0,
    @Deprecated ("enable_altitude_reporting is deprecated")
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableAltitudeReporting",
        schemaIndex = 5,
    )
    val enable_altitude_reporting: Boolean = false,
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
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "buttonFunction",
        schemaIndex = 13,
    )
    val button_function: ButtonFunction = ButtonFunction.ButtonFunctionNone,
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
        tag = 18,
        adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trackingOnOptional",
        schemaIndex = 17,
    )
    val tracking_on_optional: OptionalBool = OptionalBool.OptionalBoolNone,
    @field:WireField(
        tag = 19,
        adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "altitudeReportingOptional",
        schemaIndex = 18,
    )
    val altitude_reporting_optional: OptionalBool = OptionalBool.OptionalBoolNone,
    @field:WireField(
        tag = 20,
        adapter = "com.aldanex.wire.RadioRegion#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "radioRegion",
        schemaIndex = 19,
    )
    val radio_region: RadioRegion = RadioRegion.RadioRegionNone,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "requestId",
        schemaIndex = 20,
    )
    val request_id: Long = 0L,
    @field:WireField(
        tag = 22,
        adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "satDisabled",
        schemaIndex = 21,
    )
    val sat_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
    @field:WireField(
        tag = 23,
        adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ledDisabled",
        schemaIndex = 22,
    )
    val led_disabled: OptionalBool = OptionalBool.OptionalBoolNone,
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
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lowBandwidthTrackingMultiplier",
        schemaIndex = 25,
    )
    val low_bandwidth_tracking_multiplier: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceSettings, Nothing>(ADAPTER, unknownFields) {
    // The HIDDEN level makes newBuilder invisible to Kotlin callers, who get changed instances
    // through copy instead.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError, so any caller that still reaches it, for example from Java,
    // fails instead of receiving a builder. The Nothing return type records that no value ever
    // comes back.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks identity first as a shortcut, then type, then unknownFields, then every declared
    // field in tag order. Enum and nested message fields compare through their own equals. Two
    // messages whose known fields match but whose preserved unknown bytes differ are unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceSettings) return false
        // Checked before the known fields, so a message decoded from bytes that held an extra
        // unrecognized tag does not equal one built in code with only the same known values.
        if (unknownFields != other.unknownFields) return false
        // The deprecated field still counts here, so two messages differing only in tracking_on
        // are unequal.
        if (tracking_on != other.tracking_on) return false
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
        if (button_function != other.button_function) return false
        if (mesh_version_to_deploy != other.mesh_version_to_deploy) return false
        // Kotlin's != on nullable types is null-safe here: null equals null, and null differs from
        // any instance.
        if (low_speed_data_rate_parameters != other.low_speed_data_rate_parameters) return false
        if (high_speed_data_rate_parameters != other.high_speed_data_rate_parameters) return false
        if (tracking_on_optional != other.tracking_on_optional) return false
        if (altitude_reporting_optional != other.altitude_reporting_optional) return false
        if (radio_region != other.radio_region) return false
        if (request_id != other.request_id) return false
        if (sat_disabled != other.sat_disabled) return false
        if (led_disabled != other.led_disabled) return false
        if (haptics_disabled != other.haptics_disabled) return false
        if (low_data_mode_enabled != other.low_data_mode_enabled) return false
        if (low_bandwidth_tracking_multiplier != other.low_bandwidth_tracking_multiplier) return false
        return true
    }

    // Computes the hash once and caches it in the base class, where 0 means not yet computed.
    // Caching holds because every property is a val. A message whose hash comes out as exactly 0
    // is recomputed on every call, which still gives the same answer. Fields are combined in tag
    // order, so the order matters. Any field compared in equals must also be folded in here.
    override fun hashCode(): Int {
        // super.hashCode is the cache slot in Message; it reads 0 until the first call stores a
        // value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result*37 plus the field's hash, with silent Int overflow. For example,
            // if the unknown bytes hash to h and tracking_on is false, this step gives h*37+1237,
            // because false hashes to 1237 on the JVM.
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
            result = result * 37 + button_function.hashCode()
            result = result * 37 + mesh_version_to_deploy.hashCode()
            // A null nested message contributes 0, so the step only multiplies the running value
            // by 37.
            result = result * 37 + (low_speed_data_rate_parameters?.hashCode() ?: 0)
            result = result * 37 + (high_speed_data_rate_parameters?.hashCode() ?: 0)
            result = result * 37 + tracking_on_optional.hashCode()
            result = result * 37 + altitude_reporting_optional.hashCode()
            result = result * 37 + radio_region.hashCode()
            // Long.hashCode xors the upper and lower 32-bit halves, so bits in both halves of
            // request_id affect the hash.
            result = result * 37 + request_id.hashCode()
            result = result * 37 + sat_disabled.hashCode()
            result = result * 37 + led_disabled.hashCode()
            result = result * 37 + haptics_disabled.hashCode()
            result = result * 37 + low_data_mode_enabled.hashCode()
            result = result * 37 + low_bandwidth_tracking_multiplier.hashCode()
            // Storing the result here lets later calls skip the recomputation inside the if.
            super.hashCode = result
        }
        return result
    }

    // Builds one "name=value" entry per field in tag order and joins them, giving text such as
    // DeviceSettings{tracking_on=false, tracking_interval=60, ...}. unknownFields is never
    // printed, and enum fields print through their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tracking_on=$tracking_on"""
        result += """tracking_interval=$tracking_interval"""
        result += """gps_interval=$gps_interval"""
        result += """battery_reporting=$battery_reporting"""
        // Printed as a signed Int, so a FIXED32 value with its top bit set shows as negative.
        result += """sent_timestamp=$sent_timestamp"""
        result += """enable_altitude_reporting=$enable_altitude_reporting"""
        result += """enable_speed_and_course_reporting=$enable_speed_and_course_reporting"""
        result += """enable_backhaul=$enable_backhaul"""
        result += """iridium_no_sleep=$iridium_no_sleep"""
        result += """radio_mode=$radio_mode"""
        result += """low_speed_frequency_hz=$low_speed_frequency_hz"""
        result += """high_speed_frequency_hz=$high_speed_frequency_hz"""
        result += """radio_power_mode=$radio_power_mode"""
        result += """button_function=$button_function"""
        result += """mesh_version_to_deploy=$mesh_version_to_deploy"""
        // The two nullable nested messages are left out when null rather than printed as null, so
        // the output holds between 24 and 26 entries.
        if (low_speed_data_rate_parameters != null) result += """low_speed_data_rate_parameters=$low_speed_data_rate_parameters"""
        if (high_speed_data_rate_parameters != null) result += """high_speed_data_rate_parameters=$high_speed_data_rate_parameters"""
        result += """tracking_on_optional=$tracking_on_optional"""
        result += """altitude_reporting_optional=$altitude_reporting_optional"""
        result += """radio_region=$radio_region"""
        result += """request_id=$request_id"""
        result += """sat_disabled=$sat_disabled"""
        result += """led_disabled=$led_disabled"""
        result += """haptics_disabled=$haptics_disabled"""
        result += """low_data_mode_enabled=$low_data_mode_enabled"""
        result += """low_bandwidth_tracking_multiplier=$low_bandwidth_tracking_multiplier"""
        return result.joinToString(prefix = "DeviceSettings{", separator = ", ", postfix = "}")
    }

    // Returns a new instance with any named argument replaced and every other value, unknownFields
    // included, taken from this one. For example, copy(gps_interval = 30) changes only that field.
    // The positional constructor call below must list arguments in the constructor's parameter
    // order, so adding or moving a field means editing both lists.
    fun copy(
        tracking_on: Boolean = this.tracking_on,
        tracking_interval: Int = this.tracking_interval,
        gps_interval: Int = this.gps_interval,
        battery_reporting: Boolean = this.battery_reporting,
        sent_timestamp: Int = this.sent_timestamp,
        enable_altitude_reporting: Boolean = this.enable_altitude_reporting,
        enable_speed_and_course_reporting: OptionalBool = this.enable_speed_and_course_reporting,
        enable_backhaul: OptionalBool = this.enable_backhaul,
        iridium_no_sleep: OptionalBool = this.iridium_no_sleep,
        radio_mode: RadioMode = this.radio_mode,
        low_speed_frequency_hz: Int = this.low_speed_frequency_hz,
        high_speed_frequency_hz: Int = this.high_speed_frequency_hz,
        radio_power_mode: RadioPowerMode = this.radio_power_mode,
        button_function: ButtonFunction = this.button_function,
        mesh_version_to_deploy: MeshVersion = this.mesh_version_to_deploy,
        low_speed_data_rate_parameters: RadioDataRateParameters? = this.low_speed_data_rate_parameters,
        high_speed_data_rate_parameters: RadioDataRateParameters? = this.high_speed_data_rate_parameters,
        tracking_on_optional: OptionalBool = this.tracking_on_optional,
        altitude_reporting_optional: OptionalBool = this.altitude_reporting_optional,
        radio_region: RadioRegion = this.radio_region,
        request_id: Long = this.request_id,
        sat_disabled: OptionalBool = this.sat_disabled,
        led_disabled: OptionalBool = this.led_disabled,
        haptics_disabled: OptionalBool = this.haptics_disabled,
        low_data_mode_enabled: OptionalBool = this.low_data_mode_enabled,
        low_bandwidth_tracking_multiplier: Int = this.low_bandwidth_tracking_multiplier,
        unknownFields: ByteString = this.unknownFields,
    ): DeviceSettings = DeviceSettings(tracking_on, tracking_interval, gps_interval, battery_reporting,
        sent_timestamp, enable_altitude_reporting, enable_speed_and_course_reporting, enable_backhaul,
        iridium_no_sleep, radio_mode, low_speed_frequency_hz, high_speed_frequency_hz, radio_power_mode,
        button_function, mesh_version_to_deploy, low_speed_data_rate_parameters,
        high_speed_data_rate_parameters, tracking_on_optional, altitude_reporting_optional, radio_region,
        request_id, sat_disabled, led_disabled, haptics_disabled, low_data_mode_enabled,
        low_bandwidth_tracking_multiplier, unknownFields)

    // Holds ADAPTER, which the constructor hands to the base Message, and the serialization ID.
    companion object {
        // @JvmField exposes ADAPTER as a plain static field instead of a companion getter. The
        // arguments that follow declare length-delimited encoding (a nested message is written as
        // a length-prefixed block), the type URL, proto3 syntax, no identity value and the source
        // .proto file name.
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceSettings> = object : ProtoAdapter<DeviceSettings>(
            FieldEncoding.LENGTH_DELIMITED, 
            DeviceSettings::class, 
            "type.googleapis.com/DeviceSettings", 
            Syntax.PROTO_3, 
            null, 
            "device_proto.proto"
        ) {
            // Must return exactly the number of bytes encode writes, because a writer of an
            // enclosing message uses it for the length prefix. Each guard therefore mirrors the
            // guard in both encode methods. Every field adds its key plus its value size. The key
            // is tag*8 plus the wire type as a varint, so tags 1 to 15 take one byte and tags 16
            // to 26 take two. Example: tracking_interval = 60 adds 1+1 = 2 bytes, and request_id =
            // 300 adds 2+2 = 4 bytes.
            override fun encodedSize(`value`: DeviceSettings): Int {
                // Unknown bytes are counted at their raw length because encode writes them back
                // verbatim.
                var size = value.unknownFields.size
                if (value.tracking_on != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.tracking_on)
                // UINT32 writes the Int's 32 bits as an unsigned varint, so a negative Int costs 5
                // value bytes, not 10.
                if (value.tracking_interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.tracking_interval)
                if (value.gps_interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gps_interval)
                if (value.battery_reporting != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.battery_reporting)
                // FIXED32 always costs a 1-byte key plus 4 value bytes, 5 in total, whatever the
                // nonzero value.
                if (value.sent_timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(5, value.sent_timestamp)
                if (value.enable_altitude_reporting != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_altitude_reporting)
                // An OptionalBool field costs nothing while it holds OptionalBoolNone; any other
                // constant costs a 1-byte key plus the varint of its number.
                if (value.enable_speed_and_course_reporting != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(7, value.enable_speed_and_course_reporting)
                if (value.enable_backhaul != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(8, value.enable_backhaul)
                if (value.iridium_no_sleep != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(9, value.iridium_no_sleep)
                if (value.radio_mode != RadioMode.RadioModeNone) size += RadioMode.ADAPTER.encodedSizeWithTag(10, value.radio_mode)
                if (value.low_speed_frequency_hz != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.low_speed_frequency_hz)
                if (value.high_speed_frequency_hz != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.high_speed_frequency_hz)
                if (value.radio_power_mode != RadioPowerMode.RadioPowerModeNone) size += RadioPowerMode.ADAPTER.encodedSizeWithTag(13, value.radio_power_mode)
                if (value.button_function != ButtonFunction.ButtonFunctionNone) size += ButtonFunction.ADAPTER.encodedSizeWithTag(14, value.button_function)
                if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) size += MeshVersion.ADAPTER.encodedSizeWithTag(15, value.mesh_version_to_deploy)
                // A present nested message adds a 2-byte key, a varint length and its own encoded
                // size; null adds nothing.
                if (value.low_speed_data_rate_parameters != null) size += RadioDataRateParameters.ADAPTER.encodedSizeWithTag(16, value.low_speed_data_rate_parameters)
                if (value.high_speed_data_rate_parameters != null) size += RadioDataRateParameters.ADAPTER.encodedSizeWithTag(17, value.high_speed_data_rate_parameters)
                if (value.tracking_on_optional != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(18, value.tracking_on_optional)
                if (value.altitude_reporting_optional != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(19, value.altitude_reporting_optional)
                if (value.radio_region != RadioRegion.RadioRegionNone) size += RadioRegion.ADAPTER.encodedSizeWithTag(20, value.radio_region)
                // Compared with 0L because request_id is a Long, so a zero id is never written.
                if (value.request_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(21, value.request_id)
                if (value.sat_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(22, value.sat_disabled)
                if (value.led_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(23, value.led_disabled)
                if (value.haptics_disabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(24, value.haptics_disabled)
                if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(25, value.low_data_mode_enabled)
                // INT32 sign-extends negatives to 64 bits, so a negative multiplier costs 10 value
                // bytes plus the 2-byte key, 12 in all.
                if (value.low_bandwidth_tracking_multiplier != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.low_bandwidth_tracking_multiplier)
                return size
            }

            // Writes fields in ascending tag order, skipping any at its default, then appends the
            // preserved unknown bytes, so a message that is decoded and re-encoded keeps
            // unrecognized data. A message with every field at its default and no unknown bytes
            // encodes to zero bytes.
            override fun encode(writer: ProtoWriter, `value`: DeviceSettings) {
                // Comparing with false applies the OMIT_IDENTITY rule for booleans: only true is
                // ever written.
                if (value.tracking_on != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tracking_on)
                if (value.tracking_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.tracking_interval)
                if (value.gps_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gps_interval)
                if (value.battery_reporting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.battery_reporting)
                if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.sent_timestamp)
                if (value.enable_altitude_reporting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_altitude_reporting)
                if (value.enable_speed_and_course_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 7, value.enable_speed_and_course_reporting)
                if (value.enable_backhaul != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 8, value.enable_backhaul)
                if (value.iridium_no_sleep != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 9, value.iridium_no_sleep)
                if (value.radio_mode != RadioMode.RadioModeNone) RadioMode.ADAPTER.encodeWithTag(writer, 10, value.radio_mode)
                if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.low_speed_frequency_hz)
                if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.high_speed_frequency_hz)
                if (value.radio_power_mode != RadioPowerMode.RadioPowerModeNone) RadioPowerMode.ADAPTER.encodeWithTag(writer, 13, value.radio_power_mode)
                if (value.button_function != ButtonFunction.ButtonFunctionNone) ButtonFunction.ADAPTER.encodeWithTag(writer, 14, value.button_function)
                if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) MeshVersion.ADAPTER.encodeWithTag(writer, 15, value.mesh_version_to_deploy)
                if (value.low_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 16, value.low_speed_data_rate_parameters)
                if (value.high_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 17, value.high_speed_data_rate_parameters)
                if (value.tracking_on_optional != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 18, value.tracking_on_optional)
                if (value.altitude_reporting_optional != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 19, value.altitude_reporting_optional)
                if (value.radio_region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer, 20, value.radio_region)
                if (value.request_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.request_id)
                if (value.sat_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 22, value.sat_disabled)
                if (value.led_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 23, value.led_disabled)
                if (value.haptics_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 24, value.haptics_disabled)
                if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 25, value.low_data_mode_enabled)
                if (value.low_bandwidth_tracking_multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 26, value.low_bandwidth_tracking_multiplier)
                // Unknown fields go out after all known ones, so they follow tag 26 on the wire
                // whatever their own tag numbers are.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the back, so each call lands in front of
            // what was written before. The calls therefore run opposite to the forward encoder,
            // and the finished bytes come out identical. Writing back to front also lets a nested
            // message's length prefix be written after its body, once that length is known. Any
            // field added or moved must be mirrored here in reverse order.
            override fun encode(writer: ReverseProtoWriter, `value`: DeviceSettings) {
                // Called first so the unknown bytes end up last, after tag 26, exactly where the
                // forward encoder puts them.
                writer.writeBytes(value.unknownFields)
                if (value.low_bandwidth_tracking_multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 26, value.low_bandwidth_tracking_multiplier)
                if (value.low_data_mode_enabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 25, value.low_data_mode_enabled)
                if (value.haptics_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 24, value.haptics_disabled)
                if (value.led_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 23, value.led_disabled)
                if (value.sat_disabled != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 22, value.sat_disabled)
                if (value.request_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.request_id)
                if (value.radio_region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer, 20, value.radio_region)
                if (value.altitude_reporting_optional != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 19, value.altitude_reporting_optional)
                if (value.tracking_on_optional != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 18, value.tracking_on_optional)
                if (value.high_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 17, value.high_speed_data_rate_parameters)
                if (value.low_speed_data_rate_parameters != null) RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 16, value.low_speed_data_rate_parameters)
                if (value.mesh_version_to_deploy != MeshVersion.MeshVersionNone) MeshVersion.ADAPTER.encodeWithTag(writer, 15, value.mesh_version_to_deploy)
                if (value.button_function != ButtonFunction.ButtonFunctionNone) ButtonFunction.ADAPTER.encodeWithTag(writer, 14, value.button_function)
                if (value.radio_power_mode != RadioPowerMode.RadioPowerModeNone) RadioPowerMode.ADAPTER.encodeWithTag(writer, 13, value.radio_power_mode)
                if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.high_speed_frequency_hz)
                if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.low_speed_frequency_hz)
                if (value.radio_mode != RadioMode.RadioModeNone) RadioMode.ADAPTER.encodeWithTag(writer, 10, value.radio_mode)
                if (value.iridium_no_sleep != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 9, value.iridium_no_sleep)
                if (value.enable_backhaul != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 8, value.enable_backhaul)
                if (value.enable_speed_and_course_reporting != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 7, value.enable_speed_and_course_reporting)
                if (value.enable_altitude_reporting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_altitude_reporting)
                if (value.sent_timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 5, value.sent_timestamp)
                if (value.battery_reporting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.battery_reporting)
                if (value.gps_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gps_interval)
                if (value.tracking_interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.tracking_interval)
                // Written last, so tag 1 ends up first in the output.
                if (value.tracking_on != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tracking_on)
            }

            // Starts every local at its field's default, reads tags until the reader reports the
            // end, and builds the message from what it saw. A missing tag keeps its default, and
            // empty input yields an all-default message.
            override fun decode(reader: ProtoReader): DeviceSettings {
                var tracking_on: Boolean = false
                var tracking_interval: Int = 0
                var gps_interval: Int = 0
                var battery_reporting: Boolean = false
                var sent_timestamp: Int = 0
                var enable_altitude_reporting: Boolean = false
                // The enum-typed locals are only declared here; the assignments below give each a
                // definite value before the loop and the final constructor call read them.
                var enable_speed_and_course_reporting: OptionalBool
                var enable_backhaul: OptionalBool
                var iridium_no_sleep: OptionalBool
                var radio_mode: RadioMode
                var low_speed_frequency_hz: Int = 0
                var high_speed_frequency_hz: Int = 0
                var radio_power_mode: RadioPowerMode
                var button_function: ButtonFunction
                var mesh_version_to_deploy: MeshVersion
                var low_speed_data_rate_parameters: RadioDataRateParameters? = null
                var high_speed_data_rate_parameters: RadioDataRateParameters? = null
                var tracking_on_optional: OptionalBool
                var altitude_reporting_optional: OptionalBool
                var radio_region: RadioRegion
                var request_id: Long = 0L
                var sat_disabled: OptionalBool
                var led_disabled: OptionalBool
                var haptics_disabled: OptionalBool
                var low_data_mode_enabled: OptionalBool
                var low_bandwidth_tracking_multiplier: Int = 0
                // These None constants match the constructor defaults, so an absent enum tag
                // decodes to the same value an omitted argument would give.
                enable_speed_and_course_reporting = OptionalBool.OptionalBoolNone
                enable_backhaul = OptionalBool.OptionalBoolNone
                iridium_no_sleep = OptionalBool.OptionalBoolNone
                radio_mode = RadioMode.RadioModeNone
                radio_power_mode = RadioPowerMode.RadioPowerModeNone
                button_function = ButtonFunction.ButtonFunctionNone
                mesh_version_to_deploy = MeshVersion.MeshVersionNone
                tracking_on_optional = OptionalBool.OptionalBoolNone
                altitude_reporting_optional = OptionalBool.OptionalBoolNone
                radio_region = RadioRegion.RadioRegionNone
                sat_disabled = OptionalBool.OptionalBoolNone
                led_disabled = OptionalBool.OptionalBoolNone
                haptics_disabled = OptionalBool.OptionalBoolNone
                low_data_mode_enabled = OptionalBool.OptionalBoolNone
                // The token returned here must be passed to endMessageAndGetUnknownFields after
                // the loop; the two calls bracket this message's bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which breaks the
                    // loop. Any tag not listed falls to readUnknownField, which keeps its bytes
                    // for unknownFields.
                    when (val tag = reader.nextTag()) {
                        // A scalar tag simply overwrites its local, so when a tag repeats, the
                        // last value read wins.
                        1 -> tracking_on = ProtoAdapter.BOOL.decode(reader)
                        2 -> tracking_interval = ProtoAdapter.UINT32.decode(reader)
                        3 -> gps_interval = ProtoAdapter.UINT32.decode(reader)
                        4 -> battery_reporting = ProtoAdapter.BOOL.decode(reader)
                        // FIXED32 reads four little-endian bytes into an Int, so values above
                        // Int.MAX_VALUE show as negative.
                        5 -> sent_timestamp = ProtoAdapter.FIXED32.decode(reader)
                        6 -> enable_altitude_reporting = ProtoAdapter.BOOL.decode(reader)
                        // An enum number the OptionalBool adapter does not recognize throws
                        // EnumConstantNotFoundException. The catch keeps the field's earlier value
                        // and records the raw number as an unknown varint under the same tag, so
                        // re-encoding writes it back. For example, tag 7 carrying an unrecognized
                        // number leaves enable_speed_and_course_reporting at its default, or at an
                        // earlier decoded value, while the number travels in unknownFields.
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
                            // Same recovery applied to RadioMode; every enum-typed tag in this
                            // loop uses this try and catch pattern.
                            radio_mode = RadioMode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Read as unsigned 32-bit, so frequencies above Int.MAX_VALUE arrive as
                        // negative Ints.
                        11 -> low_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
                        12 -> high_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
                        13 -> try {
                            radio_power_mode = RadioPowerMode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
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
                        // Each occurrence of tag 16 decodes a whole nested message and replaces
                        // any earlier one. An exception from the nested adapter is not caught here
                        // and propagates out of decode.
                        16 -> low_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
                        17 -> high_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
                        // Tag 18 follows the same unknown-enum recovery as tag 7, leaving
                        // tracking_on_optional unchanged when the number is not recognized.
                        18 -> try {
                            tracking_on_optional = OptionalBool.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        19 -> try {
                            altitude_reporting_optional = OptionalBool.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        20 -> try {
                            radio_region = RadioRegion.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // UINT64 is read into a signed Long, so ids above Long.MAX_VALUE appear
                        // negative.
                        21 -> request_id = ProtoAdapter.UINT64.decode(reader)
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
                        // Read as INT32, which undoes the sign-extended form written by encode, so
                        // negative multipliers survive a round trip.
                        26 -> low_bandwidth_tracking_multiplier = ProtoAdapter.INT32.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep this call correct regardless of parameter order.
                // unknownFields can be collected only after the loop has consumed every tag.
                return DeviceSettings(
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
                    tracking_on_optional = tracking_on_optional,
                    altitude_reporting_optional = altitude_reporting_optional,
                    radio_region = radio_region,
                    request_id = request_id,
                    sat_disabled = sat_disabled,
                    led_disabled = led_disabled,
                    haptics_disabled = haptics_disabled,
                    low_data_mode_enabled = low_data_mode_enabled,
                    low_bandwidth_tracking_multiplier = low_bandwidth_tracking_multiplier,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy with unknownFields emptied and both nested messages passed through
            // their own adapter's redact, with null staying null. Every other field is kept as-is,
            // because none of their WireField annotations marks it as redacted.
            override fun redact(`value`: DeviceSettings): DeviceSettings = value.copy(
                low_speed_data_rate_parameters = value.low_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
                high_speed_data_rate_parameters = value.high_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the serialization version of this Serializable message class at 0, so Java
        // serialization does not derive one from the class's shape.
        private const val serialVersionUID: Long = 0L
    }
}
