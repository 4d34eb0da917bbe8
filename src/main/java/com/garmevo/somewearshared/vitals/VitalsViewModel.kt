/*
 * Turns vitals-check updates from the repository into per-vital view states and decides which
 * control groups the screen shows. Two collectors are launched from the constructor into the given
 * scope, so they run until that scope is cancelled. One merges tracking state, the device settings
 * command and account status into VitalsViewState. The other routes each update to a flow chosen
 * by the runtime type of its vitals payload. Satellite and GPS results go to state flows built
 * with initial values, while radio and power results go to shared flows built without one.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.RadioMode
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class VitalsViewModel(
    val scope: CoroutineScope,
    val vitalsRepository: VitalsRepository,
) : HasDeviceUtil, HasTrackingUtil {

    val satelliteVitalsViewState = CommonStateFlow(
        SatVitalViewState("", false)
    )
    val gpsVitalsViewState = CommonStateFlow(
        GpsVitalViewState(true, 0)
    )
    val radioVitalViewState = CommonSharedFlow<RadioVitalViewState>()
    val powerVitalsViewState = CommonSharedFlow<PowerVitalsViewState>()

    val isConnectedToHardware = vitalsRepository.connectionState
    val vitalsViewState = CommonStateFlow(VitalsViewState())
    val accountStatus = vitalsRepository.accountStatus

    init {
        // All three flags are recomputed whenever any source emits, but only after each source has
        // emitted once. Satellite controls need satellites enabled, a node device and a Success
        // account check, so a null account status hides them.
        combine(
            trackingUtil.isTracking,
            deviceUtil.settingsCommand,
            accountStatus
        ) { isTracking, settingsCommand, accountStatus ->
            vitalsViewState.value = vitalsViewState.value.copy(
                showSatelliteControls = !settingsCommand.sat_disabled.toBoolean() &&
                        deviceUtil.isNode && accountStatus?.isSuccess == true,
                showRadioControls = settingsCommand.radio_mode == RadioMode.RadioModeEnabled &&
                        deviceUtil.isNode,
                showGpsControls = isTracking
            )
        }.launchIn(scope)

        vitalsRepository.updates.onEach {
            // An update whose vitals is none of the four types below matches no branch and is
            // dropped.
            when (val vitals = it.vitals) {
                is SharedSatVitalData -> satelliteVitalsViewState.emit(
                    vitals.toViewState(
                        it.sessionId.toString(),
                        it.isSessionSuccess
                    )
                )

                is SharedGpsVitalData -> gpsVitalsViewState.emit(
                    vitals.toViewState(it.isSessionSuccess)
                )

                is SharedRadioVitalData -> {
                    // Only publish radio results once the session has finished
                    if (it.status !in listOf(
                            VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
                            VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusRunning
                        )
                    ) {
                        // Statuses None and Running are filtered out, so subscribers never see
                        // partial radio results.
                        radioVitalViewState.emit(
                            vitals.toViewState(it.isSessionSuccess)
                        )
                    }
                }

                is SharedPowerVitalData -> powerVitalsViewState.emit(
                    vitals.toViewState(it.isSessionSuccess)
                )
            }

        }.launchIn(scope)
    }

    // A running GPS session already counts as successful
    private val <T> Vital<T>.isSessionSuccess: Boolean
        get() = if (vitals is SharedGpsVitalData
            && this.status == VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusRunning
        ) {
            // For every other vital type, a Running session yields false.
            true
        } else {
            // For example, a power update with status Success gives true, and any other status
            // gives false.
            this.status == VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusSuccess
        }

    fun successfulSatellitePing() {
        // Only the success flag changes, and the session id is kept. The next satellite update
        // from the repository replaces the whole state, including this flag.
        satelliteVitalsViewState.update {
            it.copy(success = true)
        }
    }

    /**
     * The defaults keep every control group hidden until the first combined emission.
     */
    data class VitalsViewState(
        val showSatelliteControls: Boolean = false,
        val showRadioControls: Boolean = false,
        val showGpsControls: Boolean = false
    )
}

/**
 * Only the Success subtype counts, so ActivationRequired reads as false here.
 */
val SharedGrpcClient.CheckDeviceResult.isSuccess: Boolean
    get() = this is SharedGrpcClient.CheckDeviceResult.Success

fun SharedGrpcClient.CheckDeviceResult.activationRequired(): Boolean =
    this is SharedGrpcClient.CheckDeviceResult.ActivationRequired
