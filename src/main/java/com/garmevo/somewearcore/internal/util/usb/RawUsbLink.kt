/*
 * Opens a raw serial link to an allowed USB device and relays bytes in both directions. connect()
 * picks a device, probes a serial driver for it, gets the user's USB permission on the main
 * thread, opens the device, and then starts a SerialIoManager on the chosen port. Incoming bytes
 * arrive through the Listener callbacks and are handed to the registered data handler inside a
 * coroutine scope. writeSync writes directly to the open port. disconnect() and a run error both
 * go through one teardown routine, which clears the handlers, the port and the IO manager so that
 * a later connect starts fresh.
 */
package com.garmevo.somewearcore.internal.util.usb

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import com.hoho.somewear.usbserial.util.SerialInputOutputManager as SerialIoManager
import com.hoho.somewear.usbserial.driver.CdcAcmSerialDriver
import com.hoho.somewear.usbserial.driver.UsbSerialDriver
import com.hoho.somewear.usbserial.driver.UsbSerialPort
import com.hoho.somewear.usbserial.driver.UsbSerialProber
import com.garmevo.somewearcore.api.CreateUsbLinkError
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.UsbPermissionRequester
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.util.Scopes
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RawUsbLink(
    private val context: Context,
    private val allowedDeviceSpecs: List<UsbDeviceIdentifier>? = null,
) : SerialIoManager.Listener, UsbLink {

    private val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private val usbPermissionRequester: UsbPermissionRequester = UsbPermissionRequester(context)
    private val scope: CoroutineScope = Scopes.deviceConnection()
    /**
     * Set through the builder-style registration methods; teardown clears both handlers, so they
     * must be registered again after every disconnect.
     */
    private var onDataReceived: ((ByteArray) -> Unit)? = null
    private var onUnexpectedDisconnect: ((UsbLink.UnexpectedDisconnectReason) -> Unit)? = null

    private var serialPort: UsbSerialPort? = null
    private var ioManager: SerialIoManager? = null

    /**
     * Set only while disconnect() runs, so a run error raised by stopping the IO manager is not
     * reported as an unexpected disconnect.
     */
    private var isDisconnecting: Boolean = false

    /**
     * Index into driver.ports. It is never reassigned here, so the first port is used.
     */
    private var portNum: Int = 0

    /**
     * Returns null when Android lists no devices. With no allow-list, any attached device is
     * accepted: the first one in the manager's map.
     */
    private fun getConnectedUsbDevice(): UsbDevice? {
        if (usbManager.deviceList.values.isEmpty()) {
            logger.debug("connection failed: no usb device detected in android's manager;  make sure USB mode is turned on")
            return null
        }

        // device specs provided; filter for existence
        if (allowedDeviceSpecs != null) {
            val foundDevice = usbManager.findDevice(allowedDeviceSpecs)
            if (foundDevice == null) {
                logger.debug("getConnectedUsbDevice: failed. Found ${usbManager.deviceList.size} USB devices but none are allowed.")
            }
            return foundDevice
        }

        // no specifications; just get the first usb device in android manager
        return usbManager.deviceList.values.first()
    }

    /**
     * The probe table is built on every call and adds one vendor/product pair so that this device
     * is matched to the CDC ACM driver. Returns null when no driver matches.
     */
    private fun getDeviceDriver(device: UsbDevice): UsbSerialDriver? {
        // register the comms hub's vendor and product id with the CDC ACM driver
        val customProber = UsbSerialProber.getDefaultProbeTable().apply {
            addProduct(0x1915, 0x0155, CdcAcmSerialDriver::class.java)
        }
        val prober = UsbSerialProber(customProber)

        val driver = prober.probeDevice(device)
        if (driver == null) {
            logger.debug("connection failed: no driver for device")
            return null
        }
        if (driver.ports.size < portNum) {
            logger.debug("connection failed: not enough ports at device")
            return null
        }
        logger.debug("found driver; driver=$driver")
        return driver
    }

    /**
     * Returns false instead of throwing if any step fails, such as open, setParameters or setRTS,
     * so connect() can map the failure to OpenUsbPortFailed.
     */
    private fun openSerialPort(connection: UsbDeviceConnection, driver: UsbSerialDriver): Boolean =
        try {
            val port = driver.ports[portNum].apply {
                open(connection)
                setParameters(
                    VALUE_BAUD_RATE,
                    VALUE_DATA_BITS,
                    VALUE_STOP_BITS,
                    VALUE_PARITY
                )
                setRTS(true)
            }

            // The IO manager is given this object as its listener, so onNewData and onRunError
            // start being called once start() runs.
            ioManager = SerialIoManager(port, this).apply {
                setReadBufferSize(VALUE_READ_BUFFER_SIZE_BYTES)
                setWriteBufferSize(VALUE_WRITE_BUFFER_SIZE_BYTES)
                start()
            }
            serialPort = port
            logger.debug("raw connection to usb device established")

            true
        } catch (e: Exception) {
            logger.error("connection failed: ${e.message}", e)
            false
        }

    /**
     * Used by both disconnect() and onRunError().
     */
    private fun tearDownAfterDisconnect() {
        // Cancelling the scope's children drops any queued onNewData delivery that has not yet
        // run; the scope itself stays usable for a later connect.
        scope.coroutineContext.cancelChildren()
        onDataReceived = null
        onUnexpectedDisconnect = null

        // The fields are copied and nulled before the manager is stopped, so a concurrent
        // writeSync sees no port instead of one that is closing.
        val thisIoManager = ioManager
        val thisSerialPort = serialPort
        ioManager = null
        serialPort = null

        if (thisIoManager != null) {
            // The listener is removed before stop() so no further onNewData or onRunError calls
            // reach this object.
            thisIoManager.setListener(null)
            thisIoManager.stop()
        }
        if (thisSerialPort != null) {
            try {
                thisSerialPort.close()
            } catch (e: IOException) {
                logger.error("failed to close port")
                e.printStackTrace()
            }
        }
    }

    /**
     * The steps run in order: device, driver, permission, open device, open port. Each failure
     * returns its own CreateUsbLinkError as a result; none of them throws.
     */
    override suspend fun connect(): DeviceBridge.ConnectResult {
        if (isDisconnecting) {
            logger.warn("connect: disconnect was already called")
        }
        val device = getConnectedUsbDevice() ?: return CreateUsbLinkError.NoDeviceFound.toConnectResult()
        val driver = getDeviceDriver(device) ?: return CreateUsbLinkError.NoDeviceDriverFound.toConnectResult()
        var permissionGranted = false
        // The permission check and request run on the main dispatcher; the result is passed out
        // through a local flag.
        withContext(Dispatchers.Main) {
            if (usbManager.hasPermission(device)) {
                logger.logBle("We already have permission for device")
                permissionGranted = true
            } else {
                // request from user
                logger.logBle("requesting permission for device")
                val didGrantPermission = usbPermissionRequester.request(device)
                logger.logBle("didGrantPermission=$didGrantPermission")
                // A null answer from the requester counts as a denial.
                permissionGranted = didGrantPermission == true
            }
        }
        if (!permissionGranted) {
            return CreateUsbLinkError.UsbPermissionDenied.toConnectResult().also { authError ->
                logger.error("permission denied $authError")
            }
        }

        // got permission from user
        logger.error("opening device after permission granted; opening device=$device")
        // Opens the device the driver wraps, after permission has been checked or requested for
        // the selected device.
        val connection = usbManager.openDevice(driver.device)
        if (connection == null) {
            logger.error("User granted permission but connection still null")
            return CreateUsbLinkError.OpenUsbDeviceFailed.toConnectResult()
        }

        val didConnect = openSerialPort(connection, driver)
        if (!didConnect) {
            return CreateUsbLinkError.OpenUsbPortFailed.toConnectResult()
        }
        return DeviceBridge.ConnectResult.Success
    }

    /**
     * Runs teardown synchronously. The flag is set only around that call, so errors raised while
     * stopping the link are treated as expected.
     */
    override fun disconnect() {
        isDisconnecting = true
        logger.debug("disconnect: start")
        tearDownAfterDisconnect()
        isDisconnecting = false
        logger.debug("disconnect: end")
    }

    override fun onDataReceived(handler: (ByteArray) -> Unit): UsbLink {
        onDataReceived = handler
        return this
    }

    /**
     * Called on the IO manager's thread. Delivery is moved into the scope so that teardown's
     * cancelChildren can drop bytes that have not yet been delivered.
     */
    override fun onNewData(data: ByteArray) {
        scope.launch {
            // A delivery job that was cancelled by teardown after it started exits here without
            // calling the handler.
            if (!isActive) return@launch

            onDataReceived?.invoke(data)
        }
    }

    /**
     * The callback must run before teardown, because teardown nulls onUnexpectedDisconnect. An
     * IOException is reported as DeviceUnplugged; any other error, or null, is reported as
     * UnexpectedConnectionInterrupt.
     */
    override fun onRunError(e: java.lang.Exception?) {
        logger.error("onRunError: disconnected", e ?: RuntimeException("onRunError: disconnected"))
        if (!isDisconnecting) {
            onUnexpectedDisconnect?.invoke(
                if (e is IOException) {
                    // detach
                    UsbLink.UnexpectedDisconnectReason.DeviceUnplugged
                } else {
                    // other reason
                    UsbLink.UnexpectedDisconnectReason.UnexpectedConnectionInterrupt
                }
            )
        }
        tearDownAfterDisconnect()
    }

    override fun onUnexpectedDisconnect(handler: (UsbLink.UnexpectedDisconnectReason) -> Unit): UsbLink {
        onUnexpectedDisconnect = handler
        return this
    }

    /**
     * Runs on the IO dispatcher. It returns the same array on success and null when there is no
     * open port or the write throws, using a 2000 millisecond timeout.
     */
    override suspend fun writeSync(byteArray: ByteArray): ByteArray? = withContext(Dispatchers.IO) {
        if (serialPort == null) {
            logger.warn("writeSync: skip - no serial port found")
            return@withContext null
        }
        val port = serialPort!!
        try {
            port.write(byteArray, 2000)
            byteArray
        } catch (e: Exception) {
            logger.error("writeSync: failed")
            e.printStackTrace()
            null
        }
    }

    /**
     * Holds the serial settings passed to setParameters and the buffer sizes given to the IO
     * manager.
     */
    companion object : Log() {

        private const val VALUE_BAUD_RATE = 115200
        private const val VALUE_DATA_BITS = 8
        private const val VALUE_STOP_BITS = 1
        private const val VALUE_PARITY = 2
        private const val VALUE_READ_BUFFER_SIZE_BYTES = 8192
        private const val VALUE_WRITE_BUFFER_SIZE_BYTES = 8192

        /**
         * Builds a link limited to two vendor/product pairs. The second pair is the one that
         * getDeviceDriver maps to the CDC ACM driver.
         */
        fun getAldanexRawUsbLink(context: Context): RawUsbLink {
            val espIdentifier = UsbDeviceIdentifier(vendorId = 0x0403, productId = 0x6015)
            val commsHubIdentifier = UsbDeviceIdentifier(vendorId = 0x1915, productId = 0x0155)
            return RawUsbLink(context, allowedDeviceSpecs = listOf(espIdentifier, commsHubIdentifier))
        }
    }
}
