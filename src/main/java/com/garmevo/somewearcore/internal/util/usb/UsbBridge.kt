/*
 * Adapts a USB link to the DeviceBridge interface. connect builds a fresh AldanexUsbLink, routes
 * its data and unexpected-disconnect callbacks to the delegate, and records success in
 * isConnected. writeData sends bytes through whichever link is current. disconnect detaches that
 * link before closing it. The atomic disconnectingInProgress flag mutes link callbacks while it is
 * set. notifyCommandParserError also claims that flag once the consecutive-failure limit is
 * reached, and it stays set until disconnect clears it.
 */
package com.garmevo.somewearcore.internal.util.usb

import android.content.Context
import com.garmevo.somewearcore.api.UsbBridgeReason
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.util.LoggerModule
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bridges a AldanexUsbLink to DeviceBridge; connection state lives in plain flags, and only the
 * disconnect guard is atomic.
 */
class UsbBridge(private val context: Context, override var delegate: DeviceBridge.Delegate?) : DeviceBridge {
    /**
     * Replaced on each connect that gets past the guards, and set to null by disconnect.
     */
    private var usbLink: AldanexUsbLink? = null
    private var isConnected = false
    /**
     * True only while connect runs, so an overlapping call returns Success at once instead of
     * starting a second link.
     */
    private var isConnecting = false
    /**
     * Reset by connect and by notifyCommandParserSuccess, so only an unbroken run of failures
     * counts toward the limit.
     */
    private var numConsecutiveCommandParseErrors = 0
    // Will disconnect if to many consecutive ones happen
    private val maxConsecutiveCommandParseErrors = 3
    /**
     * While true, data and unexpected-disconnect callbacks from the link are dropped.
     */
    private var disconnectingInProgress = AtomicBoolean(false)

    override val requiresSyncBytes = true

    override val connectionType = DeviceBridge.ConnectionType.Usb

    /**
     * Both early exits report Success without touching the current link.
     */
    override suspend fun connect(force: Boolean): DeviceBridge.ConnectResult {
        if (isConnected) {
            LoggerModule.provider(UsbBridge::class.simpleName ?: "").warn("connect: skip - usb is already connected")
            return DeviceBridge.ConnectResult.Success
        }

        if (isConnecting) {
            LoggerModule.provider(UsbBridge::class.simpleName ?: "").warn("connect: skip - usb is already connecting")
            return DeviceBridge.ConnectResult.Success
        }

        isConnecting = true
        numConsecutiveCommandParseErrors = 0
        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("connect: start")
        // A link left behind is closed before it is replaced, for example after an unexpected
        // disconnect, which clears isConnected but not usbLink.
        usbLink?.disconnect()
        val createdUsbLink = AldanexUsbLink(context)
        usbLink = createdUsbLink
        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("connect: usbLink=$usbLink")

        // The callbacks are installed before connect() so they are in place for the first event
        // the link reports.
        usbLink?.onDataReceived = { data ->
            if (!disconnectingInProgress.get()) {
                delegate?.onDataReceived(this, data)
            }
        }
        usbLink?.onUnexpectedDisconnect = { reason ->
            if (!disconnectingInProgress.get()) {
                LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("onUnexpectedDisconnect: start; reason=${reason::class.java}")
                this.handleUnexpectedDisconnect(reason)
            }
        }
        // A failed result leaves isConnected false but keeps the link in usbLink, so a later
        // disconnect still closes it.
        val usbLinkResult = usbLink!!.connect()

        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("createUsbLink: usbLinkResult=$usbLinkResult")

        if (DeviceBridge.ConnectResult.Success == usbLinkResult) {
            isConnected = true
        }
        isConnecting = false
        return usbLinkResult
    }

    override suspend fun connectToDevice(deviceId: String): DeviceBridge.ConnectResult {
        return connect(false)
    }

    override suspend fun disconnect(force: Boolean): DeviceBridge.ConnectResult {
        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("disconnect: start; link=$usbLink")
        // Set before usbLink is cleared so that events from the closing link are not passed to the
        // delegate as data or as unexpected disconnects.
        disconnectingInProgress.set(true)

        val tempUsbLink = usbLink // Do not call disconnect by using a usbLink var that is assigned to null while we disconnect()
        usbLink = null

        // Even with no link, the flags are reset, which also clears a guard left set by
        // notifyCommandParserError, and Skip is returned.
        if (null == tempUsbLink) {
            LoggerModule.provider(UsbBridge::class.simpleName ?: "").warn("disconnect: skip - usb is not connected")
            isConnecting = false
            isConnected = false
            disconnectingInProgress.set(false)
            return DeviceBridge.ConnectResult.Skip
        }

        tempUsbLink.disconnect()

        isConnected = false
        isConnecting = false
        disconnectingInProgress.set(false)
        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("disconnect: end")
        return DeviceBridge.ConnectResult.Success
    }

    /**
     * With a limit of 3, the first and second consecutive failures return Ignore, and the third
     * returns DisconnectWithError.
     */
    override fun notifyCommandParserError(): DeviceBridge.NotifyCommandParserErrorResult {
        numConsecutiveCommandParseErrors++
        if (numConsecutiveCommandParseErrors < maxConsecutiveCommandParseErrors) {
            return DeviceBridge.NotifyCommandParserErrorResult.Ignore
        }
        // Only one caller past the limit wins, and later calls return Ignore until disconnect
        // resets the flag.
        if (!disconnectingInProgress.compareAndSet(false, true)) {
            return DeviceBridge.NotifyCommandParserErrorResult.Ignore
        }

        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("notifyCommandParserError: start")
        // The link is not closed here, and usbLink stays set until disconnect runs.
        isConnected = false
        isConnecting = false
        LoggerModule.provider(UsbBridge::class.simpleName ?: "").debug("notifyCommandParserError: disconnecting ...")
        return DeviceBridge.NotifyCommandParserErrorResult.DisconnectWithError(UsbBridgeReason.CommandParsingFailed.toErrorCode())
    }

    override fun notifyCommandParserSuccess() {
        numConsecutiveCommandParseErrors = 0
    }

    override suspend fun scan() {
        TODO("Not yet implemented")
    }

    override suspend fun writeData(data: ByteArray): ByteArray? {
        // The field is read once, so a disconnect that nulls it cannot slip in between the check
        // and the write.
        val tempUsbLink = usbLink
        if (null == tempUsbLink) {
            LoggerModule.provider(UsbBridge::class.simpleName ?: "").warn("writeData: skip - usb is not connected")
            return null
        }
        return tempUsbLink.writeData(data)
    }

    /**
     * isConnected is cleared for every reason, but Ignore returns before the delegate hears of it.
     */
    private fun handleUnexpectedDisconnect(reason: UsbLink.UnexpectedDisconnectReason) {
        isConnected = false
        val bridgeReason: UsbBridgeReason = when (reason) {
            UsbLink.UnexpectedDisconnectReason.Ignore ->
                return
            UsbLink.UnexpectedDisconnectReason.DeviceUnplugged ->
                UsbBridgeReason.DeviceUnplugged
            UsbLink.UnexpectedDisconnectReason.UnexpectedConnectionInterrupt ->
                UsbBridgeReason.UnexpectedConnectionInterrupt
        }
        delegate?.onDisconnect(this, bridgeReason.toErrorCode())
    }
}
