package com.garmevo.somewearcore.util

import android.content.SharedPreferences

/**
 * Used to store/retrieve an Enum in shared preferences.
 *
 * Only used for non-null Enum values. Doesn't use the Enum ordinal, but its name string.
 */
class EnumPreferenceMapper<T : Enum<T>>: PreferenceMapper<T> {
    lateinit var clazz: Class<T>

    /**
     * A missing key gives an empty string, which matches no constant, so null is returned.
     */
    override fun getValue(pref: SharedPreferences, key: String): T? {
        val enum = pref.getString(key, "")
        // The name must match a constant of clazz exactly, so renaming a constant breaks values
        // already stored.
        return try {
            java.lang.Enum.valueOf(clazz, enum)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun putValue(editor: SharedPreferences.Editor, key: String, value: T) {
        val enum = value.name
        editor.putString(key, enum)
    }

    companion object {
        /**
         * Reified type lets clazz be set here; a mapper built directly leaves clazz uninitialized.
         */
        inline fun <reified V: Enum<V>> build(): EnumPreferenceMapper<V> {
            val enumPreferenceMapper = EnumPreferenceMapper<V>()
            enumPreferenceMapper.clazz = V::class.java
            return enumPreferenceMapper
        }
    }
}
