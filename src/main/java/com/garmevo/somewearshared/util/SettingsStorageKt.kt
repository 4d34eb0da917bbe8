/*
 * Runs the given editor changes on a new edit and saves them with apply.
 */
package com.garmevo.somewearshared.util

import android.content.SharedPreferences

private inline fun SharedPreferences.editWith(applyChanges: SharedPreferences.Editor.() -> Unit) {
    edit().let {
        it.applyChanges()
        it.apply()
    }
}
