/*
 * Stores metric events in Realm. persist converts an event to a stored metric and copies it in a
 * write transaction. remove deletes stored metrics whose ids match the given list, and requestAll
 * reads every stored metric back as one event list.
 */
package com.garmevo.ataklibs.util

import com.aldanex.wire.MetricEvent
import com.aldanex.wire.MetricEventList
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.findAllMetrics
import com.garmevo.ataklibs.model.findMetricsByIds
import com.garmevo.ataklibs.model.toMetric
import com.garmevo.somewearshared.core.util.MetricEventStore

class RealmMetricStore() : MetricEventStore, HasRealm {

    override suspend fun persist(event: MetricEvent) {
        useRealm(this) { realm ->
            val metric = event.toMetric()
            realm.executeTransaction { r -> r.copyToRealm(metric) }
        }
    }

    override suspend fun remove(list: MetricEventList) {
        val ids = list.events.map { it.id }
        // An empty list returns before any realm is opened.
        if (ids.isEmpty()) {
            return
        }

        useRealm(this) { realm ->
            val results = realm.findMetricsByIds(ids.toTypedArray())

            realm.executeTransaction { _ ->
                for (result in results) {
                    result.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Metrics without an event are dropped, and an empty list is returned if useRealm yields null.
     */
    override suspend fun requestAll(): MetricEventList {
        return useRealm(this) { realm ->
            MetricEventList(events = realm.findAllMetrics().mapNotNull { it.event }.toList())
        } ?: MetricEventList()
    }
}
