/*
 * Converts a workspace's default device settings from the wire message into SharedDevice.Settings.
 * Each wire value that signals "not set" becomes null: an OptionalBool that is neither true nor
 * false, a number of zero or less, or a None enum. The result therefore carries only the settings
 * the workspace specifies. The tracking intervals and the low-bandwidth multiplier are the
 * exceptions, since they get fallback values.
 */
package com.garmevo.somewearshared.workspace

import com.aldanex.wire.OptionalBool
import com.aldanex.wire.RadioMode
import com.aldanex.wire.RadioPowerMode
import com.aldanex.wire.RadioRegion
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.WorkspaceDefaultSettings
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.device.toDto

fun WorkspaceDefaultSettings.toDeviceSettings(): SharedDevice.Settings {
    // A three-way mapping in which only an explicit true or false survives and any other value
    // yields null. Each boolean setting below repeats this pattern.
    val trackingOnValue = when (tracking_on) {
        OptionalBool.OptionalBoolTrue -> true
        OptionalBool.OptionalBoolFalse -> false
        else -> null
    }

    // A frequency is built when at least one interval is positive, and the missing interval
    // defaults to 30 seconds. For example, tracking_interval 60 with gps_interval 0 gives
    // gpsSeconds 30 and sendingSeconds 60, while both at 0 give no frequency.
    val trackingFrequency = if (tracking_interval > 0 || gps_interval > 0) {
        TrackingFrequency(
            gpsSeconds = gps_interval.takeIf { it > 0 } ?: 30,
            sendingSeconds = tracking_interval.takeIf { it > 0 } ?: 30,
        )
    } else {
        null
    }

    // A sent_timestamp of zero or less maps to null, as do zero frequencies, RadioModeNone and
    // RadioRegionNone. button_function is passed on unfiltered, and the low-speed data rate
    // parameters are converted only when present. The low-bandwidth multiplier falls back to 1
    // when it is not positive.
    return SharedDevice.Settings(
        trackingEnabled = trackingOnValue,
        trackingFrequency = trackingFrequency,
        sentTimestampSeconds = sent_timestamp.takeIf { it > 0 },
        includeAltitude = when (enable_altitude_reporting) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        includeSpeedAndCourse = when (enable_speed_and_course_reporting) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        backhaulEnabled = when (enable_backhaul) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        noSleep = when (iridium_no_sleep) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        button1 = button_function,
        radioMode = radio_mode.takeIf { it != RadioMode.RadioModeNone },
        lowSpeedFrequencyHz = low_speed_frequency_hz.takeIf { it > 0 },
        highSpeedFrequencyHz = high_speed_frequency_hz.takeIf { it > 0 },
        radioPowerMode = when (radio_power_mode) {
            // Maps the three radio power levels one to one onto the settings command's power
            // modes; any other radio_power_mode value gives null.
            RadioPowerMode.RadioPowerModeLow -> SettingsCommand.PowerMode.PowerModeLow
            RadioPowerMode.RadioPowerModeMedium -> SettingsCommand.PowerMode.PowerModeMedium
            RadioPowerMode.RadioPowerModeHigh -> SettingsCommand.PowerMode.PowerModeHigh
            else -> null
        },
        satelliteDisabled = when (sat_disabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        ledDisabled = when (led_disabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        hapticsDisabled = when (haptics_disabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        lowDataModeEnabled = when (low_data_mode_enabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        lowBandwidthTrackingMultiplier = low_bandwidth_tracking_multiplier.takeIf { it > 0 } ?: 1,
        lowSpeedDataRateParameters = low_speed_data_rate_parameters?.toDto(),
        radioRegion = radio_region.takeIf { it != RadioRegion.RadioRegionNone },
    )
}
