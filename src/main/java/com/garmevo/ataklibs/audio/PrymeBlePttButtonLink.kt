/*
 * Manages one BLE push-to-talk button through a GATT manager: it connects, bonds if the adapter
 * does not already list the device as bonded, disconnects, and re-publishes button press events.
 * bondedConnect drives the flow: connectOnly first, then a bond check, then bondToDevice, and it
 * disconnects if bonding fails. The class registers itself as the manager's connection and bonding
 * observer, and of those callbacks only onDeviceDisconnected does anything. It reports unexpected
 * drops through the handler set by onUnexpectedDisconnect, gated by connectionWasEstablished.
 */
package com.garmevo.ataklibs.audio

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.BluetoothAdapterUtil
import com.garmevo.somewearcore.internal.util.description
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

class PrymeBlePttButtonLink constructor(context: Context, private val device: BluetoothDevice) :
    BondingObserver, ConnectionObserver {

    enum class ConnectionTerminatedReason {
        SessionError,
        DeviceInitiated
    }

    private val gattManager = PrymeBlePttButtonGattManager(context)

    /**
     * Cleared at the start of each connect attempt and set once connectToDevice returns;
     * onDeviceDisconnected reports a drop only while this is true.
     */
    private var connectionWasEstablished = false
    private var unexpectedDisconnectHandler: ((ConnectionTerminatedReason) -> Unit)? = null
    /**
     * Carries the Boolean values from gattManager.didPress unchanged to this link's subscribers.
     */
    val didPress = CommonSharedFlow<Boolean>()

    private val bluetoothAdapter = BluetoothAdapterUtil()
    /**
     * Serial scope that both collects the manager's press events and runs each re-emit.
     */
    private val scope: CoroutineScope = Scopes.serial()

    /**
     * Only one handler is kept, so a later call replaces the earlier one; a disconnect before any
     * call is logged but reported to no one.
     */
    fun onUnexpectedDisconnect(handler: (ConnectionTerminatedReason) -> Unit) {
        unexpectedDisconnectHandler = handler
    }

    init {
        gattManager.setConnectionObserver(this)
        gattManager.setBondingObserver(this)

        // Forward button press events from the GATT manager
        gattManager.didPress.onEach {
            LogModule.logger(PrymeBlePttButtonLink::class.java.simpleName).debug("PTTX event: $it")
            // Emitting in its own coroutine keeps the collector from suspending until subscribers
            // accept the value.
            scope.launch {
                didPress.emit(it)
            }
        }
            .launchIn(scope)
    }

    private suspend fun connectOnly(): BLEButtonResult {
        log.debug("connectOnly to ${device.description}: start")
        connectionWasEstablished = false
        val result: BLEButtonResult = gattManager.connectToDevice(device)
        when (result) {
            BLEButtonResult.Success -> {

            }
            else -> {
                log.debug("connectOnly: failed to connect")
                tearDown()
            }
        }
        connectionWasEstablished = true
        return result
    }

    /**
     * Checks the adapter's current bonded set, compared by BluetoothDevice equality.
     */
    private fun isAlreadyBonded(device: BluetoothDevice): Boolean {
        return bluetoothAdapter.getBondedDevices().contains(device)
    }

    private fun tearDown() {
    }

    /**
     * A failed connect returns its own result code, while a failed bond always returns Error after
     * attempting a disconnect.
     */
    suspend fun bondedConnect(): BLEButtonResult {
        LogModule.logger(PrymeBlePttButtonLink::class.java.simpleName).debug("bondedConnect to ${device.description}: start")
        val result = connectOnly()
        if (result != BLEButtonResult.Success) {
            tearDown()
            return result
        }

        // After connection, check to see whether we're already bonded.
        if (isAlreadyBonded(device)) {
            log.debug("bondedConnect: success.")
            return BLEButtonResult.Success
        }
        // The result of bonding decides the outcome; a failed disconnect here is only logged and
        // does not change the Error return.
        return if (gattManager.bondToDevice()) {
            BLEButtonResult.Success
        } else {
            log.debug("failed to bond after connecting; disconnecting.")
            if (!disconnect()) {
                log.error("disconnecting did not succeed")
            }
            BLEButtonResult.Error
        }
    }

    /**
     * Returns false without tearing down when the manager cannot disconnect, so callers can tell
     * the link may still be up.
     */
    suspend fun disconnect(): Boolean {
        log.debug("disconnect to ${device.description}: start")
        return if (!gattManager.disconnectToDevice()) {
            log.debug("failed to disconnect from Pryme button.")
            false
        } else {
            tearDown()
            true
        }
    }

    /**
     * These observer callbacks are intentionally empty; only disconnection is acted on.
     */
    override fun onDeviceReady(device: BluetoothDevice) {
    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
    }

    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {
    }

    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
        // Reason 0 is never reported. For example, reason 2 maps to DeviceInitiated and reason 8
        // maps to SessionError.
        if (reason != 0 && connectionWasEstablished) {
            val terminatedReason =
                if (reason == 2) ConnectionTerminatedReason.DeviceInitiated
                else ConnectionTerminatedReason.SessionError
            log.warn("onDeviceDisconnected: device=${device.description}; reason=$reason:; terminatedReason=$terminatedReason")
            unexpectedDisconnectHandler?.invoke(terminatedReason)
            tearDown()
        }
    }

    override fun onBonded(device: BluetoothDevice) {
    }

    override fun onBondingRequired(device: BluetoothDevice) {
    }

    override fun onBondingFailed(device: BluetoothDevice) {
    }

    /**
     * The companion extends Log, and the log calls in this class resolve to it.
     */
    companion object : Log()

}
