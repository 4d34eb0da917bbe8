/*
 * Stores and reads Int values in SharedPreferences; a missing key reads as 0, the same as a stored
 * 0.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences

class IntPreferenceMapper : PreferenceMapper<Int> {
    override fun putValue(editor: SharedPreferences.Editor, key: String, value: Int) {
        editor.putInt(key, value)
    }

    override fun getValue(pref: SharedPreferences, key: String): Int {
        return pref.getInt(key, 0)
    }
}
