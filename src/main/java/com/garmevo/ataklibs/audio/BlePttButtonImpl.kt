/*
 * Keeps at most one PrymeBlePttButtonLink session and exposes its button presses, connection state
 * and unexpected disconnects as flows. connect first tears down any existing session, then checks
 * permissions, publishes Connecting, wires the link's callbacks and awaits bondedConnect.
 * connectionSession, relevantDeviceInfo and connectionSessionScope are shared by connect,
 * disconnect and the unexpected-disconnect callback. Each of these three paths resets all three
 * fields together when a session ends.
 */
package com.garmevo.ataklibs.audio

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.bluetoothheadset.BluetoothDeviceInfo
import com.garmevo.somewearcore.extension.DedicatedFlow
import com.garmevo.somewearcore.extension.toStateFlow
import com.garmevo.somewearcore.util.BluetoothPermissionResult
import com.garmevo.somewearcore.util.BluetoothPermissionsChecker
import com.garmevo.somewearcore.util.UserIdentityPreference
import com.garmevo.somewearcore.util.withString
import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BlePttButtonImpl(private val context: Context) : BlePttButton {

    companion object : Log()

    private val bluetoothPermissionsChecker = BluetoothPermissionsChecker(context)

    private var connectionSession: PrymeBlePttButtonLink? = null

    private var relevantDeviceInfo: BluetoothDeviceInfo? = null

    override val onUnexpectedDisconnect: MutableSharedFlow<PrymeBlePttButtonLink.ConnectionTerminatedReason> = MutableSharedFlow()
    override val didPress: MutableSharedFlow<Boolean> = MutableSharedFlow()
    override val state = DedicatedFlow<BlePttState?>(null)
    /**
     * A null state is mapped to Disconnected, so subscribers never see a null connection state.
     */
    override val connectionState = state.flow
        .map { it?.connectionState ?: BlePttButtonConnectionState.Disconnected }
        .toStateFlow(scope = Scopes.deviceConnection(), initialValue = BlePttButtonConnectionState.Disconnected)
    /**
     * Replaced with a new scope on every connect attempt and cancelled whenever that session ends.
     */
    private var connectionSessionScope = Scopes.deviceConnection()

    override val lastConnectedDeviceAddress = UserIdentityPreference.withString("BlePttButton.address")

    suspend fun connect(
        device: BluetoothDevice,
    ): BlePttButtonConnectResult {
        // The old session must end first. If disconnect returns false, the new device is rejected
        // with Error and the old session stays in place.
        if (connectionSession != null) {
            Companion.log.warn("PTTX connect: a connectionSession already exists. Tearing it down...; existing.relevantDeviceInfo=$relevantDeviceInfo; new=$device")

            val disconnectResult = disconnect()
            if (!disconnectResult) {
                // We can't allow a new connection session to be made if one already exists.
                return BlePttButtonConnectResult.Error
            }

            Companion.log.warn("PTTX connect: starting new session; new=$device")
        }

        if (bluetoothPermissionsChecker.check() != BluetoothPermissionResult.Success) {
            return BlePttButtonConnectResult.BluetoothDisabled
        }

        val deviceInfo = BluetoothDeviceInfo(name = device.name, address = device.address)
        relevantDeviceInfo = deviceInfo

        // Connecting is published before the link exists, so observers can see progress while
        // bondedConnect below is suspended.
        state.setValue(BlePttState(relevantDeviceInfo = deviceInfo, connectionState = BlePttButtonConnectionState.Connecting))

        val session = PrymeBlePttButtonLink(context, device)
        connectionSession = session
        connectionSessionScope = Scopes.deviceConnection()

        LogModule.logger(BlePttButtonImpl::class.java.simpleName).debug("PTTX event: init button link")
        // Press events are collected on the main scope rather than connectionSessionScope, so
        // cancelling that scope does not stop this collector.
        session.didPress.onEach {
            LogModule.logger(BlePttButtonImpl::class.java.simpleName).debug("PTTX event: $it")
            didPress.emit(it)
        }.launchIn(Scopes.main())

        // On an unexpected drop, this resets the same fields that disconnect resets, but
        // asynchronously on a fresh deviceConnection scope. Disconnected is published before the
        // reason is emitted.
        session.onUnexpectedDisconnect { reason ->
            Scopes.deviceConnection().launch {
                state.setValue(BlePttState(relevantDeviceInfo = deviceInfo, connectionState = BlePttButtonConnectionState.Disconnected))
                onUnexpectedDisconnect.emit(reason)
                connectionSessionScope.cancel()
                connectionSession = null
                relevantDeviceInfo = null
            }
        }

        // Suspends until the link reports a BLEButtonResult; only Success keeps the session.
        val sessionConnectResult = session.bondedConnect()

        return if (sessionConnectResult == BLEButtonResult.Success) {
            state.setValue(BlePttState(relevantDeviceInfo = deviceInfo, connectionState = BlePttButtonConnectionState.Connected))
            lastConnectedDeviceAddress.value = device.address
            BlePttButtonConnectResult.Success
        } else {
            // On failure the session is discarded. ExpectedCancellation passes through unchanged,
            // and any other result becomes Error.
            state.setValue(
                BlePttState(
                    relevantDeviceInfo = BluetoothDeviceInfo(name = device.name, address = device.address),
                    connectionState = BlePttButtonConnectionState.Disconnected
                ))
            connectionSessionScope.cancel()
            relevantDeviceInfo = null
            connectionSession = null

            if (sessionConnectResult == BLEButtonResult.ExpectedCancellation) {
                BlePttButtonConnectResult.ExpectedCancellation
            } else {
                BlePttButtonConnectResult.Error
            }
        }
    }

    suspend fun disconnect(): Boolean {
        // With no session, this returns false and leaves state untouched.
        val result = connectionSession?.disconnect() ?: return false

        // A false result from the link leaves the session and its fields in place, so a later
        // connect refuses to proceed.
        if (result) {
            relevantDeviceInfo?.let {
                state.setValue(BlePttState(relevantDeviceInfo = it, connectionState = BlePttButtonConnectionState.Disconnected))
            }

            connectionSessionScope.cancel()
            relevantDeviceInfo = null
            connectionSession = null
        }

        return result
    }
}
