/*
 * Runs the Bluetooth side of DeviceBridge: it connects to, disconnects from and writes to one BLE
 * device through BleUtilityManager, and reconnects after failures and drops. Calls to connect,
 * connectToDevice and disconnect, and the manager's connection and bonding callbacks, all become
 * events for BleStateMachine. The machine changes state and then runs the matching action
 * (handleConnect, didRequestDisconnect or scheduleRetry), and those actions send further events. A
 * failed or dropped link therefore loops through Disconnecting, RetryScheduled and Connecting,
 * with a one-second pause each time, until an attempt connects or stops asking for a retry. Shared
 * state is the machine's state, the persisted most-recent bonded device, the pending-bond address
 * and the process-wide DeviceCache. The NFC bond flow and the return from system Bluetooth
 * settings sit beside the machine, and the NFC flow connects through connect(device) without going
 * through it.
 */
package com.garmevo.somewearcore.internal.util

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.annotation.RequiresPermission
import com.garmevo.somewearshared.tools.escapeCsv as encodeForCsv
import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.api.BluetoothPermissionModule
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.ToggleScanError
import com.garmevo.somewearcore.api.ToggleScanResult
import com.garmevo.somewearcore.api.toBridgeConnectResult
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearcore.internal.config.HasLocationPermissionUtil
import com.garmevo.somewearcore.internal.extension.reasonToMessage
import com.garmevo.somewearcore.internal.extension.toByteArray
import com.garmevo.somewearcore.internal.util.ble.BleError
import com.garmevo.somewearcore.internal.util.ble.ConnectToDeviceResult
import com.garmevo.somewearcore.internal.util.ble.DeviceManufacturedHelper
import com.garmevo.somewearcore.internal.util.ble.NfcBondListener
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearcore.internal.util.ble.logBleE
import com.garmevo.somewearcore.internal.util.ble.toToggleScanResult
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.BleConnectErrorEvent
import com.garmevo.somewearcore.util.BluetoothPermissionResult
import com.garmevo.somewearcore.util.BluetoothPermissionsChecker
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearcore.util.lifecycleMetric
import com.garmevo.somewearshared.core.api.NfcBondConnectResult
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.internal.util.DeviceAddressAware
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.MetricType
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor defaults build the scanner, the permission checker and the system
 * BluetoothManager from context, and callers may pass their own. The manager is built with this
 * instance passed in, and the init block registers this instance as its connection and bonding
 * observer.
 */
class BleUtility(
    val context: Context,
    private val scope: CoroutineScope = Scopes.main(),
    val scanner: AldanexScanner = AldanexScanner(),
    private val permissionsChecker: BluetoothPermissionsChecker = BluetoothPermissionsChecker(
        context
    ),
    private val systemBluetooth: BluetoothManager = context.getSystemService(
        Context.BLUETOOTH_SERVICE
    ) as BluetoothManager
) :
    DeviceBridge,
    BondingObserver,
    DataReceivedCallback,
    HasAnalyticsRecorder,
    HasMetricUtil,
    HasDeviceUtil,
    DeviceAddressAware,
    HasLocationPermissionUtil,
    ConnectionObserver {

    /**
     * The getter derives the delegate from deviceUtil on every read, so reads return what
     * deviceUtil gives rather than the field's stored value.
     */
    override var delegate: DeviceBridge.Delegate? = null
        get() = deviceUtil as DeviceBridge.Delegate

    /**
     * toBleError lives here so it can also be called from the logging in writeData and
     * didRequestDisconnect as BleUtility.toBleError.
     */
    companion object : Log() {

        /**
         * Maps the status codes to the equivalent [BleError] type
         */
        fun toBleError(status: Int): BleError {
            // Statuses are matched exactly. For example, -5 yields Generic("Timeout", -5), while
            // -100 and -2 give the dedicated BluetoothDisabled and DeviceNotSupported cases, which
            // carry no status. Any unlisted code, such as 133, falls through to
            // Generic("Status(133)", 133).
            return when (status) {
                -100 -> {
                    BleError.BluetoothDisabled
                }

                -7 -> {
                    BleError.Generic("Cancelled", status)
                }

                -6 -> {
                    BleError.Generic("Validation", status)
                }

                -5 -> {
                    BleError.Generic("Timeout", status)
                }

                -4 -> {
                    BleError.Generic("Request failed", status)
                }

                -3 -> {
                    BleError.Generic("Null attribute", status)
                }

                -2 -> {
                    BleError.DeviceNotSupported
                }

                -1 -> {
                    BleError.Generic("Device disconnected", status)
                }

                else -> {
                    BleError.Generic("Status($status)", status)
                }
            }
        }

        // In-memory cache of the connected devices, since a BluetoothDevice
        // is not stored along with the persisted BleDevice.
        object DeviceCache {
            /**
             * The map is keyed by device address, so putting a device whose address is already
             * present replaces the earlier entry. Because this object sits inside the companion,
             * there is one map per process, shared by every BleUtility instance. It is a plain map
             * with no locking, and entries stay until clear is called.
             */
            private val cache: MutableMap<String, BluetoothDevice> = mutableMapOf()

            fun putDevice(device: BluetoothDevice) {
                cache[device.address] = device
            }

            fun getDevice(address: String): BluetoothDevice? {
                return cache[address]
            }

            fun clear() {
                cache.clear()
            }
        }
    }

    /**
     * This is a cast on each read, and it throws if deviceUtil is not a DeviceBridge.Delegate.
     */
    private val requireDelegate: DeviceBridge.Delegate
        get() = deviceUtil as DeviceBridge.Delegate

    /**
     * This is evaluated once, while the instance is constructed, so it keeps the delegate that
     * deviceUtil gave at that moment. State-machine actions and didRequestDisconnect call through
     * it, while several callbacks read requireDelegate afresh.
     */
    var bridge: DeviceBridge.Delegate = requireDelegate

    override val connectionType: DeviceBridge.ConnectionType =
        DeviceBridge.ConnectionType.Bluetooth

    private var shouldContinueConnectionRetries = false

    /**
     * This is passed to the manager's connect request as its timeout in milliseconds, so 30000 is
     * 30 seconds.
     */
    private val BLE_CONNECTION_TIME_OUT = 30000L
    /**
     * This is the threshold for the retry counter in scheduleRetry; going past it resets the
     * counter and does not stop the retries.
     */
    private val MAX_RETY_COUNT = 10
    /**
     * Pause in milliseconds before each scheduled reconnect.
     */
    private val DELAY_BETWEEEN_RETRIES = 1000L

    /**
     * Count of scheduled retries since the last connection; onDeviceConnected resets it to 0.
     */
    private var attempt = 0
    /**
     * It starts at 0 rather than null, so scheduleRetry records a start time only after
     * onDeviceConnected has set this to null.
     */
    private var initialConnectAttemptTime: Long? = 0

    /**
     * Used for the connect-permission check in searchNfcBondAndConnect, separately from
     * permissionsChecker.
     */
    private val bluetoothPermissionsUtil = BluetoothPermissionModule.bluetoothPermissionUtil

    private val nfcBondListener = NfcBondListener(context)

    /**
     * Persisted record of the last device that connected while bonded or in bootloader mode.
     * connect(device) writes it, and handleConnect clears it when a required system bond is
     * missing. Whether it is set decides whether a failed or dropped connection is retried.
     */
    var mostRecentBondedDevice: AppPreference<BleDevice> = AppPreference.serializable<BleDevice>(
        "BleUtility.mostRecentBond.device",
    )
        private set

    /**
     * Preference key for the address of a device awaiting a bond made in system Bluetooth
     * settings. storePendingBondDeviceAddress writes it, the return from settings reads it, and it
     * is cleared once handled or refused.
     */
    private val PREF_PENDING_BOND_DEVICE: String = "BleUtility.pendingBond.device"

    // MARK: - Ble state management

    val bleStateMachine: BleStateMachine by lazy { BleStateMachine() }

    /**
     * Connecting carries the target address, where null means the most recently bonded device, and
     * Disconnecting carries whether a reconnect should follow. Those two are plain classes, so two
     * instances never compare equal, while Disconnected, Connected and RetryScheduled are
     * singletons.
     */
    sealed class BleState {
        // MARK: - States
        object Disconnected : BleState()
        class Connecting(val address: String?) : BleState()
        object Connected : BleState()
        class Disconnecting(val retry: Boolean = false) : BleState()
        object RetryScheduled : BleState()
    }

    /**
     * Disconnect.libraryInitiated is true from onDeviceDisconnected and onBondingFailed, false
     * from onDeviceFailedToConnect, and the caller's own value when it comes from disconnect.
     */
    sealed class BleEvent {
        // MARK: - Connect
        class Connect(val address: String? = null) : BleEvent()

        // MARK: - ConnectionSuccess
        object ConnectionSuccess : BleEvent()

        // MARK: - ConnectionFailed
        object ConnectionFailed : BleEvent()

        // MARK: - ScheduleConnection
        object ScheduleConnection : BleEvent()

        // MARK: - CancelConnection
        object CancelConnection : BleEvent()

        // MARK: - Disconnect
        class Disconnect(val libraryInitiated: Boolean = false) : BleEvent()

        // MARK: - NoKnownDeviceDetected
        object NoKnownDeviceDetected : BleEvent()

        // MARK: - DisconnectionComplete
        object DisconnectionComplete : BleEvent()
    }

    /**
     * replay = 1 keeps the last emitted value, so a collector that subscribes after the return
     * from settings still sees the true emitted there.
     */
    internal val _noDeviceBondedFromSettings = MutableSharedFlow<Boolean>(replay = 1)
    val noDeviceBondedFromSettings = _noDeviceBondedFromSettings.asSharedFlow()

    /**
     * Setting the value to null removes the pending bond, so observerReturnFromSystemBleSettings
     * does nothing on the next return from settings.
     */
    internal fun clearPendingBondDevice() {
        var pendingBondPref = AppPreference.serializable<String>(PREF_PENDING_BOND_DEVICE)
        pendingBondPref.value = null
    }

    // MARK: 3 - Connect/Disconnect functions
    // ---------------------------------------------------

    inner class BleStateMachine {

        /**
         * Only handleEvent moves this through the transition table, except that
         * handleReturnFromBluetoothSettings sets Disconnected directly. That direct change skips
         * both the log and the action for that state.
         */
        var state: BleState = BleState.Disconnected

        /**
         * Looks up the next state from the current state and the event, where null from the table
         * means the event is ignored. When the state changes, handleNewState runs the action and
         * its result is returned; otherwise Success is returned with nothing done. For example,
         * Connect while Connected returns Success without connecting.
         */
        suspend fun handleEvent(event: BleEvent): DeviceBridge.ConnectResult {
            val initialState = state
            val newState = when (initialState) {
                // MARK: - disconnected
                is BleState.Disconnected -> {
                    when (event) {
                        is BleEvent.Connect -> {
                            BleState.Connecting(event.address)
                        }

                        else -> {
                            null
                        }
                    }
                }

                // MARK: - Connecting
                is BleState.Connecting -> {
                    when (event) {
                        is BleEvent.ConnectionSuccess -> {
                            BleState.Connected
                        }

                        is BleEvent.ConnectionFailed -> {
                            // A failed attempt asks for a retry only when a bonded device is on
                            // record, and handleNewState checks this again before acting.
                            val shouldRetry =
                                mostRecentBondedDevice.value?.address != null

                            BleState.Disconnecting(shouldRetry)
                        }

                        is BleEvent.NoKnownDeviceDetected -> {
                            BleState.Disconnected
                        }

                        is BleEvent.CancelConnection -> {
                            BleState.Disconnecting(retry = false)
                        }

                        is BleEvent.Disconnect -> {
                            // While still connecting, only a disconnect reported by the library
                            // moves the machine on. A caller's disconnect(false) is ignored here,
                            // so cancelConnection is the way to stop an attempt.
                            if (event.libraryInitiated) {
                                BleState.Disconnecting(retry = event.libraryInitiated)
                            } else {
                                // otherwise - do not transition state
                                null
                            }
                        }

                        else -> {
                            null
                        }
                    }
                }

                // MARK: - Connected
                is BleState.Connected -> {
                    when (event) {
                        is BleEvent.Disconnect -> {
                            // From Connected the retry flag equals libraryInitiated, so a link
                            // drop (true) leads to a reconnect and a requested disconnect (false)
                            // does not.
                            BleState.Disconnecting(event.libraryInitiated)
                        }

                        else -> {
                            null
                        }
                    }
                }

                is BleState.Disconnecting -> {
                    // Disconnecting is left only by the event that didRequestDisconnect sends at
                    // its end, either DisconnectionComplete or ScheduleConnection.
                    when (event) {
                        is BleEvent.DisconnectionComplete -> {
                            BleState.Disconnected
                        }

                        is BleEvent.ScheduleConnection -> {
                            BleState.RetryScheduled
                        }

                        else -> {
                            null
                        }
                    }
                }

                is BleState.RetryScheduled -> {
                    // A scheduled retry accepts only Connect, which scheduleRetry sends after its
                    // delay. That Connect carries no address, so handleConnect falls back to the
                    // stored bonded device.
                    when (event) {
                        is BleEvent.Connect -> {
                            BleState.Connecting(event.address)
                        }

                        else -> {
                            null
                        }
                    }
                }
            }

            if (newState != null) {
                state = newState
            }

            LogModule.logger(BleStateMachine::class.java.simpleName).logBle(
                "BleStateMachine: event=${event::class.java.simpleName}; previousState=${initialState::class.java.simpleName}; newState=${state::class.java.simpleName}",
            )

            // Every non-null entry in the table names a different state from the current one, so
            // this is true exactly when the event was accepted.
            return if (state != initialState) {
                // state changed, perform the action
                handleNewState(state)
            } else {
                // no state change, no action to perform
                DeviceBridge.ConnectResult.Success
            }
        }

        /**
         * Actions may send further events back into handleEvent before returning, so one call can
         * run a whole chain. Disconnecting calls didRequestDisconnect, which sends
         * ScheduleConnection; RetryScheduled then waits and sends Connect, whose action runs
         * handleConnect. The first caller resumes only when the chain ends, and a Disconnecting
         * action reports Success whatever the retries returned.
         */
        private suspend fun handleNewState(state: BleState): DeviceBridge.ConnectResult {
            return when (state) {
                is BleState.Connecting -> {
                    handleConnect(address = state.address)
                }

                is BleState.Connected -> {
                    // Connected is reached from onDeviceReady, not from handleConnect's own
                    // result, and only here is the bridge told that the link is up.
                    bridge.onConnect()
                    DeviceBridge.ConnectResult.Success
                }

                is BleState.Disconnected -> {
                    DeviceBridge.ConnectResult.Success
                }

                is BleState.Disconnecting -> {
                    // Retry only while a bonded device is still stored.
                    val mostRecentBondedDevice =
                        AppPreference.serializable<BleDevice>("BleUtility.mostRecentBond.device").value
                    // This reads the same preference key as mostRecentBondedDevice. A record
                    // cleared after the transition, for example by handleConnect's pre-bonding
                    // check, therefore cancels the retry.
                    val shouldRetry =
                        state.retry && mostRecentBondedDevice != null

                    didRequestDisconnect(shouldRetry)
                }

                is BleState.RetryScheduled -> {
                    scheduleRetry()
                }
            }
        }
    }

    /**
     * Worked case: with attempt at 10, the increment makes 11, which exceeds MAX_RETY_COUNT, so
     * the counter drops to 0 and a retry is still scheduled. Both branches wait the same 1000 ms
     * and differ only in their log, so the counter never ends the retries.
     */
    private suspend fun scheduleRetry(): DeviceBridge.ConnectResult {
        if (initialConnectAttemptTime == null) {
            initialConnectAttemptTime = System.currentTimeMillis()
        }

        attempt++

        if (attempt > MAX_RETY_COUNT) {
            val debugMessage = "MOB_BLE max retries reached; attempt=$attempt; retrying anyway"
            LogModule.logger("BleUtility").debug(debugMessage)
            attempt = 0
            return scheduleRetry(DELAY_BETWEEEN_RETRIES)
        } else {
            LogModule.logger("BleUtility").debug("MOB_BLE scheduling retry; attempt=$attempt")
            return scheduleRetry(DELAY_BETWEEEN_RETRIES)
        }
    }

    /**
     * Waits, then sends an address-less Connect, which moves RetryScheduled to Connecting. No
     * event interrupts the wait; only cancelling the calling coroutine does.
     */
    private suspend fun scheduleRetry(delayMillis: Long): DeviceBridge.ConnectResult {
        delay(delayMillis)
        return bleStateMachine.handleEvent(BleEvent.Connect())
    }

    /**
     * Sends an address-less Connect whatever isSystemInitiated is, and the machine accepts it only
     * from Disconnected or RetryScheduled.
     */
    override suspend fun connect(isSystemInitiated: Boolean): DeviceBridge.ConnectResult {
        return bleStateMachine.handleEvent(BleEvent.Connect())
    }

    /**
     * Turns the manager's callback-style request into a suspend call, resumed from whichever of
     * done, fail or invalid the request reports. It bypasses the state machine: handleConnect and
     * searchNfcBondAndConnect call it directly. Only a bonded or bootloader-mode device is
     * recorded and cached. A connected but unbonded device yields BondingError, and no disconnect
     * is requested here.
     */
    @SuppressLint("MissingPermission")
    suspend fun connect(device: BluetoothDevice): ConnectToDeviceResult =
        suspendCancellableCoroutine { cont ->
            manager
                .connect(device)
                .timeout(BLE_CONNECTION_TIME_OUT)
                .done {
                    lifecycleMetric("BLE_ON_CONNECTED") {
                        this.extras = mapOf(
                                "source" to "BleUtility",
                            )
                    }
                    // Appends a row made of the timestamp, the metric name and an empty quoted
                    // reason, when the lifecycle CSV exists.
                    CSVTools.lifecycleCsv
                        ?.append("${System.currentTimeMillis()},${MetricType.BLE_ON_CONNECTED},\"\"")

                    LogModule.logger("BleUtility")
                        .debug("MOB_BLE connection successful; device=${it.address}")

                    val isBonded = manager.checkIsBonded()
                    val isBootloaderMode = manager.isBootloaderModeDetected

                    // Bootloader mode is accepted without a bond. Either way the device is stored
                    // with its display name, so a later Connect without an address can target it.
                    if (isBonded || isBootloaderMode) {
                        mostRecentBondedDevice.value = BleDevice(
                            it.address,
                            it.getDisplayNameForBleSelector(),
                        )

                        // A BluetoothDevice is not persisted with the preference,
                        // so keep it in the in-memory cache.
                        DeviceCache.putDevice(it)

                        cont.resumeIfActive(ConnectToDeviceResult.Success(it))
                        return@done
                    } else {
                        LogModule
                            .logger("BleUtility")
                            .error("MOB_BLE ensureBond: failed;")

                        analyticsRecorder?.emitEvent(BleConnectErrorEvent.bondingFailure)
                    }

                    // Reached only when the device is neither bonded nor in bootloader mode,
                    // because the success branch returns from done first.
                    cont.resumeIfActive(ConnectToDeviceResult.BondingError)
                }
                .fail { device, status ->
                    val result = handleConnectionFailure(status, device)
                    // The failure status is turned into a result by handleConnectionFailure, which
                    // also does the logging and analytics.
                    cont.resumeIfActive(result)
                }
                .invalid {
                    LogModule.logger("BleUtility")
                        .error("MOB_BLE connectToDevice: operation invalid")
                    cont.resumeIfActive(ConnectToDeviceResult.Error)
                }
                .enqueue()
        }

    /**
     * Only the default branch emits a dev_connect_error analytic; 133 emits the gatt error event
     * instead, and -5 and -7 emit none. For example, status -4 becomes Generic("Request failed",
     * -4) and emits dev_connect_error_-4. Status -100 becomes BluetoothDisabled, which
     * emitConnectFailureAnalyticEvent skips.
     */
    private fun handleConnectionFailure(status: Int, device: BluetoothDevice): ConnectToDeviceResult {
        val error = toBleError(status)

        when (status) {
            // 133 is not listed in toBleError. The event and the log here treat it as a gatt
            // error, and the attempt is reported as GenericBluetoothError.
            133 -> {
                analyticsRecorder?.emitEvent(BleConnectErrorEvent.gattError)

                val debugMessage = "MOB_BLE gatt error; device=${device.address}; status=$status;"
                LogModule.logger("BleUtility").debug(debugMessage)

                return ConnectToDeviceResult.GenericBluetoothError
            }

            -5 -> {
                // -5 maps to Timeout in toBleError. Like 133 it returns GenericBluetoothError, but
                // no analytics event is emitted.
                val debugMessage = "connection timeout; device=${device.address}; status=$status;"
                LogModule.logger("BleUtility").debug(debugMessage)
                return ConnectToDeviceResult.GenericBluetoothError
            }

            -7 -> {
                // A cancellation is expected here and is not reported as a connection failure.
                val errorMessage =
                    "MOB_BLE expected cancellation; error=$error; device=${device.address}; status=$status;"
                LogModule.logger("BleUtility").error(errorMessage)
                return ConnectToDeviceResult.ExpectedCancellation
            }

            else -> {
                val errorMessage =
                    "MOB_BLE connection failed; error=$error; device=${device.address}; status=$status;"
                LogModule.logger("BleUtility").error(errorMessage)

                emitConnectFailureAnalyticEvent(error)
                return ConnectToDeviceResult.Error
            }
        }
    }

    /**
     * Only Generic errors carry a status and message, so BluetoothDisabled and DeviceNotSupported
     * produce no event. The event name embeds the raw status, for example dev_connect_error_-1 for
     * Device disconnected.
     */
    private fun emitConnectFailureAnalyticEvent(error: BleError) {
        if (error is BleError.Generic) {
            val metadata = JSONObject().apply {
                put("message", error.message)
            }

            analyticsRecorder?.emitEvent(
                BleConnectErrorEvent(
                    "dev_connect_error_${error.status}",
                    metadata,
                ),
            )
        }
    }

    /**
     * Records the same disconnect three ways: a lifecycle metric with the readable reason, a debug
     * log with the raw code, and a CSV row. The CSV row's reason is passed through encodeForCsv
     * before it is appended.
     */
    private fun logDisconnect(status: Int, device: BluetoothDevice) {
        val reason = reasonToMessage(status)

        lifecycleMetric("BLE_ON_DISCONNECT") {
            this.extras = mapOf(
                    "source" to "BleUtility",
                    "reason" to reason,
                )
        }
        LogModule.logger("BleUtility")
            .debug("MOB_BLE onDeviceDisconnected: called; device=${device.address}; code: $status reason=$reason")

        val metricName = MetricType.BLE_ON_DISCONNECT
        CSVTools.lifecycleCsv?.append(
            "${System.currentTimeMillis()},$metricName,${reason.encodeForCsv()}",
        )
    }

    /**
     * Runs first in didRequestDisconnect, so queued manager requests are cancelled before the
     * disconnect write. The fixed 300 ms pause delays that write and the manager disconnect that
     * follows.
     */
    private suspend fun cancelTasksInProgress() {
        shouldContinueConnectionRetries = false
        manager.cancelTasksInProgress()
        delay(300L)
    }

    /**
     * Returns null when no bond is pending.
     */
    private fun getPendingBondDeviceAddress(): String? {
        val pendingBondPref = AppPreference.serializable<String>(PREF_PENDING_BOND_DEVICE)
        return pendingBondPref.value
    }

    /**
     * This only logs, and handleConnect continues whatever the result. Without permission,
     * bondedDevices then returns an empty list, leaving DeviceCache as the only place
     * getTargetDevice can find a device.
     */
    private fun bleEnabledCheck() {
        val bluetoothPermission = permissionsChecker.check()
        if (bluetoothPermission != BluetoothPermissionResult.Success) {
            LogModule.logger("BleUtility").error(
                "MOB_BLE  skip scan - bluetooth permissions missing; bluetoothPermission=${bluetoothPermission.toToggleScanResult()}; if BLE is disabled; user may need to enable it; but also OS level BLE crashes will cause the adapter to report disabled for a short time after a crash; so in this case the BleUtility will attempt a reconnect",
            )
        }
    }

    /**
     * Prefers the adapter's bonded list and falls back to DeviceCache. Example: with address null
     * and a stored record for address A, a bonded A from the adapter is returned. If the
     * permission check fails, only a cached A can be found. With neither a given address nor a
     * record, the cache is not consulted.
     */
    private fun getTargetDevice(address: String?): BluetoothDevice? {
        LogModule.logger("BleUtility")
            .debug("MOB_BLE lastConnectedDeviceAddress : $address")

        // Without a given address, fall back to the most recently bonded device
        val targetAddress = address ?: mostRecentBondedDevice.value?.address
        val targetBondedDevice = bondedDevices
            ?.firstOrNull { it.address == targetAddress }

        val targetCachedDevice = targetAddress?.let { address ->
            getCachedDevice(address)
        }

        val device = targetBondedDevice ?: targetCachedDevice

        LogModule.logger("BleUtility")
            .debug("MOB_BLE mostRecentConnectedDevice: ${targetBondedDevice ?: "null"}")

        return device
    }

    /**
     * Checks the bond state of the device that was pending a bond when the user
     * left for the system Bluetooth settings.
     */
    @SuppressLint("MissingPermission")
    private fun handleReturnFromBluetoothSettings() {
        val mostRecentAddress = getPendingBondDeviceAddress()
        
        if (mostRecentAddress != null) {
            LogModule.logger("BleUtility").debug("Checking bond state for: $mostRecentAddress")
            // check actual bond state from system
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address, which
                // lands in the catch below with the same outcome as an unbonded device.
                val device = bluetoothAdapter.getRemoteDevice(mostRecentAddress)
                val bondState = device.bondState
                LogModule.logger("BleUtility").debug("Device bond state: $bondState")
                
                // The pending address is cleared in every outcome, so this runs once per stored
                // bond. A bonded device goes through connectToDevice, which acts only from
                // Disconnected or RetryScheduled. Otherwise the state is forced to Disconnected
                // without an event, and listeners are told that no device was bonded.
                scope.launch {
                    clearPendingBondDevice()
                    // The bond state is read again when the coroutine runs, rather than reusing
                    // the value logged above.
                    if (device.bondState == BluetoothDevice.BOND_BONDED) {
                        connectToDevice(device.address)
                    } else {
                        bleStateMachine.state = BleState.Disconnected
                        _noDeviceBondedFromSettings.emit(true)
                    }
                }
            } catch (e: Exception) {
                LogModule.logger("BleUtility").error("Error handling return from settings: ${e.message}")
                clearPendingBondDevice()
                // Same outcome as the unbonded case, except that the state is reset right away,
                // outside the coroutine.
                bleStateMachine.state = BleState.Disconnected
                scope.launch {
                    _noDeviceBondedFromSettings.emit(true)
                }
            }
        }
    }

    private fun isBle(bridge: DeviceBridge) =
        bridge.requiresSyncBytes.not()

    /**
     * The MOB_BLE prefix matches the other BLE log lines in this class.
     */
    fun logBle(text: String) {
        LogModule.logger("BleUtility").debug("MOB_BLE: $text")
    }

    /**
     * Sends the request-disconnect command number followed by two zeros, converted by toByteArray.
     * It is called from didRequestDisconnect while the state is Disconnecting, one of the two
     * states writeData accepts, and that caller ignores the boolean.
     */
    private suspend fun requestHotspotDisconnect(): Boolean {
        val enableHotspot: ByteArray =
            listOf(
                CommandPublicProto.CommandType
                    .CommandTypeRequestDisconnect.number,
                0,
                0,
            ).toByteArray()

        // Returns true only if the write completed. writeData returns null when the link is not
        // Connected or Disconnecting.
        return writeData(enableHotspot) != null
    }

    // MARK: - Bluetooth API data flows
    // ---------------------------------------------------

    val devicesFoundFlow: StateFlow<List<BluetoothDevice>> = scanner.devicesFoundFlow

    // MARK: 1 - DeviceBridge API
    // ---------------------------------------------------
    val isScanning
        get() = scanner.isScanning.value

    /**
     * Reports the stored bonded record even when no link is up, because it is read from the
     * preference and not from the manager.
     */
    override fun getConnectedDeviceAddress(): String? =
        mostRecentBondedDevice.value?.address

    val bondedDevices: List<BluetoothDevice>?
        /**
         * Returns the list of devices that are bonded with the system Bluetooth adapter.
         */
        @SuppressLint("MissingPermission")
        get() {
            // Without permission the list is empty rather than null, so callers see the same
            // result as having no bonded devices.
            val bluetoothPermission = permissionsChecker.check()
            if (bluetoothPermission == BluetoothPermissionResult.Success) {
                return systemBluetooth.adapter.bondedDevices
                    .toList()
            }
            LogModule.logger("BleUtility").error("MOB_BLE BleUtility: getBondedDevices - bluetooth permissions missing; bluetoothPermission=${bluetoothPermission.toToggleScanResult()}")
            return emptyList()
        }

    fun cancelScan() {
        scanner.stopScan()
    }

    /**
     * Connect with an explicit address is accepted only from Disconnected or RetryScheduled; in
     * any other state the call returns Success without connecting.
     */
    override suspend fun connectToDevice(address: String): DeviceBridge.ConnectResult =
        bleStateMachine.handleEvent(BleEvent.Connect(address))

    override suspend fun disconnect(isLibraryInitiated: Boolean): DeviceBridge.ConnectResult {
        LogModule.logger("BleUtility").logBle("disconnect")
        // transfer control to the state machine
        // this may either be user initiated or library initiated
        // but we'll funnel both interactions from this one method
        return bleStateMachine.handleEvent(BleEvent.Disconnect(isLibraryInitiated))
    }

    /**
     * The order is: cancel tasks, ask the device over the link to disconnect while writes are
     * still allowed, tell the bridge, then queue the manager's disconnect. That disconnect is
     * enqueued without waiting, so the next event can reach the state machine before the link is
     * down. The returned Success does not reflect the disconnect or any retry result.
     */
    suspend fun didRequestDisconnect(shouldRetry: Boolean): DeviceBridge.ConnectResult {
        cancelTasksInProgress()
        requestHotspotDisconnect()
        bridge.onDisconnect(this, null)

        manager
            .disconnect()
            .done { LogModule.logger("BleUtility").logBle("disconnected successfully") }
            .fail { device, status ->
                LogModule.logger("BleUtility").logBle(
                    "didRequestDisconnect: failed; status=${BleUtility.toBleError(status)}; code=$status; device=${device.address}",
                )
            }
            .invalid {
                LogModule.logger("BleUtility").logBleE("MOB_BLE didRequestDisconnect: invalid")
            }
            .enqueue()

        // shouldRetry was already checked against the stored bonded device in handleNewState, and
        // true starts the retry chain through RetryScheduled.
        if (shouldRetry.not()) {
            bleStateMachine.handleEvent(BleEvent.DisconnectionComplete)
        } else {
            bleStateMachine.handleEvent(BleEvent.ScheduleConnection)
        }

        return DeviceBridge.ConnectResult.Success
    }

    // MARK: - Helper functions
    // ---------------------------------------------------

    override suspend fun writeData(byteArray: ByteArray): ByteArray? {
        // Writes are refused outside the Connected and Disconnecting states. At that point the
        // manager may not have discovered the receiving characteristic yet.
        if (bleStateMachine.state != BleState.Connected && bleStateMachine.state !is BleState.Disconnecting) {
            return null
        } else if (manager.receivingChar == null) {
            LogModule.logger("BleUtility")
                .error("MOB_BLE writeData: no receiving char found")

            return null
        }

        // Resumes with the written bytes on success and with null on failure or an invalid
        // request, so callers test for null. suspendCoroutine is not cancellable, so the caller
        // waits for one of these callbacks.
        return suspendCoroutine { cont ->
            manager
                .writeDataToReceivingCharacteristic(byteArray)
                .with { device, data ->
                    LogModule.logger("BleUtility").trace("writeData: did write data; length=${data.size()}; device=${device.address}")
                    cont.resume(byteArray)
                }
                .fail { device, status ->
                    LogModule.logger("BleUtility").error("MOB_BLE writeData: did fail; status=${toBleError(status)}; device=${device.address}")

                    // report the failure to the caller instead of dropping it
                    cont.resume(null)
                }
                .invalid {
                    LogModule.logger("BleUtility").error("MOB_BLE writeData: operation is invalid")
                    cont.resume(null)
                }
                .enqueue()
        }
    }

    // MARK: - BLE Scanning

    // MARK: 2.1 - Scanner
    // ---------------------------------------------------
    override suspend fun scan() {
        // Without permissions the scan is skipped, and only the log records why.
        val bluetoothPermission = permissionsChecker.check()
        if (bluetoothPermission != BluetoothPermissionResult.Success) {
            LogModule.logger("BleUtility").error(
                "didRequestStartScan: skip scan - bluetooth permissions missing; bluetoothPermission=${bluetoothPermission.toToggleScanResult()}",
            )
            return
        }
        val bleDeviceRecord = mostRecentBondedDevice.value
        // The scan is given the stored bonded address, which is null when nothing is on record.
        val scannerResult = scanner.scanWithoutAutoConnecting(bleDeviceRecord?.address)
        when (scannerResult) {
            is AldanexScanner.ScannerResult.Success -> {
                // connect to the first scanned device
                val bleDevice = scannerResult.devices.firstOrNull()
                // Only the first device found is used, and it goes through connectToDevice, so the
                // state machine decides whether to act. Other scanner results end the scan with
                // nothing done.
                bleDevice?.let { connectToDevice(it.address) }
            }

            else -> {}
        }
    }

    /**
     * Declared before the init block so that it exists when the block registers this instance as
     * its observer, because property initializers and init blocks run in source order.
     */
    private var manager: BleUtilityManager = BleUtilityManager(context, this)

    init {
        manager.setConnectionObserver(this)
        manager.setBondingObserver(this)
    }

    // MARK: - DataReceivedCallback implementation

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A Data whose value is null is dropped.
        val value = data.value ?: return
        // The !! requires deviceUtil.bleBridge to be set when data arrives; otherwise this throws
        // NullPointerException.
        requireDelegate.onDataReceived(deviceUtil.bleBridge!!, value)
    }

    // MARK: - ConnectionObserver implementation

    override fun onDeviceConnecting(device: BluetoothDevice) {
        logBle("onDeviceConnecting")
    }

    /**
     * Clearing the counters here means a later drop starts again from attempt 1. The state change
     * itself waits for onDeviceReady.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        initialConnectAttemptTime = null
        attempt = 0
    }

    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        logBle("onDeviceFailedToConnect: reason=${reasonToMessage(reason)}")

        // Disconnect(false) is ignored while Connecting and, from Connected, leads to
        // Disconnecting without a retry. A failed attempt during Connecting is handled instead
        // through handleConnect's ConnectionFailed.
        scope.launch { bleStateMachine.handleEvent(BleEvent.Disconnect(false)) }
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        logBle("onDeviceReady: device=${device.address}")
        // The bootloader notice and the ConnectionSuccess event below run in separate coroutines
        // on scope.
        if (manager.isBootloaderModeDetected) {
            scope.launch { requireDelegate.onBootloaderMode(deviceUtil.bleBridge as DeviceBridge, null) }
        }

        // This is the only place ConnectionSuccess is sent, moving Connecting to Connected and
        // calling bridge.onConnect.
        scope.launch { bleStateMachine.handleEvent(BleEvent.ConnectionSuccess) }
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        logBle("onDeviceDisconnecting")
    }

    override fun onDeviceDisconnected(device: BluetoothDevice, status: Int) {
        logDisconnect(status, device)
        // Disconnect(true) means that a drop while Connecting or Connected starts Disconnecting
        // with retry. The retry goes ahead only if a bonded device is still stored.
        scope.launch { bleStateMachine.handleEvent(BleEvent.Disconnect(true)) }
    }

    /**
     * Acts only when storePendingBondDeviceAddress left an address that nothing has cleared yet.
     */
    fun observerReturnFromSystemBleSettings() {
        val pendingBondDevice = getPendingBondDeviceAddress()
        if (pendingBondDevice != null) {
            handleReturnFromBluetoothSettings()
        }
    }

    fun onSystemLevelBondingRefused() {
        // The pairing request was refused: treat it as no known device and clear the pending bond.
        scope.launch {
            // NoKnownDeviceDetected changes state only from Connecting, to Disconnected. The
            // pending bond is cleared after the event is handled in either case.
            bleStateMachine.handleEvent(BleEvent.NoKnownDeviceDetected)
            clearPendingBondDevice()
        }
    }

    fun cancelConnection() {
        scope.launch {
            // Cancel the BLE connection attempt, but don't clear the pending bond.
            bleStateMachine.handleEvent(BleEvent.CancelConnection)
            // The delegate is told of the disconnect even when the machine was not Connecting and
            // ignored the event.
            requireDelegate.onDisconnect(deviceUtil.bleBridge as DeviceBridge, null)
        }
    }

    // MARK: - BondingObserver implementation

    override fun onBonded(device: BluetoothDevice) {
        LogModule.logger("BleUtility").debug("MOB_BLE onBonded: called; device=${device.address}")
    }

    override fun onBondingFailed(device: BluetoothDevice) {
        LogModule.logger("BleUtility").error(
            "MOB_BLE onBondingFailed: called; device=$device",
        )
        analyticsRecorder?.emitEvent(BleConnectErrorEvent.bondingFailure)

        // The Disconnect(true) event and the adapter reset below run as two separate coroutines on
        // scope.
        scope.launch { bleStateMachine.handleEvent(BleEvent.Disconnect(true)) }

        // The bridge learns of the bonding failure only after resetBluetoothAdapter returns, which
        // includes a one-second pause when the adapter was enabled.
        scope.launch {
            resetBluetoothAdapter()
            bridge.onBondingFailed()
        }
    }

    override fun onBondingRequired(device: BluetoothDevice) {
        LogModule.logger("BleUtility").debug(
            "MOB_BLE onBondingRequired: called; device=$device",
        )
    }

    /**
     * Manually reset the Bluetooth adapter
     */
    @SuppressLint("MissingPermission")
    private suspend fun resetBluetoothAdapter() {
        val btAdapter = systemBluetooth.adapter

        // Does nothing when there is no adapter or it is already off. Otherwise the adapter is
        // turned off, left off for one second, then turned on.
        btAdapter?.takeIf { it.isEnabled }?.run {
            disable()
            delay(1000L)
            enable()
        }
    }

    /**
     * Stores the address that observerReturnFromSystemBleSettings checks. A second call replaces
     * the first address.
     */
    fun storePendingBondDeviceAddress(address: String) {
        val pendingBondPref = AppPreference.serializable<String>(PREF_PENDING_BOND_DEVICE)
        pendingBondPref.value = address
    }

    // MARK: - Privates

    private fun getCachedDevice(address: String): BluetoothDevice? {
        // Only a cache hit is logged.
        val cachedDevice = DeviceCache.getDevice(address)
        cachedDevice?.let {
            LogModule.logger("BleUtility").debug("found cached device: ${it.address}")
        }
        return cachedDevice
    }

    /**
     * Action for the Connecting state: it notifies the bridge of scanning, finds the target and
     * connects directly, without scanning. With no target it sends NoKnownDeviceDetected,
     * returning to Disconnected. A failed connect sends ConnectionFailed, which may start the
     * retry chain. Success returns at once, and Connected follows later from onDeviceReady.
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
    suspend fun handleConnect(address: String?): DeviceBridge.ConnectResult {
        bridge.onScanning()

        bleEnabledCheck()

        val bleDevice = getTargetDevice(address)
        if (bleDevice == null) {
            LogModule.logger("BleUtility").trace("MOB_BLE no target device found")

            bleStateMachine.handleEvent(BleEvent.NoKnownDeviceDetected)

            return ToggleScanResult.Error(ToggleScanError.NoKnownDeviceFound)
                .toBridgeConnectResult()
        }

        val requiresSystemLevelBonding =
            DeviceManufacturedHelper.requiresSystemLevelBonding()

        // This branch sends no event, so the machine stays in Connecting. Clearing the record also
        // stops later retries, since handleNewState retries only while the record is set.
        if (requiresSystemLevelBonding && bleDevice.bondState != BluetoothDevice.BOND_BONDED) {
            mostRecentBondedDevice.value = null

            return ToggleScanResult.Error(ToggleScanError.PreBondingRequired)
                .toBridgeConnectResult()
        }

        LogModule.logger("BleUtility").trace("MOB_BLE connecting to last bonded devices directly; device=${bleDevice.address}")
        // The ConnectToDeviceResult is converted to a ToggleScanResult, and anything other than
        // Success counts as a failure.
        connect(bleDevice).toToggleScanResult().run {
            when (this) {
                ToggleScanResult.Success -> {
                    LogModule.logger("BleUtility").trace("MOB_BLE connecting directly succeeded")
                    return this.toBridgeConnectResult()
                }

                else -> {
                    LogModule.logger("BleUtility").trace("MOB_BLE connecting directly failed")
                    // Sent before returning, so any retry chain runs inside this call, and the
                    // caller receives RawConnectGeneralError only after the chain ends.
                    bleStateMachine.handleEvent(BleEvent.ConnectionFailed)

                    return ToggleScanResult.Error(ToggleScanError.RawConnectGeneralError)
                        .toBridgeConnectResult()
                }
            }
        }
    }

    /**
     * Searches for an NFC bonded device and connects to it, then reports the
     * connection to the delegate or disconnects on failure.
     */
    suspend fun nfcBondSearchAndConnect(): NfcBondConnectResult = withContext(Scopes.deviceConnectionContext) {
        // Runs on Scopes.deviceConnectionContext. On success it tells the delegate and stops the
        // NFC search. Any other result tells the delegate of a disconnect and calls disconnect(),
        // which goes through the state machine and does nothing from states that ignore
        // Disconnect.
        LogModule.logger("CoroutineScope")
            .debug("startNfcConnect: start; activeBridge=$this; bleBridge=$this")
        searchNfcBondAndConnect().also { result ->
            when (result) {
                is NfcBondConnectResult.BondedAndConnected -> {
                    requireDelegate.onConnect()
                    nfcBondListener.stopSearch()
                }
                else -> {
                    requireDelegate.onDisconnect(deviceUtil.bleBridge as DeviceBridge, null)
                    disconnect()
                }
            }
        }
    }

    /**
     * Search for a BLE device that is bonded and connect to it.
     * Requires the [android.Manifest.permission.BLUETOOTH_CONNECT] permission.
     */
    suspend fun searchNfcBondAndConnect(): NfcBondConnectResult {
        // ensure Bluetooth connect permission is granted
        if (!bluetoothPermissionsUtil.isBluetoothConnectPermissionGranted(context)) {
            return NfcBondConnectResult.BluetoothConnectPermissionRequired
        }

        LogModule.logger("BleUtility").trace("MOB_BLE searchNfcBondAndConnect: listening for an NFC bonded Aldanex device...")
        // A null from search ends the flow with NoDeviceFound before any connect is tried.
        val device = nfcBondListener.search()
            ?: return NfcBondConnectResult.NoDeviceFound

        // connect to the bonded device
        val connectResult = connect(device)
        // connect records the device as mostRecentBondedDevice only if it is bonded or in
        // bootloader mode. BondingError and every other non-success result become ConnectionError
        // here.
        if (connectResult !is ConnectToDeviceResult.Success) {
            LogModule.logger("BleUtility").warn("MOB_BLE searchNfcBondAndConnect: failed to connect to the NFC bonded Aldanex device; result=${connectResult::class.simpleName}")
            nfcBondListener.stopSearch()
            return NfcBondConnectResult.ConnectionError
        }

        // disconnect (but keep the bonding for later)
        manager.disconnect().enqueue()
        // The disconnect is only queued, not awaited, and the result still reports
        // BondedAndConnected, which nfcBondSearchAndConnect turns into onConnect.
        return NfcBondConnectResult.BondedAndConnected
    }
}
