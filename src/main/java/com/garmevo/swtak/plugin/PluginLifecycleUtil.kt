package com.garmevo.swtak.plugin

import io.reactivex.subjects.BehaviorSubject

import com.garmevo.somewearcore.util.Singleton

interface PluginLifecycleUtil {
    /** Updates the lifecycle's State.  */
    fun onCreate()

    /** Updates the lifecycle's State.  */
    fun onPause()

    /** Updates the lifecycle's State.  */
    fun onResume()

    /** Updates the lifecycle's State.  */
    fun onDestroy()

    /** Stores the current state of the plugin.  Will notify updates.  */
    val state: BehaviorSubject<PluginState>

    /**
     * The default provider creates a PluginLifecycleUtilImpl; replacing instanceProvider changes
     * which implementation the singleton supplies.
     */
    companion object : Singleton<PluginLifecycleUtil>() {
        override var instanceProvider: (() -> PluginLifecycleUtil) = { PluginLifecycleUtilImpl() }
    }
}
