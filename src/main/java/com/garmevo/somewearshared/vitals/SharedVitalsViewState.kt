/*
 * Converts shared satellite, GPS, radio and power vital data into view states. Each one combines a
 * success flag passed in by the caller with the data's own result and health fields. The GPS and
 * power views succeed only when the flag is true and their fields show no failure. The radio view
 * keeps the flag as passed and reports each radio's result on its own.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.RadioVitals
import com.aldanex.wire.SatelliteVitals
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

fun SharedSatVitalData.toViewState(sessionId: String, success: Boolean): SatVitalViewState {
    fun SharedSatVitalData.isSuccessful(success: Boolean): Boolean {
        val logger: Logger = LoggerModule.provider(SharedSatVitalData::class.simpleName ?: "")
        logger.debug("isSuccessful: $success, $lastMoResult, $satQualityState")
        // A None result passes just like Success. Any other result, or a FAILURE quality state,
        // makes the view unsuccessful.
        return success &&
                (lastMoResult == SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultSuccess || lastMoResult == SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone) &&
                satQualityState != VitalStatsSession.State.FAILURE
    }
    return SatVitalViewState(sessionId, isSuccessful(success))
}

fun SharedGpsVitalData.toViewState(success: Boolean) =
    GpsVitalViewState(
        success = success && gpsFixState != VitalStatsSession.State.FAILURE,
        satellitesInRange = numSatellites,
        pdop = pdop
    )

fun SharedRadioVitalData.toViewState(success: Boolean) =
    RadioVitalViewState(
        success = success,
        highSpeedRadioSuccess = highSpeedTxResult == RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultSuccess &&
                highSpeedPowerAmpOk,
        lowSpeedRadioSuccess = lowSpeedTxResult == RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultSuccess &&
                lowSpeedPowerAmpOk
    )

fun SharedPowerVitalData.toViewState(success: Boolean) =
    PowerVitalsViewState(
        success = success && fuelGaugeOk && chargerOk,
        percentage = zeroDefault(batteryPercentage)
    )

/**
 * A missing battery percentage shows as 0.
 */
private fun zeroDefault(integer: Int?) = integer ?: 0
