/*
 * Translates between the stored record and the FileStatus model in both directions. Reading
 * dispatches on the stored sync type to a converter for uploads or downloads, which then maps the
 * stored status. Writing through mapFileStatus sets the type and status from the subclass of the
 * given FileStatus. The round trip loses detail: Pending and Started both read as in progress, but
 * in progress is always written back as Started. A failure message is not stored; it is derived
 * again from the code.
 */
@file:JvmName("FileSyncStatusRealmKt")

package com.garmevo.somewearcore.filesharing.model

import android.net.Uri

import com.garmevo.somewearcore.filesharing.data.FileStatus

/**
 * An unrecognized stored type has already defaulted to Download, so this when covers every case.
 */
val FileSyncStatusRealm.fileStatus: FileStatus
    get() = when (syncTypeValueEnum) {
        FileSyncStatusRealm.FileSyncType.Upload -> convertFileStatusUpload()
        FileSyncStatusRealm.FileSyncType.Download -> convertFileStatusDownload()
    }

private fun FileSyncStatusRealm.convertFileStatusDownload(): FileStatus.Download {
    return when (statusValueEnum) {
        FileSyncStatusRealm.FileSyncStatus.None -> FileStatus.Download.None
        FileSyncStatusRealm.FileSyncStatus.Started,
        FileSyncStatusRealm.FileSyncStatus.Pending  -> FileStatus.Download.Downloading(this.id)
        FileSyncStatusRealm.FileSyncStatus.Completed -> {
            // filePath must be set before a download is stored as Completed, because a null path
            // throws here.
            Uri.parse(filePath!!).let { uri -> FileStatus.Download.Downloaded(uri) }
        }

        // The message is looked up from errorCode on each read, so it follows the current
        // FileDownloadError table.
        FileSyncStatusRealm.FileSyncStatus.Failed -> FileStatus.Download.Failed(this.errorCode, this.getErrorMessage())
    }
}
private fun FileSyncStatusRealm.convertFileStatusUpload(): FileStatus.Upload {
    return when (statusValueEnum) {
        FileSyncStatusRealm.FileSyncStatus.None -> FileStatus.Upload.None
        FileSyncStatusRealm.FileSyncStatus.Started,
        FileSyncStatusRealm.FileSyncStatus.Pending  -> FileStatus.Upload.Uploading(id)
        FileSyncStatusRealm.FileSyncStatus.Completed -> FileStatus.Upload.Uploaded
        FileSyncStatusRealm.FileSyncStatus.Failed -> FileStatus.Upload.Failed(errorCode, getErrorMessage())
    }
}

fun FileSyncStatusRealm.mapFileStatus(fileStatus: FileStatus){
    syncTypeValueEnum = when(fileStatus){
        is FileStatus.Download -> FileSyncStatusRealm.FileSyncType.Download
        is FileStatus.Upload -> FileSyncStatusRealm.FileSyncType.Upload
    }
    statusValueEnum = when(fileStatus){
        FileStatus.Download.None, FileStatus.Upload.None -> FileSyncStatusRealm.FileSyncStatus.None
        is FileStatus.Download.Downloading, is FileStatus.Upload.Uploading -> FileSyncStatusRealm.FileSyncStatus.Started
        is FileStatus.Download.Downloaded -> FileSyncStatusRealm.FileSyncStatus.Completed
        FileStatus.Upload.Uploaded -> FileSyncStatusRealm.FileSyncStatus.Completed
        is FileStatus.Download.Failed -> {
            // Only the failure branches touch errorCode, so a later success keeps the old code.
            this.errorCode = fileStatus.errorCode
            FileSyncStatusRealm.FileSyncStatus.Failed
        }
        is FileStatus.Upload.Failed -> {
            this.errorCode = fileStatus.errorCode
            FileSyncStatusRealm.FileSyncStatus.Failed
        }
    }
}
