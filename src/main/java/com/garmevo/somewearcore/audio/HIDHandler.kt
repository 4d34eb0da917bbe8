package com.garmevo.somewearcore.audio

import com.garmevo.somewearshared.util.LoggerModule
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * False for an empty array, since firstOrNull returns null.
 */
fun ByteArray.isFirstByteZero(): Boolean = firstOrNull() == 0.toByte()

/**
 * Each byte printed unsigned as eight bits, e.g. -1 becomes 11111111.
 */
fun ByteArray.toBinaryString(): String =
    joinToString(separator = " ") {
        (it.toUByte()).toString(radix = 2).padStart(length = 8, padChar = '0')
    }

private fun ByteArray.printBinary() {
    LoggerModule.provider(ByteArray::class.simpleName ?: "").debug("HID Data (binary): ${toBinaryString()}")
}

/**
 * Handles USB Human Interface Device (HID) button devices. This class provides a unified interface
 * for detecting and responding to button press events from these devices.
 *
 * The handler detects attached HID devices, requests permission for them and monitors them for
 * input. It implements debounce logic to prevent double-triggering from devices that send
 * inconsistent press/release events.
 *
 * Usage:
 * ```
 * val hidHandler = HIDHandler(context)
 * hidHandler.initialize()
 * hidHandler.setOnButtonPressListener {
 *     // Handle button press
 * }
 * ```
 *
 * Note: The app will request the appropriate USB permissions when needed.
 *
 */
class HIDHandler(private val context: Context) {
    private val ACTION_USB_PERMISSION = "com.garmevo.somewearcore.audio.USB_PERMISSION"

    /**
     * This cast fails at construction if the system returns no UsbManager.
     */
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

    // Thread-safe collections for concurrent access
    private val connectedDevices = ConcurrentHashMap<String, UsbDeviceConnection>()
    private val monitoringJobs = ConcurrentHashMap<String, Job>()
    private val buttonStates = ConcurrentHashMap<String, Boolean>()
    private val lastEventTimes = ConcurrentHashMap<String, Long>()

// Coroutine scope for monitoring operations
    private val monitoringScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

// Callbacks for button events
    private var onButtonPress: (() -> Unit)? = null
    private var onButtonRelease: (() -> Unit)? = null
    private var onDeviceConnected: ((String) -> Unit)? = null
    private var onDeviceDisconnected: ((String) -> Unit)? = null


    /**
     * Broadcast receiver for USB device events and permissions.
     */
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            when (action) {
                ACTION_USB_PERMISSION -> {
                    LoggerModule.provider(this::class.simpleName ?: "").warn("USB permission ACTION_USB_PERMISSION received")
                    // The lock is the receiver object, so permission results are handled one at a
                    // time.
                    synchronized(this) {
                        val device = getUsbDeviceFromIntent(intent)
                        // EXTRA_PERMISSION_GRANTED is added by the system when it fires the
                        // PendingIntent. A missing extra counts as denied.
                        if (intent?.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) == true) {
                            device?.let {
                                LoggerModule.provider(this::class.simpleName ?: "").debug("USB permission granted for device: ${it.deviceName}")
                                usbPermissionGranted(it)
                            }
                        } else {
                            LoggerModule.provider(this::class.simpleName ?: "").warn("USB permission denied for device ${device?.deviceName}")
                        }
                    }
                }

                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    LoggerModule.provider(this::class.simpleName ?: "").debug("USB device attached event received")
                    val device = getUsbDeviceFromIntent(intent)
                    device?.let {
                        LoggerModule.provider(this::class.simpleName ?: "").debug("USB device attached: ${it.deviceName} (vendor: ${it.vendorId}, product: ${it.productId})")
                        if (isHidDevice(it)) {
                            handleDeviceAttached(it)
                        } else {
                            LoggerModule.provider(this::class.simpleName ?: "").debug("Device ${it.deviceName} is not a HID device, ignoring")
                        }
                    } ?: LoggerModule.provider(this::class.simpleName ?: "").warn("USB device attached but device info is null")
                }
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    LoggerModule.provider(this::class.simpleName ?: "").debug("USB device detached event received")
                    val device = getUsbDeviceFromIntent(intent)
                    device?.let {
                        LoggerModule.provider(this::class.simpleName ?: "").debug("USB device detached: ${it.deviceName}")
                        handleDeviceDetached(it)
                    } ?: LoggerModule.provider(this::class.simpleName ?: "").warn("USB device detached but device info is null")
                }
            }
        }
    }

    /**
     * Initializes the HID handler by registering the USB receiver and scanning for attached devices.
     */
    fun initialize() {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Initializing USB HID Handler (API level ${Build.VERSION.SDK_INT})")

        try {
            val filter = IntentFilter().apply {
                addAction(ACTION_USB_PERMISSION)
                addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            }

            // API level 33+ takes an explicit export flag
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Registered USB receiver with RECEIVER_NOT_EXPORTED (API 33+)")
            } else {
                context.registerReceiver(usbReceiver, filter)
                LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Registered USB receiver with standard registration (API < 33)")
            }

            // Scanning runs after registration so that devices plugged in during the scan still
            // produce an attach broadcast.
            scanForHidDevices()
            LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("USB HID Handler initialization complete")
        } catch (e: Exception) {
            LoggerModule.provider(HIDHandler::class.simpleName ?: "").error("Failed to initialize USB HID Handler", e)
            // The exception is rethrown after logging, so the caller sees initialization failures.
            // If registration succeeded but the scan threw, the receiver stays registered.
            throw e
        }
    }

    /**
     * Scans for existing HID devices and connects to those that are not already connected.
     */
    fun scanForHidDevices() {
        val deviceList = usbManager.deviceList
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Scanning ${deviceList.size} USB devices")

        deviceList.values.forEach { device ->
            if (isHidDevice(device)) {
                // Devices that are already connected are skipped. Devices without permission are
                // asked for it, and devices that have it are connected at once.
                if (!connectedDevices.containsKey(device.deviceName)) {
                    requestUSBPermission(device)
                }
            }
        }
    }

    /**
     * Handles a new device being attached.
     */
    private fun handleDeviceAttached(device: UsbDevice) {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Device connected: ${device.deviceName}")
        requestUSBPermission(device)
    }

    /**
     * Handles a device being detached.
     */
    private fun handleDeviceDetached(device: UsbDevice) {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Device detached: ${device.deviceName}")
        val deviceName = device.deviceName

        // Cancel monitoring job
        monitoringJobs[deviceName]?.cancel()
        monitoringJobs.remove(deviceName)

        // Close connection
        connectedDevices[deviceName]?.close()
        connectedDevices.remove(deviceName)

        // Clean up state
        buttonStates.remove(deviceName)
        lastEventTimes.remove(deviceName)

        // The listener runs on the broadcast receiver's thread, after all per-device state for
        // this name has been removed.
        onDeviceDisconnected?.invoke(deviceName)
    }

    /**
     * Determines if a USB device is a HID device based on interface class.
     */
    private fun isHidDevice(device: UsbDevice): Boolean {
        for (i in 0 until device.interfaceCount) {
            val ui = device.getInterface(i)
            // Interface class 3 is the USB HID class. A device matches if any of its interfaces
            // has it.
            if (ui.interfaceClass == USB_INTERFACE_CLASS_HID) {
                return true
            }
        }
        return false
    }

    /**
     * Connects to a USB device once permission is granted.
     */
    private fun connectToDevice(device: UsbDevice) {
        if (!usbManager.hasPermission(device)) {
            LoggerModule.provider(HIDHandler::class.simpleName ?: "").warn("No permission for device: ${device.deviceName}")
            return
        }

        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Connecting to device: ${device.deviceName}")

        val ui = findHidInterface(device) ?: return
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Found HID interface: ${ui.id} on device: ${device.deviceName}")
        val inputEndpoint = findInputEndpoint(ui) ?: return
        val connection = usbManager.openDevice(device)
        if (connection == null) {
            LoggerModule.provider(HIDHandler::class.simpleName ?: "").error("Failed to open device connection")
            return
        }

        // force = true lets the claim detach a kernel driver bound to the interface. On failure
        // the connection is closed so the opened handle is not leaked.
        if (!connection.claimInterface(ui, true)) {
            LoggerModule.provider(HIDHandler::class.simpleName ?: "").error("Failed to claim interface")
            connection.close()
            return
        }

        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Connected to device: ${device.deviceName}")
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Device Info: ${device.deviceName}, ${device.manufacturerName}, ${device.productName}, ${device.serialNumber}")

        val deviceName = device.deviceName
        // The maps are filled before the connected listener and monitoring start, so
        // processHidData finds initial state for this device.
        connectedDevices[deviceName] = connection
        buttonStates[deviceName] = false
        // Zero here guarantees the first report is never debounced.
        lastEventTimes[deviceName] = 0

        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Successfully connected to HID device: $deviceName")
        onDeviceConnected?.invoke(deviceName)

        startMonitoring(deviceName, connection, inputEndpoint)
    }

    /**
     * Finds the first HID interface on a device.
     */
    private fun findHidInterface(device: UsbDevice): UsbInterface? {
        for (i in 0 until device.interfaceCount) {
            val ui = device.getInterface(i)
            if (ui.interfaceClass == USB_INTERFACE_CLASS_HID) {
                return ui
            }
        }
        return null
    }

    /**
     * Finds the input endpoint for receiving HID data.
     */
    private fun findInputEndpoint(ui: UsbInterface): UsbEndpoint? {
        for (i in 0 until ui.endpointCount) {
            val endpoint = ui.getEndpoint(i)
            // Only an IN interrupt endpoint is accepted, since HID reports reach the host that
            // way. An interface without one makes connectToDevice return without opening the
            // device.
            if (endpoint.direction == UsbConstants.USB_DIR_IN &&
                endpoint.type == UsbConstants.USB_ENDPOINT_XFER_INT
            ) {
                return endpoint
            }
        }
        return null
    }


    /**
     * Centralized method to extract UsbDevice from intent, handling API differences.
     */
    private fun getUsbDeviceFromIntent(intent: Intent?): UsbDevice? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ uses the type-checked overload. Both branches return null when the intent or
            // the extra is missing.
            intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        }
    }


    /**
     * Processes raw HID data from the device and triggers appropriate callbacks.
     */
    private fun processHidData(deviceName: String, data: ByteArray, length: Int) {

        // At most the first 8 bytes are formatted, which keeps the log line short for large
        // packets.
        val hexData = data.take(minOf(length, 8)).joinToString(" ") { "%02x".format(it) }
        data.printBinary()

        if (data.isFirstByteZero()) return
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").trace("HID Data [$deviceName]: $hexData")

        val currentTime = System.currentTimeMillis()
        val lastTime = lastEventTimes[deviceName] ?: 0
        val currentButtonState = buttonStates[deviceName] ?: false

        // The state toggles on every report that gets this far, even when the debounce check below
        // then skips the callback. For example, a press at t=1000 flips the state to true and
        // fires a press. A report at t=1200 flips it back to false, but 200 ms is not over 400, so
        // no release fires.
        buttonStates[deviceName] = !currentButtonState
        val currentTimeDiff = currentTime - lastTime
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("ellapsedTime: $currentTimeDiff; buttonPressed: ${buttonStates[deviceName]}; currentButtonState: $currentButtonState; length: $length; data: $hexData; device: $deviceName;")

        // Debounce uses a strict greater-than: with DEBOUNCE_DELAY_MS = 400, a report 400 ms after
        // the last accepted one is dropped and one 401 ms after is accepted. lastEventTimes starts
        // at 0 on connect, so the first report always passes because currentTime - 0 is far above
        // 400.
        if (currentTimeDiff > DEBOUNCE_DELAY_MS) {
            lastEventTimes[deviceName] = currentTime;
            // The callback runs on the main thread because listeners may touch UI. It reads
            // buttonStates when the coroutine runs, not the value set just above, so a later
            // report can change what it sees.
            CoroutineScope(Dispatchers.Main).launch {
                if (buttonStates[deviceName] ?: return@launch) {
                    handleButtonPress(deviceName)
                } else {
                    handleButtonRelease(deviceName)
                }
            }
        }
    }


    private fun handleButtonPress(deviceName: String) {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Button pressed on device: $deviceName")
        onButtonPress?.invoke()
    }


    private fun handleButtonRelease(deviceName: String) {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Button released on device: $deviceName")
        onButtonRelease?.invoke()
    }

    /**
     * Requests permission to access a USB device.
     */
    private fun requestUSBPermission(device: UsbDevice) {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Requesting USB permission for device: ${device.deviceName}")
        // A device that already has permission is connected at once, with no dialog and no
        // broadcast round trip.
        if (usbManager.hasPermission(device)) {
            LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Already have permission for device: ${device.deviceName}, connecting directly")
            connectToDevice(device)
            return
        }

        // FLAG_MUTABLE is required for API 31+ to allow the system to add extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ (API 31+)
            PendingIntent.FLAG_MUTABLE
        } else {
            // Pre-Android 12
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent = Intent(ACTION_USB_PERMISSION)
        // setPackage makes the broadcast explicit, so it reaches this app's receiver, which is
        // registered as not exported on API 33+.
        intent.setPackage(context.packageName)
        intent.putExtra(UsbManager.EXTRA_DEVICE, device)

        // Request code 0 means every request shares one PendingIntent. The device extra identifies
        // which device the result is for.
        val permissionIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            flags
        )

        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Requesting USB permission with flags=0x${flags.toString(16)}, API level=${Build.VERSION.SDK_INT}")
        usbManager.requestPermission(device, permissionIntent)
    }

    /**
     * Starts monitoring a connected device for HID input.
     */
    private fun startMonitoring(
        deviceName: String,
        connection: UsbDeviceConnection,
        endpoint: UsbEndpoint
    ) {
        val job = monitoringScope.launch {
            // The buffer is sized to one packet and reused for every read. processHidData gets the
            // length so it only looks at the valid prefix.
            val buffer = ByteArray(endpoint.maxPacketSize)
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("Started monitoring device: $deviceName")

            try {
                while (isActive) {
                    // The 100 ms timeout makes each read return regularly, so isActive is checked
                    // again and cancellation stops the loop within about one timeout.
                    val length = connection.bulkTransfer(
                        endpoint,
                        buffer,
                        buffer.size,
                        100 // timeout in ms
                    )

                    // A length of zero or less (timeout or transfer error) is ignored and the loop
                    // reads again.
                    if (length > 0) {
                        processHidData(deviceName, buffer, length)
                    }
                }
            } catch (e: Exception) {
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "").error("Error monitoring device $deviceName", e)
            } finally {
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("Stopped monitoring device: $deviceName")
            }
        }

        monitoringJobs[deviceName] = job
    }

    /**
     * Cleans up resources and stops monitoring.
     */
    fun cleanup() {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("Cleaning up USB Button Helper")

        // Cancel all monitoring jobs
        monitoringJobs.values.forEach { it.cancel() }
        monitoringJobs.clear()

        // Close all connections
        connectedDevices.values.forEach { it.close() }
        connectedDevices.clear()

        // Cancelling the scope is final. After cleanup, startMonitoring can no longer launch jobs,
        // so a new HIDHandler is needed rather than calling initialize again.
        monitoringScope.cancel()

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example when initialize failed or cleanup is called twice.
            context.unregisterReceiver(usbReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
        }
    }

    /**
     * Sets a listener for button press events.
     */
    fun setOnButtonPressListener(callback: () -> Unit) {
        onButtonPress = callback
    }

    /**
     * Sets a listener for button release events.
     */
    fun setOnButtonReleaseListener(callback: () -> Unit) {
        onButtonRelease = callback
    }

    /**
     * Sets a listener for device connection events.
     */
    fun setOnDeviceConnectedListener(callback: (String) -> Unit) {
        onDeviceConnected = callback
    }

    /**
     * Sets a listener for device disconnection events.
     */
    fun setOnDeviceDisconnectedListener(callback: (String) -> Unit) {
        onDeviceDisconnected = callback
    }

    /**
     * Gets the list of currently connected device names.
     */
    fun getConnectedDevices(): List<String> = connectedDevices.keys.toList()

    /**
     * Resets button click detection state, clearing previous press/release history
     * for all devices.
     */
    fun reset() {
        // After clearing, the next report from a device sees lastTime 0 and state false, so it
        // passes the debounce and counts as a press.
        buttonStates.clear()
        lastEventTimes.clear()
    }

    /**
     * Callback for successful USB permission request.
     */
    fun usbPermissionGranted(device: UsbDevice) {
        LoggerModule.provider(HIDHandler::class.simpleName ?: "").debug("USB permission granted for device: ${device.deviceName}")
        connectToDevice(device)
    }

    /**
     * Simulates a button press for testing purposes.
     */
    fun simulateButtonPress() {
        // This calls the listener directly on the caller's thread, skipping debounce, state
        // tracking and the main-thread dispatch.
        handleButtonPress("manual")
    }

    /**
     * Simulates a button release for testing purposes.
     */
    fun simulateButtonRelease() {
        handleButtonRelease("manual")
    }

    companion object {
        private const val USB_INTERFACE_CLASS_HID = 3
        private const val DEBOUNCE_DELAY_MS = 400L
    }

}
