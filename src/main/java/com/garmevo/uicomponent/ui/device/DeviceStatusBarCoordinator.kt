/*
 * Relays a device's live state into a status-bar view model, and turns taps on the bar into scan
 * or connect actions. configure stores the view model and scope, then subscribes to the view
 * model's event stream through the lazily created disposable container. It also starts one flow
 * collector per device property in the given scope, each pushing mapped values into the view
 * model's subjects. Tap events route through handleDeviceStatusTap to the open did... methods,
 * which launch in the stored scope and use presenter and statusBarDelegate, so those should be set
 * before taps arrive. reset clears the Rx subscriptions and the sleep countdown, while the flow
 * collectors end only with the scope passed to configure.
 */
package com.garmevo.uicomponent.ui.device

import io.reactivex.rxkotlin.addTo as a
import io.reactivex.disposables.CompositeDisposable as oe
import io.reactivex.rxkotlin.subscribeBy as p

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.extension.secondsFromNow
import com.garmevo.somewearcore.extension.toProto
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.auth.isPersonal
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.util.ViewPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Coordinates updates to the device status bar from the model to the view.
 */
open class DeviceStatusBarCoordinator(
    val aldanexDevice: AldanexDevice,
) : HasAnalyticsRecorder, HasDeviceUtil, HasUserContextUtil, HasFeatureFlags, HasDeviceScanCoordinator {

    var statusBarDelegate: DeviceStatusBarDelegate? = null
    var presenter: ViewPresenter? = null
    /**
     * Created on first use; reset clears it rather than disposing it, so the same container can
     * take subscriptions again on a later configure.
     */
    val disposable by lazy { oe() }
    private var scope: CoroutineScope? = null
    /**
     * Non-null while a sleep countdown is running; it runs in Scopes.main() rather than the
     * configure scope, so only reset or a non-sleeping state stops it.
     */
    private var sleepCountdownJob: Job? = null

    /**
     * Resolved once when the object is built, by casting the device utility's BLE bridge; used to
     * name the scan target from the most recently bonded device.
     */
    val bleManager: BleUtility =
        deviceUtil.bleBridge as BleUtility

    /**
     * Kept so didTapDevicePill can push an event back into the same view model that configure
     * wired up.
     */
    private var statusBarViewModel: DeviceStatusBarViewModel? = null

    fun configure(
        viewModel: DeviceStatusBarViewModel,
        scope: CoroutineScope,
    ) {
        statusBarViewModel = viewModel
        LoggerModule.provider(DeviceStatusBarCoordinator::class.simpleName ?: "")
            .debug("configure: presenter=$presenter; viewModel=$viewModel, this=$this")

        // Until configure runs, scope is null and the tap handlers launch nothing.
        this.scope = scope

        // Each configure call adds another subscription to the container, so configuring twice
        // without reset handles every event twice.
        viewModel.deviceStatusBarEvent.p { event ->
            handleDeviceStatusTap(event)
        }.a(disposable)

        aldanexDevice.firmwareVersion
            .onEach { firmwareVersion ->
                viewModel.firmwareVersion.onNext(firmwareVersion)
                // Node status is recomputed whenever the firmware version changes.
                viewModel.isNode.onNext(deviceUtil.isNode())
            }
            .launchIn(scope)

        // combine emits only after all three flows have emitted, then on any change. The mic PTT
        // control shows only for a node outside a personal workspace with mesh enabled; for
        // example a node in a personal workspace stays hidden even with the mesh flag on.
        combine(
            aldanexDevice.firmwareVersion,
            userContextUtil.userContext,
            featureFlags.hasMesh,
        ) { firmwareVersion, userContext, meshEnabled ->
            Triple(firmwareVersion, userContext, meshEnabled)
        }.onEach { (_, userContext, meshEnabled) ->
            val isNode = deviceUtil.isNode()
            val isPersonalWorkspace = userContext.workspace.isPersonal()
            val meshAvailable = isNode && !isPersonalWorkspace && meshEnabled
            viewModel.micPttViewState.onNext(
                MicPttViewState(isVisible = meshAvailable),
            )
        }.launchIn(scope)

        aldanexDevice.identifiers
            .onEach { identifiers ->
                viewModel.serial.onNext(identifiers.serial)
                // The name comes from the serial, or from an IMEI lookup through the delegate, as
                // resolved in updateDeviceName.
                updateDeviceName(viewModel, identifiers.imei, identifiers.serial)
            }
            .launchIn(scope)

        aldanexDevice.powerStatus
            .onEach { powerStatus ->
                viewModel.powerStatus.onNext(powerStatus)
            }
            .launchIn(scope)

        aldanexDevice.quality
            .onEach { signalQuality ->
                reloadSignalQuality(viewModel, quality = signalQuality.quality)
                viewModel.quality.onNext(signalQuality.quality)
            }
            .launchIn(scope)

        aldanexDevice.activityState
            .onEach { activityState ->
                updateActivityState(viewModel, activityState)
            }
            .launchIn(scope)

        aldanexDevice.battery
            .onEach { batteryLevel ->
                viewModel.batteryLevel.onNext(batteryLevel)
            }
            .launchIn(scope)

        aldanexDevice.chargeStatus
            .onEach { chargingStatus ->
                viewModel.chargingStatus.onNext(chargingStatus)
            }.launchIn(scope)

        aldanexDevice.connectionState
            .onEach { connectionState ->
                val deviceName = bleManager.mostRecentBondedDevice.value?.name ?: ""
                val scanResult = ScanResult(
                    scanning = connectionState == DeviceConnectionState.Scanning,
                    targetDisplayName = deviceName,
                )
                viewModel.isScanning.onNext(scanResult)
                viewModel.isConnected.onNext(connectionState == DeviceConnectionState.Connected)
                viewModel.connectionState.onNext(connectionState)
            }
            .launchIn(scope)

        deviceUtil.settingsCommand
            .onEach { payload ->
                viewModel.connectionMode.onNext(payload.connection_mode.toProto())
                // A settings change re-evaluates the signal level with the device's current
                // quality, taken from the parameter default.
                reloadSignalQuality(
                    viewModel,
                    satelliteDisabled = payload.sat_disabled.toBoolean(),
                )
                viewModel.isBackhaulEnabled.onNext(payload.backhaul_enabled.toBoolean())
            }
            .launchIn(scope)

        aldanexDevice.firmwareUpdateProgress
            .onEach { progress ->
                viewModel.firmwareUpdateProgress.onNext(progress)
            }
            .launchIn(scope)
    }

    open fun didLongPressOnDevicePill() {
        val logger: Logger = LoggerModule.provider(DeviceStatusBarCoordinator::class.simpleName ?: "")
        logger.debug("didLongPressOnDevicePill: start; presenter=$presenter; statusBarDelegate=${statusBarDelegate}")
        // Attaches the presenter to the scan coordinator without toggling the connection.
        scope?.launch {
            presenter?.let {
                deviceScanCoordinator.attach(it)
            }
        }
    }

    open fun didTapDevicePill(hasUsbConnection: Boolean) {
        val logger: Logger = LoggerModule.provider(DeviceStatusBarCoordinator::class.simpleName ?: "")
        logger.debug("didTapDevicePill: start; presenter=$presenter; statusBarDelegate=${statusBarDelegate}")
        scope?.launch {
            // With no USB link and a disconnected device, this emits DidStartBleSelectorFlow. That
            // event returns through the subscription made in configure to
            // didLongPressOnDevicePill, so the presenter is attached but connect is not toggled.
            if(!hasUsbConnection && aldanexDevice.connectionState.value == DeviceConnectionState.Disconnected) {
                statusBarViewModel?.deviceStatusBarEvent?.onNext(DeviceStatusBarViewModel.Event.DidStartBleSelectorFlow)
                return@launch
            }

            presenter?.let {
                deviceScanCoordinator.attach(it)
            }
            deviceScanCoordinator.toggleConnect(delegate = statusBarDelegate)
        }
    }

    open fun didTapRadioMeshPill() {}

    open fun reset() {
        val logger: Logger = LoggerModule.provider(DeviceStatusBarCoordinator::class.simpleName ?: "")
        logger.debug("reset; this=$this; presenter=$presenter")
        // Drops the view-model event subscription; the flow collectors keep running until the
        // configure scope is cancelled.
        disposable.clear()
        sleepCountdownJob?.cancel()
        sleepCountdownJob = null
    }

    private fun handleDeviceStatusTap(event: DeviceStatusBarViewModel.Event) {
        when (event) {
            is DeviceStatusBarViewModel.Event.DidTapDeviceBar -> {
                // no-op
            }

            is DeviceStatusBarViewModel.Event.DidTapDevicePill -> {
                // USB presence is sampled at tap time, not cached.
                didTapDevicePill(SwUsbManager.hasUsbConnection())
                analyticsRecorder?.emitEvent(UIComponentAnalyticEvent.DevicePillTap)
            }

            is DeviceStatusBarViewModel.Event.DidTapRadioMeshPill -> {
                didTapRadioMeshPill()
                analyticsRecorder?.emitEvent(UIComponentAnalyticEvent.RadioPillTap)
            }

            is DeviceStatusBarViewModel.Event.DidStartBleSelectorFlow -> {
                didLongPressOnDevicePill()
            }
        }
    }

    /**
     * The defaults read the device's current quality and settings, so each caller passes only the
     * value that changed. Disabled satellite overrides quality; otherwise 4 and above is Strong, 2
     * to 3 is Medium and below 2 is Weak, so quality 3 gives Medium.
     */
    private fun reloadSignalQuality(
        viewModel: DeviceStatusBarViewModel,
        quality: Int = aldanexDevice.quality.value.quality,
        satelliteDisabled: Boolean = deviceUtil.settings.value.satelliteDisabled ?: false,
    ) {
        viewModel.signalQuality.onNext(
            when {
                satelliteDisabled -> SignalQuality.Disabled
                quality >= 4 -> SignalQuality.Strong
                quality >= 2 -> SignalQuality.Medium
                else -> SignalQuality.Weak
            },
        )
    }

    private fun buildWakeDateText(): String {
        // Seconds are clamped to at least 60 and rounded to the nearest minute, so the text is
        // never below 1. For example, 150 s is 2 min with 30 s left over, giving 3, and 89 s gives
        // 1.
        val secondsToWake = maxOf(aldanexDevice.wakeDate.secondsFromNow(), 60L)
        val minutesToWake = secondsToWake / 60L
        val extraSeconds = secondsToWake % 60L
        val roundUpMinute = if (extraSeconds >= 30L) 1 else 0
        val minutes = minutesToWake + roundUpMinute
        return minutes.toString()
    }

    private fun updateActivityState(
        viewModel: DeviceStatusBarViewModel,
        activityState: DeviceActivityState,
    ) {
        val isSleeping = activityState == DeviceActivityState.Sleeping
        // A device sleeping with under a minute to wake is shown as Listening and gets no
        // countdown.
        val isWakingSoon = isSleeping && aldanexDevice.wakeDate.secondsFromNow() < 60L
        val normalizedActivityState = if (isWakingSoon) {
            DeviceActivityState.Listening
        } else {
            activityState
        }

        viewModel.deviceActivityState.onNext(normalizedActivityState)

        if (isSleeping && !isWakingSoon) {
            // A countdown already running is left alone, so repeated Sleeping states do not
            // restart it or reset its minute timer.
            if (sleepCountdownJob != null) {
                return
            }

            sleepCountdownJob?.cancel()
            sleepCountdownJob = Scopes.main().launch {
                while (isActive) {
                    viewModel.wakeDateText.onNext(buildWakeDateText())
                    // The text is refreshed once a minute until the job is cancelled.
                    delay(60_000L)
                }
            }
        } else {
            sleepCountdownJob?.cancel()
            sleepCountdownJob = null
        }
    }

    private fun updateDeviceName(
        viewModel: DeviceStatusBarViewModel,
        imei: String,
        serial: String,
    ) {
        // Nothing is emitted when no delegate is set. Otherwise a non-empty serial wins, then the
        // delegate's IMEI lookup, and a null lookup yields DeviceName.Default.
        statusBarDelegate?.let { delegate ->
            ((if (serial.isNotEmpty()) serial else null) ?: delegate.deviceNameForImei(imei))
                ?.let { DeviceName.Serial(it) } ?: DeviceName.Default
        }?.let { viewModel.deviceName.onNext(it) }
    }

    companion object : Log()
}
