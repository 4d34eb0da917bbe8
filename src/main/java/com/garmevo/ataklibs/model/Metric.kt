/*
 * Stores a wire metric event in Realm as an encoded byte list keyed by the event id, and decodes
 * it again on read.
 */
package com.garmevo.ataklibs.model

import com.aldanex.wire.MetricEvent
import com.garmevo.somewearcore.util.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Metric event stored in Realm as its encoded bytes.
 */
open class Metric : RealmObject {
    constructor() : super() {
        createdDate = TimeUtil.instance.now()
    }

    @PrimaryKey lateinit var id: String
    var createdDate: Date
    var eventData: RealmList<Byte>? = null

    val event: MetricEvent?
        get() {
            // With no stored bytes the event is null, and nothing is decoded.
            val data = eventData?.toByteArray() ?: return null
            return MetricEvent.ADAPTER.decode(data)
        }

    companion object {
        fun build(event: MetricEvent): Metric {
            return Metric().apply {
                // Because the event id is the primary key, two events with the same id share one
                // record key.
                id = event.id
                eventData = event.encode().toRealmList()
            }
        }
    }
}
