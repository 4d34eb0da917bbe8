/*
 * Connects an emulated device to a USB AT-command link. connect feeds the link's incoming bytes
 * into the receive channel of a DeviceController. A coroutine drains the controller's transmit
 * channel back to the link. The controller's output frames reach the delegate with sync bytes in
 * front. Host writes go straight to the controller's parser. reset tears down the controller, the
 * link and the drain job in one place, for both deliberate and unexpected disconnects, while the
 * isConnected and isConnecting flags stop connect from running twice.
 */
package com.garmevo.somewearcore.internal.util

import android.content.Context
import com.garmevo.somewearcore.api.UsbBridgeReason
import com.garmevo.somewearcore.extension.sendIfOpen
import com.garmevo.somewearcore.internal.util.usb.ShoutUsbLink
import com.garmevo.somewearcore.internal.util.usb.UsbLink
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.internal.util.emulator.DeviceController
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.Iridium
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class DeviceEmulator(
    private val context: Context,
    override var delegate: DeviceBridge.Delegate?,
    private val atCommandLink: UsbLink = ShoutUsbLink(context),
) : DeviceBridge {

    private val log: Logger = LoggerModule.provider(DeviceEmulator::class.simpleName ?: "")

    private val networkScope: CoroutineScope = Scopes.network()
    private val serialScope: CoroutineScope = Scopes.serial()


    /**
     * Coroutine that writes each transmit-channel message to the link; reset cancels it.
     */
    private var channelJob: Job? = null
    private var isConnected = false
    private var isConnecting = false
    private var deviceController: DeviceController? = null
    /**
     * Set to true because emitData puts CommandParser.syncBytes in front of every frame it
     * reports.
     */
    override val requiresSyncBytes = true

    private fun emitData(data: ByteArray) {
        // A 5-byte frame from the controller reaches the delegate as syncBytes followed by those 5
        // bytes.
        delegate?.onDataReceived(this, CommandParser.syncBytes + data)
    }

    /**
     * Raised only while reset disconnects the link, so the link callbacks ignore events caused by
     * that deliberate teardown instead of treating them as unexpected.
     */
    private var disconnectingInProgress = AtomicBoolean(false)


    /**
     * The controller is closed before the link is disconnected, and the flags are cleared
     * afterwards. The result is always Success, so disconnect never reports a failure.
     */
    private fun reset(): DeviceBridge.ConnectResult {
        deviceController?.close()
        disconnectingInProgress.set(true)
        atCommandLink.disconnect()
        disconnectingInProgress.set(false)
        isConnected = false
        isConnecting = false
        channelJob?.cancel()
        deviceController = null
        return DeviceBridge.ConnectResult.Success
    }

    private fun handleUnexpectedDisconnect(reason: UsbLink.UnexpectedDisconnectReason) {
        isConnected = false

        val delegateReason = when (reason) {
            // Ignore returns before reset, so only isConnected is cleared and the delegate is not
            // notified.
            UsbLink.UnexpectedDisconnectReason.Ignore -> return
            UsbLink.UnexpectedDisconnectReason.DeviceUnplugged -> UsbBridgeReason.DeviceUnplugged
            UsbLink.UnexpectedDisconnectReason.UnexpectedConnectionInterrupt -> UsbBridgeReason.UnexpectedConnectionInterrupt
        }

        // all can be treated the same
        reset()
        // reset runs before the delegate hears of the disconnect, so a delegate that reconnects
        // from onDisconnect finds isConnected and isConnecting both false.
        delegate?.onDisconnect(this, delegateReason.toErrorCode())
    }

    override suspend fun connect(force: Boolean): DeviceBridge.ConnectResult {
        if (isConnected) {
            log.warn("connect: skip - modem is already connected")
            return DeviceBridge.ConnectResult.Success
        }

        if (isConnecting) {
            log.warn("connect: skip - modem is already connecting")
            return DeviceBridge.ConnectResult.Success
        }

        isConnecting = true
        log.debug("connect: start")

        // Each channel buffers up to 10 messages; a send beyond that suspends until a message is
        // taken.
        val dataChannels = Iridium.DataChannels(Channel(10), Channel(10))
        deviceController = DeviceController(dataChannels) { data -> emitData(data) }


        // Callbacks are registered on each connect, before the link itself connects, so they are
        // in place when the link starts reporting events.
        atCommandLink.onUnexpectedDisconnect { reason ->
            if (disconnectingInProgress.get() == false) {
                log.debug("onUnexpectedDisconnect: start; reason=${reason.javaClass}")
                handleUnexpectedDisconnect(reason)
            }
        }

        atCommandLink.onDataReceived { data ->
            if (disconnectingInProgress.get() == false) {
                // Each received chunk is sent from its own coroutine, so the link callback does
                // not wait when the receive channel is full.
                networkScope.launch {
                    dataChannels.rxChannel.sendIfOpen(data)
                }
            }
        }

        channelJob = networkScope.launch {
            dataChannels.txChannel.consumeEach { msg ->
                atCommandLink.writeSync(msg)
            }
        }

        // checkNotNull throws IllegalStateException if the link returns null.
        val usbLinkResult = checkNotNull(atCommandLink.connect())

        log.debug("connect: usbLinkResult=${usbLinkResult}")

        // On any result other than Success, isConnected stays false and the link's result goes
        // back to the caller unchanged.
        if (usbLinkResult == DeviceBridge.ConnectResult.Success) {
            isConnected = true
            checkNotNull(deviceController).start()
        }

        // Cleared after both success and failure, so a later connect call can try again.
        isConnecting = false

        return usbLinkResult
    }

    override suspend fun disconnect(force: Boolean): DeviceBridge.ConnectResult {
        return reset()
    }

    override suspend fun writeData(data: ByteArray): ByteArray? {
        // Returns null when there is no controller, meaning not connected; otherwise returns the
        // input as the written bytes.
        val deviceController = deviceController ?: return null
        // Writes come from more than one thread; the controller's parser takes one frame at a time.
        synchronized(deviceController) { deviceController.parseData(data) }
        return data
    }

    override val connectionType: DeviceBridge.ConnectionType
        get() = DeviceBridge.ConnectionType.Usb
    override suspend fun scan() {
        TODO("Not yet implemented")
    }

    /**
     * Always returns an error result and never uses the address.
     */
    override suspend fun connectToDevice(address: String): DeviceBridge.ConnectResult {
        return DeviceBridge.ConnectResult.Error(
            DeviceBridge.ErrorCode("Not yet implemented"),
        )
    }
}
