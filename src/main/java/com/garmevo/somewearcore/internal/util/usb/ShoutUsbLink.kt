/*
 * Connects to one USB HID device matched by vendor and product ID, exchanges framed bytes with it
 * through bulkTransfer, and tears the link down again. connect finds and probes the device and
 * asks for permission when opening fails. It then claims the interface through openPort and stores
 * the connection state, after which start sends the escape sequence and launches a polling
 * coroutine. That coroutine and writeSync share usbConnection, the endpoints and writeLock: writes
 * from both are serialized, while the poller's reads run outside the lock. reset cancels the
 * poller before releasing and closing, and runs after a failed start and, asynchronously, from
 * disconnect.
 */
package com.garmevo.somewearcore.internal.util.usb

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import com.garmevo.somewearcore.api.CreateUsbLinkError
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.UsbPermissionRequester
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ShoutUsbLink(context: Context) : UsbLink {

    companion object : Log() {
        private const val SHOUT_VENDOR_ID = 0x2017 // 8215
        private const val SHOUT_PRODUCT_ID = 0x0002

        // header byte of a framed payload; the byte after it is the payload length
        private const val SHOUT_TX_BYTE: Byte = 0x05

        // sent to the device once before polling starts
        private const val ESCAPE_SEQ = "+++"

        // written on every poll; a failed write is reported as an unexpected disconnect
        private val POLL_SEQ = byteArrayOf(0x04, 0x00)
    }

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private val usbPermissionRequester = UsbPermissionRequester(context)

    private var isDisconnecting = false
    private var usbDevice: UsbDevice? = null
    private var usbConnection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null

    // serializes the writes to usbConnection from writeSync and the polling loop
    private var writeLock: Mutex? = null
    /**
     * Handle of the polling coroutine; reset cancels and joins it before closing, so the loop is
     * not left calling bulkTransfer on a closed connection.
     */
    private var rxJob: Job? = null

    private var onDataReceived: ((ByteArray) -> Unit)? = null
    private var onUnexpectedDisconnect: ((UsbLink.UnexpectedDisconnectReason) -> Unit)? = null

    /**
     * Claiming with force set lets Android detach a kernel driver bound to the interface. Returns
     * false if the claim fails or if either direction has no endpoint, and stores the endpoints
     * only when both were found.
     */
    private fun openPort(connection: UsbDeviceConnection, iface: UsbInterface): Boolean {
        val forceClaim = true
        if (!connection.claimInterface(iface, forceClaim)) {
            log.warn("openPort: failed to claim interface")
            return false
        }
        val outEndpoint =
            iface.findFirstOrNullWithDirection(UsbConstants.USB_DIR_OUT) ?: run {
                return false
            }
        val inEndpoint =
            iface.findFirstOrNullWithDirection(UsbConstants.USB_DIR_IN) ?: run {
                return false
            }
        this.outEndpoint = outEndpoint
        this.inEndpoint = inEndpoint

        return true
    }

    /**
     * Checks the IDs again even though connect already searched by them, then scans interfaces in
     * index order; a null result makes connect report NoDeviceFound.
     */
    private fun probeDevice(device: UsbDevice): UsbInterface? {
        if (!(device.vendorId == SHOUT_VENDOR_ID && device.productId == SHOUT_PRODUCT_ID)) {
            log.debug("probeDevice: invalid device")
            return null
        }

        // use the first HID interface of the device
        val interesting = (0 until device.interfaceCount).firstNotNullOfOrNull {
            device.getInterface(it).takeIf { iface ->
                iface.interfaceClass == UsbConstants.USB_CLASS_HID
            }
        }

        if (interesting == null) {
            log.debug("probeShoutDevice: couldn't find HID interface")
            return null
        }

        return interesting
    }

    /**
     * The poller is joined first because bulkTransfer blocks: the join can wait out the current
     * cycle's 50 ms transfer timeouts, but after it returns no transfer is in flight when the
     * interface is released.
     */
    private suspend fun reset() {
        log.debug("reset: start")
        rxJob?.cancelAndJoin()
        usbConnection?.let { c -> usbInterface?.also { c.releaseInterface(it) } }
        usbConnection?.close()
        usbDevice = null
        usbInterface = null
        inEndpoint = null
        outEndpoint = null
        // With outEndpoint and writeLock cleared, later writeSync calls return null before
        // reaching the connection.
        writeLock = null
        rxJob = null
    }

    /**
     * The escape sequence goes through writeSync and so gets the header like any payload. A failed
     * write yields Error, which connect answers with reset.
     */
    private suspend fun start(): DeviceBridge.ConnectResult {
        // send the escape seq, then start polling the device
        log.debug("start: will send escape seq")
        ESCAPE_SEQ.toByteArray(Charsets.UTF_8).let {
            if (writeSync(it) == null) {
                log.warn("start: failed to write escape seq")
                return DeviceBridge.ConnectResult.Error(
                    DeviceBridge.ErrorCode("USB write failed"),
                )
            }
        }

        // Each cycle writes POLL_SEQ under writeLock with a 50 ms timeout, reads at most one
        // max-size packet with a 50 ms timeout, then sleeps 50 ms. An idle cycle therefore lasts
        // about 50 ms plus any time the transfers block.
        rxJob =
            Scopes.network().launch {
                while (isActive) { // checked explicitly, bulkTransfer does not observe cancellation
                    writeLock!!.withLock {
                        usbConnection!!
                            .bulkTransfer(outEndpoint, POLL_SEQ, POLL_SEQ.size, 50)
                            .also {
                                if (it < 0) {
                                    log.warn("start: bulk transfer failed with=$it")
                                    onUnexpectedDisconnect?.invoke(UsbLink.UnexpectedDisconnectReason.DeviceUnplugged)
                                }
                            }
                    }

                    val rxBuffer = ByteArray(inEndpoint!!.maxPacketSize)

                    val receivedSize = usbConnection!!
                        .bulkTransfer(inEndpoint, rxBuffer, rxBuffer.size, 50)
                    if (receivedSize > 0) {
                        // frames without the shout header are skipped without waiting
                        if (rxBuffer[0] != SHOUT_TX_BYTE) continue
                        // The length byte is signed, so values of 0x80 and above become negative
                        // and fail the payloadSize > 0 test. For example, with receivedSize 7 and
                        // a length byte of 5, bytes 2 to 6 are delivered; a length byte of 6
                        // exceeds 5 and only logs a warning. A one-byte frame gives payloadSize 0
                        // and delivers nothing.
                        val payloadSize = if (receivedSize >= 2) rxBuffer[1].toInt() else 0
                        if (payloadSize > receivedSize - 2) {
                            log.warn("start: payload size=$payloadSize exceeds received size=$receivedSize")
                        } else if (payloadSize > 0) {
                            // copyOfRange yields a fresh array, so handlers get bytes separate
                            // from rxBuffer.
                            rxBuffer.copyOfRange(2, payloadSize + 2).let {
                                log.debug("received=${it.decodeToString()}")
                                onDataReceived?.invoke(it)
                            }
                        }
                    }

                    delay(50)
                }
            }

        return DeviceBridge.ConnectResult.Success
    }

    /**
     * Prefixes the header byte and the data length as one byte, so "+++" is sent as 0x05 0x03
     * followed by its three bytes.
     */
    private fun ByteArray.withShoutHeader(): ByteArray {
        return byteArrayOf(SHOUT_TX_BYTE, this.size.toByte()) + this
    }

    /**
     * Failures map as follows: no matching device or no HID interface gives NoDeviceFound, a
     * refused permission gives UsbPermissionDenied, a null connection after a grant gives
     * OpenUsbDeviceFailed, and a failed claim or missing endpoint gives OpenUsbPortFailed after
     * the connection is closed. Fields are assigned only once openPort succeeds.
     */
    override suspend fun connect(): DeviceBridge.ConnectResult {
        if (isDisconnecting)
            log.warn("connect: disconnect was already called")

        val shoutDevice =
            usbManager.findDevice(listOf(UsbDeviceIdentifier(SHOUT_VENDOR_ID, SHOUT_PRODUCT_ID)))
                ?: return CreateUsbLinkError.NoDeviceFound.toConnectResult()

        val shoutInterface =
            probeDevice(shoutDevice)
                ?: return CreateUsbLinkError.NoDeviceFound.toConnectResult()

        var deviceConnection =
            try {
                usbManager.openDevice(shoutDevice)
            } catch (e: SecurityException) {
                // opening the device without usb permission throws instead of returning null
                null
            }

        // Both a null return and a caught SecurityException count as missing permission here.
        val missingUsbPermission = deviceConnection == null
        log.debug("missingUsbPermission=$missingUsbPermission")
        if (missingUsbPermission) {
            usbPermissionRequester.request(shoutDevice).also {
                log.debug("didGrantPermission=$it")

                // request may yield null as well as false, and both are treated as a denial.
                if (it != true)
                    return CreateUsbLinkError.UsbPermissionDenied.toConnectResult()

                deviceConnection = usbManager.openDevice(shoutDevice)
                if (deviceConnection == null) {
                    log.error("user granted permission but connection still null")
                    return CreateUsbLinkError.OpenUsbDeviceFailed.toConnectResult()
                }
            }
        }

        if (deviceConnection == null)
            return CreateUsbLinkError.OpenUsbPortFailed.toConnectResult()

        // attempt to open port
        if (!openPort(deviceConnection, shoutInterface)) {
            deviceConnection.close()
            return CreateUsbLinkError.OpenUsbPortFailed.toConnectResult()
        }

        usbConnection = deviceConnection
        usbDevice = shoutDevice
        usbInterface = shoutInterface
        // The lock must exist before start, because writeSync returns null without it and the
        // poller dereferences it.
        writeLock = Mutex()

        // A failed start is reset so that no field stays set for a link that never began polling.
        return start().also { if (it is DeviceBridge.ConnectResult.Error) reset() }
    }

    /**
     * Returns before teardown happens; reset runs later on the deviceConnection scope.
     */
    override fun disconnect() {
        Scopes.deviceConnection().launch { reset() }
    }

    override fun onDataReceived(handler: (ByteArray) -> Unit): UsbLink {
        onDataReceived = handler
        return this
    }

    override fun onUnexpectedDisconnect(handler: (UsbLink.UnexpectedDisconnectReason) -> Unit): UsbLink {
        onUnexpectedDisconnect = handler
        return this
    }

    /**
     * Runs on the IO dispatcher because bulkTransfer blocks the thread. It returns null when there
     * is no connection or lock, when a transfer fails, or when any exception is thrown.
     */
    override suspend fun writeSync(data: ByteArray): ByteArray? = withContext(Dispatchers.IO) {
        if (outEndpoint == null || usbConnection == null) {
            log.warn("writeSync: skip - no valid connection")
            return@withContext null
        }
        if (writeLock == null) {
            log.warn("writeSync: invalid write lock")
            return@withContext null
        }

        val out = outEndpoint!!
        try {
            val write = data.withShoutHeader()
            val writeSize = write.size

            writeLock!!.withLock {
                var bytesSent = 0
                // Loops until the running total of sent bytes reaches writeSize, or a negative
                // error ends the loop.
                while (bytesSent in 0..<writeSize) {
                    val sent =
                        usbConnection!!.bulkTransfer(
                            out,
                            write,
                            bytesSent,
                            writeSize - bytesSent,
                            200
                        )
                    // Tracing 3 data bytes: writeSize is 5; transfers of 3 and then 2 bytes leave
                    // bytesSent at 3 and then 5, ending the loop. A transfer returning -1 instead
                    // sets bytesSent to -1, which also ends it.
                    bytesSent = if (sent < 0) sent else bytesSent + sent
                }
                if (bytesSent < 0) {
                    log.warn("writeSync: bulk transfer failed with=$bytesSent")
                    return@withContext null
                }
            }
            // Returns the caller's data rather than any device response.
            data
        } catch (e: Exception) {
            log.error("writeSync: failed")
            e.printStackTrace()
            null
        }
    }
}

/**
 * Returns the first endpoint in index order whose direction equals the given USB_DIR_IN or
 * USB_DIR_OUT value, or null if there is none, including when the interface has no endpoints.
 */
fun UsbInterface.findFirstOrNullWithDirection(direction: Int): UsbEndpoint? {
    for (i in 0 until endpointCount) {
        val endpoint = getEndpoint(i)
        if (endpoint.direction == direction) return endpoint
    }
    return null
}
