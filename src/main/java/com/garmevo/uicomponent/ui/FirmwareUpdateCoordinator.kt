/*
 * Watches a device's firmware update status while an attached screen is resumed, and turns each
 * status into an update prompt. attach ties the work to the presenter's lifecycle: each resume
 * starts a collection of device.firmwareUpdateStatus in the payload scope, and destroy drops the
 * presenter and cancels that collection. Each status the collector reacts to goes to
 * presentUpdateDialog, which shows a prompt. The answer then starts an update, disconnects the
 * device or ignores the update. startFirmwareUpdate either opens the given activity or asks the
 * device directly, and offers a retry on failure. presenter, isDialogVisible and statusJob are
 * state shared by these steps.
 */
package com.garmevo.uicomponent.ui

import android.app.Activity
import android.content.Intent

import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearshared.core.api.FirmwareUpdateResult
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.core.extension.launchIfNotNull
import com.garmevo.somewearcore.extension.toProto
import com.garmevo.somewearcore.extension.toWire
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearcore.util.flavorSwitch
import com.garmevo.somewearcore.util.isAllStatusNone
import com.garmevo.somewearcore.util.isAnyUpdateAvailable
import com.garmevo.somewearcore.util.isAnyUpdateAvailableOrRecommended
import com.garmevo.somewearcore.util.isAnyUpdateFlavorSwitch
import com.garmevo.somewearcore.util.isAnyUpdateFlavorSwitchOrRequired
import com.garmevo.somewearcore.util.isAnyUpdateRecommended
import com.garmevo.somewearcore.util.isAnyUpdateRequired
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.util.LifecycleEvent
import com.garmevo.uicomponent.util.ViewPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FirmwareUpdateCoordinator(
    val device: AldanexDevice,
    private val firmwareUpdateActivity: Class<out Activity>? = null,
) :
    HasSharedConnectivityUtil {

    companion object : Log()

    private var presenter: ViewPresenter? = null
    /**
     * Set before a prompt suspends and cleared once it is answered, so statuses that arrive
     * meanwhile don't stack a second prompt.
     */
    private var isDialogVisible = false
    private var statusJob: Job? = null

    private suspend fun presentTryAgainDialog(requireUpdate: Boolean) {
        val presenter = presenter ?: return
        val shouldTry = CoreDialogs.presentTryAgain(presenter.context)
        // Only an explicit true retries; a null answer counts as declining. A retry can fail and
        // land here again, so the loop lasts until the start succeeds or the user declines.
        if (shouldTry == true) {
            startFirmwareUpdate(requireUpdate)
        } else {
            // Declining a retry for a required update disconnects the device, the same outcome as
            // declining the original required prompt.
            if (requireUpdate) {
                device.disconnect()
            }
        }
    }

    private fun presentUpdateDialog(status: FirmwareDeviceUpdate) =
        presenter.launchIfNotNull { presenter ->
            if (device.isFirmwareUpdateInProgress || isDialogVisible) return@launchIfNotNull

            isDialogVisible = true

            LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
                .debug("presentUpdateDialog: will present; status=$presenter")

            // Branch order decides the prompt. For example, a status that is both required and
            // recommended gets the required prompt, and a flavor switch outranks both.
            val shouldInstall: Boolean? = when {
                status.isAnyUpdateFlavorSwitch -> {
                    val switch = status.flavorSwitch
                    // The switch confirmation is shown only when the current flavor is the base
                    // one. From any other flavor, the same status is offered as a recommended
                    // update.
                    if (switch.current == CommandPublicProto.FirmwareFlavor.FirmwareFlavorBase.toWire()) {
                        CoreDialogs.presentConfirmFirmwareFlavorSwitch(
                            presenter.context,
                            switch.current.toProto(),
                            switch.target.toProto(),
                        )
                    } else {
                        CoreDialogs.presentFirmwareUpdateRecommended(presenter.context)
                    }
                }

                status.isAnyUpdateRequired -> CoreDialogs.presentFirmwareUpdateRequired(presenter.context)
                status.isAnyUpdateRecommended -> CoreDialogs.presentFirmwareUpdateRecommended(presenter.context)
                status.isAnyUpdateAvailable -> CoreDialogs.presentFirmwareUpdateAvailable(presenter.context)
                else -> return@launchIfNotNull
            }

            isDialogVisible = false

            // A dismissed prompt (null) is handled the same as a refusal.
            when (shouldInstall) {
                true -> {
                    // Clear any firmware version override before updating.
                    DeviceUtil.overrideFirmwareVersion = null
                    // The required flag is passed on so that a failed start followed by a declined
                    // retry still disconnects.
                    startFirmwareUpdate(requireUpdate = status.isAnyUpdateRequired)
                }
                else -> if (status.isAnyUpdateRequired) {
                    device.disconnect()
                } else {
                    device.ignoreFirmwareUpdate()
                }
            }
        }

    private suspend fun startFirmwareUpdate(requireUpdate: Boolean) {
        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("startFirmwareUpdate: will start; $presenter")
        val activity = firmwareUpdateActivity
        if (activity != null) {
            // On this path the update result is not checked here, so no retry dialog is offered.
            presenter?.context?.startActivity(Intent(presenter?.context, activity))
        } else {
            when (device.startFirmwareUpdate()) {
                // Busy is treated like success because an update is already running; any other
                // result offers a retry.
                FirmwareUpdateResult.Success,
                FirmwareUpdateResult.Busy,
                -> Unit
                else -> presentTryAgainDialog(requireUpdate)
            }
        }
    }

    private fun subscribeToFirmwareUpdates(): Job? {
        // Without a presenter no collection starts, and statusJob ends up null.
        val presenter = presenter ?: return null
        LoggerModule.provider(FirmwareUpdateCoordinator::class.simpleName ?: "")
            .debug("subscribeToFirmwareUpdates: presenter did resume; presenter=$presenter")

        return device.firmwareUpdateStatus
            .onEach { status ->
                if (status.isAllStatusNone) {
                    // Don't interrupt if there is no firmware update state.
                } else if (status.isAnyUpdateAvailableOrRecommended) {
                    // Connectivity is read once, when the status arrives; a status dropped here is
                    // not shown later when connectivity returns.
                    if (connectivityUtil.hasConnectivity.value) {
                        presentUpdateDialog(status)
                    }
                } else if (status.isAnyUpdateFlavorSwitchOrRequired) {
                    presentUpdateDialog(status)
                } else {
                    // Nothing to present for any other state.
                }
            }
            .launchIn(Scopes.payload())
    }

    fun attach(updatePresenter: ViewPresenter) {
        presenter = updatePresenter

        updatePresenter.lifecycleObserver.subscribe {
            when (it) {
                LifecycleEvent.OnResume -> {
                    // A new collection is launched on every resume and replaces the previous one,
                    // so only one collector of the status flow is active at a time.
                    statusJob?.cancel()
                    statusJob = subscribeToFirmwareUpdates()
                }
                LifecycleEvent.OnDestroy -> {
                    // With the presenter cleared, subscribeToFirmwareUpdates and
                    // presentTryAgainDialog return early until attach is called again.
                    presenter = null
                    statusJob?.cancel()
                    statusJob = null
                }
                else -> { }
            }
        }
    }
}
