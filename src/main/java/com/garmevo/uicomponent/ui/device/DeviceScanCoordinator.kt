/*
 * Connects to and disconnects from the device, trying a USB link first and falling back to
 * Bluetooth LE with the address stored in bondedDevice. toggleConnect branches on the device's
 * current connection state. A connect attempt subscribes to unexpected USB disconnects through
 * sessionJob, tries USB, then checks that Bluetooth is enabled and permitted, and scans for the
 * stored address. Each USB attempt is reported on onAttemptCompleted, and onMultipleDevicesScanned
 * fires when there is no stored address or no known device, so the UI can offer a scan. Dialogs,
 * permission requests and enable requests need an active presenter tracked through attach; without
 * one they are skipped.
 */
package com.garmevo.uicomponent.ui.device

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build

import io.reactivex.subjects.PublishSubject as EventRelay

import com.garmevo.somewearcore.api.BluetoothPermissionModule
import com.garmevo.somewearcore.api.BluetoothPermissionsUtil
import com.garmevo.somewearcore.api.CreateUsbLinkError
import com.garmevo.somewearcore.api.CreateUsbLinkResult
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.api.ToggleScanError
import com.garmevo.somewearcore.api.ToggleScanResult
import com.garmevo.somewearcore.api.UsbBridgeReason
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.BluetoothPermissionResult
import com.garmevo.somewearcore.util.BluetoothPermissionsChecker
import com.garmevo.somewearcore.util.SerializablePreferenceMapper
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.user.HasUserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.debug
import com.garmevo.uicomponent.ui.CoreDialogs
import com.garmevo.uicomponent.util.LifecycleEvent
import com.garmevo.uicomponent.util.ViewPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class DeviceScanCoordinator(
    val aldanexDevice: AldanexDevice = AldanexDevice.instance,
    private val bluetoothPermissionUtil: BluetoothPermissionsUtil =
        BluetoothPermissionModule.bluetoothPermissionUtil,
) : HasUserDeviceRegistrationUtil, HasDeviceUtil {
    /**
     * Job of the collector for unexpected USB disconnects. It is cancelled at the start of each
     * connect attempt, on scan cancel and on disconnect. Reconnects launched from that collector
     * run in scope, not under this job, so cancelling it stops new reconnects but not one already
     * running.
     */
    internal var sessionJob: Job? = null

    /**
     * Computed once, from whichever presenter is active at first access. If none is attached then,
     * the cached value stays null and isBleEnabled skips its Bluetooth-disabled check for the life
     * of this object.
     */
    internal val permissionChecker: BluetoothPermissionsChecker? by lazy {
        activePresenter?.let {
            BluetoothPermissionsChecker(it.context)
        }
    }

    /**
     * The stored address is the reconnect target for the BLE path. toggleConnect and disconnect
     * clear it by writing null through a new preference with the same key and mapper.
     */
    val bondedDevice: AppPreference<BleDevice> =
        AppPreference(
            "BleUtility.mostRecentBond.device",
            SerializablePreferenceMapper(Json.serializersModule.serializer<BleDevice>()),
        )

    /**
     * Emits one UsbAttempt event per USB attempt, including whether another attempt follows.
     */
    val onAttemptCompleted: EventRelay<ConnectAttemptCompletedEvent> =
        EventRelay.create()

    /**
     * Signals that there is no reconnect target: either no stored address, or the scan reported
     * NoKnownDeviceFound. A device then has to be picked from a scan.
     */
    val onMultipleDevicesScanned: EventRelay<Unit> = EventRelay.create()

    /**
     * Holders are ordered newest first: attach inserts at index 0 and OnDestroy removes by
     * presenter id.
     */
    private val presenterStack = mutableListOf<PresenterHolder>()

    /**
     * Only the newest holder counts. Until it receives its first lifecycle event its
     * visiblePresenter is null, so this is null even while older presenters remain in the stack.
     */
    internal val activePresenter get() = presenterStack.firstOrNull()?.visiblePresenter

    /**
     * Scope for the disconnect subscription and the reconnects it launches. It is separate from
     * the per-presenter scopes made in attach.
     */
    internal val scope: CoroutineScope = Scopes.deviceConnection()

    suspend fun toggleConnect(
        allowsBluetoothRetries: Boolean = true,
        delegate: DeviceStatusBarDelegate? = null,
    ) {
        // The state is read once, and the branch below acts on this snapshot.
        val scanValue = aldanexDevice.connectionState.value
        logger.debug {
            "MOB_BLE toggleConnect; allowsBluetoothRetries=$allowsBluetoothRetries; scanValue=$scanValue"
        }
        // delegate reaches only the Connected branch. The connect path calls tryConnection(),
        // which passes a null delegate, so enabling Bluetooth then goes through the presenter's
        // own request.
        when (scanValue) {
            // connected via usb or bluetooth; disconnect once the delegate confirms
            DeviceConnectionState.Connected ->
                withContext(Dispatchers.Main) {
                    checkAndDisconnect(delegate)
                }

            // scanning; disconnect to cancel scan
            DeviceConnectionState.Scanning -> {
                logger.debug("MOB_BLE toggleConnect; scanning; will disconnect")

                // Stops the USB-disconnect subscription so that later disconnect events start no
                // USB reconnect.
                sessionJob?.cancel()
                // cancel the running scan and forget the bonded device
                aldanexDevice.cancelConnection()
                AppPreference(
                    "BleUtility.mostRecentBond.device",
                    SerializablePreferenceMapper(Json.serializersModule.serializer<BleDevice>()),
                ).value = null
            }

            // not connected / not scanning -> can connect
            else -> {
                tryConnection()
            }
        }
    }

    /**
     * Connects only from Disconnected; every other state, including Scanning and Connected, is
     * logged and ignored. Runs on the device connection context.
     */
    suspend fun tryConnection() =
        withContext(Scopes.deviceConnectionContext) {
            val scanValue = aldanexDevice.connectionState.value
            logger.logBle("tryConnection; $scanValue...")
            when (scanValue) {
                DeviceConnectionState.Disconnected -> {
                    logger.debug("MOB_BLE toggleConnect; disconnected; connecting...")
                    tryConnection(null)
                }

                else -> {
                    logger.logBle("toggleConnect; connected; will not connect")
                }
            }
        }

    /**
     * Tries a usb connection first and falls back to bluetooth when usb did not connect.
     */
    private suspend fun tryConnection(delegate: DeviceStatusBarDelegate?) {
        sessionJob?.cancel()
        // Subscribes before the USB attempt, so a USB link that drops later in this session
        // reaches handleUnexpectedUsbDisconnect.
        subscribeToUnexpectedUsbDisconnects()

        // Any result other than Success falls back to Bluetooth.
        val usbAttempt = tryUsbConnection()
        when (usbAttempt) {
            CreateUsbLinkResult.Success -> {
                // usb is connected; no need to attempt a ble connection
            }

            else -> {
                // if bluetooth is not enabled, we need to request permissions and then enable
                // bluetooth before attempting to connect
                val bluetoothEnabled = isBleEnabled(delegate)
                // When enabling is refused or permissions are denied, nothing further happens and
                // no event is emitted.
                if (bluetoothEnabled) {
                    tryBleConnection()
                }
            }
        }
    }

    /**
     * Recursive: when shouldRetryUsb asks for a retry, this calls itself with the just-finished
     * result as previousResult. shouldRetryUsb never retries once previousResult is set, so there
     * are at most two attempts; for example, Error(OpenUsbPortFailed) followed by one retry.
     * Returns the last attempt's result.
     */
    suspend fun tryUsbConnection(
        previousResult: CreateUsbLinkResult? = null,
    ): CreateUsbLinkResult {
        logger.debug(
            "tryUsbConnection: " +
                    "; will attempt to connect"
        )
        val result = aldanexDevice.toggleUsbConnect(false)
        val retryResult = shouldRetryUsb(result, previousResult)
        val finishedEvent =
            ConnectAttemptCompletedEvent.UsbAttempt(
                result = result,
                willRetry = retryResult.shouldRetry,
            )
        logger.logBle("should retry usb retryResult=$retryResult")

        // Emitted before any retry starts, so listeners see willRetry=true before the second
        // attempt's event.
        onAttemptCompleted.onNext(finishedEvent)
        logger.logBle("usb connect: result=$result")

        return if (retryResult.shouldRetry) {
            tryUsbConnection(previousResult = result)
        } else {
            result
        }
    }

    /**
     * With a non-blank stored address this goes through toggleConnect with default arguments and
     * acts on the current state: Connected leads to checkAndDisconnect, Scanning is cancelled, and
     * tryConnection connects only from Disconnected. With no address, listeners are asked to offer
     * a scan.
     */
    suspend fun fallBackToBleConnection() {
        logger.debug("fallBackToBleConnection: start")
        val address = bondedDevice.value?.address
        if (address?.isNotBlank() == true) {
            logger.debug("MOB_BLE fallBackToBleConnection: disconnected; will attempt to connect via BLE")
            toggleConnect()
        } else {
            onMultipleDevicesScanned.onNext(Unit)
        }
    }

    private suspend fun shouldRetryUsb(
        justFinishedResult: CreateUsbLinkResult,
        previousResult: CreateUsbLinkResult?,
    ): ShouldRetryUsbResult {
        logger.debug(
            "shouldRetryUsb: " +
                    "justFinishedResult=$justFinishedResult" +
                    "; previousResult=$previousResult"
        )
        // Runs on Main because the retry check can present dialogs through the presenter.
        return withContext(Dispatchers.Main) {
            when (justFinishedResult) {
                is CreateUsbLinkResult.Error -> {
                    val presenter = activePresenter
                    // A retry is considered only for the first error of a chain (previousResult
                    // null) and only when an active presenter can show a dialog. A second error or
                    // a missing presenter gives shouldRetry=false.
                    if (previousResult == null && presenter != null && presenter.isActive) {
                        ShouldRetryUsbResult(
                            shouldRetry = shouldRetryConnectViaUsb(justFinishedResult, presenter),
                            shouldSwitchAppConnectionMode = false,
                        )
                    } else {
                        ShouldRetryUsbResult(
                            shouldRetry = false,
                            shouldSwitchAppConnectionMode = false,
                        )
                    }
                }

                else -> {
                    ShouldRetryUsbResult(shouldRetry = false, shouldSwitchAppConnectionMode = false)
                }
            }
        }
    }

    /**
     * Shows an informational dialog for some USB error codes and returns false in every case,
     * including for non-error results.
     */
    internal suspend fun shouldRetryConnectViaUsb(
        initialAttemptResult: CreateUsbLinkResult,
        presenter: ViewPresenter,
    ): Boolean {
        logger.debug("shouldRetryConnectViaUsb: initialAttemptResult=$initialAttemptResult; presenter=$presenter")
        val code = (initialAttemptResult as? CreateUsbLinkResult.Error)?.code ?: return false
        val context = presenter.context
        val extraResourceContext = presenter.extraResourceContext
        // the dialogs only inform the user; the connection is not retried from here
        when (code) {
            // no dialog for these
            CreateUsbLinkError.UsbPermissionDenied, CreateUsbLinkError.NoDeviceFound -> Unit

            CreateUsbLinkError.OpenUsbDeviceFailed -> {
                CoreDialogs.presentOpenUsbDeviceFailed(context, extraResourceContext)
            }

            CreateUsbLinkError.OpenUsbPortFailed -> {
                CoreDialogs.presentOpenUsbPortFailed(context, extraResourceContext)
            }

            CreateUsbLinkError.NoDeviceDriverFound -> {
                CoreDialogs.presentNoUsbDeviceDriverFound(context, extraResourceContext)
            }

            CreateUsbLinkError.IncorrectDeviceDetected -> {
                CoreDialogs.presentIncorrectDeviceDetected(context, extraResourceContext)
            }
        }
        return false
    }

    companion object : Log()

    /**
     * Cancels the USB-disconnect subscription before disconnecting, then clears the value under
     * bondedDevice's key. A later connect then finds no address, and the BLE path emits
     * onMultipleDevicesScanned.
     */
    internal suspend fun disconnect() {
        logger.debug("MOB_BLE disconnect: start")
        sessionJob?.cancel()
        aldanexDevice.disconnect()
        AppPreference(
            "BleUtility.mostRecentBond.device",
            SerializablePreferenceMapper(Json.serializersModule.serializer<BleDevice>()),
        ).value = null
    }

    /**
     * Reconnects over USB only while an active presenter exists. tryUsbConnection is called with
     * no previousResult, so each unexpected disconnect starts a fresh chain that may retry once.
     */
    internal suspend fun handleUnexpectedUsbDisconnect(reason: UsbBridgeReason) {
        withContext(Dispatchers.Main) {
            val presenter = activePresenter

            logger.debug("handleUnexpectedUsbDisconnectError: reason=$reason; presenter=$presenter")
            if (presenter == null || !presenter.isActive) return@withContext

            tryUsbConnection()
        }
    }

    private fun subscribeToUnexpectedUsbDisconnects() {
        sessionJob?.cancel()

        sessionJob =
            aldanexDevice.onUnexpectedUsbDisconnect
                .onEach {
                    // Each event is handled in its own coroutine in scope, so the collector keeps
                    // receiving events while a reconnect runs. These coroutines are not children
                    // of sessionJob.
                    scope.launch {
                        handleUnexpectedUsbDisconnect(it)
                    }
                }.launchIn(scope)
    }

    private suspend fun tryBleConnection() {
        // Without an adapter this returns without emitting any event.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            logger.logBle("connect: ble not available; System crash or other;")
            return
        }
        val reconnectAddress = bondedDevice.value?.address
        // A null or blank address leaves nothing to reconnect to, so a scan is requested instead.
        if (reconnectAddress == null || reconnectAddress.isBlank()) {
            onMultipleDevicesScanned.onNext(Unit)
        } else {
            val connectionResult = aldanexDevice.toggleScan(reconnectAddress)
            logger.debug(
                "MOB_BLE toggleDeviceScan().result; disposable=$sessionJob; connectionResult=$connectionResult;"
            )
            handleConnectionResult(connectionResult)
        }
    }

    private suspend fun handleConnectionResult(result: ToggleScanResult) {
        // On BluetoothDisabled with an active presenter, this asks to enable Bluetooth, retries
        // the scan only if that succeeded, and returns either way. The retry recurses, so each
        // successful enable that is followed by another BluetoothDisabled prompts again.
        if (activePresenter != null && result.isError(ToggleScanError.BluetoothDisabled)) {
            val presenter = activePresenter!!
            if (presenter.isActive) {
                val didEnable = requestEnableBluetooth(activePresenter!!, null)
                logger.debug("shouldRetryBluetooth: didEnable=$didEnable")
                if (didEnable) {
                    tryBleConnection()
                }
                return
            }
        }

        // Any other result emits nothing here.
        if (result is ToggleScanResult.Error && result.code == ToggleScanError.NoKnownDeviceFound) {
            // ble; prompt to scan device
            logger.debug("MOB_BLE DeviceScanCoordinator toggleDeviceScan: No known Devices found;")
            onMultipleDevicesScanned.onNext(Unit)
        }
    }

    /**
     * Returns true unless the checker reports Bluetooth disabled and an active presenter is there
     * to ask. A null checker or a missing presenter lets the BLE attempt proceed, where
     * handleConnectionResult can still catch BluetoothDisabled.
     */
    private suspend fun isBleEnabled(delegate: DeviceStatusBarDelegate?): Boolean {
        val presetBluetoothDisabled =
            permissionChecker?.check() == BluetoothPermissionResult.BluetoothDisabled

        if (presetBluetoothDisabled) {
            // A presenter may not be active even when the checker exists; the checker is built
            // from a presenter, but that presenter may since have been destroyed.
            val presenter = activePresenter
            if (presenter != null && presenter.isActive) {
                return requestEnableBluetooth(presenter, delegate)
            }
        }
        return true
    }

    /**
     * A delegate, when given, replaces the presenter's own permission and enable flow.
     */
    private suspend fun requestEnableBluetooth(
        presenter: ViewPresenter,
        delegate: DeviceStatusBarDelegate?,
    ): Boolean = if (delegate != null) {
        delegate.requestEnableBluetooth()
    } else {
        presenter.nativeRequestEnableBluetooth()
    }

    private suspend fun ViewPresenter.nativeRequestEnableBluetooth(): Boolean {
        // Permissions come before the enable intent; a denial returns false without showing it.
        val permissionsGranted = requestPrerequisitePermissions()
        return if (!permissionsGranted) {
            false
        } else {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // A null activity result counts as not enabled.
            this.startActivityForResult(enableIntent)?.successful == true
        }
    }

    private suspend fun ViewPresenter.requestPrerequisitePermissions(): Boolean {
        // the runtime bluetooth scan/connect permissions exist from API 31 on
        return if (Build.VERSION.SDK_INT >= 31) {
            // Both scan and connect must be granted; if either is missing, both are requested.
            val isGranted =
                bluetoothPermissionUtil.isBluetoothScanPermissionGranted(context) &&
                    bluetoothPermissionUtil.isBluetoothConnectPermissionGranted(context)

            if (isGranted) {
                true
            } else if (
                requestManifestPermission(
                    arrayOf(
                        "android.permission.BLUETOOTH_SCAN",
                        "android.permission.BLUETOOTH_CONNECT",
                    ),
                )
            ) {
                // After a grant, the enable request is shown here and its result becomes the
                // return value.
                val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                this.startActivityForResult(enableIntent)?.successful == true
            } else {
                false
            }
        } else {
            // Below API 31 these permissions are not requested at runtime, so this path proceeds.
            true
        }
    }

    private suspend fun ViewPresenter.requestManifestPermission(perms: Array<String>): Boolean {
        val didGrant =
            withContext(this.coroutineContext) {
                didGrantManifestPermission(perms, this@requestManifestPermission)
            }
        return didGrant
    }

    /**
     * Each presenter gets its own scope for collecting lifecycle events. The holder starts with no
     * visible presenter, so activePresenter stays null until the first event arrives.
     */
    fun attach(presenter: ViewPresenter) {
        logger.debug("attach: start; presenter=$presenter; lastEvent=${presenter.lifecycleObserver.eventFlow.value}")

        val scope = Scopes.deviceConnection()
        presenterStack.add(0, PresenterHolder(presenter.id, scope, null))
        presenter
            .lifecycleObserver
            .eventFlow
            .onEach { event ->
                when (event) {
                    LifecycleEvent.OnCreate,
                    LifecycleEvent.OnStart,
                    LifecycleEvent.OnResume,
                    LifecycleEvent.OnPause,
                    LifecycleEvent.OnStop -> {
                        // The holder is looked up by id because its position shifts as newer
                        // presenters are attached.
                        val holder = presenterStack.firstOrNull { it.presenterId == presenter.id }
                        if (holder == null) {
                            logger.error("presenter missing")
                            return@onEach
                        }
                        // Pause and stop also set the presenter, so it stays in place until
                        // OnDestroy. Whether it can show UI is decided by presenter.isActive at
                        // each use.
                        holder.visiblePresenter = presenter
                    }

                    LifecycleEvent.OnDestroy -> {
                        logger.debug("attach: destroyed; presenter=$presenter")
                        val index = presenterStack.indexOfFirst { it.presenterId == presenter.id }
                        if (index == -1) {
                            logger.error("presenter missing")
                        } else {
                            // Cancelling the holder's scope ends this collection, so no events are
                            // handled after destroy.
                            presenterStack.removeAt(index).lifecycleSubscription.cancel()
                        }
                    }

                    else -> Unit
                }
            }.launchIn(scope)
    }

    /**
     * shouldRetry decides whether tryUsbConnection makes another attempt and is reported as
     * willRetry.
     */
    data class ShouldRetryUsbResult(
        val shouldRetry: Boolean,
        val shouldSwitchAppConnectionMode: Boolean = false,
    )

    /**
     * presenterId matches holders to lifecycle events. lifecycleSubscription is the scope
     * collecting those events and is cancelled when the holder is removed.
     */
    data class PresenterHolder(
        val presenterId: String,
        val lifecycleSubscription: CoroutineScope,
        var visiblePresenter: ViewPresenter?,
    )
}
