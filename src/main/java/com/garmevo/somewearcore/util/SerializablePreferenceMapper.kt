/*
 * Stores a value in SharedPreferences as a JSON string, using the given kotlinx serializer in both
 * directions.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SerializablePreferenceMapper<T>(
    private val serializer: KSerializer<T>,
) : PreferenceMapper<T> {
    /**
     * Ignoring unknown keys lets stored JSON with extra fields still decode.
     */
    private val jsonFormat = Json { ignoreUnknownKeys = true }

    override fun getValue(pref: SharedPreferences, key: String): T? {
        // A missing key gives null; a stored string that fails to decode throws from
        // decodeFromString.
        val jsonString = pref.getString(key, null) ?: return null
        return jsonFormat.decodeFromString(serializer, jsonString)
    }

    override fun putValue(editor: SharedPreferences.Editor, key: String, value: T) {
        editor.putString(key, jsonFormat.encodeToString(serializer, value))
    }
}
