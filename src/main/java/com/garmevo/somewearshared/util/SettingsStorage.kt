/*
 * Wraps SharedPreferences with typed put and get methods; byte arrays are stored as base64
 * strings. Each put and removeValue opens its own edit block, which by default applies
 * asynchronously. Every getter first checks contains and returns null for a missing key, so a
 * stored false or 0 is told apart from an absent one and the fallback defaults passed to
 * SharedPreferences are not returned for absent keys. Reading a key with a getter of a different
 * type than it was written with makes SharedPreferences throw ClassCastException.
 */
package com.garmevo.somewearshared.util

import android.content.SharedPreferences

import androidx.core.content.edit

import com.garmevo.somewearshared.config.SharedPreferencesConfig

class SettingsStorage
internal constructor(
    private val prefs: SharedPreferences
) {

    // The no-argument constructor uses the shared preferences from SharedPreferencesConfig, while
    // the internal constructor takes any instance.
    constructor() : this(
        prefs = SharedPreferencesConfig.sharedPreferences,
    )

    fun put(key: String, value: String) {
        prefs.edit { putString(key, value) }
    }

    fun put(key: String, value: ByteArray) {
        prefs.edit { putString(key, value.base64Encode()) }
    }
    fun put(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }
    fun put(key: String, value: Long) {
        prefs.edit { putLong(key, value) }
    }

    fun put(key: String, value: Int) {
        prefs.edit { putInt(key, value) }
    }

    fun getBoolean(key: String): Boolean? {
        if (!prefs.contains(key)) return null
        return prefs.getBoolean(key, false)
    }

    fun getByteArray(key: String): ByteArray? {
        if (!prefs.contains(key)) return null
        return prefs
            .getString(key, null)?.base64Decode()
    }

    fun getInt(key: String): Int? {
        if (!prefs.contains(key)) return null
        return prefs.getInt(key, 0)
    }

    fun getLong(key: String): Long? {
        if (!prefs.contains(key)) return null
        return prefs.getLong(key, 0L)
    }

    fun getString(key: String): String? {
        if (!prefs.contains(key)) return null
        return prefs.getString(key, null)
    }

    fun removeValue(key: String) {
        prefs.edit { this.remove(key) }
    }

}
