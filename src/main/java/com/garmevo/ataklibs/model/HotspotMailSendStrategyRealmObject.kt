package com.garmevo.ataklibs.model

import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadRetry

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

open class HotspotMailSendStrategyRealmObject : RealmObject(), WriteValidatable {
    @PrimaryKey
    lateinit var uuid: String

    @Index
    lateinit var createdDate: Date

    var collapseKey: Int = 0

    var timeout: Int

    var priority: Int

    var retry: DevicePayloadRetry
        get() = DevicePayloadRetry.valueOf(retryValue)
        set(value) {
            retryValue = value.name
        }

    var retryValue: String

    var channelIntentString: RealmList<String>

    /**
     * Each stored name is mapped back with valueOf, which throws on an unknown name; repeated
     * names collapse into one set entry. Setting it replaces the whole stored list, so earlier
     * channels are dropped rather than merged.
     */
    var channelIntent: Set<DevicePayloadChannel>
        get() = channelIntentString.map(DevicePayloadChannel::valueOf).toSet()
        set(channels) {
            channelIntentString.clear()
            channelIntentString.addAll(channels.map { it.name })
        }

    var requiresBackhaulAck: Boolean = false

    var allowBackhaul: Boolean = false

    @Index
    var parcelId: Int = 0

    /**
     * A parcelId of 0 is the unset default, so an object without a real parcel id is refused for
     * writing.
     */
    override fun isValidForWrite(): Boolean = parcelId != 0

    /**
     * New objects start with priority 11, timeout 300000, the payload's default retry and an empty
     * channel list.
     */
    init {
        priority = 11
        timeout = 300000
        retryValue = DevicePayload.DefaultRetry.name
        channelIntentString = RealmList()
    }
}
