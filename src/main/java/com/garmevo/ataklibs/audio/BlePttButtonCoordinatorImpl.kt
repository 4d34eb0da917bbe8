/*
 * Connects a BLE push-to-talk button and turns its press and release events into start and stop
 * calls on the PTT repository, gated by the mesh feature flag. The init block watches
 * featureFlags.hasMesh. Each time the flag emits, the presenter list is cleared. Each time it
 * emits true, button events are re-subscribed in a fresh buttonScope and a first connect is tried
 * to the bonded device whose address matches a stored preference. A successful connect records the
 * device and resets the reconnect counter, which the unexpected-disconnect handler reads to make
 * one retry per disconnect event, up to ten in a row; disconnect clears both.
 */
package com.garmevo.ataklibs.audio

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearcore.internal.util.BluetoothAdapterUtil
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.withString
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.util.LifecycleEvent
import com.garmevo.uicomponent.util.ViewPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BlePttButtonCoordinatorImpl(
    val context: Context,
    val pttRepository: PTTRepository,
) : BlePttButtonCoordinator,
    HasFeatureFlags,
    HasSharedConnectivityUtil,
    HasAldanexDevice,
    HasUserRecords,
    HasUserContextUtil
{
    // String preference whose value initiateFirstConnect compares against the addresses of bonded
    // devices.
    val pttActivatorDevice = AppPreference.withString("PTTActivatorDevice")

    /**
     * the most recently subscribed presenter is first
     */
    private val presenterStack = mutableListOf<ViewPresenter>()
    override val button = BlePttButtonImpl(context)
    // A var because subscribeToButtonEvents cancels and replaces it. The button collectors and
    // reconnect coroutines all run here, so cancelling it stops every one of them.
    private var buttonScope: CoroutineScope = Scopes.deviceConnection()
    // Never replaced, so the mesh-flag watcher keeps running across button re-subscriptions.
    private val coordinatorScope: CoroutineScope = Scopes.deviceConnection()

    // Reconnection state tracking
    private var lastConnectedDevice: BluetoothDevice? = null
    // Counts reconnect attempts started since the last successful connect or disconnect(). With a
    // maximum of 10, the eleventh unexpected disconnect in a row gets no retry.
    private var reconnectAttempts = 0
    private val maxReconnectAttempts = 10

    init {
        /**
         * only subscribe to button events if the user has access to the Aldanex mesh services
         */
        featureFlags.hasMesh
            .onEach {
                LogModule.logger(BlePttButtonCoordinatorImpl::class.java.simpleName).debug("PTTX BlePttButtonCoordinator: Mesh feature changed; enabled=$it")
                // Presenters registered before the flag changed are dropped here and come back
                // only on their next OnCreate event.
                this.presenterStack.clear()
                if (it) {
                    // This runs again each time the flag turns true, and each run adds new
                    // collectors for didPress and onUnexpectedDisconnect on a new buttonScope. The
                    // buttonScope from the earlier run is cancelled before it is replaced.
                    this.subscribeToButtonEvents()
                    initiateFirstConnect()
                }
            }
            .launchIn(coordinatorScope)
    }

    private fun subscribeToButtonEvents() {
        // Cancelling first stops the collectors from the earlier subscription. Otherwise each
        // press would reach the repository once for every past subscription.
        buttonScope.cancel()
        buttonScope = Scopes.deviceConnection()

        button.didPress.onEach {
            // Each event gets its own coroutine, so the permission check and the repository call
            // never block the collector from receiving the next event.
            buttonScope.launch {
                LogModule.logger(CoroutineScope::class.java.simpleName).debug("PTTX BlePttButtonCoordinator: button press event; pressed=$it")
                if (it) {
                    // Check permission before starting PTT (service runtime check)
                    if (!PluginPermissionManager.ensureRecordAudioPermission()) {
                        LogModule.logger(CoroutineScope::class.java.simpleName).error("PTTX BlePttButtonCoordinator: Cannot start PTT; RECORD_AUDIO permission not granted")
                        return@launch
                    }
                    pttRepository.startPTT()
                } else {
                    // Only call stopPTT() if permission is granted
                    if (!PluginPermissionManager.isRecordAudioPermissionGranted()) {
                        LogModule.logger(CoroutineScope::class.java.simpleName).warn("PTTX BlePttButtonCoordinator: Cannot stop PTT; RECORD_AUDIO permission not granted")
                        return@launch
                    }
                    pttRepository.stopPTT()
                }
            }
        }.launchIn(buttonScope)

        // Only logs and hands off; handleUnexpectedDisconnect launches its own coroutine, so this
        // collector returns at once.
        button.onUnexpectedDisconnect.onEach { reason ->
            LogModule.logger(BlePttButtonCoordinatorImpl::class.java.simpleName).error("PTTX BlePttButtonCoordinator: button unexpected disconnect; reason=$reason")
            handleUnexpectedDisconnect()
        }.launchIn(buttonScope)
    }

    /**
     * Internal connect method with optional reconnect flag.
     * On success, remembers the device and resets the reconnect counter.
     * Presenter error handling only applies when isReconnect=false (manual connect).
     */
    private suspend fun connectInternal(device: BluetoothDevice, isReconnect: Boolean): BlePttButtonConnectResult {
        // Only Success updates lastConnectedDevice and the counter. Any other result leaves the
        // previously remembered device in place for later reconnects.
        val result = this.button.connect(device)
        if (result == BlePttButtonConnectResult.Success) {
            LogModule.logger(BlePttButtonCoordinatorImpl::class.java.simpleName).debug("PTTX BlePttButtonCoordinator: Connected to device successfully: ${device.address} - ${device.name}")
            lastConnectedDevice = device
            reconnectAttempts = 0
        } else {
            if (!isReconnect && presenterStack.firstOrNull() != null
                && result != BlePttButtonConnectResult.BluetoothDisabled) {
                // Only handle presenter errors for manual connects, not reconnects;
                // the error is not passed on to presenters yet
                val error = BlePttButtonConnectResult.Error
            }
        }
        return result
    }

    /**
     * Called when button disconnects unexpectedly (not user-initiated).
     * Attempts reconnection to the last connected device, up to maxReconnectAttempts.
     */
    private fun handleUnexpectedDisconnect() {
        buttonScope.launch {
            // The device is null before the first successful connect and after disconnect(), so in
            // those cases no retry happens.
            val device = lastConnectedDevice ?: run {
                LogModule.logger(CoroutineScope::class.java.simpleName).warn("PTTX BlePttButtonCoordinator: Cannot reconnect, no last connected device")
                return@launch
            }

            if (reconnectAttempts >= maxReconnectAttempts) {
                LogModule.logger(CoroutineScope::class.java.simpleName).error("PTTX BlePttButtonCoordinator: Max reconnect attempts ($maxReconnectAttempts) reached, giving up")
                return@launch
            }

            // The counter goes up before the delay and the attempt, so it counts attempts started.
            // For example, after ten failed retries it reads 10 and the next disconnect is
            // refused.
            reconnectAttempts++
            LogModule.logger(CoroutineScope::class.java.simpleName).info("PTTX BlePttButtonCoordinator: Attempting reconnect ($reconnectAttempts/$maxReconnectAttempts)")

            // Small delay, then attempt reconnect
            kotlinx.coroutines.delay(1000)

            // Passing isReconnect=true skips the manual-connect branch in connectInternal. A
            // success still resets the counter to 0 there.
            val result = connectInternal(device, isReconnect = true)

            if (result == BlePttButtonConnectResult.Success) {
                LogModule.logger(CoroutineScope::class.java.simpleName).info("PTTX BlePttButtonCoordinator: Reconnect successful after $reconnectAttempts attempts")
            } else {
                LogModule.logger(CoroutineScope::class.java.simpleName).warn("PTTX BlePttButtonCoordinator: Reconnect attempt $reconnectAttempts failed: $result")
            }
        }
    }

    /**
     * Manual connect.
     */
    override suspend fun connect(device: BluetoothDevice): BlePttButtonConnectResult =
        connectInternal(device, isReconnect = false)

    override suspend fun disconnect(): Boolean {
        // Clearing the device before disconnecting means any later unexpected-disconnect event
        // finds no device and does not reconnect.
        reconnectAttempts = 0
        lastConnectedDevice = null
        return button.disconnect()
    }

    override suspend fun initiateFirstConnect() {
        // Public entry point, so it re-checks the flag itself and does nothing while mesh is off.
        if (!featureFlags.hasMesh.value) {
            return
        }

        // If no bonded device matches the stored address, the list is empty and no connect is
        // attempted. If several match, only the first is used.
        val pairedPttButtons = BluetoothAdapterUtil().getBondedDevices().filter {  device ->
            device.address == pttActivatorDevice.value }

        log.debug("initiateFirstConnect: connecting to last known PTT button: address=${pairedPttButtons.firstOrNull()?.address}, name=${pairedPttButtons.firstOrNull()?.name}, count=${pairedPttButtons.size}")
        // Runs as a reconnect, so a failure is only returned and ignored. A success still records
        // the device for later reconnects.
        pairedPttButtons.firstOrNull()?.let { device ->
            connectInternal(device, isReconnect = true)
        }
    }

    override fun registerPresenter(viewPresenter: ViewPresenter) {
        viewPresenter.lifecycleObserver.subscribe { event ->
            when (event) {
                LifecycleEvent.OnCreate -> {
                    // Inserting at index 0 keeps the newest presenter first, which is the one
                    // connectInternal reads through firstOrNull. A presenter created twice appears
                    // twice.
                    presenterStack.add(0, viewPresenter)
                }
                LifecycleEvent.OnDestroy -> {
                    if (presenterStack.isNotEmpty()) {
                        // remove drops only the first matching entry, so a presenter added twice
                        // needs two OnDestroy events to leave the list.
                        presenterStack.remove(viewPresenter)
                    }
                }
                else -> { }
            }
        }
    }

    companion object : Log()
}
