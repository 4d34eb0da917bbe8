/*
 * Collects the name, start time, source, workspace and extras of a generic metric, and turns the
 * extras into one JSON string through serializeExtras. An optional internal provider can add
 * entries to that string, and when they are merged the extras map is replaced by the merged map.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.core.extension.encodeMapToString
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

class GenericMetricBuilder(

    val name: String,

    var startTimestamp: Instant = TimeUtil.getInstance().now(),

    ) {

    var extras: Map<String, Any?> = emptyMap()

    var source: String = ""

    var workspaceId: String? = null

    // Supplies extra entries that are merged into [extras] when internal extras are requested.
    @PublishedApi
    internal var internal: (() -> Map<String, Any?>)? = null



    @PublishedApi
    internal var extrasJson: String? = null

    @PublishedApi
    internal fun serializeExtras(appendInternal: Boolean): String {
        // Non-null extras are copied first; only when appendInternal is true and internal is set
        // do the provider's non-null entries join them, overriding equal keys. For example, extras
        // {a=1, b=null} with internal {b=2} become {a=1, b=2}.
        val ref = internal
        val originalExtras: MutableMap<String, Any?> = mutableMapOf()
        this.extras.forEach { (key, value) ->
            if(value != null) {
                originalExtras[key] = value
            }
        }


        if (appendInternal && ref != null) {
            ref().forEach { (key, value) ->
                if(value != null) {
                    originalExtras[key] = value
                }
            }
            extras = originalExtras
        }


        // A non-empty extras map is encoded; an empty one falls back to extrasJson, or to an empty
        // string when that is null.
        return if(this.extras.isNotEmpty()) {
            Json.encodeMapToString(extras)
        } else {
            extrasJson ?: ""
        }

    }

}
