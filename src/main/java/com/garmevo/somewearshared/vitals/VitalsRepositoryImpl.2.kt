package com.garmevo.somewearshared.vitals

import com.aldanex.wire.RadioVitals
import com.aldanex.wire.SatelliteVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.somewearshared.core.internal.service.DebugTools
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.datetime.Clock

/**
 * Maps a vitals check update to its typed UI vital by vitals_type; unsupported types are logged as
 * a warning and yield null, so callers must skip null rather than assume every update renders.
 */
internal fun VitalsCheckUpdateCommand.toUpdate(): Vital<*>? {
  return when (vitals_type) {
    VitalsType.VitalsTypeGps -> toGpsVital()
    VitalsType.VitalsTypePower -> toPowerVital()
    VitalsType.VitalsTypeRadio -> toRadioVital()
    VitalsType.VitalsTypeSatellite -> toSatVital()
    else -> {
      VitalsCheckUpdateCommand::class.simpleName.orEmpty().let(LoggerModule.provider)
        .warn("vitals type not supported in ui: $vitals_type")
      null
    }
  }
}

/**
 * Every missing gps_vitals field falls back to false or 0, so a command with no GPS payload still
 * produces a vital that reads as off with no fix; num_satellites is also floored at 0, so a
 * negative count shows as 0.
 */
fun VitalsCheckUpdateCommand.toGpsVital(): Vital<SharedGpsVitalData> {
  return Vital(
    session_id = session_id,
    status = status,
    error_reason = error_reason,
    vitals_type = vitals_type,
    data =  SharedGpsVitalData(
      received_time = gps_vitals?.received_time ?: false,
      num_satellites = (gps_vitals?.num_satellites ?: 0).coerceAtLeast(0),
      fix_quality = gps_vitals?.fix_quality ?: 0,
      has_fix = gps_vitals?.has_fix ?: false,
      did_output_sentence = gps_vitals?.did_output_sentence ?: false,
      pdop = gps_vitals?.pdop ?: 0,
      on = gps_vitals?.is_on ?: false,
    ),
    completed_time = Clock.System.now(),
    last_updated = Clock.System.now(),
  )
}

/**
 * Power flags arrive in a non-Boolean wire form and are converted with toBoolean; an absent
 * power_vitals payload reports both checks as not ok.
 */
fun VitalsCheckUpdateCommand.toPowerVital(): Vital<SharedPowerVitalData> {
  return Vital(
    session_id = session_id,
    status = status,
    error_reason = error_reason,
    vitals_type = vitals_type,
    data = SharedPowerVitalData(
      charger_ok = power_vitals?.charger_ok?.toBoolean() ?: false,
      fuel_gauge_ok = power_vitals?.fuel_gauge_ok?.toBoolean() ?: false,
    ),
    completed_time = Clock.System.now(),
    last_updated = Clock.System.now(),
  )
}

/**
 * Absent radio_vitals data defaults each channel to the None error and result values and power amp
 * not ok, so None also stands for no data received.
 */
fun VitalsCheckUpdateCommand.toRadioVital(): Vital<SharedRadioVitalData> {
  return Vital(
    session_id = session_id,
    status = status,
    error_reason = error_reason,
    vitals_type = vitals_type,
    data = SharedRadioVitalData(
      high_speed_error_reason = radio_vitals?.high_speed_error_reason
        ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
      high_speed_power_amp_ok = radio_vitals?.high_speed_power_amp_ok ?: false,
      high_speed_tx_result = radio_vitals?.high_speed_tx_result ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
      low_speed_error_reason = radio_vitals?.low_speed_error_reason
        ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
      low_speed_power_amp_ok = radio_vitals?.low_speed_power_amp_ok ?: false,
      low_speed_tx_result = radio_vitals?.low_speed_tx_result ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
    ),
    completed_time = Clock.System.now(),
    last_updated = Clock.System.now(),
  )
}

/**
 * Both timestamps are stamped with the local clock at conversion time, not taken from the command.
 */
fun VitalsCheckUpdateCommand.toSatVital(): Vital<SharedSatVitalData> {
  return Vital(
    session_id = session_id,
    status = status,
    error_reason = error_reason,
    vitals_type = vitals_type,
    data = SharedSatVitalData(
      last_mo_error_reason = sat_vitals?.last_mo_error_reason ?: SatelliteVitals.SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone,
      last_mo_result = sat_vitals?.last_mo_result ?: SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone,
      num_module_communication_fails = sat_vitals?.num_module_communication_fails ?: 0,
    ),
    completed_time = Clock.System.now(),
    last_updated = Clock.System.now(),
  )
}

/**
 * Logs any value as outbound peripheral data tagged with this repository's class name.
 */
private fun Any?.log() {
  DebugTools.logData(
    DebugTools.Type.OUTBOUND_PERIPHERAL,
    this,
    VitalsRepositoryImpl::class.simpleName,
    ";",
    144,
  )
}
