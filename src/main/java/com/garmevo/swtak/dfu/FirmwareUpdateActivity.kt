/*
 * Runs a firmware update screen for a Bluetooth device, fed by an optional address, firmware
 * version and IMEI from the launching intent. onCreate stores the version and IMEI in the view
 * model and starts prepareFirmwareUpdate whenever the device manager reports a resting update
 * state with no update running. That flow gets permissions through preparePermissions and tries a
 * direct update by address. Failing that, it scans, waits for a connection and updates the
 * connected device. startFirmwareUpdate turns each result into a toast and an exit path, retrying
 * once at a derived bootloader address and otherwise asking the user to reconnect, which restarts
 * the flow. The finishing helpers disconnect and wait 300 ms before finish, and the success one
 * also sends a broadcast.
 */
package com.garmevo.swtak.dfu

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast

import talvator.aldanex.ActivityLauncher
import talvator.aldanex.ConnectionState
import talvator.aldanex.CoroutineScopes
import talvator.aldanex.DeviceManager
import talvator.aldanex.DeviceManagerOwner
import talvator.aldanex.DeviceViewModelOwner
import talvator.aldanex.DialogPresenter
import android.annotation.SuppressLint as E90
import talvator.aldanex.FirmwareUpdateResult
import talvator.aldanex.FirmwareUpdateState
import kotlinx.coroutines.flow.stateIn as FlowStates
import talvator.aldanex.GenericErrorDialog
import talvator.aldanex.PermissionStatus
import talvator.aldanex.PermissionStatusChecker
import talvator.aldanex.UserPrompts
import io.reactivex.rxkotlin.addTo as a
import talvator.aldanex.bindView
import io.reactivex.disposables.CompositeDisposable as he
import org.slf4j.Logger as mG
import io.reactivex.rxkotlin.subscribeBy as p
import org.slf4j.LoggerFactory as pG

import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.common.FirmwareVersion
import com.garmevo.swtak.plugin.R

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class FirmwareUpdateActivity : Activity(), DeviceManagerOwner, DeviceViewModelOwner {

    private val logger: mG = pG.k(FirmwareUpdateActivity::class.java)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    /**
     * Holds the update-state and progress handlers registered in onCreate and is passed to
     * subscriptions.f() in onDestroy.
     */
    private val subscriptions = he()
    /**
     * Every prepareFirmwareUpdate launch uses this scope, including the restart from
     * ensureConnected.
     */
    private val scope = CoroutineScopes.mainScope()
    private val permissionChecker = PermissionStatusChecker(this)
    private val activityLauncher = ActivityLauncher(this)
    /**
     * Read from the intent in onCreate; the update-state handler passes it to each new
     * prepareFirmwareUpdate, so every restart tries the same address directly first.
     */
    private var deviceAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firmware_update)

        // Any of the three extras may be absent, because createIntent adds them only when a device
        // address is given.
        deviceAddress = intent.getStringExtra(DEVICE_ADDRESS_KEY)
        val firmwareVersion: FirmwareVersion? = intent.getParcelableExtra(FIRMWARE_VERSION_KEY)
        val imei: String? = intent.getStringExtra(IMEI_KEY)

        // Starts the flow when the state is Idle, Failed, Disconnected or Aborted. The isUpdating
        // check keeps a state change from starting a second update while one is still running.
        deviceManager.updateState().p {
            val isReady = it is FirmwareUpdateState.Idle || it is FirmwareUpdateState.Failed ||
                it is FirmwareUpdateState.Disconnected
            if (isReady || it is FirmwareUpdateState.Aborted) {
                if (deviceManager.isUpdating()) {
                    return@p
                }

                scope.prepareFirmwareUpdate(deviceAddress)
            }
        }.a(subscriptions)

        // The passed version is set as the state value and also pushed as a new emission, so
        // readers of either see it.
        firmwareVersion?.let {
            viewModel.firmwareVersionState.value = it
            viewModel.getFirmwareVersion().onNext(it)
        }

        // The stored InfoCommand carries only the IMEI; no other field is set here.
        imei?.let {
            CommandPublicProto.InfoCommand.newBuilder().setImei(it).build().let { infoCommand ->
                viewModel.infoCommandState.value = infoCommand!!
            }
        }

        deviceManager.updateProgress().p {
            // A progress of 0 switches the bar to indeterminate; any other value is shown as
            // determinate progress.
            progressBar.isIndeterminate = it == 0
            progressBar.progress = it!!
        }.a(subscriptions)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.f()
    }

    // region Permissions

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both result callbacks go to activityLauncher, whose launchForResult and
        // requestPermissions calls are awaited as suspending calls in the permission helpers.
        activityLauncher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        activityLauncher.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Loops until the checker reports Success. Each other status gets one remedy (a request,
     * prompt or dialog); if it succeeds, the method waits 300 ms and calls itself to check again.
     * It returns false once a remedy fails or only points the user elsewhere. Example:
     * BluetoothDisabled, permissions granted, user enables Bluetooth, recheck gives
     * LocationPermissionDisabled, location granted, recheck gives Success, result true.
     */
    @E90("NewApi")
    private suspend fun preparePermissions(): Boolean {
        val result = permissionChecker.check()
        if (result == PermissionStatus.Success) {
            logger.debug("preparePermissions: success")
            return true
        }

        logger.debug("preparePermissions: permission required; result=$result")
        val hasPermission: Boolean = when (result) {
            PermissionStatus.BluetoothDisabled -> {
                // Bluetooth runtime permissions are secured before asking to enable the adapter; a
                // denial ends the loop with false.
                if (!checkBlePermissions()) {
                    false
                } else {
                    val enabled = activityLauncher
                        .launchForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)).isSuccessful()
                    if (!enabled) {
                        logger.debug("preparePermissions: ble enable failed")
                        Toast.makeText(
                            this,
                            "Bluetooth is required, please enable in your system settings.",
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    enabled
                }
            }

            PermissionStatus.SystemLocationServicesDisabled -> {
                // Only a prompt is shown, and the false result makes prepareFirmwareUpdate finish,
                // so the user must start again after enabling location services.
                UserPrompts.promptLocationServices(this, this)
                false
            }

            PermissionStatus.LocationPermissionDisabled -> {
                // Coarse and fine location are requested together; a denial shows a toast and ends
                // the loop.
                val hasPermission = activityLauncher.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ).isGranted()
                if (!hasPermission) {
                    logger.debug("preparePermissions: location permission failed")
                    Toast.makeText(
                        this,
                        "Location permissions are required. Please try again or enable location permissions for Ridgeline in your system settings.",
                        Toast.LENGTH_LONG,
                    ).show()
                }
                hasPermission
            }

            // Only fine location is missing here, so only it is requested.
            PermissionStatus.FineLocationPermissionDisabled -> {
                val hasPermission = activityLauncher.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ).isGranted()
                if (!hasPermission) {
                    logger.debug("preparePermissions: location permission failed")
                    Toast.makeText(
                        this,
                        "Location permissions are required. Please try again or enable location permissions for Ridgeline in your system settings.",
                        Toast.LENGTH_LONG,
                    ).show()
                }
                hasPermission
            }

            // Either missing Bluetooth permission leads to requesting both through
            // checkBlePermissions.
            PermissionStatus.BluetoothScanPermissionDisabled,
            PermissionStatus.BluetoothConnectPermissionDisabled -> checkBlePermissions()

            PermissionStatus.UnsupportedDevice -> {
                logger.error("preparePermissions: unsupported ble device, presenting generic error dialog")
                DialogPresenter.present(GenericErrorDialog(this, this))
                false
            }

            // Success has already returned above; this arm exists because the when is an
            // expression and must cover every status.
            PermissionStatus.Success -> false
        }
        // The 300 ms wait also runs when the result is false, before returning without a recheck.
        delay(300)
        return if (hasPermission) {
            preparePermissions()
        } else {
            false
        }
    }

    /**
     * On Android 12 (API 31, S) and later, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime
     * permissions and are requested together. Older versions have no such runtime permissions, so
     * true is returned. A denial shows a toast and returns false.
     */
    private suspend fun checkBlePermissions(): Boolean {
        val isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activityLauncher.requestPermissions(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                )
            ).isGranted()
        } else {
            true
        }
        if (!isEnabled) {
            logger.debug("preparePermissions: ble connect permission failed")
            Toast.makeText(
                this,
                "Bluetooth permission is required. Please try again or enable bluetooth permission for Ridgeline in your system settings.",
                Toast.LENGTH_LONG,
            ).show()
        }
        return isEnabled
    }

    // endregion Permissions

    private fun CoroutineScope.prepareFirmwareUpdate(deviceAddress: String?) = launch {
        // Runs the whole flow in a new coroutine on the receiver scope. The parameter shadows the
        // deviceAddress field, and null skips the direct attempt and goes straight to scanning.
        // Missing permissions close the activity at once, with no disconnect.
        if (!preparePermissions()) {
            logger.debug("prepareFirmwareUpdate: cancel, required permissions not granted")
            finish()
            return@launch
        }

        // startFirmwareUpdate returns false only when no remote device can be made from the
        // address; only then does the flow fall through to scanning.
        deviceAddress?.let {
            logger.debug("prepareFirmwareUpdate: device address provided, will attempt direct firmware update")
            if (startFirmwareUpdate(it)) {
                return@launch
            }
        }

        val deviceConnectionState = FlowStates.stateOf(
            viewModel.connectionState,
            CoroutineScopes.backgroundScope(),
            ConnectionState.Disconnected,
        )
        try {
            // The 8000 ms limit covers the scan toggle, the optional disconnect and the wait for
            // Connected together.
            withTimeout(8000) {
                if (deviceConnectionState.current() == ConnectionState.Disconnected) {
                    logger.debug("prepareFirmwareUpdate: will toggle scan")
                    viewModel.toggleScan()
                } else {
                    // Any state other than Disconnected is dropped first, with 100 ms before the
                    // scan is toggled.
                    logger.debug("prepareFirmwareUpdate: already scanning, will disconnect first")
                    viewModel.disconnect()
                    delay(100)
                    viewModel.toggleScan()
                }

                logger.debug("prepareFirmwareUpdate: waiting for device connection")
                // Suspends until the view model's connection state emits Connected; the emitted
                // value itself is not used.
                viewModel.connectionState.first { it == ConnectionState.Connected }
            }
        } catch (e: TimeoutCancellationException) {
            // On timeout, any partial connection is disconnected before the toast and finish.
            viewModel.disconnect()
            logger.warn("prepareFirmwareUpdate: timed out waiting for device connection")
            Toast.makeText(
                this@FirmwareUpdateActivity,
                "Failed to reconnect to device, please try again.",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return@launch
        }

        logger.debug("prepareFirmwareUpdate: connect success, will start firmware update")
        // Waits 500 ms after connecting, then updates whichever device is connected by passing a
        // null address.
        delay(500)

        startFirmwareUpdate(null)
    }

    /**
     * Only an explicit true from the reconnect prompt restarts the flow without an address; false
     * or null disconnects and closes.
     */
    private suspend fun ensureConnected() {
        val isConnected = UserPrompts.promptReconnect(this)
        if (isConnected == true) {
            scope.prepareFirmwareUpdate(null)
        } else {
            finishAfterDelay()
        }
    }

    private suspend fun finishAfterDelay() {
        viewModel.disconnect()
        delay(300)
        finish()
    }

    /**
     * Disconnects, waits 300 ms and sends the success broadcast with extra result set to success
     * before finishing.
     */
    private suspend fun finishWithSuccess() {
        viewModel.disconnect()
        delay(300)

        val intent = Intent("com.garmevo.swtak.ACTION_FIRMWARE_UPDATE_SUCCESS")
        intent.putExtra("result", "success")
        sendBroadcast(intent)

        finish()
    }

    /**
     * Updates by address when one is given, otherwise the connected device. Success and Busy close
     * the screen. Any other result is retried at the bootloader address on an address-based first
     * attempt and otherwise falls back to ensureConnected. Returns false only when the address
     * yields no remote device, and true after handling any result.
     */
    private suspend fun startFirmwareUpdate(
        deviceAddress: String?,
        allowBootloader: Boolean = true,
    ): Boolean {
        val remoteDevice = deviceAddress?.let {
            // A null default adapter, as on a device without Bluetooth, also leads to returning
            // false.
            val remoteDevice = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(it)
            if (remoteDevice == null) {
                logger.debug("startFirmwareUpdate: failed to get remote device; address=$deviceAddress")
                return false
            }
            remoteDevice
        }

        logger.debug("startFirmwareUpdate: will start; address=${remoteDevice?.address}")
        val result = if (remoteDevice != null) {
            DeviceManager.instance.updateFirmware(this, remoteDevice)
        } else {
            DeviceManager.instance.updateConnectedDevice(this)
        }
        logger.debug("startFirmwareUpdate: did complete; result=$result")

        when (result) {
            FirmwareUpdateResult.Success -> {
                Toast.makeText(this, "Success – your device firmware is updated.", Toast.LENGTH_LONG)
                    .show()
                finishWithSuccess()
            }

            FirmwareUpdateResult.Busy -> {
                Toast.makeText(
                    this,
                    "Device is busy with existing firmware update, please try again.",
                    Toast.LENGTH_LONG,
                ).show()
                finishAfterDelay()
            }

            else -> {
                // A connected-device update (null address) or an attempt that is already a retry
                // goes straight to the reconnect prompt.
                if (allowBootloader && deviceAddress != null) {
                    // First attempt failed; retry once with the bootloader address
                    val bootloaderAddress = deriveBootloaderAddress(deviceAddress)
                    logger.debug(
                        "startFirmwareUpdate: first attempt failed, will connect to bootloader address directly; " +
                            "deviceAddress=$deviceAddress; bootloaderAddress=$bootloaderAddress",
                    )
                    // Passing allowBootloader = false blocks a second derivation, so at most two
                    // attempts run before ensureConnected.
                    startFirmwareUpdate(bootloaderAddress, allowBootloader = false)
                } else {
                    ensureConnected()
                }
            }
        }

        return true
    }

    /**
     * Derives the bootloader address by adding 1 to the last byte of the provided MAC address.
     */
    private fun deriveBootloaderAddress(macAddress: String): String {
        // Expects at least 16 characters with hex after index 15, as in a colon-separated MAC; a
        // shorter string or a non-hex tail throws. The increment wraps without carrying. For
        // example, AA:BB:CC:DD:EE:FF keeps the prefix AA:BB:CC:DD:EE: and adds 0xFF + 1 = 256,
        // masked to 0, giving AA:BB:CC:DD:EE:00, while a tail of 1A gives 1B.
        val candidate = macAddress.substring(0, 15)
        val lastOctetRaw = Integer.valueOf(macAddress.substring(15), 16) + 1
        val lastOctet = String.format(Locale.US, "%02X", lastOctetRaw and 0xFF)
        return candidate + lastOctet
    }

    companion object {
        /**
         * createIntent uses this logger because it runs without an activity instance.
         */
        val LOG: mG = pG.k(Companion::class.java)
        const val DEVICE_ADDRESS_KEY = "deviceAddress"
        const val FIRMWARE_VERSION_KEY = "firmwareVersionKey"
        const val IMEI_KEY = "imeiKey"

        /**
         * Targets this activity by explicit package and class name. All three extras and
         * FLAG_ACTIVITY_CLEAR_TASK are added only when deviceAddress is non-null. With a null
         * address the version and IMEI are dropped too, and onCreate finds no extras.
         */
        @JvmStatic
        fun createIntent(
            deviceAddress: String?,
            firmwareVersion: FirmwareVersion,
            imei: String,
        ): Intent {
            LOG.debug("buildIntent: deviceAddress=$deviceAddress; firmwareVersion=$firmwareVersion")
            return Intent().apply {
                setClassName(
                    "com.garmevo.swtak.plugin",
                    FirmwareUpdateActivity::class.java.canonicalName!!
                )
                deviceAddress?.let {
                    putExtra(FIRMWARE_VERSION_KEY, firmwareVersion)
                    putExtra(DEVICE_ADDRESS_KEY, deviceAddress)
                    putExtra(IMEI_KEY, imei)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
        }
    }
}
