/*
 * Converts arbitrary Kotlin values into kotlinx JSON elements and encodes maps or key-value pairs
 * as JSON object strings.
 */
package com.garmevo.somewearshared.core.extension

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Recurses into arrays, lists and maps, while any other type, including null and non-list
 * collections such as sets, becomes JsonNull.
 */
internal fun toJsonElement(any: Any?): JsonElement = when (any) {
    is Number -> JsonPrimitive(any)
    is Boolean -> JsonPrimitive(any)
    is String -> JsonPrimitive(any)
    is Array<*> -> any.toJsonArray()
    is List<*> -> any.toJsonArray()
    is Map<*, *> -> any.toJsonObject()
    is JsonElement -> any // careful ensure it's really Json
    else -> JsonNull
}

internal fun Array<*>.toJsonArray(): JsonArray = JsonArray(map { toJsonElement(it) })

internal fun Iterable<*>.toJsonArray(): JsonArray = JsonArray(map { toJsonElement(it) })

internal fun Json.encodeMapToString(map: Map<*, *>): String = map.toJsonObject().let {
    this.encodeToString(
        MapSerializer(String.serializer(), JsonElement.serializer()),
        it
    )
}

/**
 * With repeated keys the last pair wins, because toMap keeps the last value for each key.
 */
internal fun Json.encodePairsToString(vararg pairs: Pair<*, *>): String = pairs.toMap().let { encodeMapToString(it) }

/**
 * Keys are turned into strings with toString, so a null key becomes the text null, and the keys 1
 * and "1" collide.
 */
internal fun Map<*, *>.toJsonObject(): JsonObject =
    JsonObject(mapKeys { it.key.toString() }.mapValues { toJsonElement(it.value) })
