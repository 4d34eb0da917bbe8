/*
 * Runs a Bluetooth firmware update for a device from one screen. A caller builds the launch intent
 * with buildIntent, and onCreate copies the serialized versions and IMEI from its extras into
 * deviceUtil. Each firmwareUtil update status that reports an available, recommended,
 * flavor-switch or required update launches prepareFirmwareUpdate on the shared main scope. That
 * coroutine secures Bluetooth permissions through ResultCatcher, which receives the forwarded
 * activity and permission results, then either updates the given address directly, retrying once
 * at the bootloader address, or rescans and waits for a connection. Outcomes end in a success
 * broadcast, a retry dialog or finish, and onDestroy cancels the scope.
 */
package com.garmevo.ataklibs.dfu

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast

import io.reactivex.disposables.CompositeDisposable
import android.annotation.SuppressLint as SdkRequirement

import com.aldanex.wire.FirmwareFlavor
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.InfoCommand
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.dfu.FirmwareUpdateActivity.Companion.FirmwareVersionParcel
import com.garmevo.ataklibs.util.ResultCatcher
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.somewearcore.api.FirmwareUpdateResult
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.util.BluetoothPermissionResult
import com.garmevo.somewearcore.util.BluetoothPermissionsChecker
import com.garmevo.somewearcore.util.FirmwareUtil
import com.garmevo.somewearcore.util.HasFirmwareUtil
import com.garmevo.somewearcore.util.isAnyUpdateAvailable
import com.garmevo.somewearcore.util.isAnyUpdateFlavorSwitch
import com.garmevo.somewearcore.util.isAnyUpdateRecommended
import com.garmevo.somewearcore.util.isAnyUpdateRequired
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.uicomponent.extension.findView
import com.garmevo.uicomponent.ui.CoreDialogs
import com.garmevo.uicomponent.util.FullContext

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements HasFirmwareUtil and HasDeviceUtil, whose firmwareUtil and deviceUtil members are used
 * throughout as the shared update and connection state.
 */
class FirmwareUpdateActivity : Activity(), HasFirmwareUtil, HasDeviceUtil {

    companion object {
        /**
         * The tag comes from the simple name of the companion object's class, not from the
         * activity's name.
         */
        val log = LogModule.logger(Companion::class.java.simpleName)
        /**
         * Amount added to the last address octet by incrementAddress to reach the bootloader
         * address.
         */
        const val ADDRESS_DIFF = 1
        /**
         * Action of the success broadcast, which sendSuccessIntentAndFinish limits to this app's
         * package.
         */
        const val ACTION_FIRMWARE_UPDATE_SUCCESS = "com.garmevo.swtak.ACTION_FIRMWARE_UPDATE_SUCCESS"

        /**
         * Extra keys written by buildIntent and read back in onCreate; both sides must use the
         * same constants.
         */
        const val DeviceAddressKey = "deviceAddress"
        const val FirmwareVersionKey = "firmwareVersionKey"
        const val NetworkFirmwareVersionKey = "networkFirmwareVersionKey"
        const val ImeiKey = "imeiKey"

        /**
         * Targets any activity class in the given package by its canonical name, with no extras;
         * the `!!` throws for classes that have no canonical name, such as anonymous or local
         * ones.
         */
        fun <T : Activity> buildIntent(packageName: String, clazz: Class<T>): Intent {
            return Intent().setClassName(packageName, clazz.canonicalName!!)
        }

        @JvmStatic
        fun buildIntent(
            deviceAddress: String?,
            firmwareVersion: FirmwareVersion,
            networkVersion: FirmwareVersion?,
            imei: String,
            packageName: String
        ): Intent {
            log.debug("buildIntent: deviceAddress=$deviceAddress; firmwareVersion=$firmwareVersion; networkFirmwareVersion=$networkVersion")

            return Intent()
                .setClassName(packageName, FirmwareUpdateActivity::class.java.canonicalName!!)
                .apply {
                    // Every extra and the flag are added only when deviceAddress is non-null; with
                    // a null address the intent carries the class name alone.
                    deviceAddress?.let {
                        putExtra(
                            FirmwareVersionKey,
                            FirmwareVersionParcel.build(firmwareVersion)
                        )
                        putExtra(DeviceAddressKey, deviceAddress)
                        // The network key first receives the app firmware version, so it keeps
                        // that value unless networkVersion below is non-null and overwrites it.
                        putExtra(NetworkFirmwareVersionKey, FirmwareVersionParcel.build(firmwareVersion))
                        putExtra(ImeiKey, imei)
                        // Clearing the task only takes effect when the starter also sets
                        // FLAG_ACTIVITY_NEW_TASK.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                        networkVersion?.let {
                            putExtra(NetworkFirmwareVersionKey, FirmwareVersionParcel.build(networkVersion))
                        }
                    }
                }
        }

        /**
         * Serializable copy of FirmwareVersion so it can travel as an intent extra; build and
         * transform copy the same seven fields in opposite directions. The defaults let the class
         * be created with no arguments.
         */
        class FirmwareVersionParcel(
            var major: Int = 0,
            var minor: Int = 0,
            var patch: Int = 0,
            var hardwareFlavor: HardwareFlavor = HardwareFlavor.HardwareFlavorBase,
            var firmwareFlavor: FirmwareFlavor = FirmwareFlavor.FirmwareFlavorBase,
            var softwareType: FirmwareVersion.SoftwareType = FirmwareVersion.SoftwareType.App,
            var cohort: String? = null
        ) : Serializable {
            companion object {
                /**
                 * Copies a FirmwareVersion field by field into the serializable form that
                 * buildIntent puts into extras.
                 */
                fun build(firmwareVersion: FirmwareVersion) = FirmwareVersionParcel(
                    major = firmwareVersion.major,
                    minor = firmwareVersion.minor,
                    patch = firmwareVersion.patch,
                    hardwareFlavor = firmwareVersion.hardwareFlavor,
                    firmwareFlavor = firmwareVersion.firmwareFlavor,
                    softwareType = firmwareVersion.softwareType,
                    cohort = firmwareVersion.cohort
                )

                /**
                 * Inverse of build: onCreate uses it to rebuild the FirmwareVersion values it
                 * stores in deviceUtil.
                 */
                fun transform(firmwareVersionParcel: FirmwareVersionParcel) = FirmwareVersion(
                    major = firmwareVersionParcel.major,
                    minor = firmwareVersionParcel.minor,
                    patch = firmwareVersionParcel.patch,
                    hardwareFlavor = firmwareVersionParcel.hardwareFlavor,
                    firmwareFlavor = firmwareVersionParcel.firmwareFlavor,
                    softwareType = firmwareVersionParcel.softwareType,
                    cohort = firmwareVersionParcel.cohort
                )
            }
        }
    }

    /**
     * Looked up lazily, so it must not be touched before setContentView runs in onCreate.
     */
    private val progressBar by findView<ProgressBar>(R.id.progressBar)
    private val disposable = CompositeDisposable()

    /**
     * Main-thread scope shared by all coroutines here; onDestroy cancels it, which stops any
     * update still waiting.
     */
    private val scope = Scopes.main()

    private val permissionsChecker = BluetoothPermissionsChecker(this)
    /**
     * Turns permission requests and activity results into suspending calls; it relies on the two
     * overridden callbacks below.
     */
    private val resultCatcher = ResultCatcher(this)
    /**
     * Filled from the launch intent in onCreate and passed to prepareFirmwareUpdate on each update
     * status.
     */
    private var deviceAddress: String? = null

    /**
     * Returns the launched Job. The order is permissions, then the direct attempt if an address is
     * given, then the scan fallback. A missing permission finishes the activity before anything
     * touches the device.
     */
    private fun prepareFirmwareUpdate(scope: CoroutineScope, deviceAddress: String?) = scope.launch {
        if (!preparePermissions()) {
            LogModule.logger(CoroutineScope::class.java.simpleName).debug("prepareFirmwareUpdate: cancel, required permissions not granted")
            finish()
            return@launch
        }

        if (deviceAddress != null) {
            // attempt to connect directly to device
            LogModule.logger(CoroutineScope::class.java.simpleName).debug("prepareFirmwareUpdate: device address provided, will attempt direct firmware update")

            // startFirmwareUpdate returns false only when no remote device could be obtained for
            // the address; then control falls through to scanning, otherwise the direct attempt
            // has already handled its own outcome.
            if (startFirmwareUpdate(deviceAddress)) {
                return@launch
            }
        }

        // The state is read before it is forced to Disconnected so the branch below can tell
        // whether a link existed. The reset also keeps the wait for Connected from matching a
        // stale value at once.
        val previousState = deviceUtil.connectionState.value
        deviceUtil.connectionState.value = DeviceConnectionState.Disconnected

        val connectionState = deviceUtil.connectionState

        try {
            // One 8000 ms budget covers starting the scan and waiting for the Connected state;
            // exceeding it throws TimeoutCancellationException, handled below.
            withTimeout(8000L) {
                // Coming from Disconnected, a scan can start immediately; otherwise the old link
                // is dropped and given 100 ms before scanning.
                if (previousState == DeviceConnectionState.Disconnected) {
                    LogModule.logger(CoroutineScope::class.java.simpleName).debug("prepareFirmwareUpdate: will toggle scan")
                    deviceUtil.toggleScan()
                } else {
                    LogModule.logger(CoroutineScope::class.java.simpleName).debug("prepareFirmwareUpdate: already scanning, will disconnect first")
                    deviceUtil.disconnect()
                    delay(100L)
                    deviceUtil.toggleScan()
                }


                LogModule.logger(CoroutineScope::class.java.simpleName).debug("prepareFirmwareUpdate: waiting for device connection")
                // Suspends until the state flow emits Connected and ignores every other state.
                deviceUtil.connectionState.first {
                    it == DeviceConnectionState.Connected
                }
            }
        } catch (e: TimeoutCancellationException) {
            // specifically check for timeout, any other exception will cause a crash
            deviceUtil.disconnect()

            LogModule.logger(CoroutineScope::class.java.simpleName).warn("prepareFirmwareUpdate: timed out waiting for device connection")
            Toast.makeText(
                this@FirmwareUpdateActivity,
                "Failed to reconnect to device, please try again.",
                Toast.LENGTH_LONG
            ).show()

            // The activity closes on timeout instead of retrying; the user must launch it again.
            finish()
            return@launch
        }

        LogModule.logger(CoroutineScope::class.java.simpleName).debug("prepareFirmwareUpdate: connect success, will start firmware update")

        // Waits half a second after connecting before starting the update.
        delay(500L)

        // continue down the scan path
        startFirmwareUpdate(deviceAddress = null)
    }

    /**
     * Suppresses the API-level lint check; the inner function checks the SDK version itself before
     * requesting the Android 12 Bluetooth permissions.
     */
    @SdkRequirement("NewApi")
    private suspend fun preparePermissions(): Boolean {
        // On SDK 31 and above it asks for scan and connect together and shows a toast if either is
        // refused; below that level these runtime permissions do not exist, so it reports true.
        suspend fun requestBleConnectPermissions(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // don't need to worry if less than android 12
                return true
            }

            val bleConnectResult = resultCatcher.requestPermissions(
                *arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ).successful

            if (!bleConnectResult) {
                LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("preparePermissions: ble connect permission failed")
                Toast.makeText(
                    this,
                    "Bluetooth permission is required. Please try again or enable bluetooth permission for Aldanex in your system settings.",
                    Toast.LENGTH_LONG
                ).show()
            }

            return bleConnectResult
        }

        // check permissions
        val permissionResult = permissionsChecker.check()

        if (permissionResult == BluetoothPermissionResult.Success) {
            LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("preparePermissions: success")
            return true
        }

        LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("preparePermissions: permission required; result=$permissionResult")

        // Every case yields whether that single step succeeded; false ends the loop without
        // re-checking.
        val permissionsGranted = when (permissionResult) {
            BluetoothPermissionResult.BluetoothUnavailable -> {
                Toast.makeText(
                    this,
                    getString(R.string.bluetooth_unavailable),
                    Toast.LENGTH_LONG
                ).show()

                false
            }
            // The connect permission is secured before asking the system to enable Bluetooth; if
            // it is refused, the enable request is never shown.
            BluetoothPermissionResult.BluetoothDisabled -> {
                // ensure permissions first
                val connectPermissionsGranted = requestBleConnectPermissions()
                if (!connectPermissionsGranted) {
                    false
                } else {
                    // present enable ble intent
                    val enableBleResult = resultCatcher.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    val enableBleSuccess = enableBleResult.successful
                    if (!enableBleSuccess) {
                        LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("preparePermissions: ble enable failed")
                        Toast.makeText(
                            this,
                            "Bluetooth is required, please enable in your system settings.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    enableBleSuccess
                }
            }
            // Only fine location is requested here, while the next case requests coarse and fine
            // together.
            BluetoothPermissionResult.FineLocationPermissionDisabled -> {
                val fineLocationResult = resultCatcher.requestPermissions(*arrayOf("android.permission.ACCESS_FINE_LOCATION")).successful
                if (!fineLocationResult) {
                    LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("preparePermissions: location permission failed")
                    Toast.makeText(
                        this,
                        "Location permissions are required. Please try again or enable location permissions for Aldanex in your system settings.",
                        Toast.LENGTH_LONG
                    ).show()
                }

                fineLocationResult
            }
            BluetoothPermissionResult.LocationPermissionDisabled -> {
                val fineLocationResult = resultCatcher.requestPermissions(*arrayOf("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION")).successful
                if (!fineLocationResult) {
                    LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("preparePermissions: location permission failed")
                    Toast.makeText(
                        this,
                        "Location permissions are required. Please try again or enable location permissions for Aldanex in your system settings.",
                        Toast.LENGTH_LONG
                    ).show()
                }

                fineLocationResult
            }
            // Both missing scan and missing connect lead to the same joint request for the two
            // permissions.
            BluetoothPermissionResult.BluetoothConnectPermissionDisabled,
            BluetoothPermissionResult.BluetoothScanPermissionDisabled -> {
                requestBleConnectPermissions()
            }
            // Shows the system location dialog and stops; the outcome is not awaited, so the user
            // must start again.
            BluetoothPermissionResult.SystemLocationServicesDisabled -> {
                CoreDialogs.presentSystemLevelLocationDisabled(this, this)
                false
            }
            BluetoothPermissionResult.UnsupportedDevice -> {
                LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).error("preparePermissions: unsupported ble device, presenting generic error dialog")
                Dialogs.presentErrorOccurred(FullContext(this, this))
                false
            }
            // Unreachable here because Success already returned above, but the when must be
            // exhaustive.
            BluetoothPermissionResult.Success -> {
                // this shouldn't ever be hit but returning false is a safety here
                false
            }
        }

        // Gives the system a moment to apply the grant before the recursive check reads the
        // permission state again.
        delay(300L)

        return if (!permissionsGranted) {
            false
        } else {
            preparePermissions()
        }
    }

    /**
     * Forwarded so ResultCatcher can complete the startActivityForResult call used to enable
     * Bluetooth.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultCatcher.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Forwarded so ResultCatcher can complete the pending requestPermissions calls made in
     * preparePermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        resultCatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The dialog's answer may be null; only an explicit true retries, and then it uses the scan
     * path with no address, never the direct one.
     */
    private suspend fun presentTryAgainDialog() {
        val tryAgain = CoreDialogs.presentTryAgain(this)

        if (tryAgain == true) {
            prepareFirmwareUpdate(scope, deviceAddress = null)
        } else {
            disconnectAndFinish()
        }
    }

    /**
     * Disconnects and waits 300 ms before finishing.
     */
    private suspend fun disconnectAndFinish() {
        deviceUtil.disconnect()

        delay(300L)

        finish()
    }

    /**
     * Disconnects, broadcasts ACTION_FIRMWARE_UPDATE_SUCCESS with result=success to this package
     * only, and waits half a second before finishing.
     */
    private suspend fun sendSuccessIntentAndFinish() {
        deviceUtil.disconnect()

        delay(300L)

        val intent = Intent(ACTION_FIRMWARE_UPDATE_SUCCESS)
            .putExtra("result", "success")
            .setPackage(this.packageName)

        this.sendBroadcast(intent)

        delay(500L)

        LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("sendSuccessIntentAndFinish: finished sending broadcast, now finishing activity")
        finish()
    }

    /**
     * Returns false only when a remote device cannot be obtained for a non-null address; every
     * other path returns true once the outcome has been handled. With a null address the updater
     * is started without a device and finds one itself.
     */
    private suspend fun startFirmwareUpdate(deviceAddress: String?, tryBootloaderAddressOnFailure: Boolean = true): Boolean {
        // The device is placed in the BleUtility device cache before the updater starts.
        val device: BluetoothDevice? = if (deviceAddress != null) {
            (BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(deviceAddress) ?: run {
                LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug(
                    "startFirmwareUpdate: failed to get remote device; address=$deviceAddress"
                )

                return false
            }).also {
                BleUtility.Companion.DeviceCache.putDevice(it)
            }
        } else null

        LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("startFirmwareUpdate: will start; address=${device?.address}")

        val result = if (device != null) FirmwareUtil.instance.startUpdate(this, device) else FirmwareUtil.instance.startUpdate(this)

        LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("startFirmwareUpdate: did complete; result=$result")

        // Success broadcasts and finishes and Busy finishes. Any other result retries once at the
        // bootloader address when an address was given, else offers the retry dialog.
        when (result) {
            FirmwareUpdateResult.Success -> {
                Toast.makeText(
                    this,
                    "Success – your device firmware is updated.",
                    Toast.LENGTH_LONG
                ).show()

                sendSuccessIntentAndFinish()
            }
            FirmwareUpdateResult.Busy -> {
                Toast.makeText(
                    this,
                    "Device is busy with existing firmware update, please try again.",
                    Toast.LENGTH_LONG
                ).show()

                disconnectAndFinish()
            }
            else -> {
                if (tryBootloaderAddressOnFailure && deviceAddress != null) {
                    // try the bootloader address (deviceAddress incremented)
                    val bootloaderAddress = incrementAddress(deviceAddress)

                    LogModule.logger(FirmwareUpdateActivity::class.java.simpleName).debug("startFirmwareUpdate: first attempt failed, will connect to bootloader address directly; deviceAddress=$deviceAddress; bootloaderAddress=$bootloaderAddress")

                    // The recursive call passes false, so a second failure goes to the retry
                    // dialog instead of incrementing the address again.
                    startFirmwareUpdate(bootloaderAddress, tryBootloaderAddressOnFailure = false)
                } else {
                    presentTryAgainDialog()
                }
            }
        }

        // Reached after a success, a finish, the retry dialog or the bootloader attempt.
        return true
    }

    /**
     * Expects the colon-separated form with two hex digits per octet, 17 characters in all. The
     * first 15 characters, including the last colon, are kept, and the final two are parsed as
     * hex.
     */
    private fun incrementAddress(deviceAddress: String): String {
        // the last octet of the address is incremented (wrapping at 0xFF)
        val prefix = deviceAddress.substring(0, 15)
        val hex = deviceAddress.substring(15)
        // Adds ADDRESS_DIFF and keeps only the low byte, printed as two uppercase hex digits: FE
        // becomes FF, and FF becomes 256, masked to 00.
        val result = String.format(Locale.US, "%02X", (hex.toInt(16) + ADDRESS_DIFF) and 0xFF)

        return prefix + result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_firmware_update)

        // A null address here makes each update status go straight to the scan path after
        // permissions.
        this.deviceAddress = intent.getStringExtra(DeviceAddressKey)
        val networkFirmwareVersion = intent.getSerializableExtraCompat<FirmwareVersionParcel>(NetworkFirmwareVersionKey)
        val firmwareVersion = intent.getSerializableExtraCompat<FirmwareVersionParcel>(FirmwareVersionKey)
        val imei = intent.getStringExtra(ImeiKey)

        // Each matching status emission launches a separate preparation coroutine.
        firmwareUtil.updateStatus.onEach {
            if (it.isAnyUpdateAvailable
                || it.isAnyUpdateRecommended
                || it.isAnyUpdateFlavorSwitch
                || it.isAnyUpdateRequired
            ) {
                prepareFirmwareUpdate(scope, deviceAddress)
            }
        }.launchIn(scope)

        // Passes the versions and IMEI from the intent to deviceUtil; extras that are absent leave
        // the current values untouched.
        if (firmwareVersion != null) {
            deviceUtil.firmwareVersion.value = FirmwareVersionParcel.transform(firmwareVersion)
        }

        if (networkFirmwareVersion != null) {
            deviceUtil.networkVersion.value = FirmwareVersionParcel.transform(networkFirmwareVersion)
        }

        if (imei != null) {
            deviceUtil.infoCommand.value = InfoCommand(
                imei = imei
            )
        }

        // A progress of 0 makes the bar indeterminate; any other value is shown as given.
        firmwareUtil.progress.onEach {
            progressBar.isIndeterminate = it == 0
            progressBar.progress = it
        }.launchIn(scope)
    }

    /**
     * On API 33 and above it uses the typed getSerializableExtra; earlier versions cast the
     * untyped result, so a null or missing extra gives null.
     */
    @Suppress("DEPRECATION")
    inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(key, T::class.java)
        } else {
            intent.getSerializableExtra(key) as T?
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        // Cancelling the scope stops the update-status and progress collectors and any preparation
        // coroutine still running.
        scope.cancel()

        // Releases firmwareUtil's radio updater after the coroutines have been cancelled.
        firmwareUtil.cleanupRadioFirmwareUpdater()
    }
}
