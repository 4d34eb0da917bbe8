/*
 * Holds the charger and fuel gauge flags; the mutable battery percentage defaults to null.
 */
package com.garmevo.somewearshared.vitals

class SharedPowerVitalData(
    val chargerOk: Boolean,
    val fuelGaugeOk: Boolean,
    var batteryPercentage: Int? = null
)
