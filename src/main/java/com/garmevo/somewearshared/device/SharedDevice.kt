/*
 * Holds the shared device model: identifiers, and a settings record in which every field is
 * optional. It also converts radio data-rate parameters between the wire types and serializable
 * DTOs. The enum conversions rely on position: toDto indexes the DTO entries by the wire value,
 * and toWire looks up the wire constant by the DTO ordinal, so both enums must list their
 * constants in wire order. Settings records are combined through hasDifferencesFrom, which checks
 * only the fields this side sets, and mergeWith, which fills this side's unset fields from another
 * record. Both functions name each field explicitly, so they must be extended whenever Settings
 * gains a field.
 */
package com.garmevo.somewearshared.device

import com.aldanex.wire.ButtonFunction
import com.aldanex.wire.RadioBandwidth
import com.aldanex.wire.RadioDataRateParameters
import com.aldanex.wire.RadioMode
import com.aldanex.wire.RadioRegion
import com.aldanex.wire.RadioSpreadFactor
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.api.TrackingFrequency
import kotlinx.serialization.Serializable

/**
 * The connected device as the shared layer sees it: what identifies it and the settings it runs
 * with.
 */
object SharedDevice {

    /**
     * Identifiers the device reports; empty strings while no device has reported them.
     */
    @Serializable
    data class DeviceIdentifiers(
        val imei: String = "",
        val serial: String = "",
    ) {
        /** A device has been identified once it reported its IMEI. */
        fun isValid(): Boolean = imei.isNotEmpty()
    }

    /**
     * Device settings in which null means "not set": only set fields are sent to the device
     * (SettingsCommand.applySettings), compared (hasDifferencesFrom) and merged (mergeWith).
     */
    @Serializable
    data class Settings(
        val trackingEnabled: Boolean? = null,
        val trackingFrequency: TrackingFrequency? = null,
        val gpsInitialFix: Boolean? = null,
        val encryptionEnabled: Boolean? = null,
        val noSleep: Boolean? = null,
        val includeAltitude: Boolean? = null,
        val batteryReporting: Boolean? = null,
        val automaticTracking: Boolean? = null,
        val connectionMode: SettingsCommand.ConnectionMode? = null,
        val logType: Int? = null,
        val sentTimestampSeconds: Int? = null,
        val includeSpeedAndCourse: Boolean? = null,
        val ledDisabled: Boolean? = null,
        val satelliteDisabled: Boolean? = null,
        val button1: ButtonFunction? = null,
        val lowSpeedFrequencyHz: Int? = null,
        val highSpeedFrequencyHz: Int? = null,
        val radioPowerMode: SettingsCommand.PowerMode? = null,
        val swapRadios: Boolean? = null,
        val backhaulEnabled: Boolean? = null,
        val hapticsDisabled: Boolean? = null,
        val locationBackhaulRateSeconds: Int? = null,
        val bleAdvertiseDeviceNameDisabled: Boolean? = null,
        val lowDataModeEnabled: Boolean? = null,
        val radioMode: RadioMode? = null,
        val lowBandwidthTrackingMultiplier: Int? = null,
        val lowSpeedDataRateParameters: RadioDataRateParametersDto? = null,
        val radioRegion: RadioRegion? = null,
        val swVersion: Int? = null,
        val trackingStopUntil: Int? = null,
    )
}

/**
 * Converts each half through the enum toDto functions below, so it builds the same value as the
 * DTO's secondary constructor.
 */
fun RadioDataRateParameters.toDto() =
    RadioDataRateParametersDto(spread_factor.toDto(), bandwidth.toDto())

/**
 * Reverse of toDto: each field goes through its enum toWire, so an ordinal with no wire constant
 * becomes the None constant instead of failing.
 */
fun RadioDataRateParametersDto.toWire() =
    RadioDataRateParameters(spread_factor.toWire(), bandwidth.toWire())

/**
 * Uses the wire value as an index into the DTO entries, so entry order must match wire numbering.
 * For example, a wire value of 3 yields RadioSpreadFactor07, the fourth entry. A value past the
 * last entry throws IndexOutOfBoundsException.
 */
fun RadioSpreadFactor.toDto(): RadioSpreadFactorDto =
    RadioSpreadFactorDto.entries[value.toInt()]

/**
 * Looks up the wire constant by this entry's position, the inverse of toDto: RadioSpreadFactor07
 * at ordinal 3 maps to wire value 3. When fromValue finds no constant for the ordinal, the elvis
 * falls back to RadioSpreadFactorNone rather than throwing.
 */
fun RadioSpreadFactorDto.toWire(): RadioSpreadFactor =
    RadioSpreadFactor.fromValue(ordinal) ?: RadioSpreadFactor.RadioSpreadFactorNone

/**
 * Uses the same index-by-value scheme as the spread factor: the wire value selects the DTO entry
 * at that position, and a value beyond the DTO's entries throws.
 */
fun RadioBandwidth.toDto(): RadioBandwidthDto = RadioBandwidthDto.entries[value.toInt()]

/**
 * Inverse of the bandwidth toDto, using the ordinal; an ordinal with no wire constant falls back
 * to RadioBandwidthNone.
 */
fun RadioBandwidthDto.toWire(): RadioBandwidth =
    RadioBandwidth.fromValue(ordinal) ?: RadioBandwidth.RadioBandwidthNone

/**
 * Reports whether these settings hold any value that [other] lacks. Only fields set here are
 * compared, and fields set only in other are ignored, so the check is not symmetric. For example,
 * this with just noSleep = true against other with noSleep = false gives true, while an all-null
 * receiver always gives false.
 */
fun SharedDevice.Settings.hasDifferencesFrom(other: SharedDevice.Settings?): Boolean {
    // A missing baseline counts as no difference, so a null other gives false rather than true.
    other ?: return false
    // Each term is skipped when this side's field is null. Set values are compared with equals,
    // which for lowSpeedDataRateParameters compares both spread factor and bandwidth through the
    // data class. A field added to Settings but not listed here is never compared.
    return (trackingEnabled != null && trackingEnabled != other.trackingEnabled)
            || (trackingFrequency != null && trackingFrequency != other.trackingFrequency)
            || (gpsInitialFix != null && gpsInitialFix != other.gpsInitialFix)
            || (encryptionEnabled != null && encryptionEnabled != other.encryptionEnabled)
            || (noSleep != null && noSleep != other.noSleep)
            || (includeAltitude != null && includeAltitude != other.includeAltitude)
            || (batteryReporting != null && batteryReporting != other.batteryReporting)
            || (automaticTracking != null && automaticTracking != other.automaticTracking)
            || (connectionMode != null && connectionMode != other.connectionMode)
            || (logType != null && logType != other.logType)
            || (sentTimestampSeconds != null && sentTimestampSeconds != other.sentTimestampSeconds)
            || (includeSpeedAndCourse != null && includeSpeedAndCourse != other.includeSpeedAndCourse)
            || (ledDisabled != null && ledDisabled != other.ledDisabled)
            || (satelliteDisabled != null && satelliteDisabled != other.satelliteDisabled)
            || (button1 != null && button1 != other.button1)
            || (lowSpeedFrequencyHz != null && lowSpeedFrequencyHz != other.lowSpeedFrequencyHz)
            || (highSpeedFrequencyHz != null && highSpeedFrequencyHz != other.highSpeedFrequencyHz)
            || (radioPowerMode != null && radioPowerMode != other.radioPowerMode)
            || (swapRadios != null && swapRadios != other.swapRadios)
            || (backhaulEnabled != null && backhaulEnabled != other.backhaulEnabled)
            || (hapticsDisabled != null && hapticsDisabled != other.hapticsDisabled)
            || (locationBackhaulRateSeconds != null
            && locationBackhaulRateSeconds != other.locationBackhaulRateSeconds)
            || (bleAdvertiseDeviceNameDisabled != null
            && bleAdvertiseDeviceNameDisabled != other.bleAdvertiseDeviceNameDisabled)
            || (lowDataModeEnabled != null && lowDataModeEnabled != other.lowDataModeEnabled)
            || (radioMode != null && radioMode != other.radioMode)
            || (lowBandwidthTrackingMultiplier != null
            && lowBandwidthTrackingMultiplier != other.lowBandwidthTrackingMultiplier)
            || (lowSpeedDataRateParameters != null
            && lowSpeedDataRateParameters != other.lowSpeedDataRateParameters)
            || (radioRegion != null && radioRegion != other.radioRegion)
            || (swVersion != null && swVersion != other.swVersion)
            || (trackingStopUntil != null && trackingStopUntil != other.trackingStopUntil)
}

/**
 * Merge these settings with [other] settings. Precedence is given to values
 * from `this`, except when they are `null`. In that case, the value
 * from `other` is used. The final value may also be `null`, iff both values
 * are `null`.
 *
 * @param other Settings to merge with `this`
 *
 * @return `this` settings merged [other]
 */
fun SharedDevice.Settings.mergeWith(other: SharedDevice.Settings?): SharedDevice.Settings {
    // With no other record, the receiver itself is returned, not a copy.
    other ?: return this
    // Elvis keeps any non-null value from this, including false and 0, so other only fills gaps:
    // this noSleep = false with other noSleep = true stays false. A field left out of this
    // constructor call takes its null default, so a new Settings field must be added here or every
    // merge drops it.
    return SharedDevice.Settings(
        trackingEnabled = this.trackingEnabled ?: other.trackingEnabled,
        trackingFrequency = this.trackingFrequency ?: other.trackingFrequency,
        gpsInitialFix = this.gpsInitialFix ?: other.gpsInitialFix,
        encryptionEnabled = this.encryptionEnabled ?: other.encryptionEnabled,
        noSleep = this.noSleep ?: other.noSleep,
        includeAltitude = this.includeAltitude ?: other.includeAltitude,
        batteryReporting = this.batteryReporting ?: other.batteryReporting,
        automaticTracking = this.automaticTracking ?: other.automaticTracking,
        connectionMode = this.connectionMode ?: other.connectionMode,
        logType = this.logType ?: other.logType,
        sentTimestampSeconds = this.sentTimestampSeconds ?: other.sentTimestampSeconds,
        includeSpeedAndCourse = this.includeSpeedAndCourse ?: other.includeSpeedAndCourse,
        ledDisabled = this.ledDisabled ?: other.ledDisabled,
        satelliteDisabled = this.satelliteDisabled ?: other.satelliteDisabled,
        button1 = this.button1 ?: other.button1,
        lowSpeedFrequencyHz = this.lowSpeedFrequencyHz ?: other.lowSpeedFrequencyHz,
        highSpeedFrequencyHz = this.highSpeedFrequencyHz ?: other.highSpeedFrequencyHz,
        radioPowerMode = this.radioPowerMode ?: other.radioPowerMode,
        swapRadios = this.swapRadios ?: other.swapRadios,
        backhaulEnabled = this.backhaulEnabled ?: other.backhaulEnabled,
        hapticsDisabled = this.hapticsDisabled ?: other.hapticsDisabled,
        locationBackhaulRateSeconds = this.locationBackhaulRateSeconds
                ?: other.locationBackhaulRateSeconds,
        bleAdvertiseDeviceNameDisabled = this.bleAdvertiseDeviceNameDisabled
                ?: other.bleAdvertiseDeviceNameDisabled,
        lowDataModeEnabled = this.lowDataModeEnabled ?: other.lowDataModeEnabled,
        radioMode = this.radioMode ?: other.radioMode,
        lowBandwidthTrackingMultiplier = this.lowBandwidthTrackingMultiplier
                ?: other.lowBandwidthTrackingMultiplier,
        lowSpeedDataRateParameters = this.lowSpeedDataRateParameters
                ?: other.lowSpeedDataRateParameters,
        radioRegion = this.radioRegion ?: other.radioRegion,
        swVersion = this.swVersion ?: other.swVersion,
        trackingStopUntil = this.trackingStopUntil ?: other.trackingStopUntil,
    )
}
