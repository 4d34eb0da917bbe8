/*
 * Persists one file transfer's progress as a Realm record, keyed by a random UUID string. The sync
 * type, status and channel are stored as enum names in plain strings. Typed properties convert
 * them both ways, and each falls back to a default when the stored text matches no constant.
 * Failure details are kept only as an integer code, and the message is looked up from that code
 * whenever it is read.
 */
package com.garmevo.somewearcore.filesharing.model

import com.garmevo.somewearcore.filesharing.data.FileDownloadError
import com.garmevo.somewearshared.core.api.DevicePayloadChannel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date
import java.util.UUID

open class FileSyncStatusRealm : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    @Required
    lateinit var createdDate: Date
    @Required
    lateinit var updatedDate: Date
    @Required
    lateinit var fileMetadataId: String
    var filePath: String? = null
    @Required
    lateinit var syncTypeValue: String
    @Required
    lateinit var statusValue: String
    /**
     * The default text parses back through channelEnum as DevicePayloadChannel.None.
     */
    @Required
    var channel: String = "None"
    var downloadId: Long? = null
    /**
     * Zero until a failed status is mapped in; other status changes leave the previous code in
     * place.
     */
    var errorCode: Int = 0
    var retryCount: Int = 0

    enum class FileSyncType {
        Upload,
        Download,
    }

    enum class FileSyncStatus {
        None,
        Started,
        Pending,
        Completed,
        Failed,

    }

    /**
     * Text that names no channel, such as an empty string, reads as None rather than throwing.
     */
    var channelEnum: DevicePayloadChannel
        get() = try {
            DevicePayloadChannel.valueOf(channel)
        } catch (_: IllegalArgumentException) {
            DevicePayloadChannel.None
        }
        set(value) { channel = value.name }

    fun getErrorMessage(): String {
        return FileDownloadError.INSTANCE.getErrorMessage(errorCode)
    }

    /**
     * Unknown stored text reads as None, so a corrupt record looks untouched rather than failed.
     */
    var statusValueEnum: FileSyncStatus
        get() = try {
            FileSyncStatus.valueOf(statusValue)
        } catch (_: IllegalArgumentException) {
            FileSyncStatus.None
        }
        set(value) { statusValue = value.name }

    /**
     * Unlike the other two, the fallback here is Download because the type has no neutral value;
     * for example, "Sending" reads as Download.
     */
    var syncTypeValueEnum: FileSyncType
        get() = try {
            FileSyncType.valueOf(syncTypeValue)
        } catch (_: IllegalArgumentException) {
            FileSyncType.Download
        }
        set(value) { syncTypeValue = value.name }

}
