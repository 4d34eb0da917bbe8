/*
 * Drives one DFU firmware update for a single device. It configures a DfuServiceInitiator,
 * forwards the DFU library's log messages to this logger, and turns the progress, completion,
 * abort and error callbacks into calls on the delegate, which this class also implements by
 * delegation. The init block registers the listeners and selects the image, decrypting a file
 * image from its encrypted copy. start then either reports a decryption failure or launches the
 * service, and cleanup must follow it.
 */
package com.garmevo.somewearcore.internal.util

import android.content.Context

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.FirmwareImageManager
import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.util.LoggerModule

import java.io.File

import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuLogListener
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

internal class FirmwareUpdater(
  val delegate: FirmwareUpdaterDelegate,
  val context: Context,
  deviceAddress: String,
  val isNotificationEnabled: Boolean,
  isPartOfBatch: Boolean,
  numberOfRetries: Int = 2,
  filePath: FirmwareImagePath
) : FirmwareUpdaterDelegate by delegate {

  // MARK: - Public Companion
  companion object : Log()

  // MARK: - DFU Listeners
  private val dfuLogListener =
    DfuLogListener { _, level, message ->
      when (level) {
        // DFU debug messages go to trace, and verbose, info and application messages go to debug;
        // levels not listed here are dropped.
        DfuBaseService.LOG_LEVEL_DEBUG -> log.trace(message)
        DfuBaseService.LOG_LEVEL_VERBOSE -> log.debug(message)
        DfuBaseService.LOG_LEVEL_INFO -> log.debug(message)
        DfuBaseService.LOG_LEVEL_APPLICATION -> log.debug(message)
        DfuBaseService.LOG_LEVEL_WARNING -> log.warn(message)
        DfuBaseService.LOG_LEVEL_ERROR -> log.error(message)
      }
    }

  /**
   * Abort, completion and error each end the run with one firmwareUpdaterDidComplete call, passing
   * the outer updater rather than this listener object.
   */
  private val dfuProgressListener =
    object : DfuProgressListenerAdapter() {
      override fun onDeviceConnected(deviceAddress: String) {
        LoggerModule.provider(this::class.simpleName ?: "").debug("onDeviceConnected: $deviceAddress")
      }

      override fun onDeviceConnecting(deviceAddress: String) {
        LoggerModule.provider(this::class.simpleName ?: "").debug("onDeviceConnecting: $deviceAddress")
      }

      override fun onDfuAborted(deviceAddress: String) {
        LoggerModule.provider(this::class.simpleName ?: "").debug("onDfuAborted: $deviceAddress")
        firmwareUpdaterDidComplete(this@FirmwareUpdater, FirmwareUpdaterResult.DidAbort)
      }

      override fun onDfuCompleted(deviceAddress: String) {
        LoggerModule.provider(this::class.simpleName ?: "").debug("onDfuCompleted: $deviceAddress")
        firmwareUpdaterDidComplete(this@FirmwareUpdater, FirmwareUpdaterResult.Success)
      }

      override fun onEnablingDfuMode(deviceAddress: String) {
        LoggerModule.provider(this::class.simpleName ?: "").debug("onEnablingDfuMode: $deviceAddress")
      }

      override fun onError(
        deviceAddress: String,
        errorCode: Int,
        errorType: Int,
        message: String
      ) {
        LoggerModule.provider(this::class.simpleName ?: "").error(
          "onError: $deviceAddress; errorCode=$errorCode; errorType=$errorType; message=$message"
        )
        // errorType is logged but is not carried into the result.
        firmwareUpdaterDidComplete(
          this@FirmwareUpdater,
          FirmwareUpdaterResult.DfuError(
            errorCode = errorCode,
            message = message
          )
        )
      }

      override fun onFirmwareValidating(deviceAddress: String) {
        LoggerModule.provider(this::class.simpleName ?: "").debug("onFirmwareValidating: $deviceAddress")
      }

      override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        currentSpeed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
      ) {
        LoggerModule.provider(this::class.simpleName ?: "").debug(
          "onProgressChanged: $deviceAddress; percent=$percent; currentSpeed=$currentSpeed; avgSpeed=$avgSpeed"
        )
        // Only the percentage reaches the delegate; speeds and part counts are only logged.
        firmwareUpdaterDidUpdate(this@FirmwareUpdater, percent)
      }
    }

  /**
   * Built before the init block runs; init later adds the image through setZip and, in a batch, a
   * bootloader address. Notifications are disabled exactly when isNotificationEnabled is false.
   */
  private val initiator: DfuServiceInitiator =
    DfuServiceInitiator(deviceAddress)
      .setKeepBond(true)
      .setDeviceName("Aldanex")
      .setDisableNotification(isNotificationEnabled.not())
      .setForeground(true)
      .setNumberOfRetries(numberOfRetries)
      .setForceScanningForNewAddressInLegacyDfu(true)

  // MARK: Methods
  fun <T: DfuBaseService> start(clazz: Class<T>) {
    // A failure stored by init is reported as ERROR_FILE_ERROR through the same completion
    // callback, and the service is not started.
    decryptionError?.let {
      firmwareUpdaterDidComplete(
        this@FirmwareUpdater,
        FirmwareUpdaterResult.DfuError(
          errorCode = DfuBaseService.ERROR_FILE_ERROR,
          message = it.message ?: "Error decrypting file"
        )
      )
      return
    }
    initiator.start(context, clazz)
  }

  /**
   * These are declared above init so their initializers run first; a decryptionError initializer
   * placed after init would reset a caught error to null. fileEncryptionManager is null when its
   * key store cannot be built, and decryption is then skipped.
   */
  private val fileEncryptionManager: FileEncryptionManager?

  private var decryptionError: Exception? = null

  // MARK: - Init
  init {
    this.fileEncryptionManager = FileEncryptionManager(context, "firmware_encryption_key")

    // The listeners are registered at construction, so cleanup must run once the update ends or
    // they stay registered with the context.
    DfuServiceListenerHelper.registerLogListener(context, dfuLogListener)
    DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener)
    initiator.apply {
      // For a Uri path such as /x/fw.zip, the ciphertext is read from /x/fw.zip.enc and the
      // plaintext is written to /x/fw.zip, which becomes the zip handed to the initiator.
      when (filePath) {
        is FirmwareImagePath.Resource -> {
          initiator.setZip(filePath.id)
        }

        is FirmwareImagePath.Uri -> {
          // decrypt the file
          try {

            val file = File(filePath.path)

            val encryptedFile = File(filePath.path + ".enc")
            log.debug("firmware updater init: filePath=$filePath; file=${file.absolutePath}; encryptedFile=${encryptedFile.absolutePath}")
            fileEncryptionManager?.decryptFile(encryptedFile, file)
            initiator.setZip(filePath.path)


          } catch (e: Exception) {
            log.error("Error decrypting file", e)
            // The error is kept rather than thrown, so construction succeeds and start can report
            // the failure to the delegate.
            decryptionError = e
          }

        }

      }
    }

    if (isNotificationEnabled) {
      DfuServiceInitiator.createDfuNotificationChannel(context)
    }

    // In a batch update the initiator scans for the bootloader at the address derived from
    // deviceAddress instead of at the device's own address.
    if (isPartOfBatch) {
      val bootloaderDeviceAddress =
        BluetoothDeviceAddressUtil.decrementAddress(address = deviceAddress)
      LoggerModule.provider(FirmwareUpdater::class.simpleName ?: "")
        .debug("init: is part of batch firmware update; bootloaderDeviceAddress=$bootloaderDeviceAddress")
      initiator.setScanForBootloaderAtCustomDeviceAddress(bootloaderDeviceAddress)
    }
  }

  // MARK: - Cleanup
  fun cleanup() {
    // Besides unregistering, cleanup resets DfuBootloaderAddress.custom and calls onUpdateComplete
    // on FirmwareImageManager; the decrypted image file is left in place.
    DfuServiceListenerHelper.unregisterLogListener(context, dfuLogListener)
    DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener)
    FirmwareImageManager.instance.onUpdateComplete()
    DfuBootloaderAddress.custom = null
  }
}
