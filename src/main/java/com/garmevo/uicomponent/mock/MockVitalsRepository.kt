package com.garmevo.uicomponent.mock

import android.content.Context
import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.vitals.DeviceData
import com.garmevo.somewearshared.vitals.Vital
import com.garmevo.somewearshared.vitals.VitalStatsSession
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.vitals.toGpsVital
import com.garmevo.somewearshared.vitals.toPowerVital
import com.garmevo.somewearshared.vitals.toRadioVital
import com.garmevo.somewearshared.vitals.toSatVital
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * This class emits mock vitals data to every registered subscriber.
 */
abstract class MockVitalsRepository constructor(
    val context: Context,
    container: AppContainer
) : VitalsRepository {

    /**
     * The only flow startVitalsCheck writes to; every mock vital passes through it.
     */
    override val updates: CommonSharedFlow<Vital<*>> = CommonSharedFlow()
    override val connectionState: CommonStateFlow<DeviceConnectionState> =
        CommonStateFlow(
            DeviceConnectionState.Connected
        )
    /**
     * Starts as a Success result wrapping a default DeviceRecord, with no check ever run.
     */
    override val accountStatus: CommonStateFlow<SharedGrpcClient.CheckDeviceResult> = CommonStateFlow(SharedGrpcClient.CheckDeviceResult.Success(DeviceRecord()))

    override val activeWorkspace: WorkspaceResponse
        get() = TODO("Not yet implemented")

    // create a Vitals update command, convert it to a Vital<*> model, and send it.
    override suspend fun startVitalsCheck() {

        // Returns right after scheduling, without suspending; the vitals arrive later on the
        // timer's thread.
        LogModule.logger("MockVitalsRepository").debug("satelliteVitalsViewState: starting vitals check.")

        // send the vitals after a one second delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // run executes on the Timer's own background thread about 1000 ms after
                // scheduling.
                LogModule.logger("TimerTask").debug("satelliteVitalsViewState: sending vitals")

                // The satellite command reports a tx error; the line below also overrides the
                // derived quality state to FAILURE.
                val satVital = toSatVital(TestCommands.satErrorVitalsCommand(context))
                // simulate some errors occurring
                satVital.vitals.satQualityState = VitalStatsSession.State.FAILURE

                // emit is a suspend call and run is not, so the emits are launched in a main-scope
                // coroutine. Because they share one coroutine, the order is satellite, GPS, radio,
                // then power.
                Scopes.main().launch {
                    updates.emit(satVital)
                    updates.emit(toGpsVital(TestCommands.gpsVitalsCommand(context)))
                    updates.emit(toRadioVital(TestCommands.getRadioVitalsCommand(context)))
                    updates.emit(toPowerVital(TestCommands.getPowerVitalsCommand(context)))
                }
            }
        }, 1000)
    }

    override suspend fun peekGpsLoop() {
        TODO("Not yet implemented")
    }

    /**
     * The getter builds a new CommonStateFlow on every read, so each caller gets its own flow
     * holding a record with the EMSS gateway.
     */
    override val activatedDevice: CommonStateFlow<DeviceRecord>
        get() = CommonStateFlow(DeviceRecord(gateway = DeviceRecord.Gateway.EMSS))

    override val deviceData: DeviceData
        get() = TODO("Not yet implemented")
}
