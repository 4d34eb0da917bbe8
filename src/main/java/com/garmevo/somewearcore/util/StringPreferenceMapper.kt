/*
 * Reads and writes a plain string preference directly.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences

class StringPreferenceMapper : PreferenceMapper<String> {
    override fun getValue(pref: SharedPreferences, key: String): String? {
        // A missing key yields an empty string rather than null.
        return pref.getString(key, "")
    }

    override fun putValue(editor: SharedPreferences.Editor, key: String, value: String) {
        editor.putString(key, value)
    }
}
