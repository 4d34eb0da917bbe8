/*
 * Realm record of how one parcel is sent. It keeps its channel set and retry policy as name
 * strings so Realm can store them. isValidForWrite accepts the record only when parcelId is
 * non-zero, and uuid and createdDate are lateinit, so they must be set before they are read.
 */
package com.garmevo.swtak.model

import talvator.aldanex.MailChannel
import talvator.aldanex.MailSendStrategy
import talvator.aldanex.RetryPolicy
import talvator.aldanex.WriteValidatable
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

    @Index
    var parcelId: Int = 0

    var allowBackhaul: Boolean = false

    var priority: Int = 11

    var channelIntentString: RealmList<String> = RealmList()
    /**
     * Reads rebuild the set from the stored names, which drops duplicates; writes clear the list
     * and then refill it.
     */
    var channelIntent: Set<MailChannel>
        get() = channelIntentString.map { MailChannel.valueOf(it) }.toSet()
        set(channels) {
            channelIntentString.clear()
            channelIntentString.addAll(channels.map { it.name })
        }

    var retryValue: String = MailSendStrategy.defaultRetry().name
    var retry: RetryPolicy
        get() = RetryPolicy.valueOf(retryValue)
        set(value) {
            retryValue = value.name
        }

    var timeout: Int = 300000

    var collapseKey: Int = 0

    override fun isValidForWrite(): Boolean {
        return parcelId != 0
    }
}
