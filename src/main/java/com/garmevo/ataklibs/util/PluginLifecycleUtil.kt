/*
 * Exposes the plugin lifecycle as a BehaviorSubject fed by the four lifecycle callbacks. By
 * default the singleton supplies a PluginLifecycleUtilImpl.
 */
package com.garmevo.ataklibs.util

import io.reactivex.subjects.BehaviorSubject
import com.garmevo.somewearcore.util.Singleton

interface PluginLifecycleUtil{
    companion object : Singleton<PluginLifecycleUtil>() {
        override var instanceProvider: () -> PluginLifecycleUtil = {
            PluginLifecycleUtilImpl()
        }
    }

    val state: BehaviorSubject<PluginState>
    fun onCreate()
    fun onDestroy()
    fun onPause()
    fun onResume()
}
