/*
 * Small helpers that turn strings and maps into JSON and write text files.
 */
package com.garmevo.ataklibs.db

import android.content.Context
import com.garmevo.somewearcore.extension.toJsonElement
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Wraps the string as a one-entry object, e.g. "a".toJsonObject("k") gives {"k":"a"}.
 */
fun String.toJsonObject(key: String): String = JsonObject(hashMapOf(key to JsonPrimitive(this))).toString()

fun Map<*, *>.toJsonObject(): JsonObject {
    // Keys become their string form, so a null key becomes "null" and keys with equal strings
    // collapse into one entry.
    val valueMap = mapKeys { "${it.key}" }
    return JsonObject(valueMap.mapValues { it.value.toJsonElement() })
}

internal fun Context.writeToFile(value: String, key: String) {
    // Overwrites filesDir/<key>.txt with the value.
    File(filesDir, "$key.txt").writeText(value)
}
