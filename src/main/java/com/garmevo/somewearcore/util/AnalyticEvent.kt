/*
 * An analytics event: a key plus optional JSON properties.
 */
package com.garmevo.somewearcore.util

import org.json.JSONObject

interface AnalyticEvent {
    val key: String

    /**
     * May be null when the event carries only its key.
     */
    val properties: JSONObject?
}
