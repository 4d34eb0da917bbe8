/*
 * Holds one SharedPreferences handed over at startup; a read before setup fails at once instead of
 * returning null.
 */
package com.garmevo.somewearshared.config

import android.content.SharedPreferences

/**
 * The preferences the shared layer stores its settings in, handed over once by the app's setup.
 */
object SharedPreferencesConfig {
    private var preferences: SharedPreferences? = null

    /**
     * @throws IllegalStateException if [setup] has not run
     */
    val sharedPreferences: SharedPreferences
        get() = checkNotNull(preferences) { "SharedPreferencesConfig.setup was not called" }

    /**
     * A later call replaces the stored preferences for every read that follows.
     */
    fun setup(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }
}
