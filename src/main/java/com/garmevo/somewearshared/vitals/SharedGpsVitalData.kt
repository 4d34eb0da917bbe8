/*
 * Holds GPS vitals: power, fix and sentence-output flags, fix quality, satellite count and pdop.
 * gpsFixState is mutable and starts null.
 */
package com.garmevo.somewearshared.vitals

class SharedGpsVitalData(
    val didOutputSentence: Boolean,
    val fixQuality: Int,
    val hasFix: Boolean,
    val isOn: Boolean,
    val numSatellites: Int,
    val pdop: Int,
    val receivedTime: Boolean,
    var gpsFixState: VitalStatsSession.State? = null
)
