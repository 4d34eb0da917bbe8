/*
 * Copies each JSONObject key into a new mutable map, storing Kotlin null where the JSON value is
 * null.
 */
@file:JvmName("AppAnalyticsRecorderKt")

package com.garmevo.ataklibs.metrics

import org.json.JSONObject

/**
 * Helper function to convert JSONObject to Map
 */
internal fun JSONObject.toMap(): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    keys().forEach { key ->
        map[key] = when {
            isNull(key) -> null
            else -> get(key)
        }
    }
    return map
}
