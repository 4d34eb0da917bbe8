/*
 * Converts between wire settings and registration messages and the shared device model. The
 * central step is applySettings, which builds a new SettingsCommand by laying each non-null field
 * of SharedDevice.Settings over the receiver's current value, so a null setting means "keep what
 * the command already holds". Nullable booleans pass through toOptionalBool for the wire's
 * three-state fields, and toBoolean reads them back. Registration data is read inside
 * protoTransform.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.OptionalBool
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.util.ConnectionModeState
import com.garmevo.somewearshared.core.util.Registration
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.protoTransform
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.device.toWire

/**
 * The when has no else branch, so a new ConnectionMode constant stops this from compiling until it
 * is mapped.
 */
internal fun SettingsCommand.ConnectionMode.toConnectionModeState(): ConnectionModeState =
    when (this) {
        SettingsCommand.ConnectionMode.LineIn -> ConnectionModeState.Usb
        SettingsCommand.ConnectionMode.Bluetooth -> ConnectionModeState.Ble
    }

/**
 * Both OptionalBoolFalse and OptionalBoolNone become false, so "unset" cannot be told apart from
 * "off" after this conversion.
 */
internal fun OptionalBool.toBoolean(): Boolean =
    when (this) {
        OptionalBool.OptionalBoolTrue -> true
        else -> false
    }

/**
 * In applySettings this is only reached through a safe call, so a null setting keeps the
 * receiver's field rather than writing OptionalBoolNone.
 */
internal fun Boolean?.toOptionalBool(): OptionalBool =
    when (this) {
        true -> OptionalBool.OptionalBoolTrue
        false -> OptionalBool.OptionalBoolFalse
        null -> OptionalBool.OptionalBoolNone
    }

/**
 * A sentTimestampSeconds of null or 0 is replaced by the current epoch seconds from timeUtil,
 * truncated to Int. For example, 0 becomes the value of now() at call time. Every other listed
 * field is taken from settings when non-null, and otherwise copied from the receiver.
 */
internal fun SettingsCommand.applySettings(
    settings: SharedDevice.Settings,
    timeUtil: TimeUtil = TimeUtil.instance,
) = SettingsCommand(
    // PROTO NOTES:
    // * Fields will be set to defaults if they are not set here

    // Time offset needs to be initialized
    sent_timestamp = settings.sentTimestampSeconds?.takeIf { it != 0 } ?: timeUtil.now().epochSeconds.toInt(),
    connection_mode = settings.connectionMode ?: this.connection_mode,
    trackingInterval = settings.trackingFrequency?.sendingSeconds ?: this.trackingInterval,
    gpsInterval = settings.trackingFrequency?.gpsSeconds ?: this.gpsInterval,
    gpsInitialFix = settings.gpsInitialFix ?: this.gpsInitialFix,
    encryptionEnabled = settings.encryptionEnabled ?: this.encryptionEnabled,
    noSleep = settings.noSleep ?: this.noSleep,
    include_altitude = settings.includeAltitude ?: this.include_altitude,
    battery_reporting = settings.batteryReporting ?: this.battery_reporting,
    automatic_tracking = settings.automaticTracking ?: this.automatic_tracking,
    log_type_bitmask = settings.logType ?: this.log_type_bitmask,

    include_speed_and_course = settings.includeSpeedAndCourse?.toOptionalBool() ?: this.include_speed_and_course,
    led_disabled = settings.ledDisabled?.toOptionalBool() ?: this.led_disabled,
    sat_disabled = settings.satelliteDisabled?.toOptionalBool() ?: this.sat_disabled,
    radio_mode = settings.radioMode ?: this.radio_mode,
    button_1 = settings.button1 ?: this.button_1,

    low_speed_frequency_hz = settings.lowSpeedFrequencyHz ?: this.low_speed_frequency_hz,
    high_speed_frequency_hz = settings.highSpeedFrequencyHz ?: this.high_speed_frequency_hz,
    radio_power_mode = settings.radioPowerMode ?: this.radio_power_mode,
    swap_radios = settings.swapRadios?.toOptionalBool() ?: this.swap_radios,

    backhaul_enabled = settings.backhaulEnabled?.toOptionalBool() ?: this.backhaul_enabled,
    haptics_disabled = settings.hapticsDisabled?.toOptionalBool() ?: this.haptics_disabled,

    low_data_mode_enabled = settings.lowDataModeEnabled?.toOptionalBool() ?: this.low_data_mode_enabled,
    low_bandwidth_tracking_multiplier = settings.lowBandwidthTrackingMultiplier ?: this.low_bandwidth_tracking_multiplier,
    low_speed_data_rate_parameters = settings.lowSpeedDataRateParameters?.toWire() ?: this.low_speed_data_rate_parameters,
    radio_region = settings.radioRegion ?: this.radio_region,
)

/**
 * identity_id goes through protoAsNullableLong, and user_account_id is kept only when
 * takeIfValidId accepts it.
 */
internal fun RegistrationCommand.toRegistration() = protoTransform {
    Registration(
        identityId = protoAsNullableLong(identity_id),
        userAccountId = user_account_id.takeIfValidId()
    )
}
