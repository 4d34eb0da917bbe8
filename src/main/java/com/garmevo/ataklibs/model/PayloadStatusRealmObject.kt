/*
 * A Realm record of one payload's delivery status, keyed by uuid and indexed by creation date and
 * parcelId. Each enum-typed property is stored as its name string, converted with valueOf on read
 * and name on write. isValidForWrite requires a nonzero parcelId, plus a hotspot user account id
 * when the hotspot type is OtherUser.
 */
package com.garmevo.ataklibs.model

import com.garmevo.somewearshared.core.api.DevicePayloadChannel as Channel
import com.garmevo.somewearshared.core.api.PayloadErrorReason as ErrorReason
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.DevicePayloadStatus as PayloadStatus
import com.garmevo.somewearshared.core.api.database.StatusReporter
import com.garmevo.ataklibs.model.WriteValidatable as Validatable
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

// Payload-specific status tracking
internal open class PayloadStatusRealmObject : RealmObject(), Validatable {

    @PrimaryKey
    lateinit var uuid: String

    @Index
    lateinit var createdDate: Date

    @Index
    var parcelId = 0
    var hotspotUserAccountId: Long = 0

    /**
     * Getters read these defaults back through valueOf, so each must match a constant name of its
     * enum or the getter throws IllegalArgumentException.
     */
    var hotspotIdTypeValue: String = "Irrelevant"
    var channelValue: String = "None"
    var statusValue: String = "None"
    /**
     * Null means no error reason; the getter then returns null without calling valueOf.
     */
    var errorReasonValue: String? = null
    var statusReporterValue: String = "Firmware"

    var channel: Channel
        get() = Channel.valueOf(channelValue)
        set(value) {
            channelValue = value.name
        }
    var status: PayloadStatus
        get() = PayloadStatus.valueOf(statusValue)
        set(value) {
            statusValue = value.name
        }
    var errorReason: ErrorReason?
        get() = errorReasonValue?.let { ErrorReason.valueOf(it) }
        set(value) {
            errorReasonValue = value?.name
        }
    var hotspotIdType: HotspotIdType
        get() = HotspotIdType.valueOf(hotspotIdTypeValue)
        set(newValue) {
            hotspotIdTypeValue = newValue.name
        }

    var isOutbound = false          // As opposed to messages being received from remote peers.
    var isHttpUpdate = false
    var sentCellUpdateToDevice = false

    var statusReporter: StatusReporter
        get() = StatusReporter.valueOf(statusReporterValue)
        set(value) {
            statusReporterValue = value.name
        }
    var deviceRequestedAppSend = false

    /**
     * Example: "OtherUser" with hotspotUserAccountId 0 fails even with parcelId 5.
     */
    override fun isValidForWrite(): Boolean =
        parcelId != 0 && (hotspotIdTypeValue != "OtherUser" || hotspotUserAccountId != 0L)
}
