package com.garmevo.somewearcore.util

import android.content.SharedPreferences

/**
 * A boolean preference mapper that safely gets and stores boolean preferences.
 */
class BooleanPreferenceMapper : PreferenceMapper<Boolean> {
    /**
     * Retrieves a boolean value from SharedPreferences by key
     * @param pref The SharedPreferences instance
     * @param key The preference key
     * @return The boolean value or false if not found
     */
    override fun getValue(pref: SharedPreferences, key: String): Boolean {
        // A missing key reads as false, so an absent preference and a stored false look the same.
        return pref.getBoolean(key, false)
    }
    
    /**
     * Stores a boolean value in SharedPreferences with the given key
     * @param editor The SharedPreferences.Editor to use
     * @param key The preference key
     * @param value The boolean value to store
     */
    override fun putValue(editor: SharedPreferences.Editor, key: String, value: Boolean) {
        // This only stages the value; nothing is saved until the caller applies or commits the
        // editor.
        editor.putBoolean(key, value)
    }
}
