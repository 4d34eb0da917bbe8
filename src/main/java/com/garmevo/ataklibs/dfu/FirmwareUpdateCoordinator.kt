/*
 * Watches the device's connection state and firmware update status, and when an update is
 * reported, shows a required or available update dialog, then hands off to an update activity or,
 * on the legacy path, a foreground service. start must run before any status is handled: it
 * subscribes two collectors, and the status collector filters out unneeded cases before launching
 * presentation in the caller's scope. Two flags coordinate the dialogs:
 * isFirmwareUpdateDialogVisible keeps dialogs from stacking, and didPresent shows the available
 * dialog once per connection. destroy cancels the collectors, so start is needed again afterwards.
 */
package com.garmevo.ataklibs.dfu

import android.widget.Toast
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearcore.util.HasFirmwareUtil
import com.garmevo.somewearcore.util.imagePaths
import com.garmevo.somewearcore.util.isAllStatusNone
import com.garmevo.somewearcore.util.isAnyUpdateRequired
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.uicomponent.util.FullContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FirmwareUpdateCoordinator(
    val context: FullContext,
    val connectivityUtil: SharedConnectivityUtil,
) : HasAldanexDevice, HasFirmwareUtil, HasDeviceUtil {

    /**
     * Set to true while a dialog suspends awaiting the user's answer and reset once it returns;
     * every present method and the status handler check it, so at most one dialog is open at a
     * time.
     */
    var isFirmwareUpdateDialogVisible = false

    /**
     * Hook run when an update handoff begins; the activity path runs it before disconnecting, the
     * legacy path only after the service is started.
     */
    var willStartFirmwareUpdate: (() -> Unit)? = null

    private val disposable = GroupDisposable()
    private val collectorJobs = mutableListOf<Job>()
    /**
     * Guards only the available dialog, so it appears at most once between Connected states; the
     * required dialog and the legacy method ignore it.
     */
    private var didPresent = AtomicBoolean(false)

    //region Init

    fun start(scope: CoroutineScope) {
        // Cancels earlier collectors so a second start does not subscribe twice; both collectors
        // run in Scopes.default() rather than in scope, so they keep running until destroy or the
        // next start.
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        // didClearPresentFlagSub
        collectorJobs += aldanexDevice.connectionState.onEach { connectionState ->
            when (connectionState) {
                // Each Connected emission clears the flag, so after a reconnect the available
                // dialog can appear again.
                DeviceConnectionState.Connected -> {
                    LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "").debug("connectionState: will clear present flag")
                    didPresent.set(false)
                }

                else -> {}
            }
        }.launchIn(Scopes.default())

        // didReceiveFirmwareUpdateSub
        collectorJobs += aldanexDevice.firmwareUpdateStatus.onEach { firmwareUpdate ->
            didReceiveFirmwareUpdate(scope, firmwareUpdate)
        }.launchIn(Scopes.default())
    }

    fun destroy() {
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        disposable.clear()
    }

    //endregion

    //region FW - View

    /**
     * presents the required firmware update dialog if any update is required, otherwise the available firmware update dialog
     */
    private fun didReceiveFirmwareUpdate(scope: CoroutineScope, firmwareUpdate: FirmwareDeviceUpdate) {
        // A status arriving while a dialog is open is dropped, not queued; only a later emission
        // can present again.
        if (isFirmwareUpdateDialogVisible) {
            return
        }

        if (firmwareUpdate.isAllStatusNone) {
            return
        }

        // Example: a Hotspot status whose app image path is a Uri, received while offline, returns
        // true here and the status is ignored.
        if (firmwareUpdate.pluginsProcessWontHaveFirmwareFile()) {
            LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
                .debug("didReceiveFirmwareUpdate: plugin won't be able to access downloaded firmware file while offline")
            return
        }

        // Presentation is launched in scope so the collector is not suspended while the user
        // answers; a required update takes precedence over an available one.
        scope.launch {
            if (firmwareUpdate.isAnyUpdateRequired) {
                presentFirmwareUpdateRequiredDialog()
            } else {
                presentFirmwareUpdateAvailableDialog()
            }
        }
    }

    /**
     * normal presenting of firmware update dialog
     */
    suspend fun presentFirmwareUpdateAvailableDialog() {
        if (aldanexDevice.isFirmwareUpdateInProgress || isFirmwareUpdateDialogVisible) {
            return
        }

        // compareAndSet checks and sets in one atomic step; only the first caller since the last
        // Connected state gets true.
        val didPresentCompareAndSet = didPresent.compareAndSet(false, true)
        if (!didPresentCompareAndSet) {
            LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
                .debug("presentFirmwareUpdateAvailableDialog: skip – dialog already presented")
            return
        }

        isFirmwareUpdateDialogVisible = true
        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("presentFirmwareUpdateAvailableDialog: will present")
        val result = Dialogs.presentFirmwareUpdateAvailable(context)
        // Cleared on both answers; on a decline didPresent stays true, so this dialog does not
        // return until the device reconnects.
        isFirmwareUpdateDialogVisible = false
        if (!result) {
            return
        }

        startFirmwareUpdateActivity()
    }

    suspend fun legacyPresentFirmwareUpdateAvailableDialog() {
        if (aldanexDevice.isFirmwareUpdateInProgress || isFirmwareUpdateDialogVisible) {
            return
        }

        isFirmwareUpdateDialogVisible = true
        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("legacyPresentFirmwareUpdateAvailableDialog: will present")
        val result = Dialogs.presentFirmwareUpdateAvailable(context)
        isFirmwareUpdateDialogVisible = false
        if (!result) {
            return
        }

        legacyStartFirmwareUpdateService()
    }

    /**
     * presents the required firmware update dialog; disconnects the device if the update is declined
     */
    suspend fun presentFirmwareUpdateRequiredDialog() {
        // Unlike the available dialog, this one is not limited by didPresent and can reappear on
        // each qualifying status.
        if (aldanexDevice.isFirmwareUpdateInProgress || isFirmwareUpdateDialogVisible) {
            return
        }

        isFirmwareUpdateDialogVisible = true
        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("presentFirmwareUpdateRequiredDialog: will present")
        val result = Dialogs.presentFirmwareUpdateRequired(context)
        isFirmwareUpdateDialogVisible = false
        if (result) {
            startFirmwareUpdateActivity()
        } else {
            // Declining a required update disconnects the device rather than leaving it connected
            // on old firmware.
            aldanexDevice.disconnect()
        }
    }

    private suspend fun startFirmwareUpdateActivity() {
        // The address must be read while still connected; with no address, nothing is shown or
        // disconnected.
        val deviceAddress = deviceUtil.connectedBleDeviceAddress
        if (deviceAddress == null) {
            LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "").error("startFirmwareUpdateActivity: device address is null")
            return
        }

        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("startFirmwareUpdateActivity: will start dfu service; deviceAddress=$deviceAddress")

        context.showToast("Firmware update is starting...", Toast.LENGTH_LONG)
        willStartFirmwareUpdate?.invoke()

        // Version, network version and IMEI are captured here because the disconnect below
        // follows; they travel in the intent instead.
        val fwVersion = aldanexDevice.firmwareVersion.value
        val networkVersion = deviceUtil.networkVersion.value
        val infoCommand = deviceUtil.infoCommand.value
        val imei = infoCommand.imei

        aldanexDevice.disconnect()
        // The toast and hook fire before this three-second wait, so the user gets feedback while
        // the device disconnects ahead of the activity launch.
        delay(3000)

        // The package name is what is passed as the activity's cachePath.
        val cachePath = context.resourceContext.packageName
        val intent = FirmwareUpdateActivity.buildIntent(deviceAddress, fwVersion, networkVersion, imei, cachePath)
        context.presenter.startActivity(intent)
    }

    private suspend fun legacyStartFirmwareUpdateService() {
        val deviceAddress = deviceUtil.connectedBleDeviceAddress
        if (deviceAddress == null) {
            LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "").error("legacyStartFirmwareUpdateService: device address is null")
            return
        }

        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("legacyStartFirmwareUpdateService: will start dfu service")

        // As in the activity path, these values are read while the device is still connected.
        val fwVersion = aldanexDevice.firmwareVersion.value
        val networkVersion = deviceUtil.networkVersion.value
        val imei = deviceUtil.infoCommand.value.imei

        // Unlike the activity path, there is no delay between disconnecting and starting the
        // service.
        aldanexDevice.disconnect()

        val intent = AldanexDfuService.buildIntent(context.resourceContext, deviceAddress, fwVersion, networkVersion, imei)
        val activity = context.presenter
        activity.startForegroundService(intent)

        Toast.makeText(activity, "Firmware update is starting. View the notification for progress.", Toast.LENGTH_LONG).show()

        willStartFirmwareUpdate?.invoke()
    }

    /**
     * Returns true only when at least one image path is a downloaded Uri and there is no
     * connectivity. Example: a Node status with network path non-Uri and app path Uri gives a
     * two-element list with a Uri, so the result is connectivityUtil.isNotConnected; if neither
     * were a Uri it would return false.
     */
    private fun FirmwareDeviceUpdate.pluginsProcessWontHaveFirmwareFile(): Boolean {
        val imagePaths = when (this) {
            is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> listOf(
                appFirmwareUpdateStatus.imagePaths,
            )

            is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> listOf(
                networkFirmwareUpdateStatus.imagePaths,
                appFirmwareUpdateStatus.imagePaths,
            )

            // None carries no image paths, so it yields null and is treated as not blocked.
            FirmwareDeviceUpdate.None -> null
        }

        if (imagePaths == null) {
            // not an update with firmware files
            return false
        }

        if (imagePaths.isEmpty()) {
            return false
        }

        // only downloaded (Uri) images are unavailable to the plugin while offline
        if (imagePaths.none { it is FirmwareImagePath.Uri }) {
            return false
        }

        // Reached only when some image is a Uri, so connectivity matters only for downloaded
        // images.
        return connectivityUtil.isNotConnected
    }

    //endregion
}
