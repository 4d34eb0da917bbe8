/*
 * Provides two string helpers. One wraps the receiver as the only value of a JSON object, so
 * "abc".toJsonObject("k") gives {"k":"abc"}. The other writes a string to key.txt in the app's
 * files directory.
 */
@file:JvmName("SWAndroidSqlDriverFactoryKt")

package com.garmevo.somewearcore.sqldelight

import android.content.Context
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File

fun String.toJsonObject(key: String): String {
    val json = JsonObject(
        hashMapOf(
            key to JsonPrimitive(this)
        )
    )
    return json.toString()
}

fun Context.writeToFile(value: String, key: String) {
    // writeText replaces any earlier content of the file.
    File(filesDir, "$key.txt").writeText(value)
}
