package com.garmevo.somewearshared.core.util

/**
 * Every field is nullable, so null means the value was not reported, kept separate from false or
 * 0.
 */
data class DeviceGpsHealth(
    val isOn: Boolean? = null,
    val isTimeValid: Boolean? = null,
    val fixQuality: GpsFixQuality? = null,
    val numSatellites: Int? = null,
    val precisionPdop: Int? = null,
)
