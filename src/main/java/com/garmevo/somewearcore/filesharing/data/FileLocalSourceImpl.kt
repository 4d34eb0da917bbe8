/*
 * Downloads a file described by stored metadata through the Android DownloadManager, keeps the
 * download's progress in a Realm sync-status row, and exposes that progress to callers as a
 * StateFlow. saveFileFromUrl hands a MutableStateFlow to saveFile. saveFile marks the metadata as
 * a download, creates a status row when none is in progress, enqueues the request and starts two
 * concurrent jobs. One is a coroutine that polls DownloadManager and writes Started, Completed or
 * Failed into the row; the other is a Realm change flow that turns each row change into a
 * FileStatus.Download value. The poller and the flow are linked only through that row. Short Realm
 * accesses go through useRealm, which closes the instance and turns exceptions into null, while
 * the flow observers keep their instances open.
 */
package com.garmevo.somewearcore.filesharing.data

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.filesharing.extension.findFileMetadata
import com.garmevo.somewearcore.filesharing.extension.findFileMetadataById
import com.garmevo.somewearcore.filesharing.extension.findFileSyncStatusById
import com.garmevo.somewearcore.filesharing.extension.findFileSyncStatusInProgress
import com.garmevo.somewearcore.filesharing.model.FileMetadataRealm
import com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm
import com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm.FileSyncStatus
import com.garmevo.somewearcore.filesharing.model.fileStatus
import com.garmevo.somewearcore.filesharing.model.mapFileStatus
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.util.Scopes

import io.realm.Realm
import io.realm.kotlin.toFlow

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Each call of realm is treated as a separate instance for this class to close, apart from the
 * ones kept open to back flows; scope runs the polling coroutines.
 */
class FileLocalSourceImpl(
    private val context: Context,
    private val realm: () -> Realm,
    private val scope: CoroutineScope = Scopes.network()
) : FileLocalSource {

    /**
     * Records a DownloadManager pending or running state. The started flag changes only the logged
     * word: the row always ends up Started, with the download id and a fresh date.
     */
    private fun updateStatusStarted(
        fileStatusRealm: FileSyncStatusRealm,
        downloadId: Long,
        started: Boolean = true
    ) {
        val status =
            if (started) "Running"
            else "Pending"
        LogModule.logger("FileLocalSourceImpl").debug("Download $status for fileId: ${fileStatusRealm.fileMetadataId}")
        realm().useRealm {
            it.executeTransaction {
                fileStatusRealm.statusValueEnum = FileSyncStatus.Started
                fileStatusRealm.downloadId = downloadId
                fileStatusRealm.updatedDate = Date()
            }
        }
    }

    /**
     * Reads the local URI column from a cursor already positioned on the download's row. It stores
     * that URI both as the metadata's uri and as the status filePath, and marks the row Completed
     * in one transaction; observeFileSyncStatus later parses that filePath. syncFileStatus does
     * not use the true result and decides the loop from its own branch.
     */
    private fun updateStatusSuccessful(
        cursor: Cursor,
        fileStatusRealm: FileSyncStatusRealm,
        fileMetadataRealm: FileMetadataRealm
    ): Boolean {
        val downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
        LogModule.logger("FileLocalSourceImpl").debug("Download successful for fileId: ${fileStatusRealm.fileMetadataId}")

        realm().useRealm {
            it.executeTransaction {
                fileStatusRealm.statusValueEnum = FileSyncStatus.Completed
                fileMetadataRealm.uriValue = downloadLocalUri
                fileStatusRealm.filePath = downloadLocalUri
                fileStatusRealm.updatedDate = Date()
            }
        }
        return true
    }

    /**
     * Turns the DownloadManager reason column into an app error code before recording the failure,
     * so ERROR_INSUFFICIENT_SPACE is stored as 106.
     */
    private fun updateStatusFailed(
        cursor: Cursor,
        fileStatusRealm: FileSyncStatusRealm
    ) {
        val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
        val errorCode = mapDownloadManagerErrorCode(reason)
        // Log the reason and error message
        LogModule.logger("FileLocalSourceImpl").debug("Map error code $reason to $errorCode")
        updateStatusFailed(errorCode, fileStatusRealm)
    }

    /**
     * Writes the code and the Failed state together, so the observing flow emits Failed with this
     * code and the message getErrorMessage gives for it.
     */
    private fun updateStatusFailed(
        errorCode: Int,
        fileStatusRealm: FileSyncStatusRealm
    ) {
        LogModule.logger("FileLocalSourceImpl").debug("Download failed with reason: $errorCode")
        realm().useRealm {
            it.executeTransaction {
                fileStatusRealm.errorCode = errorCode
                fileStatusRealm.statusValueEnum = FileSyncStatus.Failed
                fileStatusRealm.updatedDate = Date()
            }
        }
    }

    /**
     * Any reason not listed here maps to 140, the same code as ERROR_UNKNOWN, including values
     * that are not DownloadManager reason constants.
     */
    private fun mapDownloadManagerErrorCode(errorCode: Int): Int {
        return when (errorCode) {
            DownloadManager.PAUSED_WAITING_FOR_NETWORK -> 114
            DownloadManager.ERROR_FILE_ERROR -> 104
            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> 108
            DownloadManager.ERROR_DEVICE_NOT_FOUND -> 102
            DownloadManager.ERROR_CANNOT_RESUME -> 101
            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> 103
            DownloadManager.ERROR_HTTP_DATA_ERROR -> 105
            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> 107
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> 106
            DownloadManager.ERROR_UNKNOWN -> 140
            else -> 140
        }
    }

    /**
     * Polls DownloadManager for one download id in a coroutine on scope and writes each observed
     * state into the status row. It opens its own realm and refreshes it first, so it reads the
     * latest committed rows. A missing status row or metadata row ends the job with only a log
     * entry.
     */
    private fun syncFileStatus(fileStatusId: String, fileId: String, downloadId: Long) {
        scope.launch {
            realm().useRealm {
                LogModule.logger("CoroutineScope").debug("start checking file status: downloadId=$downloadId")
                it.refresh()

                val fileStatusRealm = it.findFileSyncStatusById(fileStatusId)
                if (fileStatusRealm == null) {
                    LogModule.logger("CoroutineScope").error("file sync status not found for fileId: $fileStatusId")
                    return@useRealm
                }
                val fileMetadataRealm = it.findFileMetadataById(fileId)
                if (fileMetadataRealm == null) {
                    LogModule.logger("CoroutineScope").error("file metadata not found for fileId: $fileId")
                    return@useRealm
                }

                var isRunning = true
                // Each pass runs a fresh query. Pending and running keep the loop going;
                // successful, failed, any other status or an empty cursor stop it. For example,
                // STATUS_RUNNING writes Started and leaves isRunning true, while STATUS_SUCCESSFUL
                // writes Completed and sets it to false.
                while (isRunning) {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor: Cursor = downloadManager.query(query)
                    LogModule.logger("CoroutineScope").debug("checking file status: downloadId=$downloadId")
                    cursor.use { cursor: Cursor? ->
                        if (cursor?.moveToFirst() == true) {
                            val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            isRunning =
                                when (status) {
                                    DownloadManager.STATUS_PENDING -> {
                                        updateStatusStarted(
                                            fileStatusRealm,
                                            downloadId,
                                            false
                                        )
                                        true
                                    }

                                    DownloadManager.STATUS_RUNNING -> {
                                        updateStatusStarted(
                                            fileStatusRealm,
                                            downloadId,
                                            true
                                        )
                                        true
                                    }

                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        updateStatusSuccessful(
                                            cursor,
                                            fileStatusRealm,
                                            fileMetadataRealm
                                        )
                                        false
                                    }

                                    DownloadManager.STATUS_FAILED -> {
                                        updateStatusFailed(
                                            cursor,
                                            fileStatusRealm
                                        )
                                        false
                                    }

                                    else -> {
                                        // Statuses outside the four handled ones, such as paused,
                                        // are recorded as failures, with the reason column mapped
                                        // the same way as for a failed download.
                                        updateStatusFailed(
                                            cursor,
                                            fileStatusRealm
                                        )
                                        false
                                    }
                                }
                        } else {
                            // No row for the id means DownloadManager no longer knows this
                            // download, for instance after cancelDownload removes it, so the
                            // status is marked Failed with FileDownloadError.ERROR_UNKNOWN.
                            LogModule.logger("CoroutineScope").debug("download cursor is empty, unable to start download")
                            updateStatusFailed(FileDownloadError.ERROR_UNKNOWN, fileStatusRealm)
                            isRunning = false
                        }
                    }
                }
            }
            // Here cancel acts on the launch block's own scope, so it ends only this coroutine and
            // not scope.
            cancel("Download finished")
        }
    }


    /**
     * Prepares and starts a download. It returns an error code for saveFileFromUrl to report, or
     * null when saveFileFromUrl should not mark a failure.
     */
    private fun saveFile(
        fileMetadataId: String,
        downloadUrl: Uri,
        downloading: MutableStateFlow<FileStatus.Download>
    ): Int? {
        // Missing metadata returns 111. The download path ends with syncFileStatus returning Unit,
        // which as? Int turns into null, and useRealm also gives null when the block throws.
        return realm().useRealm { realm ->
            val fileMetadata = realm.findFileMetadata(fileMetadataId)
                ?: return@useRealm 111

            // A status still in progress for this file means an earlier download exists, so no new
            // request is enqueued.
            var status = getFileSyncStatus(realm, fileMetadataId)

            // The transfer type is set to Download on every call, including calls where the else
            // branch below returns early.
            realm.executeTransaction {
                fileMetadata.transferTypeEnum = FileMetadataRealm.FileTransferType.Download
            }

            if (status == null) {
                status = createFileSyncStatus(
                    realm,
                    fileMetadata,
                    FileSyncStatusRealm.FileSyncType.Download,
                    FileSyncStatusRealm.FileSyncStatus.None
                )
            } else {
                // With an in-progress status, the stored metadata uri is reported as Downloaded at
                // once; if that uri is missing, the result is 112.
                val localFileUri = fileMetadata.uri
                    ?: return@useRealm 112
                downloading.value = FileStatus.Download.Downloaded(localFileUri)
                return@useRealm null
            }

            // Start the download using DownloadManager
            val downloadId = enqueueDownloadRequest(downloadUrl, fileMetadata)
            // Both jobs receive ids rather than realm objects, because the realm used here closes
            // when this block returns, and each job looks the row up in its own realm.
            observeFileSyncStatus(status.id, downloading)
            syncFileStatus(status.id, fileMetadata.id, downloadId)
        } as? Int
    }

    /**
     * Builds a request that saves into the public Downloads directory under ALDANEX_DIR plus the
     * metadata name, with a notification that stays after completion. It returns the id
     * DownloadManager assigns, which syncFileStatus polls and updateStatusStarted stores in the
     * row.
     */
    private fun enqueueDownloadRequest(
        downloadUri: Uri,
        realmFileMetadata: FileMetadataRealm
    ): Long {
        // Create a request for downloading the file
        val request = DownloadManager.Request(downloadUri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle("Downloading ${realmFileMetadata.name}")
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "$ALDANEX_DIR${realmFileMetadata.name}"
            )

        // A null mime type leaves the request's type unset.
        realmFileMetadata.mimeType?.let { request.setMimeType(it) }

        // Enqueue the download
        val downloadId = downloadManager.enqueue(request)
        return downloadId
    }

    /**
     * Maps each change of the status row into downloadingFlow, collected on Scopes.main(). The
     * realm taken from realm() is not closed here, because the flow needs it live for as long as
     * it is collected.
     */
    private fun observeFileSyncStatus(
        fileSyncStatusId: String,
        downloadingFlow: MutableStateFlow<FileStatus.Download>
    ) {
        // The status is looked up in a realm that stays open, and the result is then turned into
        // a flow.
        realm().findFileSyncStatusById(fileSyncStatusId)
            .toFlow()
            .onEach { fileSyncStatus ->
                if (fileSyncStatus == null) {
                    // A null emission ends the collection with this exception.
                    throw IllegalStateException("File can not be null when observed")
                }
                // Started and Pending both become Downloading with the status id, so a collector
                // of this flow cannot tell the two apart.
                downloadingFlow.value = when (fileSyncStatus.statusValueEnum) {
                    FileSyncStatus.None -> {
                        FileStatus.Download.None
                    }

                    FileSyncStatus.Started -> {
                        FileStatus.Download.Downloading(fileSyncStatusId)
                    }

                    FileSyncStatus.Pending -> {
                        FileStatus.Download.Downloading(fileSyncStatusId)
                    }

                    FileSyncStatus.Completed -> {
                        // Depends on updateStatusSuccessful setting filePath in the same
                        // transaction as Completed; a null path throws here.
                        val fileUri = Uri.parse(fileSyncStatus.filePath!!)
                        FileStatus.Download.Downloaded(fileUri)
                    }

                    FileSyncStatus.Failed -> {
                        LogModule.logger("FileLocalSourceImpl").error("File download failed with error code: ${fileSyncStatus.errorCode}, message: ${fileSyncStatus.getErrorMessage()}")
                        FileStatus.Download.Failed(fileSyncStatus.errorCode, fileSyncStatus.getErrorMessage())
                    }
                }
            }
            .launchIn(Scopes.main())
    }

    private fun getFileSyncStatus(
        realm: Realm,
        fileMetadataId: String
    ): FileSyncStatusRealm? {
        return realm.findFileSyncStatusInProgress(fileMetadataId)
    }

    /**
     * Returns at once with a flow that starts at None. The flow becomes Failed right away for a
     * null URL (code 110) or for an error code from saveFile; otherwise observeFileSyncStatus
     * updates it as the download proceeds.
     */
    override fun saveFileFromUrl(
        downloadUrl: Uri?,
        fileMetadataId: String
    ): StateFlow<FileStatus.Download> {
        LogModule.logger("FileLocalSourceImpl").debug(String.format("saving file from url: uri={}, fileMetadataId={}", downloadUrl, fileMetadataId))

        val downloading = MutableStateFlow<FileStatus.Download>(FileStatus.Download.None)

        if (downloadUrl == null) {
            downloading.value = FileStatus.Download.Failed(
                110,
                FileDownloadError.INSTANCE.getErrorMessage(110)
            )
            return downloading
        }

        // save file
        val error = saveFile(fileMetadataId, downloadUrl, downloading)
        // For example, missing metadata makes saveFile return 111, so the flow becomes Failed with
        // 111 and the message for 111.
        if (error != null) {
            downloading.value =
                FileStatus.Download.Failed(error, FileDownloadError.INSTANCE.getErrorMessage(error))
        }
        return downloading
    }

    /**
     * Returns an unmanaged copy, so the result stays readable after useRealm closes the realm; the
     * result is null when the metadata is absent or the lookup throws.
     */
    override fun getFileMetadata(file: String): FileMetadataRealm? {
        return realm().useRealm {
            it.findFileMetadata(file)?.let { metadata -> it.copyFromRealm(metadata) }
        }
    }

    /**
     * The realm opened for the lookup stays open to back the flow. The starting value is the row's
     * fileStatus at call time, and SharingStarted.Eagerly starts collecting on Scopes.main()
     * immediately, whether or not anyone subscribes.
     */
    override fun getFileStatusFlow(fileSyncStatusId: String): StateFlow<FileStatus>? {
        // A missing status row, or an exception during the lookup, makes this return null instead of
        // a flow.
        val fileSyncStatusRealm = runCatching {
            realm().findFileSyncStatusById(fileSyncStatusId)
        }.getOrNull() ?: run {
            return null
        }

        val fileStatus = fileSyncStatusRealm.fileStatus

        return fileSyncStatusRealm.toFlow()
            .map {
                it?.let { it.fileStatus } ?: throw IllegalStateException("File sync status can not be null when observed")
            }
            .stateIn(Scopes.main(), SharingStarted.Eagerly, fileStatus)
    }

    /**
     * Removes the download from DownloadManager and resets the row to None; an unknown id does
     * nothing. A null downloadId throws inside the block, useRealm logs it, and the row keeps its
     * state.
     */
    override fun cancelDownload(fileSyncStatusId: String) {
        realm().useRealm { realm ->
            val fileSyncStatus = realm.findFileSyncStatusById(fileSyncStatusId)
            fileSyncStatus?.let {
                downloadManager.remove(fileSyncStatus.downloadId!!)
                realm.executeTransaction {
                    fileSyncStatus.statusValueEnum = FileSyncStatus.None
                    fileSyncStatus.updatedDate = Date()
                }
            }
        }
    }

    /**
     * True only when an in-progress status exists; a lookup that throws also gives false, because
     * useRealm returns null.
     */
    override fun isFileDownloading(fileId: String): Boolean {
        return realm().useRealm {
            it.findFileSyncStatusInProgress(fileId)
        } != null
    }

    /**
     * Works in the caller's realm and leaves it open. Returns null for an unknown id; otherwise
     * returns the object after mapFileStatus has applied fileStatus and the date is refreshed.
     */
    override fun updateFileSyncStatus(
        realm: Realm,
        fileSyncStatusId: String,
        fileStatus: FileStatus
    ): FileSyncStatusRealm? {
        val fileSyncStatus = realm.findFileSyncStatusById(fileSyncStatusId)
            ?: return null
        realm.executeTransaction {
            fileSyncStatus.mapFileStatus(fileStatus)
            fileSyncStatus.updatedDate = Date()
            it.copyToRealmOrUpdate(fileSyncStatus)
        }
        return fileSyncStatus
    }

    /**
     * The status is first set to None and then overwritten with fileStatusValue, so the argument
     * decides the final state, and the channel is always Cellular. The method returns the object
     * built here, not the managed copy that copyToRealm creates; saveFile passes this object's id
     * on to its jobs.
     */
    override fun createFileSyncStatus(
        realm: Realm,
        fileMetadata: FileMetadataRealm,
        fileSyncType: FileSyncStatusRealm.FileSyncType,
        fileStatusValue: FileSyncStatusRealm.FileSyncStatus
    ): FileSyncStatusRealm {
        val fileStatus = FileSyncStatusRealm()
        fileStatus.fileMetadataId = fileMetadata.fileMetadataId
        fileStatus.statusValueEnum = FileSyncStatus.None
        fileStatus.channelEnum = DevicePayloadChannel.Cellular
        fileStatus.updatedDate = Date()
        fileStatus.createdDate = Date()
        fileStatus.syncTypeValueEnum = fileSyncType
        fileStatus.statusValueEnum = fileStatusValue
        LogModule.logger("FileSyncStatusRealm").debug("creating file sync status for fileId: ${fileStatus.fileMetadataId}, fileSyncId: ${fileStatus.id}")
        realm.executeTransaction {
            it.copyToRealm(fileStatus)
        }
        return fileStatus
    }

    // Runs the block with this realm and closes it; failures are logged and yield null.
    private fun <T> Realm.useRealm(block: (Realm) -> T): T? {
        return try {
            use(block)
        } catch (e: Throwable) {
            LogModule.logger("Realm").error("useRealm: realm or block threw exception", e)
            null
        }
    }

    /**
     * Resolved on first use, and a missing service throws. Every use in this class sits inside a
     * useRealm block, so that exception is logged there and the block yields null.
     */
    private val downloadManager: DownloadManager by lazy {
        context.getSystemService(DownloadManager::class.java) ?: throw IllegalStateException("DownloadManager not available")
    }

    companion object {
        /**
         * Prefixed to the file name, so downloads land in a aldanex folder under the public
         * Downloads directory.
         */
        const val ALDANEX_DIR = "aldanex/"
    }
}
