/*
 * Drives a vitals and network status screen. onCreateView inflates the layout and collects several
 * VitalsViewModel flows in viewScope, pushing each emission into its row, the satellite bars or
 * the toolbar battery layout. It also wires a copy-to-clipboard icon and a send-logs row, starts a
 * vitals check, and starts a timer that calls peekGpsLoop every 10 seconds until onDestroy cancels
 * it. The power collector reads batteryLayout, which is only assigned in onViewCreated from the
 * toolbar, not from the content view.
 */
package com.garmevo.ataklibs.vitals

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.config.AtakLibsConfig
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.ui.satellite.SatelliteStatusBarsView
import com.garmevo.ataklibs.util.ClipboardHelper
import com.garmevo.ataklibs.util.HasLogFileUtil
import com.garmevo.ataklibs.util.LogFileUtil
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.vitals.SharedDeviceActivationViewState
import com.garmevo.somewearshared.vitals.VitalsViewModel
import com.garmevo.uicomponent.ui.battery.SwuiBatteryLayout
import com.garmevo.uicomponent.ui.gone
import com.garmevo.uicomponent.ui.visibile
import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate
import kotlin.concurrent.timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VitalsController(
    val viewModel: VitalsViewModel,
    val appContainer: AppContainer
) : BaseController(), HasLogFileUtil {

    /**
     * Resolved once at construction from the app container; it is only read by textToCopy for the
     * callsign line.
     */
    val authSource = appContainer.getSource(AuthSource::class)

    /**
     * Null until startgpsVitalsLoop runs, so the cancel in onDestroy uses a null-safe call.
     */
    private var timer: Timer? = null

    /**
     * Assigned in onCreateView; the lazy views declared below look themselves up in it, so they
     * must not be read before the layout is inflated.
     */
    private lateinit var view: View

    private lateinit var batteryLayout: SwuiBatteryLayout

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup,
    ): View {
        view = inflater.inflate(R.layout.vitals_network_status_layout, container, false)

        // rows
        val sigQuality = view.findViewById<VitalsRowView>(R.id.vrvSatSignalQuality)
        val satelliteStatusBars = view.findViewById<SatelliteStatusBarsView>(R.id.ssbvSatelliteStatusBars)

        val activationStatus = view.findViewById<VitalsRowView>(R.id.vrvActivationStatus)
        val gpsControlsLayout = view.findViewById<LinearLayout>(R.id.llGpsLayout)
        val inRanges = view.findViewById<VitalsRowView>(R.id.vrvSatellitesInRange)
        val pdopPrecision = view.findViewById<VitalsRowView>(R.id.vrvPositionPrecisionPDOP)
        val satelliteStatus = view.findViewById<VitalsProgressRowView>(R.id.vprvSatelliteStatus)
        val radio1 = view.findViewById<VitalsRowView>(R.id.vrvRadio1)
        val radio2 = view.findViewById<VitalsRowView>(R.id.vrvRadio2)

        val ivCopyToClipboard = view.findViewById<ImageView>(R.id.ivCopyToClipboard)

        // First access of the lazy rlSendLogs, which is safe here because view has just been
        // assigned.
        rlSendLogs.setOnClickListener { didClickSendLogsRow() }

        ivCopyToClipboard.setOnClickListener {
            copyValuesToClipboard()
        }

        // Each emission sets the visibility of whole sections; both radio rows follow the single
        // showRadioControls flag.
        viewModel.vitalsViewState.onEach { vitalsViewState ->
            satelliteStatus.visibility = vitalsViewState.showSatelliteControls.toVisibility()
            gpsControlsLayout.visibility = vitalsViewState.showGpsControls.toVisibility()
            radio1.visibility = vitalsViewState.showRadioControls.toVisibility()
            radio2.visibility = vitalsViewState.showRadioControls.toVisibility()
        }.launchIn(viewScope)

        // The activation row is always built with success set to true, once an account status is known.
        viewModel.accountStatus.filterNotNull().onEach { accountInfo ->
            val viewState = SharedDeviceActivationViewState(success = true, accountStatusResult = accountInfo).toViewState(
                fullContext.resourceContext,
            )
            activationStatus.setVitalState(fullContext, viewState.activationRowViewState)
        }.launchIn(viewScope)

        // Any state other than Connected pops back to the root, not only a full disconnect.
        viewModel.isConnectedToHardware.onEach { connectionState ->
            LogModule.logger(VitalsController::class.java.simpleName).debug("connectionState: $connectionState")
            if (connectionState != DeviceConnectionState.Connected) {
                popToRoot()
            }
        }.launchIn(viewScope)
        // Emissions with an empty sessionId are dropped, so the signal row and bars keep whatever
        // they last showed.
        viewModel.satelliteVitalsViewState.filter { it.sessionId.isNotEmpty() }
            .onEach { sharedSatelliteVitalsViewState ->

            val viewState = sharedSatelliteVitalsViewState.toSatViewState(
                fullContext.resourceContext,
            )
            sigQuality.setVitalState(fullContext, viewState)

            // The bars are hidden whenever the satellite check did not succeed and shown again on
            // the next successful emission.
            if (!sharedSatelliteVitalsViewState.success) {
                satelliteStatusBars.gone()
            } else {
                satelliteStatusBars.visibile()
            }

        }.launchIn(viewScope)

        viewModel.gpsVitalsViewState.onEach { viewState ->
            pdopPrecision.setVitalState(
                fullContext,
                viewState.toPdopVitalsViewState(fullContext.resourceContext)
            )

            inRanges.setVitalState(
                fullContext,
                viewState.toInRangeViewState(fullContext.resourceContext)
            )
        }.launchIn(viewScope)

        viewModel.accountStatus.onEach { accountInfo ->
            accountInfo?.toViewState(fullContext.resourceContext)
        }.launchIn(viewScope)

        // Both radio rows use the same mapper and differ only in the success flag passed:
        // low-speed for radio1, high-speed for radio2.
        viewModel.radioVitalViewState.onEach { viewState ->
            radio1.setVitalState(
                fullContext = fullContext,
                state = viewState.toRadioViewState(fullContext.resourceContext, viewState.lowSpeedRadioSuccess)
            )
            radio2.setVitalState(
                fullContext = fullContext,
                state = viewState.toRadioViewState(fullContext.resourceContext, viewState.highSpeedRadioSuccess)
            )
        }.launchIn(viewScope)

        viewModel.powerVitalsViewState.onEach { viewState ->
            batteryLayout.setViewState(viewState)
        }.launchIn(viewScope)

        // This is launched on Scopes.main rather than viewScope, so it is not tied to the view's
        // collectors.
        Scopes.main().launch { viewModel.vitalsRepository.startVitalsCheck() }

        startgpsVitalsLoop()

        return view
    }

    /**
     * Each lazy lookup runs on first access and the found view is cached for later calls.
     */
    val logsProgressBar by lazy { view.findViewById<View>(R.id.pbSendLogs) }
    val rlSendLogs by lazy { view.findViewById<View>(R.id.rlSendLogs) }
    val tvSendLogs by lazy { view.findViewById<View>(R.id.tvSendLogs) }

    private fun copyValuesToClipboard() {
        ClipboardHelper.copyToClipboard(fullContext, textToCopy, "Callsign", true)
    }

    /**
     * The row is made unclickable and the text is swapped for a progress bar, so repeated taps
     * cannot start a second upload while one is running.
     */
    private fun didClickSendLogsRow() {
        rlSendLogs.isClickable = false
        logsProgressBar.visibile()
        tvSendLogs.gone()

        // The upload is forced and has no share id; it uses mapContext and falls back to
        // pluginContext.
        viewModelScope.launch {
            val response = logFileUtil.uploadLogs(
                context = mapContext,
                fallbackContext = pluginContext,
                forceUpload = true,
                logShareId = null,
            )
            // The progress bar and clickability are restored only if this controller is still on
            // top. Otherwise the result is not shown.
            if (isTopController()) {
                withContext(Dispatchers.Main) {
                    logsProgressBar.gone()
                    rlSendLogs.isClickable = true
                    tvSendLogs.visibile()

                    // Success and Skip have their own messages; any other result shows the error
                    // string.
                    val message = when (response) {
                        is LogFileUtil.UploadLogsResult.Success -> {
                            pluginContext.getString(R.string.send_logs_success)
                        }
                        is LogFileUtil.UploadLogsResult.Skip -> {
                            pluginContext.getString(R.string.send_logs_skip)
                        }
                        else -> {
                            pluginContext.getString(R.string.send_logs_error)
                        }
                    }
                    Toast.makeText(mapContext, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The text is rebuilt on every read as eight labelled lines, each ending in a newline, for
     * example "Callsign: " plus the callsign and "\n", in the order they are concatenated below.
     */
    private val textToCopy: String
        get() {
            val atakVersion =
                "Atak Version: " + AtakLibsConfig.atakAppVersion + "\n"
            val aldanexPluginVersion =
                "Aldanex Plugin: " + AtakLibsConfig.pluginVersion + "\n"
            val callSign =
                "Callsign: " + authSource.getCallSign() + "\n"
            val firmareVersion =
                "Firmware Version: " + viewModel.vitalsRepository.deviceData.firmwareVersion + "\n"
            val coreVersion =
                "Core Version: " + viewModel.vitalsRepository.deviceData.coreVersion + "\n"
            val workspace =
                "WorkSpace: " + viewModel.vitalsRepository.activeWorkspace.name + "\n"
            val workspaceId =
                "WorkSpaceId: " + viewModel.vitalsRepository.activeWorkspace.id + "\n"
            val serial =
                "Serial: " + viewModel.vitalsRepository.deviceData.serialNumber + "\n"
            return atakVersion + aldanexPluginVersion + callSign + firmareVersion + coreVersion +
                    workspace + workspaceId + serial
        }

    private fun startgpsVitalsLoop() {
        // The Timer is non-daemon. scheduleAtFixedRate(0, 10_000) fires at once and then every 10
        // s, that is at 0, 10 and 20 s and so on. Each tick only launches a coroutine in
        // viewModelScope, so the timer thread does not wait for peekGpsLoop.
        timer = Timer("gps timer", false).apply {
            scheduleAtFixedRate(0, 10_000) {
                viewModelScope.launch {
                    viewModel.vitalsRepository.peekGpsLoop()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops future ticks; coroutines already launched by earlier ticks are not
        // cancelled by this call.
        timer?.cancel()
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton,
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        setToolbar(pluginContext.getText(com.garmevo.uicomponent.R.string.swui_vitals_network_status).toString(), true)
        // The battery layout is found in the toolbar, not in the inflated content view.
        batteryLayout = toolbar.findViewById(R.id.batteryLayout)
    }
}
