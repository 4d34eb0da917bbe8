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
    val trackingOnValue = when (tracking_on) {
        OptionalBool.OptionalBoolTrue -> true
        OptionalBool.OptionalBoolFalse -> false
        else -> null
    }

    val trackingFrequency = if (tracking_interval > 0 || gps_interval > 0) {
        TrackingFrequency(
            movementInterval = gps_interval.takeIf { it > 0 } ?: 30,
            stationaryInterval = tracking_interval.takeIf { it > 0 } ?: 30,
        )
    } else {
        null
    }

    return SharedDevice.Settings(
        tracking_on = trackingOnValue,
        tracking_frequency = trackingFrequency,
        gps_update_interval_seconds = gps_interval.takeIf { it > 0 },
        timestamp = sent_timestamp.takeIf { it > 0 },
        enable_altitude_reporting = when (enable_altitude_reporting) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        enable_speed_and_course_reporting = when (enable_speed_and_course_reporting) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        record_tracking = when (enable_backhaul) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        iridium_no_sleep = when (iridium_no_sleep) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        button_function = button_function,
        radio_mode = radio_mode.takeIf { it != RadioMode.RadioModeNone },
        low_speed_frequency_hz = low_speed_frequency_hz.takeIf { it > 0 },
        high_speed_frequency_hz = high_speed_frequency_hz.takeIf { it > 0 },
        radio_power_mode = when (radio_power_mode) {
            RadioPowerMode.RadioPowerModeLow -> SettingsCommand.PowerMode.PowerModeLow
            RadioPowerMode.RadioPowerModeMedium -> SettingsCommand.PowerMode.PowerModeMedium
            RadioPowerMode.RadioPowerModeHigh -> SettingsCommand.PowerMode.PowerModeHigh
            else -> null
        },
        sat_disabled = when (sat_disabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        led_disabled = when (led_disabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        haptics_disabled = when (haptics_disabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        low_data_mode_enabled = when (low_data_mode_enabled) {
            OptionalBool.OptionalBoolTrue -> true
            OptionalBool.OptionalBoolFalse -> false
            else -> null
        },
        low_bandwidth_tracking_multiplier = low_bandwidth_tracking_multiplier.takeIf { it > 0 } ?: 1,
        low_speed_data_rate_parameters = low_speed_data_rate_parameters?.toDto(),
        radio_region = radio_region.takeIf { it != RadioRegion.RadioRegionNone },
    )
}
