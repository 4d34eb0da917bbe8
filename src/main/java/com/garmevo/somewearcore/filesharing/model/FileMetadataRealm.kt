/*
 * Realm model for one shared file's metadata, keyed by a random UUID made at construction that is
 * separate from fileMetadataId. Uri and transfer type are stored as strings and read or written
 * through the typed uri and transferTypeEnum properties.
 */
package com.garmevo.somewearcore.filesharing.model

import android.net.Uri
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date
import java.util.UUID

open class FileMetadataRealm(
)
: RealmObject() {

    @PrimaryKey
    var id: String

    @Required
    lateinit var fileMetadataId: String

    @Required
    lateinit var name: String

    var mimeType: String? = null

    var fileSizeBytes: Long = 0

    @Required
    lateinit var createTimestamp: Date

    @Required
    lateinit var uploadedTimestamp: Date

    @Required
    lateinit var transferType: String

    var messageId: String? = null

    @Required
    lateinit var fileWorkspaceId: String

    @Required
    lateinit var userId: String

    var isFileUploaded: Boolean = false


    var uriValue: String? = null


    init {
        // Each new instance gets a fresh key, so building the same file twice yields two distinct
        // primary keys.
        id = UUID.randomUUID().toString()
    }

    // A cleared uri is stored as an empty string and read back as null
    var uri: Uri?
        get() {
            return if (uriValue.isNullOrEmpty()) {
                null
            } else {
                Uri.parse(uriValue)
            }
        }
        set(value) {
            uriValue = value?.toString() ?: ""
        }

    /**
     * True once a non-empty uri string is stored.
     */
    fun isFileDownloaded(): Boolean = uri != null

    var transferTypeEnum: FileTransferType
        get() = FileTransferType.valueOf(transferType)
        set(value) {
            transferType = value.name
        }

    enum class FileTransferType {
        Upload, Download
    }

}
