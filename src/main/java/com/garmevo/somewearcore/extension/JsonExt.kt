/*
 * Turns untyped Kotlin values into kotlinx.serialization JSON trees and encodes maps as JSON
 * strings. toJsonElement picks a branch by runtime type, and the array, iterable and map
 * converters call it on every element, so nested collections convert recursively.
 */
package com.garmevo.somewearcore.extension

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun Array<*>.toJsonArray(): JsonArray = JsonArray(map { it.toJsonElement() })

/**
 * toJsonElement reaches this only for Lists, so a Set nested as a value becomes JsonNull.
 */
internal fun Iterable<*>.toJsonArray(): JsonArray = JsonArray(map { it.toJsonElement() })

internal fun Json.encodeMapToString(map: Map<*, *>): String =
    encodeToString(MapSerializer(String.serializer(), JsonElement.serializer()), map.toJsonObject())

internal fun Json.encodePairsToString(vararg pairs: Pair<*, *>): String =
    encodeMapToString(pairs.toMap())

/** Values of unsupported types become [JsonNull]. */
internal fun Any?.toJsonElement(): JsonElement = when (this) {
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Array<*> -> this.toJsonArray()
    is List<*> -> this.toJsonArray()
    is Map<*, *> -> this.toJsonObject()
    is JsonElement -> this
    else -> JsonNull
}

/**
 * Keys go through toString, so a null key becomes "null", and keys with equal strings collapse to
 * the last entry.
 */
internal fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(mapKeys { it.key.toString() }.mapValues { it.value.toJsonElement() })
