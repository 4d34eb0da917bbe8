/*
 * Converts wire-level mesh network updates and settings commands into the shared device model
 * types. toSettings copies each field across, converting several of them with toBoolean, and gets
 * its tracking frequency from trackingFrequency.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.MeshNetworkUpdate
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.api.DeviceMeshNetworkUpdate
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.device.toDto
import com.garmevo.somewearshared.util.LoggerModule

internal fun MeshNetworkUpdate.toDeviceMeshNetworkUpdate(): DeviceMeshNetworkUpdate {
    // A zero destination is only logged; the update is still built, with userAccountId set to 0.
    if (destination == 0)
        LoggerModule.provider(MeshNetworkUpdate::class.simpleName ?: "")
            .error("handleNewCommand: mesh network update command missing destination")

    // The timestamp is the local time of conversion. canBackhaulData falls back to false when
    // eligible_backhaul or its flag is null.
    return DeviceMeshNetworkUpdate(
        userAccountId = destination,
        nextHopUserAccountId = next_hop.takeIfValidId(),
        numberOfHopsAway = distance,
        signalRssi = average_rssi,
        timestamp = TimeUtil.instance.now(),
        canBackhaulData = eligible_backhaul?.is_eligible_backhaul?.toBoolean() ?: false
    )
}

internal fun SettingsCommand.toSettings(): SharedDevice.Settings {
    // A TrackingFrequency that reports isEmpty becomes null, so Settings never holds an empty
    // frequency.
    val trackingFrequency = trackingFrequency().takeUnless { it.isEmpty }
    return SharedDevice.Settings(
        gpsInitialFix = gpsInitialFix,
        encryptionEnabled = encryptionEnabled,
        noSleep = noSleep,
        includeAltitude = include_altitude,
        batteryReporting = battery_reporting,
        automaticTracking = automatic_tracking,
        connectionMode = connection_mode,
        satelliteDisabled = sat_disabled.toBoolean(),
        ledDisabled = led_disabled.toBoolean(),
        radioMode = radio_mode,
        includeSpeedAndCourse = include_speed_and_course.toBoolean(),
        button1 = button_1,
        lowSpeedFrequencyHz = low_speed_frequency_hz,
        highSpeedFrequencyHz = high_speed_frequency_hz,
        radioPowerMode = radio_power_mode,
        swapRadios = swap_radios.toBoolean(),
        backhaulEnabled = backhaul_enabled.toBoolean(),
        hapticsDisabled = haptics_disabled.toBoolean(),
        radioRegion = radio_region,
        lowDataModeEnabled = low_data_mode_enabled.toBoolean(),
        lowBandwidthTrackingMultiplier = low_bandwidth_tracking_multiplier,
        lowSpeedDataRateParameters = low_speed_data_rate_parameters?.toDto(),
        trackingFrequency = trackingFrequency
    )
}

internal fun SettingsCommand.trackingFrequency(): TrackingFrequency {
    // The GPS interval falls back to trackingInterval when gpsInterval is zero or negative. For
    // example, gpsInterval 0 with trackingInterval 60 gives gpsSeconds 60 and sendingSeconds 60,
    // while gpsInterval 10 gives 10 and 60.
    val updateInterval = if (gpsInterval > 0) gpsInterval else trackingInterval
    return TrackingFrequency(gpsSeconds = updateInterval, sendingSeconds = trackingInterval)
}
