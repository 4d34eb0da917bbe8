/*
 * Tracks whether the connected device needs a firmware update and runs that update. At
 * construction it combines the device's firmware version, network version, info and settings flows
 * into an update status. It skips this while a line-in capable device is in line-in mode.
 * startUpdate checks the status, the DFU service class and a busy flag, then suspends until an
 * updater reports completion. Radio-capable hardware uses RadioFirmwareUpdater through an Rx event
 * stream, and other hardware uses FirmwareUpdater with this object as its delegate. Both paths end
 * in updaterDidComplete, which resumes the caller, resets state and disconnects.
 */
package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.aldanex.gen.CommandProto
import com.garmevo.somewearcore.api.FirmwareUpdateResult
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.toProto
import com.garmevo.somewearcore.internal.config.HasSharedFirmwareVersionManager
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus
import com.garmevo.somewearcore.util.FirmwareUtil
import com.garmevo.somewearcore.util.imagePaths
import com.garmevo.somewearcore.util.isAllStatusNone
import com.garmevo.somewearcore.util.isUpdatesNotRequired
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.common.isRadioCapable
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Scopes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * When dfuServiceClass is null, both startUpdate overloads log and return Error before anything
 * else happens.
 */
internal class FirmwareUtilImpl(private val dfuServiceClass: Class<out DfuBaseService>?, private val isNotificationEnabled: Boolean) : FirmwareUtil, FirmwareUpdaterDelegate, HasDeviceUtil, HasSharedFirmwareVersionManager {
    companion object : Log()

    override val firmwareVersion = CommonStateFlow(deviceUtil.firmwareVersion)
    override val updateStatus = CommonStateFlow<FirmwareDeviceUpdate>(FirmwareDeviceUpdate.None)
    /**
     * A value of -1 means no update is running; startUpdateWithoutChecks sets 0, the updaters
     * report percentages, and completion sets -1 again.
     */
    override val progress = CommonStateFlow(-1)

    /**
     * Set before an update suspends, so that a second startUpdate returns Busy; it is reset on
     * completion or when the cached device lookup fails.
     */
    override var didStartUpdate = false

    private var originalFirmwareUpdater: FirmwareUpdater? = null

    /**
     * Only the overload that takes a device sets this to false, which stops the rescan in
     * updaterDidComplete.
     */
    internal var reconnectAfterUpdate = true

    /**
     * Holds the suspended startUpdate caller; updaterDidComplete resumes it and then nulls it, so
     * a later completion resumes nothing.
     */
    private var continuation: Continuation<FirmwareUpdateResult>? = null

    private val radioUpdateDisposable = CompositeDisposable()
    private var radioFirmwareUpdater: RadioFirmwareUpdater? = null

    private val scope = Scopes.deviceConnection()

    /**
     * Holds the mode seen on the previous emission and is used to detect the switch from line-in
     * to Bluetooth.
     */
    private var lastConnectionMode: CommandProto.SettingsCommand.ConnectionMode? = null

    init {
        // (Re)configure the available updates if the firmware version, network version, info command or connection mode changes
        combine(deviceUtil.firmwareVersion, deviceUtil.networkVersion, deviceUtil.infoCommand, deviceUtil.settingsCommand) { fwVersion, networkVersion, infoCommand, settingsCommand ->
            val toggledFromBLEToLineIn = lastConnectionMode == CommandProto.SettingsCommand.ConnectionMode.LineIn && (settingsCommand.connection_mode.toProto() == CommandProto.SettingsCommand.ConnectionMode.Bluetooth) && !settingsCommand.isDefault

            // This is assigned before the skip check, so the switch flag holds for one emission
            // only. For example, if the previous mode was LineIn and the current one is a
            // non-default Bluetooth, that cycle is skipped; on the next emission
            // lastConnectionMode is Bluetooth and the flag is false.
            lastConnectionMode = settingsCommand.connection_mode.toProto()

            // Skip while a line-in capable device is in line-in mode,
            // or for the one cycle after the connection mode switched from line-in to Bluetooth.
            if (infoCommand.has_line_in_capability && settingsCommand.connection_mode.toProto() == CommandProto.SettingsCommand.ConnectionMode.LineIn
                || toggledFromBLEToLineIn
            ) {
                return@combine
            }

            when {
                // Radio-capable versions get a node status that includes the network version,
                // falling back to None when the manager returns null; other versions wrap a
                // hotspot status.
                fwVersion.isRadioCapable -> {
                    updateStatus.value = firmwareVersionManager.getUpdateStatusNode(
                        deviceUtil.infoCommand.value.imei,
                        fwVersion,
                        networkVersion
                    ) ?: FirmwareDeviceUpdate.None
                }

                else -> updateStatus.value = FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus(
                    firmwareVersionManager.getUpdateStatus(deviceUtil.infoCommand.value.imei, fwVersion)
                        ?: FirmwareUpdateStatus.None
                )
            }
        }.launchIn(scope)
    }

    override suspend fun startUpdate(context: Context): FirmwareUpdateResult {
        // Nothing to update counts as Success, and it is checked before the busy flag, unlike in
        // the other overload.
        if (updateStatus.value.isAllStatusNone) return FirmwareUpdateResult.Success

        dfuServiceClass ?: run {
            logger.error("startUpdate: dfuServiceClass is null")
            return FirmwareUpdateResult.Error
        }

        if (didStartUpdate) return FirmwareUpdateResult.Busy

        // Without a connected address this returns Error and leaves didStartUpdate unset.
        val deviceAddress = deviceUtil.connectedBleDeviceAddress ?: return FirmwareUpdateResult.Error

        // The flag is set before suspending, so concurrent calls see Busy.
        didStartUpdate = true

        return startUpdateWithoutChecks(
            updateStatus.value,
            context,
            BleUtility.Companion.DeviceCache.getDevice(deviceAddress) ?: run {
                logger.error("startUpdate: device in device cache not found; deviceAddress=$deviceAddress")
                // No update will run, so the busy flag is cleared for the next attempt.
                didStartUpdate = false
                return FirmwareUpdateResult.Error
            }
        )
    }

    override suspend fun startUpdate(context: Context, device: BluetoothDevice): FirmwareUpdateResult {
        dfuServiceClass ?: run {
            logger.error("startUpdate: dfuServiceClass is null")
            return FirmwareUpdateResult.Error
        }

        if (didStartUpdate) return FirmwareUpdateResult.Busy

        if (updateStatus.value.isAllStatusNone) return FirmwareUpdateResult.Success

        didStartUpdate = true

        // Updates started through this overload do not rescan after completion.
        reconnectAfterUpdate = false

        return startUpdateWithoutChecks(
            updateStatus.value,
            context,
            BleUtility.Companion.DeviceCache.getDevice(device.address) ?: run {
                logger.error("startUpdate: device in device cache not found; deviceAddress=${device.address}")
                didStartUpdate = false
                return FirmwareUpdateResult.Error
            }
        )
    }

    /**
     * Every radio result except Success maps to Error. WillResetDevice forwards its wait time to
     * the registered callback, and DidUpdate forwards progress.
     */
    private fun handleRadioUpdateEvent(event: RadioFirmwareUpdateEvent) = when (event) {
        is RadioFirmwareUpdateEvent.DidComplete -> updaterDidComplete(
            when (event.result) {
                RadioDfuResult.Cancelled -> FirmwareUpdateResult.Error
                RadioDfuResult.DfuError -> FirmwareUpdateResult.Error
                RadioDfuResult.DeviceDisconnected -> FirmwareUpdateResult.Error
                RadioDfuResult.Success -> FirmwareUpdateResult.Success
            }
        )

        is RadioFirmwareUpdateEvent.WillResetDevice -> onDeviceDisconnectStarting?.invoke(event.secondsToWait)
        is RadioFirmwareUpdateEvent.DidUpdate -> progress.value = event.progress
    }

    /**
     * Returns only when updaterDidComplete resumes the continuation stored below; the hardware
     * flavor decides which updater runs.
     */
    private suspend fun startUpdateWithoutChecks(value: FirmwareDeviceUpdate, context: Context, device: BluetoothDevice): FirmwareUpdateResult = suspendCoroutine { cont ->
        logger.debug("startUpdateWithoutChecks: deviceAddress=${device.address}")

        progress.value = 0
        continuation = cont

        if (deviceUtil.firmwareVersion.value.hardwareFlavor.isRadioCapable) {
            val updateStatus = value as FirmwareDeviceUpdate.NodeFirmwareUpdateStatus

            radioFirmwareUpdater = RadioFirmwareUpdater(
                context = context,
                device = device,
                appFirmwareFilePath = updateStatus.appFirmwareUpdateStatus.imagePaths,
                networkFirmwareFilePath = updateStatus.networkFirmwareUpdateStatus.imagePaths
            ).also {
                // Events arrive through handleRadioUpdateEvent; the subscription goes into
                // radioUpdateDisposable so that cleanupRadioFirmwareUpdater can clear it.
                it.events.subscribeBy(onNext = { event ->
                    handleRadioUpdateEvent(event)
                }).addTo(radioUpdateDisposable)

                it.start()
            }
        } else {
            val updateStatus = value as FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus

            BleUtility.Companion.DeviceCache.getDevice(device.address)?.let { cachedDevice ->
                onDeviceDisconnectStarting?.invoke(10)

                originalFirmwareUpdater = FirmwareUpdater(
                    delegate = this,
                    context = context,
                    deviceAddress = cachedDevice.address,
                    isNotificationEnabled = isNotificationEnabled,
                    isPartOfBatch = false,
                    filePath = updateStatus.appFirmwareUpdateStatus.imagePaths!!
                ).also {
                    it.start(dfuServiceClass!!)
                }
            } ?: run {
                logger.error("startUpdateWithoutChecks: device in device cache not found; deviceAddress=${device.address}")
            }
        }
    }

    /**
     * This is the shared completion path for both updaters.
     */
    private fun updaterDidComplete(apiResult: FirmwareUpdateResult) {
        continuation?.resume(apiResult)
        continuation = null
        didStartUpdate = false
        progress.value = -1

        // The disconnect runs in the connection scope; a rescan starts only if reconnecting is
        // allowed and the state reads Disconnected after the disconnect.
        scope.launch {
            logger.debug("updaterDidComplete: disconnecting and reconnecting...; result=$apiResult")

            deviceUtil.disconnect()

            if (reconnectAfterUpdate && deviceUtil.connectionState.value == DeviceConnectionState.Disconnected) {
                deviceUtil.toggleScan()
            }
        }
    }

    override fun firmwareUpdaterDidUpdate(firmwareUpdater: FirmwareUpdater, percent: Int) {
        progress.value = percent
    }

    override fun firmwareUpdaterDidComplete(firmwareUpdater: FirmwareUpdater, result: FirmwareUpdaterResult) {
        // Drops the reference and cleans up the updater before the result is mapped and handed to
        // updaterDidComplete.
        originalFirmwareUpdater = null
        firmwareUpdater.cleanup()
        updaterDidComplete(result.toApiResult())
    }

    override fun ignoreUpdate() {
        // Clears the status only when isUpdatesNotRequired holds; otherwise the pending update
        // stays visible.
        if (updateStatus.value.isUpdatesNotRequired) {
            updateStatus.value = FirmwareDeviceUpdate.None
        }
    }

    /** Registers a callback that receives the number of seconds to wait before the device disconnects. */
    override fun onDeviceDisconnectStarting(block: (Int) -> Unit) {
        onDeviceDisconnectStarting = block
    }

    override fun cleanupRadioFirmwareUpdater() {
        radioFirmwareUpdater?.let {
            it.bluetoothTransport?.release()

            // clear() disposes the current subscriptions but keeps the container usable for the
            // next radio update, unlike dispose() in destroy.
            radioUpdateDisposable.clear()
            radioFirmwareUpdater = null
        }
    }

    override fun destroy() {
        // Cancelling the scope stops the combine collector and any pending disconnect or rescan;
        // after dispose, any subscription added to radioUpdateDisposable is disposed at once.
        scope.cancel()
        radioUpdateDisposable.dispose()
        onDeviceDisconnectStarting = null
    }

    /**
     * Invoked with the number of seconds to wait before the device disconnects; destroy nulls it.
     */
    private var onDeviceDisconnectStarting: ((Int) -> Unit)? = null
}
