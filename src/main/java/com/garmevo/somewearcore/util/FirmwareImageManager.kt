package com.garmevo.somewearcore.util

import android.content.Context
import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.internal.config.SupportedFirmwareVersions
import com.garmevo.somewearcore.internal.util.FirmwareImage
import com.garmevo.somewearcore.internal.util.FirmwareImageManagerImpl
import com.garmevo.somewearshared.core.common.FirmwareVersion

/**
 * Device-side firmware image lookup, backed by a local cache that is only filled once the deferred
 * state is initialized.
 */
interface FirmwareImageManager {
    /**
     * Immediately initialize the deferred state. Otherwise, the object will wait until firmware-specific
     * functionality is first used.
     */
    fun start()

    /**
     * A firmware update for the device's physical module has been completed.
     */
    fun onUpdateComplete()

    /**
     * Gets the latest available firmware release for the device.
     */
    suspend fun getLatestReleaseForDevice(
        deviceType: String,
        currentFirmwareVersion: FirmwareVersion,
        force: Boolean = false,
    ): FirmwareImage?

    /**
     * Get the latest available release image for the given hardware and firmware flavor combination. This does not
     * do any API requests. It only checks what's in the local cache.
     */
    fun getLatestCachedForHardwareAndFlavor(
        hardwareFlavor: CommandPublicProto.HardwareFlavor,
        firmwareFlavor: CommandPublicProto.FirmwareFlavor,
        softwareType: FirmwareVersion.SoftwareType,
    ): FirmwareImage?

    val supportedVersions: SupportedFirmwareVersions

    /**
     * Singleton reads its instance from instanceProvider, so setup must run before the instance is
     * first used or the lateinit property throws.
     */
    companion object : Singleton<FirmwareImageManager>() {
        override lateinit var instanceProvider: () -> FirmwareImageManager

        /**
         * Only stores a factory; the implementation is built lazily by the Singleton base, not
         * here.
         */
        fun setup(context: Context) {
            // The lambda captures this context for the whole lifetime of the instance.
            instanceProvider = { FirmwareImageManagerImpl(context) }
        }
    }
}
