/*
 * Turns the connected device's reported settings, info, peripheral and firmware streams into
 * per-row UI state flows for a hardware settings screen, and sends the user's edits back to the
 * device. The init block starts collectors in viewModelScope that rebuild the row states whenever
 * the device reports new values. Edits go through addSettingsChangeToQueue: the first change is
 * sent at once, and later changes are merged into one queued change until a cooldown ends, when
 * settingsDidCoolDown sends it or releases the queue. Only the feature-switch edits from
 * handleActivityAction also update the UI optimistically before the device answers. The top-level
 * extensions at the end turn the command's raw flags into booleans and switch states.
 */
package com.garmevo.uicomponent.device

import com.aldanex.gen.UserProto
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.RadioChannel
import com.aldanex.wire.RadioMode
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.internal.config.SupportedFirmwareVersions
import com.garmevo.somewearcore.util.toPlatformProto
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.common.isNode
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.core.util.ButtonFunction
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.somewearshared.core.util.toButtonFunction
import com.garmevo.somewearshared.core.util.toProto
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.device.mergeWith
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.workspace.SharedRadioChannel
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSource
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySource
import com.garmevo.somewearshared.workspace.toWire

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HardwareSettingsViewModel(
    private val viewModelScope: CoroutineScope,
    private val deviceUtil: DeviceUtil,
    private val nfcViewModel: NfcViewModel,
    val aldanexDevice: AldanexDevice,
    private val workspaceSettingsSource: WorkspaceSettingsSource,
    private val workspaceMeshKeySource: WorkspaceMeshKeySource,
    private val userSource: UserContextUtil,
    private val workspaceSource: WorkspaceSource,
    private val deviceManagement: DeviceManagementRepository,
    val usbConnectionUseCase: UsbConnectionUseCase,
) {
    /**
     * True from the moment a send starts until settingsDidCoolDown finds nothing queued; while
     * true, new changes are merged instead of sent. The three cooldown fields are read and written
     * without locking, both from callers and from coroutines in viewModelScope.
     */
    private var settingsCommandIsCoolingDown: Boolean = false
    /**
     * Holds the change built up by mergeWith during a cooldown; null means nothing is waiting.
     */
    private var queuedSettingsChange: SharedDevice.Settings? = null
    /**
     * Kept so that a new cooldown cancels the pending delay and replaces it, instead of a second
     * timer running beside it.
     */
    private var settingsCommandCoolDownJob: Job? = null

    @Deprecated(
        message = "Use HardwareSettingsEvent.RequestBluetoothPermission instead",
        replaceWith =
            ReplaceWith(
                "events.collect { event -> if (event is HardwareSettingsEvent.RequestBluetoothPermission) { /* handle */ } }",
            ),
    )
    /**
     * The setter forwards each assignment to nfcViewModel, so both hold the same callback;
     * assigning null clears it in both.
     */
    var requestBluetoothPermission: (suspend () -> Boolean)? = null
        set(value) {
            field = value
            nfcViewModel.requestBluetoothConnectPermission = value
        }

    /**
     * Seeded from whatever settingsCommand holds at construction; the serial is filled in later by
     * addSerialToViewState when identifiers emit.
     */
    private val _settingsViewState =
        MutableStateFlow(
            buildViewState(deviceUtil.settingsCommand.value),
        )
    private val _meshKeyReadable = MutableStateFlow<String?>(null)
    private val _connectionModeRowState = MutableStateFlow(ConnectionModeRowState.Disconnected)
    private val _radioTransmissionStrengthState = MutableStateFlow<SettingsCommand.PowerMode?>(null)
    private val _radioChannelRowState = MutableStateFlow<RadioChannel?>(null)
    private val _sensorRowState = MutableStateFlow<SensorRowState>(SensorRowState.Hidden)
    /**
     * Stays empty until the info command reports a network core version.
     */
    private val _networkCoreVersion = MutableStateFlow(FirmwareVersion.buildEmpty())
    private val _buttonFunctionRowState =
        MutableStateFlow<ButtonFunctionRowState>(ButtonFunctionRowState.Hidden)
    /**
     * Built with no replay and no extra buffer, so an event emitted while nothing collects is
     * dropped, and with collectors present emit suspends until they have received it.
     */
    private val _events = MutableSharedFlow<HardwareSettingsEvent>()

    val settingsViewState: StateFlow<FeatureSettingsViewState> = _settingsViewState
    val firmwareVersion: CommonStateFlow<FirmwareVersion> = deviceUtil.firmwareVersion

    val resetAvailable: StateFlow<Boolean> = workspaceSettingsSource.resetAvailableFlow
    val meshKeyReadable: StateFlow<String?> = _meshKeyReadable
    val connectionModeRowState: StateFlow<ConnectionModeRowState> = _connectionModeRowState
    val radioTransmissionStrengthState: StateFlow<SettingsCommand.PowerMode?> =
        _radioTransmissionStrengthState
    val radioChannelRowState: StateFlow<RadioChannel?> = _radioChannelRowState
    val sensorRowState: StateFlow<SensorRowState> = _sensorRowState
    val networkCoreVersion: StateFlow<FirmwareVersion> = _networkCoreVersion
    val buttonFunctionRowState: StateFlow<ButtonFunctionRowState> = _buttonFunctionRowState
    val events: SharedFlow<HardwareSettingsEvent> = _events.asSharedFlow()

    /**
     * A cold mapping, so each collector runs its own map over connectionState.
     */
    val isConnected: Flow<Boolean> = deviceUtil.connectionState.map { it == DeviceConnectionState.Connected }
    val workspaceRadioChannels = workspaceSource.workspaceRadioChannels
    /**
     * Recomputed on every read from the current channel list, so callers see the latest workspace
     * channels converted to wire form.
     */
    val workspaceWireChannels: List<RadioChannel>
        get() = workspaceSource.workspaceRadioChannels.value.map { it.toWire() }

    val activeWorkspace: UserProto.WorkspaceResponse?
        get() = userSource.activeWorkspaceOrNull?.toPlatformProto()

    val meshKeyRotationEnabled = workspaceSettingsSource.meshKeyRotationEnabled
    /**
     * Started eagerly, so it is collected for as long as viewModelScope lives; visible and
     * supportsNfc both mirror supportsNfc, and the default NfcUiState() shows until both sources
     * have emitted.
     */
    val nfcState: StateFlow<NfcUiState> =
        combine(
            nfcViewModel.supportsNfc,
            nfcViewModel.nfcPairState,
        ) { canUseNfc, pairState ->
            NfcUiState(
                visible = canUseNfc,
                pairState = pairState,
                supportsNfc = canUseNfc,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, NfcUiState())

    sealed class SettingsAction {
        object DidTapSatellite : SettingsAction()

        object DidTapBackhaul : SettingsAction()

        object DidTapRadio : SettingsAction()

        object DidTapLed : SettingsAction()

        object DidTapVibration : SettingsAction()
    }

    data class NfcUiState(
        val visible: Boolean = false,
        val pairState: NfcViewModel.NfcPairState = NfcViewModel.NfcPairState.None,
        val supportsNfc: Boolean = false,
    )

    sealed class HardwareSettingsEvent {
        data class ShowToast(
            val messageResId: Int,
            val length: Int,
        ) : HardwareSettingsEvent()

        data class ShowError(
            val message: String,
        ) : HardwareSettingsEvent()

        object RequestBluetoothPermission : HardwareSettingsEvent()
    }

    sealed class SensorRowState {
        data object Hidden : SensorRowState()

        data class Enabled(
            val peripheral: Peripheral?,
        ) : SensorRowState()
    }

    enum class ConnectionModeRowState {
        Bluetooth,
        Usb,
        ChangingModeUnsupported,
        Disconnected,
    }

    sealed class ButtonFunctionRowState {
        data class Enabled(
            val function: ButtonFunction,
        ) : ButtonFunctionRowState()

        data object Hidden : ButtonFunctionRowState()
    }

    companion object {
        /**
         * Length of the quiet period after a successful send; any change made inside it is merged
         * and sent as one command when it ends.
         */
        private const val SETTINGS_COOLDOWN_MS = 3000L
    }

    init {
        // Update the row states from the device's settings and info commands
        deviceUtil.settingsCommand
            .combine(deviceUtil.infoCommand) { settingsCommand, infoCommand ->
                setConnectionModeRowState(
                    settingsCommand,
                    infoCommand,
                )
                // The power, channel and button rows below all go through shouldShowNodeRow, so
                // they hide together whenever the command fails that check.
                setTransmissionStrength(settingsCommand)
                setRadioChannelRowState(settingsCommand)
                setButtonFunctionRowState(settingsCommand)
                // A null network_core_version turns into an empty FirmwareVersion rather than
                // leaving the old value in place.
                setNetworkCoreVersion(infoCommand.network_core_version)
            }.launchIn(viewModelScope)

        // combine waits until both flows have emitted once; an empty peripheral is passed on as
        // null, so an Enabled row carries null instead of an empty peripheral.
        deviceUtil.peripheral
            .combine(deviceUtil.firmwareVersion) { peripheral, firmwareVersion ->
                setSensorRowState(
                    peripheral = peripheral.takeUnless { it.isEmpty() },
                    firmware = firmwareVersion,
                )
            }.launchIn(viewModelScope)

        // Update UI when settings change
        deviceUtil.settingsCommand
            .onEach { settingsCommand ->
                updateRows(settingsCommand)
            }.launchIn(viewModelScope)

        // Observe serial changes
        aldanexDevice.identifiers
            .onEach { identifiers ->
                addSerialToViewState(identifiers.serial)
            }.launchIn(viewModelScope)

        // A null rotation or a rotation without a stamp leaves the readable key name null.
        workspaceMeshKeySource.latestRotation
            .onEach {
                _meshKeyReadable.value = it?.stamp?.humanReadableName
            }.launchIn(viewModelScope)

        // Emit event for BLE permission when NFC pairing is disabled
        nfcViewModel.nfcPairState
            .onEach { state ->
                when (state) {
                    // Each Disabled emission sends one permission request; this collector stays
                    // suspended until collectors of events have received it.
                    NfcViewModel.NfcPairState.Disabled -> {
                        _events.emit(HardwareSettingsEvent.RequestBluetoothPermission)
                    }
                    else -> {
                        // No-op
                    }
                }
            }.launchIn(viewModelScope)

        // Debug: Log workspace radio channels when they change
        workspaceSource.workspaceRadioChannels
            .onEach { channels ->
                LogModule
                    .logger("HardwareSettingsViewModel")
                    .debug("HardwareSettingsViewModel: workspaceRadioChannels updated with ${channels.size} channels: $channels")
            }.launchIn(viewModelScope)
    }

    /**
     * Used as an expression, so the when has to cover every ConnectionMode value; a new enum value
     * would not compile until it is mapped here.
     */
    private fun toConnectionModeRowState(mode: SettingsCommand.ConnectionMode): ConnectionModeRowState {
        return when (mode) {
            SettingsCommand.ConnectionMode.Bluetooth -> ConnectionModeRowState.Bluetooth
            SettingsCommand.ConnectionMode.LineIn -> ConnectionModeRowState.Usb
        }
    }

    private fun addSerialToViewState(serial: String) {
        _settingsViewState.value = _settingsViewState.value.copy(serial = serial)
    }

    /**
     * Adds a settings change to the queue or sends it immediately if not cooling down
     */
    internal fun addSettingsChangeToQueue(settings: SharedDevice.Settings) {
        // While cooling down, nothing is sent; the change only joins the queue.
        if (settingsCommandIsCoolingDown) {
            // If we're in cooldown, merge with any existing queued changes
            queuedSettingsChange = settings.mergeWith(queuedSettingsChange)
            return
        }

        // If we're not in cooldown, send immediately
        settingsCommandIsCoolingDown = true

        viewModelScope.launch {
            val result = deviceUtil.updateSettings(settings)
            // A null result counts as a failure. Success starts the three-second cooldown; failure
            // waits one second before settingsDidCoolDown. Either way the flag stays true, so
            // changes keep queuing until settingsDidCoolDown clears it.
            if (result != null) {
                // Start cooldown after successful send
                startSettingsCommandCoolDown()
            } else {
                LogModule.logger("CoroutineScope").warn("Settings update failed or device didn't acknowledge")
                // After a short delay, send any change queued meanwhile or allow a retry
                delay(1000)
                settingsDidCoolDown()
            }
        }
    }

    /**
     * Updates the view state to reflect the given settings change
     */
    internal fun updateUIStateForSettings(settings: SharedDevice.Settings) {
        // Optimistic update made before the device answers; each null field in settings keeps that
        // row's current state.
        val current = _settingsViewState.value

        _settingsViewState.value =
            current.copy(
                ledState = settings.ledDisabled?.let { (!it).toSwitchState() } ?: current.ledState,
                vibrationState = settings.hapticsDisabled?.let { (!it).toSwitchState() } ?: current.vibrationState,
                satelliteState = settings.satelliteDisabled?.let { (!it).toSwitchState() } ?: current.satelliteState,
                backhaulState =
                    settings.backhaulEnabled?.let { it.toSwitchState() } ?: current.backhaulState,
                radioState =
                    settings.radioMode
                        ?.let { mode ->
                            val isOn =
                                mode == RadioMode.RadioModeEnabled || mode == RadioMode.RadioModeNone
                            isOn.toSwitchState()
                        }
                        ?: current.radioState,
            )
    }

    /**
     * Builds a FeatureSettingsViewState from a SettingsCommand
     */
    private fun buildViewState(settingsCommand: SettingsCommand): FeatureSettingsViewState {
        // The serial is not part of the command, so the result has no serial of its own;
        // updateRows copies the current one back in.
        val satelliteState = settingsCommand.getSatelliteRowState()
        val backhaulState = settingsCommand.getBackhaulRowState()
        val radioState = settingsCommand.getRadioRowState()
        val ledState = settingsCommand.getLedState()
        val vibrationState = settingsCommand.getVibrationState()

        return FeatureSettingsViewState(
            backhaulState = backhaulState,
            satelliteState = satelliteState,
            radioState = radioState,
            ledState = ledState,
            vibrationState = vibrationState,
        )
    }

    /**
     * Gets the row state for backhaul settings, combining isNode and enabled checks
     */
    private fun SettingsCommand.getBackhaulRowState(): FeatureSettingsViewState.FeatureRowState =
        when {
            // A command for which isDefault holds hides the row; only a node device then shows the
            // backhaul switch, and any other device hides it.
            isDefault -> FeatureSettingsViewState.FeatureRowState.Hidden
            deviceUtil.isNode() -> isBackhaulEnabled().toSwitchState()
            else -> FeatureSettingsViewState.FeatureRowState.Hidden
        }

    /**
     * Gets the row state for LED settings
     */
    private fun SettingsCommand.getLedState(): FeatureSettingsViewState.FeatureRowState = isLedEnabled().toSwitchState()

    /**
     * Gets the row state for Radio settings, combining isNode and enabled checks
     */
    private fun SettingsCommand.getRadioRowState(): FeatureSettingsViewState.FeatureRowState =
        when {
            // Same gating as backhaul: hidden for a default command or a non-node device,
            // otherwise the radio switch.
            isDefault -> FeatureSettingsViewState.FeatureRowState.Hidden
            deviceUtil.isNode() -> isRadioEnabled().toSwitchState()
            else -> FeatureSettingsViewState.FeatureRowState.Hidden
        }

    /**
     * Gets the row state for Satellite settings, combining isNode and enabled checks
     */
    private fun SettingsCommand.getSatelliteRowState(): FeatureSettingsViewState.FeatureRowState =
        when {
            isDefault -> FeatureSettingsViewState.FeatureRowState.Hidden
            // Unlike the backhaul and radio rows, a non-node device with a non-default command
            // shows DefaultOn here instead of hiding the row.
            deviceUtil.isNode() -> isSatelliteEnabled().toSwitchState()
            else -> FeatureSettingsViewState.FeatureRowState.DefaultOn
        }

    /**
     * Gets the row state for Vibration settings
     */
    private fun SettingsCommand.getVibrationState(): FeatureSettingsViewState.FeatureRowState = isVibrationEnabled().toSwitchState()

    /**
     * Shows the button_1 function as converted by toButtonFunction, only on a node device with a
     * non-default command.
     */
    private fun setButtonFunctionRowState(settingsCommand: SettingsCommand) {
        _buttonFunctionRowState.value =
            if (shouldShowNodeRow(settingsCommand)) {
                ButtonFunctionRowState.Enabled(settingsCommand.button_1.toButtonFunction())
            } else {
                ButtonFunctionRowState.Hidden
            }
    }

    private fun setConnectionModeRowState(
        settingsCommand: SettingsCommand,
        infoCommand: InfoCommand,
    ) {
        // settingsCommand and infoCommand both need data to determine if device is connected
        val isConnected = !settingsCommand.isDefault && !infoCommand.isDefault

        LogModule.logger("HardwareSettingsViewModel").debug("setConnectionModeRowState: isConnected: $isConnected")

        // use settingsCommand to get connection mode if connected,
        // otherwise mark the row as disconnected
        if (isConnected) {
            // Without line-in capability the mode cannot be changed, so the row shows
            // ChangingModeUnsupported whatever connection_mode says.
            if (deviceUtil.hasLineInCapability()) {
                _connectionModeRowState.value = toConnectionModeRowState(settingsCommand.connection_mode)
            } else {
                _connectionModeRowState.value = ConnectionModeRowState.ChangingModeUnsupported
            }
        } else {
            _connectionModeRowState.value = ConnectionModeRowState.Disconnected
        }
    }

    /**
     * Parses the reported version string, or stores an empty version when none is reported.
     */
    private fun setNetworkCoreVersion(networkCoreVersion: String?) {
        val networkCoreVersionOrEmpty =
            networkCoreVersion?.let { FirmwareVersion.build(it) }
                ?: FirmwareVersion.buildEmpty()

        _networkCoreVersion.value = networkCoreVersionOrEmpty
    }

    private fun setRadioChannelRowState(settingsCommand: SettingsCommand) {
        _radioChannelRowState.value =
            if (shouldShowNodeRow(settingsCommand)) {
                // Only the two frequencies and the low-speed data rate parameters are copied from
                // the command into the channel shown on the row.
                RadioChannel(
                    low_speed_frequency_hz = settingsCommand.low_speed_frequency_hz,
                    high_speed_frequency_hz = settingsCommand.high_speed_frequency_hz,
                    low_speed_data_rate_parameters = settingsCommand.low_speed_data_rate_parameters,
                )
            } else {
                null
            }
    }

    /**
     * Shows the health sensor row only for node firmware that supports health peripherals.
     */
    private fun setSensorRowState(
        peripheral: Peripheral?,
        firmware: FirmwareVersion,
    ) {
        // Empty firmware means no version is known yet, so the row stays hidden.
        if (firmware.isEmpty) {
            _sensorRowState.value = SensorRowState.Hidden
        } else if (
            firmware.hardwareFlavor.isNode &&
            firmware.numericPart >= SupportedFirmwareVersions.firstNodeVersionSupportingHealthPeripheral.numericPart
        ) {
            _sensorRowState.value = SensorRowState.Enabled(peripheral = peripheral)
        } else {
            _sensorRowState.value = SensorRowState.Hidden
        }
    }

    private fun setTransmissionStrength(settingsCommand: SettingsCommand) {
        _radioTransmissionStrengthState.value =
            if (shouldShowNodeRow(settingsCommand)) {
                settingsCommand.radio_power_mode
            } else {
                null
            }
    }

    /**
     * Shared gate for the node-only rows (power, channel, button): the command must be non-default
     * and the device a node.
     */
    private fun shouldShowNodeRow(settingsCommand: SettingsCommand): Boolean =
        !settingsCommand.isDefault && deviceUtil.isNode()

    /**
     * Runs on each settingsCommand emission and when a cooldown ends with nothing queued, so it
     * replaces any optimistic row state with the device's reported values.
     */
    private fun updateRows(settingsCommand: SettingsCommand) {
        val newState = buildViewState(settingsCommand)
        // Keep the serial, which is not part of the settings command
        _settingsViewState.value = newState.copy(serial = _settingsViewState.value.serial)
    }

    /**
     * Toggles the setting belonging to the tapped row.
     */
    fun handleActivityAction(action: SettingsAction?): Job =
        viewModelScope.launch {
            // Reads the device-reported command at launch time, and each action flips exactly one
            // field relative to it.
            val settingsCommand = deviceUtil.settingsCommand.value
            val settings =
                when (action) {
                    // ledDisabled takes the current enabled value: an LED that is on gives
                    // ledDisabled = true, turning it off. Vibration and satellite follow the same
                    // pattern.
                    SettingsAction.DidTapLed ->
                        SharedDevice.Settings(ledDisabled = settingsCommand.isLedEnabled())
                    SettingsAction.DidTapVibration ->
                        SharedDevice.Settings(hapticsDisabled = settingsCommand.isVibrationEnabled())
                    SettingsAction.DidTapSatellite ->
                        SharedDevice.Settings(satelliteDisabled = settingsCommand.isSatelliteEnabled())
                    // Backhaul is stored as an enabled flag, so the current value is negated
                    // instead.
                    SettingsAction.DidTapBackhaul ->
                        SharedDevice.Settings(backhaulEnabled = !settingsCommand.isBackhaulEnabled())
                    SettingsAction.DidTapRadio ->
                        SharedDevice.Settings(
                            radioMode =
                                if (settingsCommand.isRadioEnabled()) {
                                    RadioMode.RadioModeDisabled
                                } else {
                                    RadioMode.RadioModeEnabled
                                },
                        )
                    // A null action ends the coroutine without touching the UI or the queue; the
                    // returned Job still completes normally.
                    null -> return@launch
                }
            // The UI is updated before queuing, so the switch flips at once even when the send
            // waits for a cooldown.
            updateUIStateForSettings(settings)
            addSettingsChangeToQueue(settings)
        }

    fun isMeshKeyRotationEnabled(): Boolean = workspaceSettingsSource.isMeshKeyRotationEnabled()

    /**
     * Reset settings to workspace default values
     */
    suspend fun resetSettingsToWorkspaceDefault(): Boolean? =
        workspaceSettingsSource.resetToWorkspaceDefaults()

    /**
     * Called when a cooldown delay ends, and also after a failed send, to send what was queued
     * meanwhile or to release the cooldown.
     */
    private fun settingsDidCoolDown() {
        val queuedChange = queuedSettingsChange
        // A queued Settings equal to an empty Settings() has no fields set and is handled like no
        // queue at all.
        if (queuedChange != null && queuedChange != SharedDevice.Settings()) {
            // Clear the queue before sending
            queuedSettingsChange = null

            viewModelScope.launch {
                val result = deviceUtil.updateSettings(queuedChange)
                if (result != null) {
                    // Start another cooldown after successful send
                    startSettingsCommandCoolDown()
                } else {
                    // Unlike a failed first send, this failure path calls settingsDidCoolDown
                    // again right away, with no delay.
                    LogModule
                        .logger("CoroutineScope")
                        .warn("Queued settings update failed or device didn't acknowledge")
                    // Send any change queued meanwhile; with none, rebuilding rows from the
                    // device's reported settings drops the optimistic state that
                    // updateUIStateForSettings set for the failed change.
                    settingsDidCoolDown()
                }
            }
        } else {
            // No queued changes, reset cooldown state
            queuedSettingsChange = null
            // The only place the cooldown flag is cleared, so later changes are sent immediately
            // again.
            settingsCommandIsCoolingDown = false

            // Update the view state with the current settings
            updateRows(deviceUtil.settingsCommand.value)
        }
    }

    /**
     * A failed Result reports its error message, while an exception thrown by the call reports a
     * generic message; both reach the UI as ShowError events.
     */
    fun sendFactoryReset(deviceAddress: String?) {
        viewModelScope.launch {
            try {
                deviceManagement
                    .factoryReset(deviceAddress)
                    .onFailure { error ->
                        _events.emit(HardwareSettingsEvent.ShowError("Factory reset failed: ${error.message}"))
                    }
            } catch (e: Exception) {
                _events.emit(HardwareSettingsEvent.ShowError("Factory reset failed"))
            }
        }
    }

    /**
     * Called only after a successful send; it restarts the full three-second window.
     */
    private fun startSettingsCommandCoolDown() {
        // Cancel any existing cooldown job
        settingsCommandCoolDownJob?.cancel()

        // Start a new cooldown job
        settingsCommandCoolDownJob =
            viewModelScope.launch {
                // Cancelling the job during this delay also prevents its settingsDidCoolDown call,
                // so each successful send triggers at most one release.
                delay(SETTINGS_COOLDOWN_MS)
                settingsDidCoolDown()
            }
    }

    /**
     * Offers the workspace channels when there are any, otherwise the recognized channels, and
     * marks which of them matches the current channel.
     */
    fun prepareRadioChannelOptions(currentChannel: RadioChannel): RadioChannelOptions {
        val workspaceWireChannels = workspaceWireChannels
        val channelsToShow =
            if (workspaceWireChannels.isEmpty()) {
                // Fallback to recognized channels if workspace channels are not available
                SharedRadioChannel.recognizedChannels.map { it.toWire() }
            } else {
                workspaceWireChannels
            }

        val selectedIndex =
            channelsToShow
                .indexOfFirst {
                    // A match needs both frequencies to be equal; data rate parameters are
                    // ignored. No match gives -1, which takeIf turns into a null selectedIndex.
                    it.low_speed_frequency_hz == currentChannel.low_speed_frequency_hz &&
                        it.high_speed_frequency_hz ==
                        currentChannel.high_speed_frequency_hz
                }.takeIf { it != -1 }

        // hasWorkspaceChannels reflects the workspace list, so it is false whenever the fallback
        // channels are the ones shown.
        return RadioChannelOptions(
            currentChannel = currentChannel,
            availableChannels = channelsToShow,
            selectedIndex = selectedIndex,
            hasWorkspaceChannels = workspaceWireChannels.isNotEmpty(),
        )
    }

    /**
     * Goes through the queue without an optimistic UI update, so the button row changes only once
     * the device reports the new command.
     */
    fun updateButtonFunction(buttonFunction: ButtonFunction) {
        addSettingsChangeToQueue(
            SharedDevice.Settings(button1 = buttonFunction.toProto()),
        )
    }

    /**
     * Updates the connection mode of the device, then attempts a USB connection if needed.
     *
     * @param mode Connection mode to set.
     */
    fun updateDeviceConnectionMode(mode: SettingsCommand.ConnectionMode) {
        // Sent straight to the device, outside the settings queue and its cooldown; the USB
        // attempt waits two seconds after the mode update returns.
        viewModelScope.launch {
            deviceUtil.updateConnectionMode(mode)
            delay(2000L)
            usbConnectionUseCase.attemptUsbConnectionIfNeeded(mode)
        }
    }

    /**
     * Updates the configured radio channel for the device.
     *
     * @param channel Target radio channel containing low and high speed frequencies.
     */
    fun updateDeviceRadioChannel(channel: RadioChannel) {
        addSettingsChangeToQueue(
            SharedDevice.Settings(
                lowSpeedFrequencyHz = channel.low_speed_frequency_hz,
                highSpeedFrequencyHz = channel.high_speed_frequency_hz,
            ),
        )
    }

    /**
     * Updates the radio transmit power mode for the device.
     *
     * @param state Desired radio power mode.
     */
    fun updateMeshTransmissionStrength(state: SettingsCommand.PowerMode) {
        // Queued like the other edits; the power row changes only when the device reports the new
        // radio_power_mode.
        addSettingsChangeToQueue(
            SharedDevice.Settings(radioPowerMode = state),
        )
    }

    /**
     * Enables or disables tracking.
     *
     * @param enabled `true` to enable tracking, `false` to disable.
     */
    fun updateTrackingEnabled(enabled: Boolean) {
        // Queued without any row state here, so nothing in this view model shows the tracking
        // value.
        addSettingsChangeToQueue(
            SharedDevice.Settings(trackingEnabled = enabled),
        )
    }

    /**
     * Delegates pairing to nfcViewModel; the result reaches the UI through nfcState.
     */
    fun onNfcPairClick() {
        nfcViewModel.nfcPair()
    }
}

/**
 * Backhaul is stored as an enabled flag, while LED, haptics and satellite below are stored as
 * disabled flags and are inverted.
 */
internal fun SettingsCommand.isBackhaulEnabled(): Boolean = backhaul_enabled.toBoolean()

/**
 * RadioModeNone counts as enabled, so only other modes, such as RadioModeDisabled, read as off.
 */
internal fun SettingsCommand.isRadioEnabled(): Boolean =
    radio_mode == RadioMode.RadioModeEnabled || radio_mode == RadioMode.RadioModeNone

internal fun SettingsCommand.isLedEnabled(): Boolean = !led_disabled.toBoolean()

internal fun SettingsCommand.isVibrationEnabled(): Boolean = !haptics_disabled.toBoolean()

internal fun SettingsCommand.isSatelliteEnabled(): Boolean = !sat_disabled.toBoolean()

/**
 * Maps true to SwitchOn and false to SwitchOff; the Hidden and DefaultOn states come only from the
 * row getters above.
 */
internal fun Boolean.toSwitchState(): FeatureSettingsViewState.FeatureRowState =
    if (this) {
        FeatureSettingsViewState.FeatureRowState.SwitchOn
    } else {
        FeatureSettingsViewState.FeatureRowState.SwitchOff
    }
