/*
 * Keeps a local cache of device firmware images. It asks a backend client for the newest app or
 * network release, downloads it from a URL, writes an encrypted ".enc" copy next to it, checks an
 * optional digest, and then deletes the plain download. When there is no connectivity or a request
 * fails, it falls back to whichever is numerically newer: the newest version found on disk or the
 * bundled supported version. start() listens to connectivity changes and prefetches releases for
 * every hardware flavor, throttled by a persisted timestamp. Files handed out for an update are
 * recorded and deleted by onUpdateComplete.
 */
package com.garmevo.somewearcore.internal.util

import android.content.Context
import com.garmevo.somewearcore.internal.util.FirmwareImageManagerImplKt.toFilePath
import com.garmevo.somewearcore.internal.util.FirmwareImageManagerImplKt.FIRMWARE_ENCRYPTED_FILE_EXTENSION
import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.toSeconds
import com.garmevo.somewearcore.extension.toProto
import com.garmevo.somewearcore.extension.toWire
import com.garmevo.somewearcore.internal.config.SupportedFirmwareVersions
import com.garmevo.somewearcore.internal.extension.toHex
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.FirmwareImageManager
import com.garmevo.somewearcore.util.FirmwareImageResponse
import com.garmevo.somewearcore.util.HasFirmwareImageClient
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearcore.util.withLong
import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels
import java.security.MessageDigest
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FirmwareImageManagerImpl(val context: Context) :
    FirmwareImageManager,
    HasFirmwareImageClient,
    HasSharedConnectivityUtil {
    /**
     * Root of the cache tree. The fallback lookup reads
     * imagesDir/hardwareFlavor/softwareType/defaultCohort/firmwareFlavor, and toFilePath builds
     * paths relative to this directory.
     */
    private val imagesDir = File(context.filesDir, "FirmwareImages")
    private val networkScope: CoroutineScope = Scopes.network()
    /**
     * Holds the seconds-since-epoch of the last completed prefetch and persists across restarts. A
     * null value is read as 0, so the throttle check passes on the first run.
     */
    private val lastReleasesRequestSec: AppPreference<Long> =
        AppPreference.withLong("FirmwareImageManager.lastReleasesRequest")
    /**
     * Kept in memory only, so the first getLatestReleases call after each process start ignores
     * the throttle.
     */
    private var finishedFirstReleaseAttempt = false

    /**
     * will remove all files created from the dfu
     */
    private val filesToCleanUp = mutableListOf<File>()
    private fun addFileForCleanup(file: File) {
        filesToCleanUp.add(file)
    }
    /**
     * Deletes every recorded file that still exists and then empties the list, so a second call
     * does nothing. Duplicate entries are harmless because existence is checked before each
     * delete.
     */
    private fun cleanUpFiles() {
        log.debug("clean up decrypted files")
        filesToCleanUp.forEach {
            log.debug("cleanUpFiles: deleting file=${it.absolutePath}")
            if (it.exists()) {
                it.delete()
            }
        }
        filesToCleanUp.clear()
    }

    /**
     * The result is used with ?. below; when it is null, downloadAndSaveImage writes no encrypted
     * copy.
     */
    private val fileEncryptionManager = FileEncryptionManager.invoke(
        context,
        "firmware_encryption_key",
    )
    override val supportedVersions = SupportedFirmwareVersions()

    /**
     * Files are matched by absolute path, so a null excluded deletes every entry. listFiles
     * returns null for a missing directory, which makes this a no-op. Only direct children are
     * touched, and File.delete does not remove non-empty subdirectories.
     */
    private fun deleteAllFromDir(dir: File, excluded: File?) {
        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "").debug(
            "deleteAllFromDir: will delete all versions from dir=${dir.absolutePath} excluding=${excluded?.absolutePath}",
        )
        dir.listFiles()
            ?.filter { it.absolutePath != excluded?.absolutePath }
            ?.forEach {
                it.delete()
            }
    }

    /**
     * The order is: download to file, force it to disk, encrypt it into file.enc, verify the
     * digest of the plain file, then delete the plain file. A bad digest removes both files and
     * throws, which the caller catches so it can fall back to the cache.
     */
    private fun downloadAndSaveImage(available: FirmwareImageResponse.Available, file: File) {
        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
            .debug("downloadAndSaveImage: will download image=$available to file=${file.absolutePath}")
        // The !! relies on the target always having a parent, which holds because callers build it
        // under imagesDir.
        val parentDir = file.parentFile!!
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        file.createNewFile()
        URL(available.url).openStream().use { input ->
            Channels.newChannel(input).use { readableByteChannel ->
                FileOutputStream(file).use { fileOutputStream ->
                    val fileChannel = fileOutputStream.channel
                    // Starts writing at position 0 and requests up to Long.MAX_VALUE bytes, so the
                    // whole stream is copied in one call.
                    fileChannel.transferFrom(readableByteChannel, 0, Long.MAX_VALUE)
                    // Flushes both content and metadata to storage before the encryption step
                    // reads the file back.
                    fileChannel.force(true)
                }
            }
        }
        // encrypt the file
        val outputFile = File(file.parentFile, "${file.name}.enc")
        fileEncryptionManager?.encryptFileInChunks(file, outputFile)
        log.debug("downloadAndSaveImage: encrypted file saved to ${outputFile.absolutePath}")
        // check signature
        if (!signatureIsValid(available, file)) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .warn("downloadAndSaveImage: invalid signature, ignoring")
            file.delete()
            outputFile.delete()
            // dont save latest download if signature fails to validate
            throw IllegalArgumentException("invalid signature")
        }
        file.delete()
    }

    /**
     * Returns a freshly saved image, an already-cached one for the same release, or, on an error,
     * an up-to-date answer or a failed download, the best cached image from
     * getLatestCachedForHardwareAndFlavor.
     */
    private suspend fun getAndSaveImage(
        imei: String,
        version: FirmwareVersion,
    ): FirmwareImage? {
        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
            .debug(String.format("getAndSaveImage: imei={}; version={}", imei, version))
        // The when covers both software types, so every request goes to exactly one of the two
        // release endpoints.
        val response = when (version.softwareType) {
            FirmwareVersion.SoftwareType.App -> firmwareImageClient.getLatestAppRelease(imei, version)
            FirmwareVersion.SoftwareType.Network -> firmwareImageClient.getLatestNetworkRelease(
                imei,
                version,
            )
        }
        if (response is FirmwareImageResponse.Error) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .debug("getAndSaveImage: couldn't get image, falling back to cached")
            return getLatestCachedForHardwareAndFlavor(
                version.hardwareFlavor.toProto(),
                version.firmwareFlavor.toProto(),
                version.softwareType,
            )
        }
        if (response is FirmwareImageResponse.Available) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .debug("getAndSaveImage: got image=$response")
            // The returned path names the plain file, while the presence check uses its ".enc"
            // sibling.
            val file = File(imagesDir, toFilePath(response.version))
            val encFile = File(imagesDir, "${toFilePath(response.version)}.enc")
            if (encFile.exists()) {
                // Anything at or below 200000 + 16 = 200016 bytes counts as incomplete. For
                // example, a 200016-byte file is deleted and redownloaded, while a 200017-byte
                // file is kept.
                if (encFile.length() <= minDFUFileSize + 16) {
                    log.warn("getAndSaveImage: found empty or incomplete dfu file, deleting")
                    encFile.delete()
                }
            }
            if (encFile.exists()) {
                log.debug("getAndSaveImage: file exists will return cached version from ${file.absolutePath}")
                // Recorded so onUpdateComplete removes it once the update finishes.
                addFileForCleanup(file)
                return FirmwareImage(response.version, FirmwareImagePath.Uri(file.absolutePath))
            }
            try {
                downloadAndSaveImage(response, file)
            } catch (e: Exception) {
                log.error("getAndSaveImage: failed to download image", e)
                // Removes any partly written encrypted copy so the next call does not mistake it
                // for a cached image.
                encFile.delete()
                return getLatestCachedForHardwareAndFlavor(
                    version.hardwareFlavor.toProto(),
                    version.firmwareFlavor.toProto(),
                    version.softwareType,
                )
            }
            // remove any other firmware file in the directory
            val parentDir = encFile.parentFile!!
            // Leaves only the new encrypted image in its directory, so getLatestInDir later finds
            // just this version.
            deleteAllFromDir(parentDir, encFile)
            return FirmwareImage(response.version, FirmwareImagePath.Uri(file.absolutePath))
        }
        // Any response that is neither Error nor Available is treated as already current and is
        // answered from the cache.
        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
            .debug("getAndSaveImage: firmware up to date")
        return getLatestCachedForHardwareAndFlavor(
            version.hardwareFlavor.toProto(),
            version.firmwareFlavor.toProto(),
            version.softwareType,
        )
    }

    /**
     * Strips the encrypted extension from each file name, parses the rest with
     * FirmwareVersion.build, drops names that fail to parse, and picks the highest numericPart. It
     * returns null when the directory is missing or has no parsable entries. The path returned is
     * rebuilt with toFilePath under imagesDir instead of pointing at the scanned file.
     */
    private fun getLatestInDir(dir: File): FirmwareImage? {
        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
            .debug("getLatestInDir: getting latest in ${dir.absolutePath}")
        var currentMaxVersion: FirmwareVersion? = null
        dir.listFiles()?.mapNotNull { FirmwareVersion.build(it.name.removeSuffix(FIRMWARE_ENCRYPTED_FILE_EXTENSION)) }
            ?.maxByOrNull { it.numericPart }
            ?.let {
                LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                    .debug("getLatestInDir: found latest version=${it.numericPart.displayString}")
                currentMaxVersion = it
            }
        return currentMaxVersion?.let {
            val file = File(imagesDir, toFilePath(it))
            FirmwareImage(it, FirmwareImagePath.Uri(file.absolutePath))
        }
    }

    /**
     * Downloaded images win only when strictly newer. For example, downloaded 1.3.0 against
     * bundled 1.2.0 returns the download, while downloaded 1.2.0 against bundled 1.2.0 returns the
     * bundled resource.
     */
    override fun getLatestCachedForHardwareAndFlavor(
        hardwareFlavor: CommandPublicProto.HardwareFlavor,
        firmwareFlavor: CommandPublicProto.FirmwareFlavor,
        softwareType: FirmwareVersion.SoftwareType,
    ): FirmwareImage? {
        // The cohort segment of the path is always defaultCohort, whatever cohort the device
        // belongs to.
        val latestInDownloadedFiles = getLatestInDir(
            File(
                File(
                    File(imagesDir, hardwareFlavor.name),
                    softwareType.name,
                ),
                defaultCohort,
            ).let {
                File(it, firmwareFlavor.name)
            },
        )
        // Falls back to an empty version so that the isEmpty check and the numeric comparison
        // below work when nothing is bundled.
        val latestInBundledResources = supportedVersions.getSupportedVersionForFlavor(
            hardwareFlavor.toWire(),
            firmwareFlavor.toWire(),
            softwareType,
        )
            ?: FirmwareVersion.buildEmpty()
        val latestInBundledFile = supportedVersions.getFirmwareFileForFlavor(
            hardwareFlavor.toWire(),
            firmwareFlavor.toWire(),
            softwareType,
        )
        if (latestInDownloadedFiles == null && latestInBundledResources.isEmpty) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .error("getLatestCachedForHardwareAndFlavor: no firmware images found")
            return null
        }

        // returns the most-recent cached image (newer of downloaded versus bundled)

        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "").debug(
            String.format(
                "getLatestCachedForHardwareAndFlavor: latestInDownloadedFiles={}; latestInBundledResources={}",
                latestInDownloadedFiles,
                latestInBundledResources,
            ),
        )

        val latestInDownloadedFilesVersion = latestInDownloadedFiles?.version
            ?: FirmwareVersion.buildEmpty()
        return if (latestInDownloadedFilesVersion.numericPart >
            latestInBundledResources.numericPart
        ) {
            latestInDownloadedFiles
        } else {
            FirmwareImage(
                latestInBundledResources,
                FirmwareImagePath.Resource(latestInBundledFile!!),
            )
        }
    }

    /**
     * Goes to the backend only when there is connectivity and the imei is non-empty; otherwise it
     * answers from the cache.
     */
    override suspend fun getLatestReleaseForDevice(
        imei: String,
        version: FirmwareVersion,
        forceSwitch: Boolean,
    ): FirmwareImage? {
        if (connectivityUtil.hasConnectivity.value && imei.isNotEmpty()) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .debug("getLatestReleaseForDevice: cell available will query backend for latest image")
            // A null cohort never counts as a flavor switch, so the request then proceeds with the
            // given version.
            val cohort = firmwareImageClient.getDeviceCohort(imei)
            val switch = forceSwitch || isFlavorSwitch(cohort, version)
            // Reset the current version to 0.0.0 when switching flavors on base hardware.
            val currentVersion = if (
                version.hardwareFlavor == CommandPublicProto.HardwareFlavor.HardwareFlavorBase.toWire() &&
                switch
            ) {
                // The positional copy sets the three numeric fields to zero and keeps flavor and
                // software type, so the request reports no installed version of the target flavor.
                val v = version.copy(0, 0, 0)
                LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "").debug(
                    "getLatestRelease: will switch flavors, setting current version to=${v.numericPart.displayString}",
                )
                v
            } else {
                version
            }
            return getAndSaveImage(imei, currentVersion)
        } else {
            log.debug("getLatestRelease: cell or imei unavailable, will looked for cached version")
            return getLatestCachedForHardwareAndFlavor(
                version.hardwareFlavor.toProto(),
                version.firmwareFlavor.toProto(),
                version.softwareType,
            )
        }
    }

    /**
     * Runs when now is past last + 3600 seconds, or on the first attempt in this process. For
     * example, a stored value of 1000 allows the next run only after Date(4600000) ms.
     */
    private suspend fun getLatestReleases() {
        val halfDaySec = lastReleasesRequestSec.value ?: 0L
        val now = TimeUtil.getInstance().now()
        if (now.after(Date((halfDaySec + latestReleaseThrottleSec) * 1000)) ||
            !finishedFirstReleaseAttempt
        ) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .debug("getLatestReleases: getting latest releases")
            if (!finishedFirstReleaseAttempt) {
                finishedFirstReleaseAttempt = true
            }
            // Skips the final HardwareFlavor constant. Every other flavor gets both an App and a
            // Network request at version 0.0.0, using defaultCohort in place of an imei.
            CommandPublicProto.HardwareFlavor.values().dropLast(1).forEach { hwFlavor ->
                getAndSaveImage(
                    defaultCohort,
                    FirmwareVersion(
                        0,
                        0,
                        0,
                        hwFlavor.toWire(),
                        firmwareFlavor = CommandPublicProto.FirmwareFlavor.FirmwareFlavorBase.toWire(),
                        softwareType = FirmwareVersion.SoftwareType.App,
                    ),
                )
                getAndSaveImage(
                    defaultCohort,
                    FirmwareVersion(
                        0,
                        0,
                        0,
                        hwFlavor.toWire(),
                        firmwareFlavor = CommandPublicProto.FirmwareFlavor.FirmwareFlavorBase.toWire(),
                        softwareType = FirmwareVersion.SoftwareType.Network,
                    ),
                )
            }
            // fetch central
            getAndSaveImage(
                "default-central",
                FirmwareVersion(
                    0,
                    0,
                    0,
                    CommandPublicProto.HardwareFlavor.HardwareFlavorBase.toWire(),
                    CommandPublicProto.FirmwareFlavor.FirmwareFlavorCentral.toWire(),
                    FirmwareVersion.SoftwareType.App,
                ),
            )

            // Written only after every fetch above has returned, so an interrupted pass is retried
            // without waiting for the throttle.
            lastReleasesRequestSec.value = now.toSeconds()
        } else {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .debug("getLatestReleases: not enough time has passed, skipping")
        }
    }

    /**
     * Reports a switch when the flavor the cohort expects differs from the current one. For
     * example, cohort "central" with a Base firmware flavor gives true, while null or unknown
     * cohorts give false.
     */
    private fun isFlavorSwitch(newCohort: String?, version: FirmwareVersion): Boolean {
        return when (newCohort) {
            null -> false
            defaultCohort ->
                version.firmwareFlavor !=
                    CommandPublicProto.FirmwareFlavor.FirmwareFlavorBase.toWire()
            centralCohort ->
                version.firmwareFlavor !=
                    CommandPublicProto.FirmwareFlavor.FirmwareFlavorCentral.toWire()
            else -> false
        }
    }

    /**
     * A response without a signature passes. Otherwise the whole file is read into memory,
     * digested with the algorithm named by signature.type, and hex-compared exactly against the
     * expected string. An unknown algorithm or a read failure returns false.
     */
    private fun signatureIsValid(available: FirmwareImageResponse.Available, file: File): Boolean {
        val signature = available.signature ?: return true
        val computedSig: String = try {
            val digest = MessageDigest.getInstance(signature.type)
            digest.digest(file.readBytes()).toHex()
        } catch (e: Exception) {
            LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "")
                .error("signatureIsValid: couldn't create digest", e)
            return false
        }
        return computedSig == signature.signature
    }

    override fun onUpdateComplete() {
        log.debug("firmware update completed  FirmwareImageManagerImpl")
        cleanUpFiles()
    }

    /**
     * Every connectivity emission triggers getLatestReleases inside networkScope. Handling in
     * onEach is sequential, so a later emission waits for the current pass, and the throttle stops
     * repeated fetches.
     */
    override fun start() {
        LoggerModule.provider(FirmwareImageManagerImpl::class.simpleName ?: "").debug("start")
        connectivityUtil
            .hasConnectivity
            .onEach {
                getLatestReleases()
            }
            .launchIn(networkScope)
    }

    companion object : Log() {
        /**
         * Used with a 16-byte margin in getAndSaveImage to reject undersized encrypted files.
         */
        const val minDFUFileSize = 200000 // in bytes
        const val defaultCohort = "default"
        const val centralCohort = "central"
        const val latestReleaseThrottleSec = 3600 // An hour in seconds
    }
}
