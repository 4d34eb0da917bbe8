/*
 * Stores a metric event in Realm as its serialized protobuf bytes, keyed by the event's id.
 * fromEvent builds a record from an event, and event parses the bytes back.
 */
package com.garmevo.swtak.model

import talvator.aldanex.Clock
import com.google.protobuf.InvalidProtocolBufferException
import com.aldanex.gen.MetricEventProto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class Metric : RealmObject() {
    @PrimaryKey
    open lateinit var id: String
    open var createdDate: Date
    open var eventData: ByteArray? = null

    init {
        createdDate = Clock.DEFAULT.clock().now()
    }

    /**
     * Malformed bytes make this getter throw InvalidProtocolBufferException, and null bytes read
     * as null.
     */
    @get:Throws(InvalidProtocolBufferException::class)
    val event: MetricEventProto.MetricEvent?
        get() = eventData?.let { MetricEventProto.MetricEvent.parseFrom(it) }

    companion object {
        fun fromEvent(event: MetricEventProto.MetricEvent): Metric {
           return Metric().apply {
                id = event.id
                eventData = event.toByteArray()
            }
        }
    }
}
