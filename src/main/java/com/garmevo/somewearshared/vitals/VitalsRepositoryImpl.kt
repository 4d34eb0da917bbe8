/*
 * Coordinates device vitals checks: it picks which checks to peek from the current settings and
 * tracking state, stores each incoming remote vital locally, then routes it to a per-type session
 * handler or the shared updates flow. Remote updates enter through nodeUpdates, which upserts each
 * command before dispatching on its vitals type. GPS, radio and satellite updates are re-read from
 * the local source by session id and mapped by extension functions that receive this repository. A
 * second pipeline pairs battery readings with power vitals. The top-level converters turn a wire
 * command into a Vital, filling in defaults when a payload is absent.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.RadioMode
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.extension.toStateFlow
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.zip
import kotlinx.datetime.Instant
import com.aldanex.wire.RadioVitals
import com.aldanex.wire.SatelliteVitals
import com.garmevo.somewearshared.core.internal.service.DebugTools
import com.garmevo.somewearshared.core.internal.util.toBoolean
import kotlinx.datetime.Clock

class VitalsRepositoryImpl(
    val scopeProvider: ScopeProvider,
    val localSourceImpl: VitalsLocalSourceImpl,
    val remoteVitalsSource: VitalsRemoteSource,
    val userDeviceRegistrationUtil: UserDeviceRegistrationUtil
) : VitalsRepository,
    HasUserContextUtil,
    HasDeviceUtil,
    HasTrackingUtil {

    /**
     * Rebuilt on every read, so the list reflects the settings and tracking state at that moment.
     * The order is always satellite, GPS, radio, and any subset can appear. For example, with
     * satellite enabled, no tracking and radio enabled, the list is [Satellite, Radio].
     */
    private val peekCommands: ArrayList<VitalsType>
        get() {
            val commands = arrayListOf<VitalsType>()

            // Compared with false rather than negated, so a null satelliteDisabled leaves the
            // satellite check out.
            if (deviceUtil.settings.value.satelliteDisabled == false) {
                LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").debug(
                    "peek commands adding sat check command"
                )
                commands.add(VitalsType.VitalsTypeSatellite)
            }

            if (trackingUtil.isTracking.value) {
                LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").debug(
                    "peek commands adding GPS check command"
                )
                commands.add(VitalsType.VitalsTypeGps)
            }

            if (deviceUtil.settings.value.radioMode == RadioMode.RadioModeEnabled) {
                LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").debug(
                    "peek commands adding radio check command"
                )
                commands.add(VitalsType.VitalsTypeRadio)
            }

            LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").debug(
                "peek commands = $commands"
            )
            return commands
        }
    /**
     * A cold flow, so peekCommands is read again on each collection. It emits one list per
     * selected command, in the same order. When peekVitals returns null, that command's list is
     * empty.
     */
    private val peekCommandTasks: Flow<List<VitalsCheckUpdateCommand>> = flow {
        peekCommands.forEach { command ->
            emit(remoteVitalsSource.peekVitals(command)?.toList().orEmpty())
        }
    }

    override val updates = CommonSharedFlow<Vital<*>>()
    override val activatedDevice = userDeviceRegistrationUtil.activatedDevice
    override val accountStatus = remoteVitalsSource.accountStatus
    override val connectionState = remoteVitalsSource.connectionState
    /**
     * A state flow started in the main scope. It begins at SharedSatQuality.empty() until the
     * first mapped satellite-quality value arrives.
     */
    internal val qualityUpdates = remoteVitalsSource.satQualityUpdates.satQualityMap(this)
        .toStateFlow(
            scope = scopeProvider.main(),
            initialValue = SharedSatQuality.empty()
        )
    /**
     * Each filtered remote command is stored locally before dispatch. The satellite, GPS and radio
     * handlers therefore look it up by session id after the upsert. Any other type is converted
     * and sent straight to updates.
     */
    var nodeUpdates: Flow<VitalsCheckUpdateCommand> = remoteVitalsSource.updates
        .updatesFilter()
        .onEach {
            LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
                .debug("vital update: received: $it")

            localSourceImpl.upsertVital(it)
            LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
                .debug("vital update: received: Upserted")

            // Handle specific vital types
            when {
                it.vitals_type == VitalsType.VitalsTypeSatellite -> {
                    onSatVitalUpdate(it)
                }

                it.vitals_type == VitalsType.VitalsTypeGps -> {
                    onGpsUpdate(it)
                }

                it.vitals_type == VitalsType.VitalsTypeRadio -> {
                    onRadioVitalUpdate(it)
                }

                else -> {
                    // Types without a session handler, such as power, go out directly as converted
                    // vitals.
                    updates.emit(it.toUpdate()!!)
                }
            }
        }

    init {
        // nodeUpdates is a cold flow, so it is launched only here; the zip below reads the
        // filtered remote updates directly, without the onEach upsert and dispatch.
        nodeUpdates.launchIn(scopeProvider.default())
        // Collects the quality state flow from the default scope, in addition to the main-scope
        // collection created by toStateFlow.
        qualityUpdates.launchIn(scopeProvider.default())

        // zip pairs values by position and waits for both sides. The first battery reading goes
        // with the first vital from nodeUpdatesFilter, the second with the second, and so on.
        remoteVitalsSource.batteryUpdates.zip(
            remoteVitalsSource.updates.updatesFilter().nodeUpdatesFilter()
        ) { battery, vital ->
            LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
                .debug("battery: received: $battery vital $vital")

            vital.toUpdate()!!.let { vu ->
                (vu.vitals as SharedPowerVitalData).apply {
                    batteryPercentage = battery
                    updates.emit(vu)
                }
            }
        }.launchIn(scopeProvider.default())
    }

    /**
     * One GPS fix session is shared across updates and reused by setupGpsProcessor. It is null
     * until the first call.
     */
    private var gpsFixProcessor: GpsFixSession? = null
    internal var qualityProcessor: SatQualitySession? = null

    /**
     * True only for FAILURE or SUCCESS; every other session state counts as still running.
     */
    private fun isTerminal(state: VitalStatsSession.State) = setOf(
        VitalStatsSession.State.FAILURE,
        VitalStatsSession.State.SUCCESS
    ).contains(state)

    internal fun onGpsUpdate(command: VitalsCheckUpdateCommand) {
        // A session id of 0 has no local record to follow, so the update stops after the upsert.
        if (command.session_id == 0L) return
        localSourceImpl.findBySessionId<SharedGpsVitalData>(command.session_id)
            .gpsFixMap(this, command)
            .launchIn(scopeProvider.default())
    }

    private fun onRadioVitalUpdate(command: VitalsCheckUpdateCommand) {
        if (command.session_id == 0L) return
        localSourceImpl.findBySessionId<SharedRadioVitalData>(command.session_id)
            .radioVitalMap(command, this)
            .launchIn(scopeProvider.default())
    }

    /**
     * This handler has no zero check, unlike the GPS and radio ones, so session id 0 is also
     * looked up.
     */
    private fun onSatVitalUpdate(command: VitalsCheckUpdateCommand) {
        localSourceImpl.findBySessionId<SharedSatVitalData>(command.session_id)
            .satVitalMap(this, command)
            .launchIn(scopeProvider.default())
    }

    /**
     * If peekVitals returns null, nothing is mapped or collected and the call returns at once.
     */
    override suspend fun peekGpsLoop() {
        remoteVitalsSource.peekVitals(VitalsType.VitalsTypeGps)
            ?.gpsLoopMap(this)
            ?.collect()
    }

    /**
     * Creates and starts the session on the first call. A call with a different session id resets
     * the same object, reassigns its id and date, and restarts it. A call with the current id
     * leaves it untouched. For example, ids 5, 5, 7 give one start, no change, then one reset and
     * restart.
     */
    internal fun setupGpsProcessor(sessionId: Long, createDate: Instant): GpsFixSession {
        when (gpsFixProcessor) {
            null -> {
                gpsFixProcessor = GpsFixSession(
                    sessionId = sessionId,
                    createDate = createDate
                ).also {
                    it.start()
                }
            }

            else -> {
                if (gpsFixProcessor?.sessionId != sessionId) {
                    gpsFixProcessor?.also {
                        it.reset()
                        it.sessionId = sessionId
                        it.createDate = createDate
                        it.start()
                    }
                }
            }
        }
        return gpsFixProcessor!!
    }

    /**
     * Keeps one satellite-quality session under the same rules as setupGpsProcessor. Unlike that
     * method, it returns nothing.
     */
    internal fun setupQualityProcessor(sessionId: Long, createDate: Instant) {
        when (qualityProcessor) {
            null -> {
                qualityProcessor = SatQualitySession(
                    sessionId = sessionId,
                    createDate = createDate
                )
                qualityProcessor!!.start()
            }

            else -> {
                if (qualityProcessor?.sessionId != sessionId) {
                    qualityProcessor?.also {
                        it.reset()

                        it.sessionId = sessionId
                        it.createDate = createDate

                        it.start()
                    }
                }
            }
        }
    }

    override suspend fun startVitalsCheck() {
        // Suspends until every peek task has been mapped and collected. Only then are the power
        // and motion checks started.
        peekCommandTasks.peekTasksMap(this).collect()
        LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
            .debug("startVitalsCheck: peekCommandTasks completed; starting other vitals checks")

        remoteVitalsSource.startVitalsCheck(VitalsType.VitalsTypePower)
        remoteVitalsSource.startVitalsCheck(VitalsType.VitalsTypeMotion)
    }

    /**
     * Only the satellite and GPS checks are stopped here.
     */
    override suspend fun stopVitalsCheck() {
        remoteVitalsSource.stopVital(VitalsType.VitalsTypeSatellite)
        remoteVitalsSource.stopVital(VitalsType.VitalsTypeGps)
    }

    override fun start() {}

    override fun destroy() {}

    override val deviceData: DeviceData
        get() = remoteVitalsSource.deviceData

    /**
     * Reads the workspace from the user context value current at the time of access.
     */
    override val activeWorkspace: WorkspaceResponse
        get() = userContextUtil.userContext.value.workspace
}

/**
 * Converts only GPS, power, radio and satellite commands. Any other type is logged as a warning
 * and yields null.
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
 * An absent gps_vitals payload yields false, 0 and false defaults. A negative satellite count is
 * raised to 0, so -3 becomes 0. Both dates come from separate Clock calls at conversion time.
 */
fun VitalsCheckUpdateCommand.toGpsVital(): Vital<SharedGpsVitalData> {
  return object : Vital<SharedGpsVitalData>(
    sessionId = session_id,
    status = status,
    errorReason = error_reason,
    type = vitals_type,
    vitals = SharedGpsVitalData(
      receivedTime = gps_vitals?.received_time ?: false,
      numSatellites = (gps_vitals?.num_satellites ?: 0).coerceAtLeast(0),
      fixQuality = gps_vitals?.fix_quality ?: 0,
      hasFix = gps_vitals?.has_fix ?: false,
      didOutputSentence = gps_vitals?.did_output_sentence ?: false,
      pdop = gps_vitals?.pdop ?: 0,
      isOn = gps_vitals?.is_on ?: false,
    ),
    updatedDate = Clock.System.now(),
    createDate = Clock.System.now(),
  ) {}
}

/**
 * batteryPercentage is not set here; the zip pipeline in the repository's init block fills it in.
 */
fun VitalsCheckUpdateCommand.toPowerVital(): Vital<SharedPowerVitalData> {
  return object : Vital<SharedPowerVitalData>(
    sessionId = session_id,
    status = status,
    errorReason = error_reason,
    type = vitals_type,
    vitals = SharedPowerVitalData(
      chargerOk = power_vitals?.charger_ok?.toBoolean() ?: false,
      fuelGaugeOk = power_vitals?.fuel_gauge_ok?.toBoolean() ?: false,
    ),
    updatedDate = Clock.System.now(),
    createDate = Clock.System.now(),
  ) {}
}

/**
 * Missing radio fields fall back to the None error and result values and to false for the
 * power-amp checks.
 */
fun VitalsCheckUpdateCommand.toRadioVital(): Vital<SharedRadioVitalData> {
  return object : Vital<SharedRadioVitalData>(
    sessionId = session_id,
    status = status,
    errorReason = error_reason,
    type = vitals_type,
    vitals = SharedRadioVitalData(
      highSpeedErrorReason = radio_vitals?.high_speed_error_reason
        ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
      highSpeedPowerAmpOk = radio_vitals?.high_speed_power_amp_ok ?: false,
      highSpeedTxResult = radio_vitals?.high_speed_tx_result ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
      lowSpeedErrorReason = radio_vitals?.low_speed_error_reason
        ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
      lowSpeedPowerAmpOk = radio_vitals?.low_speed_power_amp_ok ?: false,
      lowSpeedTxResult = radio_vitals?.low_speed_tx_result ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
    ),
    updatedDate = Clock.System.now(),
    createDate = Clock.System.now(),
  ) {}
}

/**
 * Missing satellite fields fall back to the None error and result values and to zero communication
 * failures.
 */
fun VitalsCheckUpdateCommand.toSatVital(): Vital<SharedSatVitalData> {
  return object : Vital<SharedSatVitalData>(
    sessionId = session_id,
    status = status,
    errorReason = error_reason,
    type = vitals_type,
    vitals = SharedSatVitalData(
      lastMoErrorReason = sat_vitals?.last_mo_error_reason ?: SatelliteVitals.SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone,
      lastMoResult = sat_vitals?.last_mo_result ?: SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone,
      numModuleCommunicationFails = sat_vitals?.num_module_communication_fails ?: 0,
    ),
    updatedDate = Clock.System.now(),
    createDate = Clock.System.now(),
  ) {}
}

/**
 * Hands the receiver to DebugTools as outbound peripheral data, tagged with the repository class
 * name. Any object can be the receiver.
 */
internal fun Any.log() {
  DebugTools.logData(
    DebugTools.Type.OUTBOUND_PERIPHERAL,
    this,
    VitalsRepositoryImpl::class.simpleName,
    ";",
    144,
  )
}
