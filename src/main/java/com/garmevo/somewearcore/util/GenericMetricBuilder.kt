/*
 * Holds a named metric's start time, workspace, source and extra values, and turns the extras into
 * a JSON string.
 */
package com.garmevo.somewearcore.util

import com.garmevo.somewearcore.extension.encodeMapToString
import java.util.Date
import kotlinx.serialization.json.Json

class GenericMetricBuilder(
    val name: String,
    var startTimestamp: Date = Date(),
) {
    var workspaceId: String? = null
    var source: String = ""
    var extras: Map<String, Any?> = emptyMap()
    var extrasJson: String? = null
    var internal: (() -> Map<String, Any?>)? = null

    fun serializeExtras(boolOnlyThrough: Boolean): String {
        val outputExtras = internal
        val jsonExtras = mutableMapOf<String, Any?>()
        extras.forEach { (k, v) ->
            if (v != null) jsonExtras[k] = v
        }
        // With the flag set and a callback present, non-null callback values override non-null
        // extras and the merged map replaces extras; e.g. {a=1,b=null} plus {b=2} gives {a=1,b=2}.
        if (boolOnlyThrough && outputExtras != null) {
            val outputExtras = outputExtras.invoke()
            outputExtras.forEach { (k, v) ->
                if (v != null) jsonExtras[k] = v
            }
            extras = jsonExtras
        }
        // Empty extras fall back to extrasJson, then to an empty string.
        return if (extras.isNotEmpty()) Json.encodeMapToString(extras) else extrasJson ?: ""
    }
}
