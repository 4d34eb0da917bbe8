/*
 * Supplies canned VitalsCheckUpdateCommand messages, one builder per vitals type, for emulating a
 * device. The power-failure and satellite variants are parsed from JSON assets through FileUtil;
 * the rest are built in code. MockVitalsRepository uses the GPS, radio, power and satellite-error
 * builders. The session ids differ per builder, except that GPS and satellite-error share 3.
 */
package com.garmevo.uicomponent.mock

import android.content.Context
import com.aldanex.wire.GpsVitals
import com.aldanex.wire.OptionalBool
import com.aldanex.wire.PowerVitals
import com.aldanex.wire.RadioVitals
import com.aldanex.wire.SatelliteVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType

/**
 * Vitals check update commands used to emulate a device in tests.
 */
class TestCommands {
    companion object {

        /**
         * Parses VitalsCheckUpdate_Power_error.json from assets; if that asset is missing, opening
         * it throws instead of returning a default.
         */
        fun getPowerFailureVitalsCommand(context: Context) : VitalsCheckUpdateCommand {
            val getJson = FileUtil.getJsonFromAssets<VitalsCheckUpdateCommand>(context, "VitalsCheckUpdate_Power_error.json")
            return getJson
        }

        /**
         * Power check that succeeded, with battery inserted and input power connected both true;
         * session id 123.
         */
        fun getPowerVitalsCommand(context: Context) : VitalsCheckUpdateCommand {
            return VitalsCheckUpdateCommand (
                    session_id = 123L,
                    type = VitalsType.VitalsTypePower,
                    status = VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusSuccess,
                    power = PowerVitals(
                        battery_inserted = OptionalBool.OptionalBoolTrue,
                        input_power_connected = OptionalBool.OptionalBoolTrue
                    )
                )
        }

        /**
         * Radio check with both directions successful, no tx/rx errors, and registration done and
         * reported true; session id 2.
         */
        fun getRadioVitalsCommand(context: Context) : VitalsCheckUpdateCommand {
            return VitalsCheckUpdateCommand (
                session_id = 2L,
                type = VitalsType.VitalsTypeRadio,
                status = VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusSuccess,
                radio = RadioVitals(
                    tx_result = RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultSuccess,
                    rx_result = RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultSuccess,
                    tx_error = RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
                    rx_error = RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
                    reg_done = true,
                    reg_status = true
                )
            )
        }

        /**
         * GPS check marked success: fix 1, 12 satellites, quality 1, and ready with time sync
         * done. GPS inbound is false while PPS outbound is true.
         */
        fun gpsVitalsCommand(context: Context) : VitalsCheckUpdateCommand {
            return VitalsCheckUpdateCommand(
                    session_id = 3L,
                    type = VitalsType.VitalsTypeGps,
                    status = VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusSuccess,
                    gps = GpsVitals(
                        gps_inbound = false,
                        pps_outbound = true,
                        gps_fix = 1,
                        no_of_satellites = 12,
                        gps_qualtiy = 1,
                        gps_ready = true,
                        time_sync_done = true
                    )
                )
        }

        /**
         * Satellite check whose session status is success even though tx_result is an error and
         * rx_result succeeds, with signal strength 4. It reuses session id 3, the same as the GPS
         * command.
         */
        fun satErrorVitalsCommand(context: Context) : VitalsCheckUpdateCommand {
            return VitalsCheckUpdateCommand(
                session_id = 3L,
                type = VitalsType.VitalsTypeSatellite,
                status = VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusSuccess,
                satellite = SatelliteVitals(
                    tx_result  = SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultError,
                    rx_result  = SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultSuccess,
                    signal_strength = 4
                )
            )
        }

        /**
         * Parses VitalsCheckUpdate_Sat.json from assets, going through the same listing, joining
         * and Gson steps as the power-failure variant.
         */
        fun satVitalCommand(context: Context) : VitalsCheckUpdateCommand {
            val getJson = FileUtil.getJsonFromAssets<VitalsCheckUpdateCommand>(context, "VitalsCheckUpdate_Sat.json")
            return getJson
        }
    }
}
