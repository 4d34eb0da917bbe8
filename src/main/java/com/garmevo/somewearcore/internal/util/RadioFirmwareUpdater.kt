/*
 * Runs a firmware upgrade of a Bluetooth device through the mcumgr library and reports progress
 * and outcome on the public events subject. start builds a BLE transport and reads each optional
 * image into bytes, decrypting file-based images first. It tags the app image as 0 and the network
 * image as 1, then hands the list to FirmwareUpgradeManager. RadioUpdateCallback maps stage
 * changes and upload byte counts onto one 0–100 progress scale. After the RESET stage it counts up
 * for the reset wait before reporting success. Once events completes, the subscription made in
 * start releases the transport.
 */
package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Pair
import io.runtime.mcumgr.ble.McuMgrBleTransport as BluetoothTransport
import io.runtime.mcumgr.McuMgrTransport as ConnectionHost
import io.reactivex.subjects.PublishSubject as EventRelay
import io.runtime.mcumgr.dfu.FirmwareUpgradeManager
import io.runtime.mcumgr.dfu.FirmwareUpgradeManager.State as UpgradeStage
import io.reactivex.disposables.Disposable as SubscriptionHandle
import io.runtime.mcumgr.dfu.FirmwareUpgradeCallback as UpgradeCallback
import io.runtime.mcumgr.exception.McuMgrException as UpgradeError
import io.runtime.mcumgr.dfu.FirmwareUpgradeController as UpgradeInfo
import io.reactivex.rxkotlin.subscribeBy as subscribe
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.FirmwareImageManager
import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RadioFirmwareUpdater(
    private val context: Context,
    private val device: BluetoothDevice,
    private val appFirmwareFilePath: FirmwareImagePath?,
    private val networkFirmwareFilePath: FirmwareImagePath?
) {
    /**
     * A PublishSubject does not replay, so subscribers that attach after start miss earlier
     * events. Each of the cancelled, completed and failed callbacks emits DidComplete and then
     * completes this subject.
     */
    val events = EventRelay.create<RadioFirmwareUpdateEvent>()
    private var disposable: SubscriptionHandle? = null
    /**
     * The call is made with ?. below, so when this is null, Uri images are read without a
     * decryption step.
     */
    private val fileEncryptionManager = FileEncryptionManager.invoke(context, "firmware_encryption_key")

    private val dfuCallback = RadioUpdateCallback(events)
    var bluetoothTransport: BluetoothTransport? = null

    companion object : Log() {
        /**
         * Used twice: as the library reset wait in milliseconds (24 × 1000 = 24000) and as the
         * number of one-second steps counted after the RESET stage.
         */
        const val maxResetWaitSeconds = 24
    }

    /**
     * For a Uri path, the encrypted copy at path + ".enc" is decrypted into the plain path, and
     * the plain file is then read back. The plaintext therefore exists on storage after this call.
     */
    private fun toByteArray(path: FirmwareImagePath): ByteArray {
        return when(path) {
            is FirmwareImagePath.Resource -> {
                context.resources.openRawResource(path.id).readBytes()
            }

            is FirmwareImagePath.Uri -> {
                val file = File(path.path)
                val encryptedFile = File(path.path + ".enc")
                log.debug("firmware updater init: filePath=${path.path}; file=${file.absolutePath}; encryptedFile=${encryptedFile.absolutePath}")
                // Decryption has to finish before the read on the next line. Otherwise the plain
                // file must already exist, or readBytes throws.
                fileEncryptionManager?.decryptFile(encryptedFile, file)
                File(path.path).readBytes()
            }
        }
    }

    fun start() {
        val tag = RadioFirmwareUpdater::class.simpleName ?: ""
        LoggerModule.provider(tag).debug("start")
        bluetoothTransport = BluetoothTransport(context, device).also {
            it.setLoggingEnabled(true)
        }
        bluetoothTransport?.addObserver(object : ConnectionHost.ConnectionObserver {
            override fun onConnected() {
                val listenerTag = this::class.simpleName ?: ""
                LoggerModule.provider(listenerTag).debug("onConnected")
            }

            override fun onDisconnected() {
                val listenerTag = this::class.simpleName ?: ""
                LoggerModule.provider(listenerTag).debug("onDisconnected - could be because of RESET stage")
            }
        })
        // The transport field was assigned just above, so the non-null assertion refers to that
        // new instance.
        val upgradeManager = FirmwareUpgradeManager(bluetoothTransport!!, dfuCallback)
        upgradeManager.setResetWaitTime(maxResetWaitSeconds * 1000)
        upgradeManager.setRetryCount(3)
        upgradeManager.setMode(FirmwareUpgradeManager.Mode.CONFIRM_ONLY)

        val appImageByteArray = appFirmwareFilePath?.let { toByteArray(it) }
        val networkImageBytePath = networkFirmwareFilePath?.let { toByteArray(it) }

        LoggerModule.provider(tag).debug("appImageByteArray: $appFirmwareFilePath, networkImageBytePath: $networkFirmwareFilePath")

        // bundle the images together, app image as 0 and network image as 1
        val mode = false
        // Each entry is a Pair of image index and bytes. A null path is skipped, so when both
        // paths are null an empty list reaches upgradeManager.start.
        val imageArray = mutableListOf<Pair<Int, ByteArray>>()
        appImageByteArray?.let { byteArray -> imageArray.add(Pair(0, byteArray)) }
        networkImageBytePath?.let { byteArray -> imageArray.add(Pair(1, byteArray)) }

        LoggerModule.provider(tag).debug("start: initiating FirmwareUpgradeManager...")
        upgradeManager.start(imageArray, mode)
        // The subscription is made after start has been called, and it reacts only to completion.
        // Releasing the transport and disposing here ties cleanup to whichever callback completes
        // events first.
        disposable = events.subscribe(
            onComplete = {
                // update finished, release the connection
                LoggerModule.provider(tag).debug("releasing dfu manager connection")
                upgradeManager.getTransport().release()
                disposable?.dispose()
            }
        )
    }

    /**
     * Translates library callbacks into RadioFirmwareUpdateEvent values. The fixed percentages
     * place validate at 5, the upload span at 10–73, confirm at 75 and reset at 76, with the reset
     * countdown filling the rest up to 100.
     */
    class RadioUpdateCallback(val events: EventRelay<RadioFirmwareUpdateEvent>): UpgradeCallback {

        // percentage progress values for each dfu stage
        private val validateStagePercent = 5f
        private val uploadStageStartedPercent = 10f
        private val uploadStageFinishedPercent = 73f
        private val confirmStagePercent = 75f
        private val resetStagePercent = 76f

        private fun shiftUploadProgress(percent: Double): Double {
            // Maps upload progress into the 10–73 span. For example, 50% gives 10 + 0.5 × 63 =
            // 41.5, which roundToInt turns into 42.
            return uploadStageStartedPercent + ((percent / 100) * (uploadStageFinishedPercent - uploadStageStartedPercent))
        }

        override fun onStateChanged(old: UpgradeStage?, state: UpgradeStage?) {
            val tag = this::class.simpleName ?: ""
            LoggerModule.provider(tag).debug("onStateChanged: old=$old, new=$state")
            // TEST reports the end of the upload span (73). Stages not listed, and a null state,
            // emit no progress.
            val percent = when (state) {
                UpgradeStage.VALIDATE -> validateStagePercent
                UpgradeStage.UPLOAD -> uploadStageStartedPercent
                UpgradeStage.TEST -> uploadStageFinishedPercent
                UpgradeStage.RESET -> resetStagePercent
                UpgradeStage.CONFIRM -> confirmStagePercent
                else -> null
            }
            if (percent != null) {
                events.onNext(RadioFirmwareUpdateEvent.DidUpdate(percent.roundToInt()))
            }
            if (state == UpgradeStage.RESET) {
                events.onNext(RadioFirmwareUpdateEvent.WillResetDevice(maxResetWaitSeconds))
                // emit estimated progress once per second while the device resets,
                // then report the upgrade as completed
                Scopes.default().launch {
                    // The range 0..24 is inclusive, giving 25 one-second steps that emit 76
                    // through 100. After about 25 seconds, onUpgradeCompleted is called, which
                    // emits 100 once more and then Success.
                    for(i in 0..maxResetWaitSeconds) {
                        delay(1000)
                        events.onNext(
                            RadioFirmwareUpdateEvent.DidUpdate(
                                (resetStagePercent + i).roundToInt()
                            )
                        )
                    }
                    onUpgradeCompleted()
                }
            }
        }

        override fun onUpgradeCanceled(old: UpgradeStage?) {
            val tag = this::class.simpleName ?: ""
            LoggerModule.provider(tag).debug("upgrade cancelled")
            events.onNext(RadioFirmwareUpdateEvent.DidComplete(RadioDfuResult.Cancelled))
            events.onComplete()
        }

        override fun onUpgradeCompleted() {
            val tag = this::class.simpleName ?: ""
            LoggerModule.provider(tag).debug("onUpgradeCompleted")
            events.onNext(RadioFirmwareUpdateEvent.DidUpdate(100))
            events.onNext(RadioFirmwareUpdateEvent.DidComplete(RadioDfuResult.Success))
            events.onComplete()

            // Runs after events has already completed, so subscribers have seen Success before the
            // image manager is told.
            FirmwareImageManager.getInstance().onUpdateComplete()
        }

        override fun onUpgradeFailed(stage: UpgradeStage?, error: UpgradeError?) {
            val tag = this::class.simpleName ?: ""
            LoggerModule.provider(tag).debug("upgrade failed=$stage; error=$error")
            events.onNext(RadioFirmwareUpdateEvent.DidComplete(RadioDfuResult.DfuError))
            events.onComplete()
        }

        override fun onUpgradeStarted(inProgress: UpgradeInfo?) {
            val tag = this::class.simpleName ?: ""
            LoggerModule.provider(tag).debug("onUpgradeStarted")
        }

        override fun onUploadProgressChanged(totalBytesSent: Int, totalBytesToSend: Int, timestamp: Long) {
            // If totalBytesToSend is 0, this ratio is NaN or infinite. roundToInt further down
            // throws for NaN.
            val percentOfUpload = (totalBytesSent.toDouble() / totalBytesToSend.toDouble()) * 100
            val tag = this::class.simpleName ?: ""
            LoggerModule.provider(tag).debug("onUploadProgressChanged=$percentOfUpload%)")
            val totalProgressPercentage = shiftUploadProgress(percentOfUpload).roundToInt()
            events.onNext(RadioFirmwareUpdateEvent.DidUpdate(totalProgressPercentage))
        }
    }
}
