/*
 * Reads and writes Long preference values through SharedPreferences, so a key with no stored value
 * reads back as 0.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences

class LongPreferenceMapper : PreferenceMapper<Long> {
    override fun getValue(pref: SharedPreferences, key: String): Long {
        return pref.getLong(key, 0L)
    }

    override fun putValue(editor: SharedPreferences.Editor, key: String, value: Long) {
        editor.putLong(key, value)
    }
}
