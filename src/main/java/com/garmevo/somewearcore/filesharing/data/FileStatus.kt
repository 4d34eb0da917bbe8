/*
 * Models a file's transfer state as two separate sealed branches, one for downloads and one for
 * uploads, so a `when` over either branch can be exhaustive. Downloading keeps a sync id and
 * Downloaded keeps the local Uri. Both Failed variants carry an error code and message. None and
 * Uploaded override toString to print only their bare names.
 */
package com.garmevo.somewearcore.filesharing.data

import android.net.Uri

sealed class FileStatus {
    sealed class Download : FileStatus() {
        data object None : FileStatus.Download() {
            override fun toString(): String {
                return "None"
            }
        }

        data class Downloading(val fileSyncId: String) : FileStatus.Download()

        data class Failed(val errorCode: Int, val errorMessage: String) : FileStatus.Download()

        data class Downloaded(val filePath: Uri) : FileStatus.Download()
    }

    sealed class Upload : FileStatus() {
        data object None : FileStatus.Upload() {
            override fun toString(): String {
                return "None"
            }
        }

        data class Uploading(val fileSyncStatusId: String) : FileStatus.Upload()

        data class Failed(val errorCode: Int, val errorMessage: String) : FileStatus.Upload()

        data object Uploaded : FileStatus.Upload() {
            override fun toString(): String {
                return "Uploaded"
            }
        }
    }
}
