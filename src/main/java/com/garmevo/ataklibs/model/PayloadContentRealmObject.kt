package com.garmevo.ataklibs.model

import com.garmevo.somewearshared.util.Base64Util as Codec
import org.slf4j.Logger
import org.slf4j.LoggerFactory as LogFactory
import com.garmevo.ataklibs.model.WriteValidatable as Validatable
import com.aldanex.wire.Package.PackageType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

internal open class PayloadContentRealmObject : RealmObject(), Validatable {

    var packageId: Long = 0 // top-level Transmission ID of Messages and standalone (non-message) Packages
    var sourceUserId: Long = 0 // User Account ID of the sender
    var targetUserId: Long = 0 // User Account ID of the recipient
    var workspaceId: Long = 0 // Workspace ID of target
    var targetIdentityId: Long = 0
    var timestamp: Date? = null

    var compositeChildIndex: Int? = null // Index within the set of the children making up the set
    var compositeChildIndexIsLast: Boolean? = null // Flag signifying the final child in the set
    var compositePackageId: Int = 0 // PackageID shared by the set of child Package objects making up a Transmission

    var traceId: String = ""

    var type: PackageType
        get() = PackageType.fromValue(typeNumber)!!
        set(value) {
            typeNumber = value.value
        }

    var typeNumber: Int = -1

    var data: ByteArray
        get() = Codec.decode(dataValue)
        set(value) {
            dataValue = Codec.encode(value)
        }

    var encrypted: Boolean = false

    /**
     * Must be assigned before isValidForWrite or data is read, or access throws.
     */
    lateinit var dataValue: String // Encoded, and possibly encrypted, binary data

    var imei: Long = 0

    @PrimaryKey
    var parcelId: Int = 0

    var sentByBackhaul: Boolean = false

    override fun isValidForWrite(): Boolean =
            parcelId != 0 &&
            dataValue.isNotEmpty() &&
            when (typeNumber) {
                PackageType.Message.value -> {
                    if (sourceUserId == 0L || timestamp == null)
                        LogFactory.getLogger(PayloadContentRealmObject::class.java.simpleName).error("isValidForWrite: failed. Must have sourceUser and timestamp; sourceUser=$sourceUserId; timestamp=$timestamp")

                    // A Message needs its sender and timestamp; missing either rejects the write,
                    // otherwise the result comes from Realm's isValid.
                    sourceUserId != 0L && timestamp != null && this.isValid
                }
                // A Part needs its set ID, position and last flag so the set can be rebuilt;
                // missing any of them rejects the write.
                PackageType.Part.value -> (compositePackageId != 0 && compositeChildIndex != null && compositeChildIndexIsLast != null)
                    .also {
                        if (!it)
                            LogFactory.getLogger(PayloadContentRealmObject::class.java.simpleName).error("isValidForWrite: abort writing package Part - missing fields; compositePackageId: $compositePackageId, compositeChildIndex: $compositeChildIndex, compositeChildIndexIsLast: $compositeChildIndexIsLast")
                    }
                else -> true
            }

    companion object {
        val log: Logger = LogFactory.getLogger(Companion::class.java.simpleName)
    }
}
