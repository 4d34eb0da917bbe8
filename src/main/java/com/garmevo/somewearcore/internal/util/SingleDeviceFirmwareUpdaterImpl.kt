/*
 * Runs a DFU update of one device using the newest cached app image for a given hardware and
 * firmware flavor. The constructor looks the image up once and builds a FirmwareUpdater only if
 * one is found. update() then suspends on a stored continuation, which the inner Delegate resumes
 * when the updater reports completion. Progress callbacks are pushed into progressValue.
 */
package com.garmevo.somewearcore.internal.util

import android.content.Context

import io.reactivex.subjects.BehaviorSubject

import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.api.FirmwareUpdateResult
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.FirmwareImageManager
import com.garmevo.somewearcore.util.HasFirmwareImageManager
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.util.LoggerModule

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import no.nordicsemi.android.dfu.DfuBaseService

internal class SingleDeviceFirmwareUpdaterImpl(
    private val dfuService: Class<out DfuBaseService>,
    val deviceAddress: String,
    keepRunning: Boolean,
    retryCount: Int,
    targetHardwareFlavor: CommandPublicProto.HardwareFlavor,
    targetFirmwareFlavor: CommandPublicProto.FirmwareFlavor,
    val context: Context,
) : SingleDeviceFirmwareUpdater, HasFirmwareImageManager {

    /**
     * Receives the updater's callbacks and writes to the outer continuation and progress subject.
     */
    inner class Delegate : FirmwareUpdaterDelegate {
        override fun firmwareUpdaterDidComplete(
            firmwareUpdater: FirmwareUpdater,
            result: FirmwareUpdaterResult
        ) {
            // Clearing the continuation after resuming keeps a second completion report from
            // resuming it again, which would throw.
            continuation?.resume(result.toApiResult())
            continuation = null
        }

        override fun firmwareUpdaterDidUpdate(
            firmwareUpdater: FirmwareUpdater,
            progress: Int
        ) {
            progressValue.onNext(progress)
        }
    }

    companion object : Log()

    private var firmwareUpdater: FirmwareUpdater? = null
    private var continuation: Continuation<FirmwareUpdateResult>? = null
    /**
     * Holds -1 until the first progress callback, so a new subscriber always gets a value at once.
     */
    override val progressValue: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(-1)

    override val firmwareImageManager: FirmwareImageManager
        get() = super.firmwareImageManager

    init {
        firmwareImageManager.getLatestCachedForHardwareAndFlavor(
            targetHardwareFlavor,
            targetFirmwareFlavor,
            FirmwareVersion.SoftwareType.App
        )?.let {
            // keepRunning becomes isPartOfBatch, and retryCount sets the number of retries.
            firmwareUpdater = FirmwareUpdater(
                delegate = Delegate(),
                context = context,
                deviceAddress = deviceAddress,
                isNotificationEnabled = true,
                isPartOfBatch = keepRunning,
                numberOfRetries = retryCount,
                filePath = it.path
            )
        } ?: run {
            LoggerModule.provider(SingleDeviceFirmwareUpdaterImpl::class.simpleName ?: "").error("MISSING FIRMWARE FOR FLAVOR")
        }
    }

    /**
     * Suspends until the delegate reports completion; with no firmwareUpdater (no cached image) it
     * returns Error at once.
     */
    override suspend fun update(): FirmwareUpdateResult {
        LoggerModule.provider(SingleDeviceFirmwareUpdaterImpl::class.simpleName ?: "").debug("startUpdate: start")
        if (firmwareUpdater == null) return FirmwareUpdateResult.Error
        return suspendCoroutine { cont ->
            continuation = cont
            // The continuation is stored before start, so a completion reported while start runs
            // still finds it.
            firmwareUpdater?.start(dfuService)
        }
    }
}
