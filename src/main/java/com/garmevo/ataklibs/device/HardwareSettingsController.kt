/*
 * Builds the hardware settings screen for the connected device. It inflates the layout once, finds
 * its rows, and binds each row to flows from HardwareSettingsViewModel and VitalsViewModel.
 * Collectors launched in viewModelScope are set up only on the first onViewCreated, while those
 * launched in viewScope are started again on every call. Row taps either call the view model or
 * open a HardwareSettingDetailController. That controller is built from a list of
 * SettingRadioOption and FooterItem entries and shares the same view model. Node devices also get
 * vitals health colouring and a network row that opens the vitals screen, and any connection state
 * other than Connected closes the screen.
 */
package com.garmevo.ataklibs.device

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.aldanex.wire.RadioChannel
import com.aldanex.wire.SettingsCommand.ConnectionMode
import com.aldanex.wire.SettingsCommand.PowerMode
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.activity.BluetoothEnableActivity
import com.garmevo.ataklibs.sensor.SensorController
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.tracking.TrackingIntervalsController
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.tracking.TrackingView
import com.garmevo.ataklibs.tracking.TrackingViewModel
import com.garmevo.ataklibs.ui.NavigationRow
import com.garmevo.ataklibs.ui.SettingsRow
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.user.isPersonal
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.vitals.VitalsController
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.PingPayload
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.util.NfcUtils
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.util.ButtonFunction
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.vitals.VitalsViewModel
import com.garmevo.somewearshared.vitals.activationRequired
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSourceImpl
import com.garmevo.somewearshared.workspace.WorkspaceSourceImpl
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySourceImpl
import com.garmevo.uicomponent.device.DeviceManagementRepositoryImpl
import com.garmevo.uicomponent.device.FeatureSettingsViewState
import com.garmevo.uicomponent.device.FeatureSettingsViewState.FeatureRowState
import com.garmevo.uicomponent.device.HardwareSettingsViewModel
import com.garmevo.uicomponent.device.HardwareSettingsViewModel.ConnectionModeRowState
import com.garmevo.uicomponent.device.HardwareSettingsViewModel.SensorRowState
import com.garmevo.uicomponent.device.NfcViewModel
import com.garmevo.uicomponent.device.UsbConnectionUseCase
import com.garmevo.uicomponent.device.toDisplayString
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.onClickSuspending
import com.garmevo.uicomponent.extension.setTextStyleNormal
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.extension.toDisplayString
import com.garmevo.uicomponent.sensor.toDisplayString
import com.garmevo.uicomponent.ui.CoreDialogs
import com.garmevo.uicomponent.ui.gone
import com.garmevo.uicomponent.ui.visibile
import com.garmevo.uicomponent.util.FullContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import com.garmevo.uicomponent.R as UiR

/**
 * Takes its collaborators through the constructor. takRouter may be null; in that case no ping is
 * sent and no payload subscription is made.
 */
class HardwareSettingsController(
    val context: FullContext,
    val trackingSource: TrackingSource,
    val aldanexDevice: AldanexDevice,
    val vitalsRepository: VitalsRepository,
    val appContainer: AppContainer,
    val takRouter: TakRouter? = null,
    val usbConnectionUseCase: UsbConnectionUseCase,
    val userContextUtil: UserContextUtil,
) : BaseController(), HasDeviceUtil {
    /**
     * Built by createViewModel on first access and then kept. The same instance goes to every
     * detail controller as sharedVm, so a choice made there shows up in the flows this screen
     * collects.
     */
    internal val viewModel: HardwareSettingsViewModel by lazy { createViewModel() }

    /**
     * Created with the controller and run in viewModelScope. It receives ping successes from the
     * TakRouter subscription and is handed to VitalsController, so the vitals screen reads the
     * same state.
     */
    private val vitalsViewModel = VitalsViewModel(viewModelScope, vitalsRepository)

    /**
     * Once set, the one-time setup in onViewCreated has run, and onCreateView returns this view
     * instead of inflating a new one.
     */
    var mView: View? = null

    /**
     * All lateinit views are assigned only inside the first-call branch of onViewCreated. Any
     * method that touches them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var trackingView: TrackingView

    private lateinit var srRadio: SettingsRow
    private lateinit var srSatellite: SettingsRow
    private lateinit var srTracking: SettingsRow
    private lateinit var srSensorRow: SettingsRow
    private lateinit var srLed: SettingsRow
    private lateinit var srVibration: SettingsRow
    private lateinit var srMeshKeyRow: SettingsRow
    private lateinit var srPowerOffRow: SettingsRow

    private lateinit var srFactoryResetRow: SettingsRow

    private lateinit var srBackhaul: SettingsRow
    private lateinit var srSerialNumber: SettingsRow

    private lateinit var nfcLayout: View

    private lateinit var nrNetwork: NavigationRow
    private lateinit var encryptionRow: ConstraintLayout
    private lateinit var encryptionValueView: TextView

    private lateinit var srMeshTransmissionStrength: SettingsRow

    private lateinit var srFirmwareVersionRow: SettingsRow
    private lateinit var srNetworkCoreVersionRow: SettingsRow

    private lateinit var srConnectionModeRow: SettingsRow
    private lateinit var srButtonFunctionRow: SettingsRow
    private lateinit var srRadioChannelRow: SettingsRow

    /**
     * Holds the TakRouter payload subscription so onDestroy can end it.
     */
    private val disposable = CompositeDisposable()
    private var dialog: AlertDialog? = null
    /**
     * Found in the toolbar rather than in this screen's view. It is shown on setup and hidden
     * again in onDestroy.
     */
    private var batteryLayout: View? = null
    /**
     * The toolbar's icon button, used here as the "restore workspace defaults" button. Its
     * visibility and click listener follow viewModel.resetAvailable.
     */
    private var resetToWorkspaceBtn: ImageButton? = null

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        // Returning the stored view keeps the lateinit row references pointing at the hierarchy
        // that is actually shown.
        mView?.let { return it }

        this.inflater = inflater
        return inflater.inflate(
            R.layout.hardware_settings_layout,
            container,
            false
        )
    }

    /**
     * The battery layout and reset button belong to the toolbar, so they are hidden here
     * explicitly. Disposing stops the ping-reply subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetToWorkspaceBtn?.visibility = View.GONE
        disposable.dispose()
        batteryLayout?.gone()
    }

    /**
     * The button is disabled while the request runs so repeated taps cannot start overlapping
     * resets. The finally block turns it back on whether the call succeeds or throws. Errors are
     * logged and not passed on.
     */
    private fun resetSettingsToWorkspaceDefault() {
        viewModelScope.launch {
            resetToWorkspaceBtn?.isEnabled = false
            try {
                viewModel.resetSettingsToWorkspaceDefault()
            } catch (e: Exception) {
                LogModule.logger(CoroutineScope::class.java.simpleName)
                    .error("Error resetting settings to workspace defaults", e)
            } finally {
                resetToWorkspaceBtn?.isEnabled = true
            }
        }
    }

    /**
     * Falls back to the localized personal-workspace title when there is no active workspace or
     * the active one is personal. For example, a non-personal workspace named "Alpha" gives
     * "Alpha", and a null workspace gives the personal title.
     */
    private fun getActiveWorkspaceDisplayName(): String =
        viewModel.activeWorkspace?.takeUnless { it.isPersonal }?.name
            ?: fullContext.getString(UiR.string.swui_personal_workspace_title)

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        val toolbarTextView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        toolbarTextView.text = pluginContext.getText(UiR.string.swui_settings_hardware)

        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.GONE
        // Lookups and subscriptions run only on the first onViewCreated; later calls reuse the
        // stored view. The toolbar setup above, and the viewScope collectors (onPause cancels
        // them) and the vitals check below, run on every call.
        if (mView == null) {
            this.mView = view

            batteryLayout = toolbar.findViewById<View>(R.id.batteryLayout)
            // The `!!` throws if the toolbar has no batteryLayout view.
            batteryLayout!!.visibile()
            encryptionRow = view.findViewById(R.id.encryptionRow)
            encryptionValueView = view.findViewById(R.id.encryptionOnText)
            srMeshTransmissionStrength = view.findViewById(R.id.srMeshTransmissionStrength)

            srFirmwareVersionRow = view.findViewById(R.id.firmwareVersionRow)
            srNetworkCoreVersionRow = view.findViewById(R.id.networkCoreVersionRow)
            srConnectionModeRow = view.findViewById(R.id.connectionModeRow)
            srButtonFunctionRow = view.findViewById(R.id.buttonFunctionRow)
            srRadioChannelRow = view.findViewById(R.id.radioChannelRow)

            srMeshKeyRow = view.findViewById(R.id.meshKeyRow)
            srFactoryResetRow = view.findViewById(R.id.factoryResetRow)
            srPowerOffRow = view.findViewById(R.id.powerOffRow)
            srSerialNumber = view.findViewById(R.id.srSerialNumber)
            trackingView = view.findViewById(R.id.trackinView)

            // The tracking row is looked up inside trackingView, not from the root view.
            srTracking = trackingView.findViewById(R.id.srTracking)
            srSatellite = view.findViewById(R.id.srSatellite)
            srLed = view.findViewById(R.id.srLed)
            srVibration = view.findViewById(R.id.srVibration)
            srBackhaul = view.findViewById(R.id.srBackhaul)
            srSensorRow = view.findViewById(R.id.sensorRow)
            nfcLayout = view.findViewById(R.id.nfcRow)
            srRadio = view.findViewById(R.id.srRadio)
            nrNetwork = view.findViewById(R.id.nrNetwork)
            resetToWorkspaceBtn = toolbar.findViewById(R.id.toolbarIconButton)
            // Lets the view model ask the controller to start the Bluetooth enable flow without
            // holding a reference to it.
            viewModel.requestBluetoothPermission = { requestBluetoothPermission() }
            // The listener is attached only while reset is available and cleared otherwise, so a
            // hidden button never keeps a stale action.
            viewModel.resetAvailable.onEach { available ->
                resetToWorkspaceBtn?.let { btn ->
                    btn.visibility = if (available) View.VISIBLE else View.GONE
                    if (available) {
                        btn.setOnClickListener {
                            // The dialog text is built at tap time, so it names the workspace that
                            // is active when the user taps. Confirm starts the reset and cancel
                            // does nothing.
                            showCustomDialog(
                                R.string.workspace_settings_restore_default,
                                pluginContext.getString(
                                    R.string.workspace_settings_restore_default_desc,
                                    getActiveWorkspaceDisplayName()
                                ),
                                R.string.confirm,
                                UiR.string.swui_cancel,
                                { resetSettingsToWorkspaceDefault() },
                                null
                            )
                        }
                    } else {
                        btn.setOnClickListener(null)
                    }
                }
            }.launchIn(viewModelScope)

            // Power-off is sent as soon as the row is tapped, with no confirmation step.
            srPowerOffRow.setOnClickListener {
                didClickPowerNodeOff()
            }
            viewModel.networkCoreVersion.onEach { networkCoreVersion ->
                setUpNetworkVersionRow(networkCoreVersion)
            }.launchIn(viewModelScope)

            viewModel.connectionModeRowState.onEach { state -> setupConnectionModeRow(state) }
                .launchIn(viewModelScope)
            viewModel.radioChannelRowState.onEach { channel -> setupRadioChannelRow(channel) }
                .launchIn(viewModelScope)

            viewModel.radioTransmissionStrengthState.onEach { mode ->
                setupRadioTransmissionStrength(mode)
            }.launchIn(viewModelScope)

            // Every emitted state other than Connected calls dismiss(), so the screen closes when
            // the link drops.
            deviceUtil.connectionState
                .onEach { connectionState ->
                    if (connectionState != DeviceConnectionState.Connected) dismiss()
                }.launchIn(viewModelScope)

            viewModel.buttonFunctionRowState.onEach { state -> setupButtonFunctionRow(state) }
                .launchIn(viewModelScope)

            // The first emission (index 0) is drawn without animation, because it is the
            // state already on hand when the screen opens. Every later emission follows a change,
            // so toggles animate to it.
            viewModel.settingsViewState.withIndex().onEach {
                val (index, value) = it
                updateViewState(value, index != 0)
            }.launchIn(viewModelScope)

            viewModel.meshKeyReadable.onEach { updateMeshKeyRow(it) }.launchIn(viewModelScope)
            // The row shows only when both the current firmware is radio-capable and rotation is
            // enabled. For example, radio-capable with rotation disabled hides it. The firmware
            // value is read when rotation emits, so a firmware change alone does not re-run this
            // check.
            viewModel.meshKeyRotationEnabled.onEach { enabled ->
                val shouldShowMeshKeyRow = deviceUtil.firmwareVersion.value.isRadioCapable && enabled
                srMeshKeyRow.setVisibleElseGone(shouldShowMeshKeyRow)
            }.launchIn(viewModelScope)

            // Only incoming PingPayload messages count as a successful satellite ping. The
            // subscription is in place before sendPing runs at the end of this block.
            takRouter?.payload?.subscribe {
                if (it.payload is PingPayload) {
                    LogModule.logger(HardwareSettingsController::class.java.simpleName)
                        .debug("TakRouter received Payload: $it")
                    vitalsViewModel.successfulSatellitePing()
                }
            }?.addTo(disposable)
            showFactoryResetRow()
            // Node devices get the vitals-driven status rows and a navigable network row. All
            // other devices get the plain hotspot layout.
            if (deviceUtil.isNode()) {
                setupNodeConfiguration()
            } else {
                setupHotspotConfiguration()
            }

            // Sets the radio rows' visibility from the firmware value at this moment. The flow
            // collectors above also set these rows' visibility when they emit.
            invalidateRadioSettings()
            // The toggle result is reported as Success as soon as the change is handed to the view
            // model, without waiting for the device. Only TrackingError events reach the view,
            // carrying the enabled flag.
            TrackingViewModel(
                trackingSource = trackingSource,
                onToggle = {
                    viewModel.updateTrackingEnabled(it)
                    ToggleTrackingResult.Success
                }
            ).apply {
                trackingView.setupObservers(fullContext, this)
                // Opens the tracking intervals screen with the shared app container.
                trackingView.setOnTrackingIntervalsClickListener {
                    presentController(
                        TrackingIntervalsController(appContainer)
                    )
                }
                events.onEach { event ->
                    when (event) {
                        is TrackingViewModel.TrackingEvent.ToggleTracking -> Unit // no-op
                        is TrackingViewModel.TrackingEvent.TrackingError -> trackingView.handleTrackingError(
                            event.enabled
                        )
                    }
                }
                    .launchIn(viewScope)
            }
            // Sends one ping each time the view is first set up. A reply is picked up by the
            // subscription above.
            sendPing()
        }
        // Both steps depend on the firmware version: the version text, and whether the mesh key
        // row shows an arrow.
        viewModel.firmwareVersion.onEach {
            setupFirmwareVersionRow(it)
            updateMeshKeyRowArrow()
        }
            .launchIn(viewScope)

        viewModel.nfcState.onEach { nfc -> setupNfcSection(nfc) }.launchIn(viewScope)
        // When connected, the encryption row reads On. When not connected, device-derived rows
        // drop to placeholders, are hidden or are disabled through clearAllRows.
        viewModel.isConnected.onEach { isConnected ->
            if (isConnected) {
                setEncryptionRowOn()
            } else {
                clearAllRows()
            }
        }
            .launchIn(viewScope)

        viewModel.sensorRowState
            .onEach { state -> styleSensorRow(state) }
            .launchIn(viewScope)

        // Runs on every onViewCreated for nodes, so each time the screen is shown again a new
        // vitals check starts.
        if (deviceUtil.isNode()) {
            Scopes.main().launch {
                vitalsViewModel.vitalsRepository.startVitalsCheck()
            }
        }
    }

    /**
     * The hotspot network row shows no navigation arrow and gets no click listener.
     */
    private fun setupHotspotConfiguration() {
        nrNetwork.showNavigation = false
    }

    private fun setupNodeConfiguration() {
        viewModel.settingsViewState.value.satelliteState
        setupMeshKeyRow()
        // Satellite is healthy when it is switched off, or when the ping succeeded and the account
        // needs no activation. Because && binds tighter than ||, satellite off always passes. For
        // example, with satellite on, success true and activationRequired true, the row shows an
        // error. A null accountStatus counts as not requiring activation, since null != true.
        combine(
            vitalsViewModel.satelliteVitalsViewState,
            vitalsViewModel.accountStatus,
            viewModel.settingsViewState
        ) { satellite, accountStatus, settingsViewState ->
            val isSatelliteOk = settingsViewState.isSatelliteOff() ||
                    satellite.success && accountStatus?.activationRequired() != true
            // Only the success flag is replaced; the rest of the satellite vital state is kept.
            val updatedSatelliteVital = satellite.copy(success = isSatelliteOk)
            srSatellite.setViewState(fullContext, updatedSatelliteVital)
        }.launchIn(viewModelScope)

        // The tracking row uses the GPS vital, but it is excused when satellite, not tracking, is
        // off.
        vitalsViewModel.gpsVitalsViewState.combine(
            viewModel.settingsViewState,
            { gpsVitalViewState, settingsViewState ->
                val isTrackingOk = settingsViewState.isSatelliteOff() || gpsVitalViewState.success
                val updatedGpsVital = gpsVitalViewState.copy(success = isTrackingOk)
                srTracking.setViewState(fullContext, updatedGpsVital)
            }
        )
            .launchIn(viewModelScope)

        // Radio is healthy when the radio is switched off or its vital reports success.
        vitalsViewModel.radioVitalViewState.combine(
            viewModel.settingsViewState,
            { radioVitalViewState, settingsViewState ->
                val isRadioOk = settingsViewState.isRadioOff() || radioVitalViewState.success
                val updatedRadioVital = radioVitalViewState.copy(success = isRadioOk)
                srRadio.setViewState(fullContext, updatedRadioVital)
            }
        )
            .launchIn(viewModelScope)

        // The network row is healthy when every enabled subsystem reports success
        combine(
            vitalsViewModel.vitalsViewState,
            vitalsViewModel.accountStatus,
            vitalsViewModel.gpsVitalsViewState,
            vitalsViewModel.radioVitalViewState,
            viewModel.settingsViewState,
        ) { _, accountStatus, gpsVitalViewState, radioVitalViewState, settingsViewState ->
            accountStatus?.activationRequired() != true &&
                    (settingsViewState.isSatelliteOff() || gpsVitalViewState.success) &&
                    (settingsViewState.isRadioOff() || radioVitalViewState.success)
        }.onEach { result ->
            nrNetwork.setErrorState(!result)
        }.launchIn(viewModelScope)

        // Opens the vitals screen that shares this controller's vitalsViewModel.
        nrNetwork.setOnClickListener {
            setVitalsController()
        }

        // Unlike hotspot mode, nodes show the navigation arrow on the network row.
        nrNetwork.showNavigation = true
    }

    /**
     * clearAllRows restores both the placeholder text and the neutral colour set here.
     */
    private fun setEncryptionRowOn() {
        encryptionValueView.text = fullContext.getString(UiR.string.swui_settings_on)
        encryptionValueView.setTextColor(
            fullContext.getColor(UiR.color.swui_tertiaryAccentDark)
        )
    }

    /**
     * Placeholder for rows without device data. The mesh key row uses its own three-dash
     * placeholder instead.
     */
    private val unknownText: String
        get() = "--"

    /**
     * Runs on every disconnected emission. The channel, factory reset and button function rows are
     * hidden. The connection mode and firmware rows stay on screen but are disabled and show the
     * placeholder.
     */
    private fun clearAllRows() {
        encryptionValueView.text = unknownText
        encryptionValueView.setTextColor(
            fullContext.getColor(UiR.color.swui_primaryOnSurfaceDark)
        )
        srRadioChannelRow.visibility = View.GONE
        srFactoryResetRow.visibility = View.GONE
        srButtonFunctionRow.visibility = View.GONE
        listOf(srConnectionModeRow, srFirmwareVersionRow).forEach { row ->
            setDisconnectedStyle(row)
        }
    }

    /**
     * Disabling the row keeps it from being tapped while its value is unknown.
     */
    private fun setDisconnectedStyle(row: SettingsRow) {
        row.rightTextView().text = unknownText
        row.isEnabled = false
    }

    /**
     * Only the Bluetooth and Usb states enable the row. The listener is still attached in other
     * states, but showConnectionModePicker returns at once for them.
     */
    private fun setupConnectionModeRow(state: ConnectionModeRowState) {
        srConnectionModeRow.isEnabled = state == ConnectionModeRowState.Bluetooth ||
                state == ConnectionModeRowState.Usb
        srConnectionModeRow.rightTextView().visibility = View.VISIBLE
        srConnectionModeRow.rightTextView().text =
            toRightDisplayString(state, fullContext)
        srConnectionModeRow.onClickSuspending {
            showConnectionModePicker(fullContext)
        }
    }

    /**
     * ChangingModeUnsupported shows the Bluetooth label, so the row still names a mode while
     * disabled. Usb is shown as the LineIn mode, and Disconnected shows the placeholder.
     */
    private fun toRightDisplayString(state: ConnectionModeRowState, context: FullContext): String =
        when (state) {
            ConnectionModeRowState.Bluetooth,
            ConnectionModeRowState.ChangingModeUnsupported ->
                ConnectionMode.Bluetooth.toDisplayString(context.resourceContext)
            ConnectionModeRowState.Usb ->
                ConnectionMode.LineIn.toDisplayString(context.resourceContext)
            ConnectionModeRowState.Disconnected -> unknownText
        }

    /**
     * The click listener is attached again on every visible emission. Each emission of Pairing or
     * Error shows its toast again, so a repeated emission means a repeated toast.
     */
    private fun setupNfcSection(state: HardwareSettingsViewModel.NfcUiState) {
        if (!state.visible) {
            nfcLayout.visibility = View.GONE
            return
        }
        nfcLayout.visibility = View.VISIBLE
        val text = when (state.pairState) {
            NfcViewModel.NfcPairState.Disabled,
            NfcViewModel.NfcPairState.None,
            NfcViewModel.NfcPairState.Error -> fullContext.getString(UiR.string.swui_nfc_pair_new)
            NfcViewModel.NfcPairState.Pairing -> fullContext.getString(UiR.string.swui_nfc_pair_searching)
            // A paired device leaves the row text empty.
            NfcViewModel.NfcPairState.Paired -> ""
        }
        nfcLayout.findViewById<TextView>(R.id.nfcTextView).text = text
        if (state.pairState == NfcViewModel.NfcPairState.Pairing) {
            fullContext.showToast(UiR.string.swui_nfc_pair_instructions, Toast.LENGTH_LONG)
        }
        if (state.pairState == NfcViewModel.NfcPairState.Error) {
            fullContext.showToast(UiR.string.swui_nfc_pair_error, Toast.LENGTH_LONG)
        }
        nfcLayout.setOnClickListener {
            viewModel.onNfcPairClick()
        }
    }

    /**
     * A null channel hides the row. Otherwise the display name comes from the available channel
     * whose low and high frequencies both equal the current ones. A match on only one frequency,
     * no match at all, or options flagged with an unknown channel all give the "unknown channel"
     * label.
     */
    private fun setupRadioChannelRow(radioChannel: RadioChannel?) {
        if (radioChannel == null) {
            srRadioChannelRow.visibility = View.GONE
            return
        }
        srRadioChannelRow.visibility = View.VISIBLE
        srRadioChannelRow.isEnabled = true
        val radioChannelOptions = viewModel.prepareRadioChannelOptions(radioChannel)

        val result =
            radioChannelOptions.takeIf { !it.hasUnknownChannel }?.availableChannels?.firstOrNull {
                it.low_speed_frequency_hz == radioChannel.low_speed_frequency_hz &&
                        it.high_speed_frequency_hz == radioChannel.high_speed_frequency_hz
            }?.name
                ?: fullContext.getString(R.string.swui_unknown_channel)

        srRadioChannelRow.rightTextView().text = result

        // The page is built from the channel captured at this emission; a newer emission attaches
        // a new listener.
        srRadioChannelRow.setOnClickListener {
            showRadioChannelPage(radioChannel, fullContext)
        }
    }

    /**
     * Any state other than Enabled returns without touching the row, so it keeps whatever
     * visibility it had, for example hidden after clearAllRows.
     */
    private fun setupButtonFunctionRow(state: HardwareSettingsViewModel.ButtonFunctionRowState) {
        val button = (state as? HardwareSettingsViewModel.ButtonFunctionRowState.Enabled)?.function
            ?: return

        srButtonFunctionRow.visibility = View.VISIBLE
        srButtonFunctionRow.rightTextView().visibility = View.VISIBLE
        srButtonFunctionRow.rightTextView().text = button.toDisplayString(fullContext)

        srButtonFunctionRow.onClickSuspending {
            showButtonModeSetting(fullContext, button)
        }
    }

    /**
     * Shown and wired once during first setup; clearAllRows hides it on disconnect.
     */
    private fun showFactoryResetRow() {
        srFactoryResetRow.visibility = View.VISIBLE
        srFactoryResetRow.setOnClickListener {
            didClickFactoryReset()
        }
    }

    /**
     * Only an explicit true result sends the reset; false or null do nothing. The reset targets
     * the address of the currently connected BLE device, and the dialog is tied to viewScope.
     */
    private fun didClickFactoryReset() {
        viewScope.launch {
            val result = CoreDialogs.confirmFactoryResetEnterprise(
                localContext = context.presenter,
                secondaryContext = context.resourceContext
            )
            if (result == true) {
                viewModel.sendFactoryReset(deviceUtil.connectedBleDeviceAddress)
            }
        }
    }

    private fun didClickPowerNodeOff() {
        viewModelScope.launch {
            deviceUtil.powerOff()
        }
    }

    /**
     * An empty version is ignored, so the row keeps its placeholder or its last shown value.
     */
    private fun setupFirmwareVersionRow(version: FirmwareVersion) {
        if (version.isEmpty) return

        srFirmwareVersionRow.isEnabled = true
        srFirmwareVersionRow.rightTextView().apply {
            visibility = View.VISIBLE
            text = version.displayString
        }
    }

    /**
     * Same rule as the firmware row: an empty version leaves the row unchanged.
     */
    private fun setUpNetworkVersionRow(version: FirmwareVersion) {
        if (version.isEmpty) return

        srNetworkCoreVersionRow.isEnabled = true
        srNetworkCoreVersionRow.rightTextView().apply {
            visibility = View.VISIBLE
            text = version.displayString
        }
    }

    /**
     * A null key shows "---". The text is held to one line so a long key does not grow the row.
     */
    private fun updateMeshKeyRow(meshKey: String?) {
        srMeshKeyRow.rightTextView().apply {
            text = meshKey ?: "---"
            maxLines = 1
            isSingleLine = true
        }
    }

    /**
     * Capability is checked at tap time. Outdated firmware shows an info dialog instead of opening
     * MeshKeyController.
     */
    private fun setupMeshKeyRow() {
        updateMeshKeyRowArrow()
        srMeshKeyRow.setOnClickListener {
            if (!deviceUtil.firmwareVersion.value.isMeshKeyRotationCapable) {
                showInfoDialog(
                    R.string.swui_mesh_outdated_firmware,
                    pluginContext.getString(R.string.swui_mesh_outdated_firmware_settings_desc)
                )
                return@setOnClickListener
            }
            presentController(
                MeshKeyController(fullContext, appContainer)
            )
        }
    }

    /**
     * Called at node setup and on every firmware emission, so the arrow follows the current
     * rotation capability.
     */
    private fun updateMeshKeyRowArrow() {
        val isMeshKeyRotationEnabled = deviceUtil.firmwareVersion.value.isMeshKeyRotationCapable
        srMeshKeyRow.showArrow(isMeshKeyRotationEnabled)
    }

    /**
     * A null mode hides the row. The tap handler opens the picker with the mode captured at this
     * emission.
     */
    private fun setupRadioTransmissionStrength(mode: PowerMode?) {
        if (mode == null) {
            srMeshTransmissionStrength.visibility = View.GONE
            return
        }
        srMeshTransmissionStrength.visibility = View.VISIBLE
        srMeshTransmissionStrength.isEnabled = true
        srMeshTransmissionStrength.rightTextView().text = mode.toText(fullContext.resourceContext)
        srMeshTransmissionStrength.setOnClickListener {
            viewScope.launch {
                showMeshTransmissionStrength(mode, fullContext)
            }
        }
    }

    /**
     * On Android 12 (API 31, S) and later it starts BluetoothEnableActivity by class name through
     * mapContext; below that it does nothing. It returns false on every path, including when the
     * activity is started or when the class has no canonical name.
     */
    private fun requestBluetoothPermission(): Boolean {
        LogModule.logger(HardwareSettingsController::class.java.simpleName)
            .debug("requestBluetoothPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intentClassname = BluetoothEnableActivity::class.java.canonicalName ?: return false
            mapContext.startActivity(
                Intent().apply {
                    setClassName(pluginContext.applicationContext, intentClassname)
                }
            )
        }
        return false
    }

    /**
     * Requires ButtonFunction to have at least five values, since indexes 0 to 4 are read
     * directly; values past index 4 are not offered. Ordinal equals the index in values(). For
     * example, if mode is the value at index 2, only the third option is selected. The first
     * option gets the default suffix.
     */
    private fun showButtonModeSetting(context: FullContext, mode: ButtonFunction) {
        val allValues = ButtonFunction.values()
        val items = allValues.map {
            it.toDisplayString(context)
        }.toTypedArray()

        val all = allValues[0]
        val q1 = allValues[1]
        val q2 = allValues[2]
        val q3 = allValues[3]
        val q4 = allValues[4]

        val currentModeIndex = allValues.indexOf(mode).takeIf { it != -1 } ?: 0
        val all1 = SettingRadioOption(
            title = items[all.ordinal] + context.getString(R.string.swui_default),
            isSelected = currentModeIndex == all.ordinal
        )
        val q1Option = SettingRadioOption(
            title = items[q1.ordinal],
            isSelected = currentModeIndex == q1.ordinal
        )

        val q2Option = SettingRadioOption(
            title = items[q2.ordinal],
            isSelected = currentModeIndex == q2.ordinal
        )

        val q3Option = SettingRadioOption(
            title = items[q3.ordinal],
            isSelected = currentModeIndex == q3.ordinal
        )

        val q4Option = SettingRadioOption(
            title = items[q4.ordinal],
            isSelected = currentModeIndex == q4.ordinal
        )

        // The detail controller receives the options and then the footer, in this order, as one
        // mixed list.
        val list = listOf<Any>(
            all1, q1Option, q2Option, q3Option, q4Option,
            FooterItem(context.getString(R.string.swui_button_function_desc))
        )

        showHardwareDetailController(
            title = R.string.swui_device_button,
            settingType = SettingType.DEVICE_BUTTON,
            options = list
        )
    }

    /**
     * Passes the shared view model, so a choice made on the detail page updates state this screen
     * already observes.
     */
    private fun showHardwareDetailController(
        settingType: SettingType,
        title: Int,
        options: List<Any>
    ) {
        presentController(
            HardwareSettingDetailController(
                context = fullContext,
                type = settingType,
                title = fullContext.getString(title),
                aldanexDevice = viewModel.aldanexDevice,
                settingOptions = options,
                sharedVm = viewModel
            )
        )
    }

    /**
     * Options are listed from High to Low, and High carries the default suffix. The option equal
     * to the given mode is marked selected.
     */
    fun showMeshTransmissionStrength(
        mode: PowerMode,
        context: FullContext
    ) {
        val list = listOf(
            SettingRadioOption(
                title = context.getString(R.string.swui_high) +
                        context.getString(R.string.swui_default),
                subtitle = context.getString(R.string.swui_high_wattage),
                isSelected = mode == PowerMode.PowerModeHigh
            ),
            SettingRadioOption(
                title = context.getString(R.string.swui_medium),
                subtitle = context.getString(R.string.swui_medium_wattage),
                isSelected = mode == PowerMode.PowerModeMedium
            ),
            SettingRadioOption(
                title = context.getString(R.string.swui_low),
                subtitle = context.getString(R.string.swui_low_wattage),
                isSelected = mode == PowerMode.PowerModeLow
            ),
            FooterItem(context.getString(R.string.swui_mesh_transmission_strength_description))
        )

        showHardwareDetailController(
            settingType = SettingType.MESH_TRANSMISSION_STRENGTH,
            title = R.string.swui_mesh_transmission_strength,
            options = list
        )
    }

    /**
     * Options are rebuilt from the current channel each time, so the page reflects the available
     * channels at tap time.
     */
    private fun showRadioChannelPage(radioChannel: RadioChannel, context: FullContext) {
        val radioChannelOptions = viewModel.prepareRadioChannelOptions(radioChannel)
        val result = RadioChannelOptionsBuilder.buildRadioChannelSettingOptions(
            options = radioChannelOptions,
            fullContext = context
        )
        showHardwareDetailController(
            title = UiR.string.swui_settings_radio_channel,
            settingType = SettingType.MESH_RADIO_CHANNEL,
            options = result
        )
    }

    /**
     * Only the Bluetooth and Usb states open the picker. For example, Usb maps to LineIn, giving
     * selectedIndex 1, so the second option is selected. Bluetooth is first and carries the
     * default suffix.
     */
    private fun showConnectionModePicker(context: FullContext) {
        val currentMode = when (viewModel.connectionModeRowState.value) {
            ConnectionModeRowState.Bluetooth -> ConnectionMode.Bluetooth
            ConnectionModeRowState.Usb -> ConnectionMode.LineIn
            else -> return
        }

        val modes = listOf(ConnectionMode.Bluetooth, ConnectionMode.LineIn)
        val items = modes.map { it.toDisplayString(context.resourceContext) }.toTypedArray()
        val selectedIndex = modes.indexOf(currentMode).takeIf { it != -1 } ?: 0
        val options = listOf<Any>(
            SettingRadioOption(
                title = items[0] + context.getString(R.string.swui_default),
                isSelected = selectedIndex == 0
            ),
            SettingRadioOption(
                title = items[1],
                isSelected = selectedIndex == 1
            ),
            FooterItem(context.getString(R.string.swui_connection_mode_desc))
        )
        showHardwareDetailController(
            title = UiR.string.swui_settings_connection_mode,
            settingType = SettingType.CONNECTION_MODE,
            options = options
        )
    }

    /**
     * The logged isNode flag is the firmware's radio capability. Radio-capable firmware shows the
     * channel, backhaul and radio rows, and any other firmware hides them.
     */
    private fun invalidateRadioSettings() {
        val isNode = deviceUtil.firmwareVersion.value.isRadioCapable
        LogModule.logger(HardwareSettingsController::class.java.simpleName)
            .debug("invalidateRadioSettings: isNode=$isNode")
        srRadioChannelRow.setVisibleElseGone(isNode)
        srBackhaul.setVisibleElseGone(isNode)
        srRadio.setVisibleElseGone(isNode)
    }

    /**
     * The loading flag is passed on as the toggles' animate argument. The default of true means
     * callers that leave it out get animated toggles. A null serial shows as empty text.
     */
    private fun updateViewState(
        state: FeatureSettingsViewState,
        loading: Boolean = true
    ) {
        setupSatelliteRow(state, loading)
        setupBackhaulRow(state, loading)
        setupRadioRow(state, loading)
        setupLedRow(state, loading)
        setupVibrationRow(state, loading)
        srSerialNumber.rightTextView().text = state.serial.orEmpty()
    }

    /**
     * DefaultOn shows fixed "On" text with no toggle. Every other non-hidden state shows a toggle
     * that is on only for SwitchOn. The listener is set again on each emission.
     */
    private fun setupSatelliteRow(state: FeatureSettingsViewState, loading: Boolean) {
        if (state.satelliteState == FeatureRowState.Hidden) {
            srSatellite.visibility = View.GONE
            return
        }
        srSatellite.visibility = View.VISIBLE

        if (state.satelliteState == FeatureRowState.DefaultOn) {
            srSatellite.rightTextView().visibility = View.VISIBLE
            srSatellite.rightTextView().text = fullContext.getString(UiR.string.swui_settings_on)
            srSatellite.setToggleVisbility(View.GONE)
        } else {
            val on = state.satelliteState == FeatureRowState.SwitchOn
            srSatellite.setToggleVisbility(View.VISIBLE)
            // Drawing the state does not invoke the row's listener. animate only reflects whether
            // this state follows a change.
            srSatellite.toggle(on, animate = loading, invokeListener = false)
            srSatellite.onCheckChange {
                viewScope.launch {
                    onSatelliteTap()
                }
            }
        }
    }

    /**
     * Same rules as the satellite row, except the right-hand text is also hidden when the toggle
     * shows, so old "On" text does not remain next to it.
     */
    private fun setupBackhaulRow(state: FeatureSettingsViewState, loading: Boolean) {
        if (state.backhaulState == FeatureRowState.Hidden) {
            srBackhaul.visibility = View.GONE
            return
        }
        srBackhaul.visibility = View.VISIBLE

        if (state.backhaulState == FeatureRowState.DefaultOn) {
            srBackhaul.rightTextView().visibility = View.VISIBLE
            srBackhaul.rightTextView().text = fullContext.getString(UiR.string.swui_settings_on)
            srBackhaul.setToggleVisbility(View.GONE)
        } else {
            val on = state.backhaulState == FeatureRowState.SwitchOn
            srBackhaul.rightTextView().visibility = View.GONE
            srBackhaul.setToggleVisbility(View.VISIBLE)
            srBackhaul.toggle(on, animate = loading, invokeListener = false)
            srBackhaul.onCheckChange {
                viewScope.launch {
                    onBackhaulTap()
                }
            }
        }
    }

    /**
     * This row has no DefaultOn branch. Any non-hidden state other than SwitchOn, DefaultOn
     * included, draws the toggle off.
     */
    private fun setupRadioRow(state: FeatureSettingsViewState, loading: Boolean) {
        if (state.radioState == FeatureRowState.Hidden) {
            srRadio.visibility = View.GONE
            return
        }
        srRadio.visibility = View.VISIBLE

        val on = state.radioState == FeatureRowState.SwitchOn

        srRadio.setToggleVisbility(View.VISIBLE)
        srRadio.toggle(on, animate = loading, invokeListener = false)
        srRadio.onCheckChange {
            viewScope.launch {
                onRadioTap()
            }
        }
    }

    /**
     * Toggle-only row: any non-hidden state other than SwitchOn draws it off.
     */
    private fun setupLedRow(state: FeatureSettingsViewState, loading: Boolean) {
        if (state.ledState == FeatureRowState.Hidden) {
            srLed.visibility = View.GONE
            return
        }
        srLed.visibility = View.VISIBLE

        val on = state.ledState == FeatureRowState.SwitchOn

        srLed.setToggleVisbility(View.VISIBLE)
        srLed.toggle(on, animate = loading, invokeListener = false)
        srLed.onCheckChange {
            viewScope.launch {
                onLedTap()
            }
        }
    }

    /**
     * Same toggle-only rule as the LED row: any non-hidden state other than SwitchOn draws it off.
     */
    private fun setupVibrationRow(state: FeatureSettingsViewState, loading: Boolean) {
        if (state.vibrationState == FeatureRowState.Hidden) {
            srVibration.visibility = View.GONE
            return
        }
        srVibration.visibility = View.VISIBLE

        val on = state.vibrationState == FeatureRowState.SwitchOn

        srVibration.setToggleVisbility(View.VISIBLE)
        srVibration.toggle(on, animate = loading, invokeListener = false)
        srVibration.onCheckChange {
            viewScope.launch {
                onVibrationTap()
            }
        }
    }

    /**
     * Throws if the row has no rightTextView child or that child is not a TextView.
     */
    private fun SettingsRow.rightTextView(): TextView =
        findViewById<View>(R.id.rightTextView) as TextView

    /**
     * The vitals screen gets the same vitalsViewModel, so it shows the satellite and GPS results
     * gathered here.
     */
    private fun setVitalsController() {
        presentController(VitalsController(vitalsViewModel, appContainer))
    }

    /**
     * Both branches below set the status text visible, so it shows in every Enabled state. Style
     * is reset first so that italic from an earlier emission does not carry over to the Connected
     * text.
     */
    private fun styleSensorRow(state: SensorRowState) {
        if (state !is SensorRowState.Enabled) {
            srSensorRow.visibility = View.GONE
            return
        }
        srSensorRow.visibility = View.VISIBLE
        val device = state.peripheral
        val sensorStatusTextView =
            srSensorRow.findViewById<TextView>(R.id.rightTextView)!!.apply {
                setVisibleElseGone(device == null)
                setTextStyleNormal()
            }

        // A null peripheral, or any state other than Connected, shows the italic "no sensors
        // connected" text.
        if (device?.connectionState == Peripheral.ConnectionState.Connected) {
            sensorStatusTextView.apply {
                visibility = View.VISIBLE
                text = Peripheral.ConnectionState.Connected.toDisplayString(fullContext)
                setTextAppearance(R.style.SensorConnectionStateText)
            }
        } else {
            sensorStatusTextView.apply {
                visibility = View.VISIBLE
                text = fullContext.getString(R.string.swui_no_sensors_connected)
                setTypeface(null, Typeface.ITALIC)
            }
        }

        srSensorRow.onClick {
            presentController(SensorController())
        }
    }

    /**
     * The log line is written even when takRouter is null and nothing is sent.
     */
    private fun sendPing() {
        val payload = PingPayload.build()
        LogModule.logger(HardwareSettingsController::class.java.simpleName)
            .debug("TakRouter Payload: sending ping payload")
        takRouter?.send(payload)
    }

    /**
     * The view model and its NFC and device-management helpers all use the
     * DeviceUtil.getInstance() instance. The three workspace sources come from appContainer.
     */
    private fun createViewModel(): HardwareSettingsViewModel {
        return HardwareSettingsViewModel(
            viewModelScope = viewModelScope,
            deviceUtil = DeviceUtil.getInstance(),
            nfcViewModel = NfcViewModel(
                viewModelScope,
                DeviceUtil.getInstance(),
                FeatureFlagSource.getInstance(),
                NfcUtils(context.presenter)
            ),
            aldanexDevice = aldanexDevice,
            workspaceSettingsSource = appContainer.getSource(WorkspaceSettingsSourceImpl::class),
            workspaceSource = appContainer.getSource(WorkspaceSourceImpl::class),
            deviceManagement = DeviceManagementRepositoryImpl(
                context = context.presenter,
                deviceUtil = DeviceUtil.getInstance()
            ),
            usbConnectionUseCase = usbConnectionUseCase,
            userSource = userContextUtil,
            workspaceMeshKeySource = appContainer.getSource(WorkspaceMeshKeySourceImpl::class)
        )
    }
}

/**
 * The when covers all three modes; these labels also serve as the transmission-strength picker
 * titles, with High given the default suffix there.
 */
internal fun PowerMode.toText(context: Context): CharSequence = when (this) {
    PowerMode.PowerModeLow -> context.getString(R.string.swui_low)
    PowerMode.PowerModeMedium -> context.getString(R.string.swui_medium)
    PowerMode.PowerModeHigh -> context.getString(R.string.swui_high)
}
