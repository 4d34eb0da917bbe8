/*
 * Persists a payload status record in Realm, holding enum values as name strings behind typed
 * properties that convert with valueOf and name. The init block sets default names for the hotspot
 * id type, channel, status and reporter. errorReason stays null until it is set. isValidForWrite
 * refuses a record with parcelId 0, or an OtherUser hotspot whose account id is 0.
 */
package com.garmevo.swtak.model

import talvator.aldanex.ErrorReason
import talvator.aldanex.Validatable
import talvator.aldanex.HotspotIdType
import talvator.aldanex.ChannelType
import talvator.aldanex.LocationStatus
import talvator.aldanex.StatusReporter

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

open class PayloadStatusRealmObject : RealmObject(), Validatable {
    
    /* Dynamic members */
    @PrimaryKey
    open lateinit var uuid: String
    
    @Index
    open lateinit var createdDate: Date
    
    open var isHttpUpdate: Boolean = false
    open var isOutbound: Boolean = false
    open var sentCellUpdateToDevice: Boolean = false
    open var deviceRequestedAppSend: Boolean = false
    
    // Only meaningful when hotspotIdTypeValue is "OtherUser"
    open var hotspotUserAccountId: Long = 0
    
    @Index
    open var parcelId: Int = 0
    
    open var errorReasonValue: String? = null
    
    open var statusValue: String
    
    open var hotspotIdTypeValue: String
    
    open var channelValue: String
    
    open var statusReporterValue: String
    
    var hotspotIdType: HotspotIdType
        get() = HotspotIdType.valueOf(hotspotIdTypeValue)
        set(newValue) {
            hotspotIdTypeValue = newValue.name
        }
    
    init {
        // Each default must be a constant name in its enum, or the matching getter throws on read.
        hotspotIdTypeValue = "Irrelevant"
        channelValue = "None"
        statusValue = "None"
        statusReporterValue = "Firmware"
    }
    
    override fun isValidForWrite(): Boolean {
        // 0 is the default, so a record whose parcelId was never assigned fails.
        if (parcelId == 0) return false
        // The raw string is compared, so no valueOf conversion is needed here. OtherUser with
        // hotspotUserAccountId 0L fails, while any other type ignores the account id.
        if (hotspotIdTypeValue == "OtherUser" && hotspotUserAccountId == 0L) return false
        return true
    }
    
    var channel: ChannelType
        get() = ChannelType.valueOf(channelValue)
        set(value) {
            channelValue = value.name
        }
    
    var status: LocationStatus
        get() = LocationStatus.valueOf(statusValue)
        set(value) {
            statusValue = value.name
        }
    
    var statusReporter: StatusReporter
        get() = StatusReporter.valueOf(statusReporterValue)
        set(value) {
            statusReporterValue = value.name
        }
    
    var errorReason: ErrorReason?
        get() = errorReasonValue?.let { ErrorReason.valueOf(it) }
        set(newValue) {
            errorReasonValue = newValue?.name
        }
}
