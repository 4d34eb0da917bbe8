/*
 * Holds the process-wide preference provider; setup must run before sharedPreferences is read,
 * because instanceProvider is lateinit until then.
 */
package com.garmevo.somewearcore.internal.config

import android.content.Context
import android.content.SharedPreferences
import com.garmevo.somewearcore.util.Singleton

object AppPreferenceModule : Singleton<AppPreferenceProvider>() {

    override lateinit var instanceProvider: () -> AppPreferenceProvider

    val sharedPreferences: SharedPreferences?
        get() = getInstance().sharedPreferences

    fun setup(context: Context, preferencesName: String?) {
        val instance = AppPreferenceUtilImpl(context)
        // The provider is set before setup runs, so if setup throws, the provider still returns
        // this instance, whose sharedPreferences stays null.
        instanceProvider = { instance }
        instance.setup(context, preferencesName)
    }

    /**
     * Migration writes this id in place of the literal user id "null".
     */
    const val fallbackUserId = "default"
}
