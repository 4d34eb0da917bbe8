/*
 * Holds satellite vitals: lastMoResult, lastMoErrorReason and a module communication failure
 * count. satQualityState is mutable and starts null.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.SatelliteVitals

class SharedSatVitalData(
    val lastMoErrorReason: SatelliteVitals.SatelliteVitalsTrxError,
    val lastMoResult: SatelliteVitals.SatelliteVitalsTrxResult,
    val numModuleCommunicationFails: Int,
    var satQualityState: VitalStatsSession.State? = null
    )
