/*
 * Tracks the plugin lifecycle in a BehaviorSubject that starts as Active and replays the latest
 * state to new subscribers. Each callback maps to a state, and updateState drops repeats.
 */
package com.garmevo.swtak.plugin

import io.reactivex.subjects.BehaviorSubject

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

class PluginLifecycleUtilImpl : PluginLifecycleUtil {

    companion object : Log()

    override val state: BehaviorSubject<PluginState> =
        BehaviorSubject.createDefault(PluginState.Active)

    private fun updateState(newState: PluginState) {
        /**
         * Because equal states are skipped, onCreate at startup emits nothing, since the subject
         * already holds Active.
         */
        if (state.value == newState) return
        val logger: Logger = LoggerModule.provider(PluginLifecycleUtilImpl::class.simpleName ?: "")
        logger.debug("updateState: state=$newState")
        state.onNext(newState)
    }

    override fun onCreate() {
        updateState(PluginState.Active)
    }

    override fun onPause() {
        updateState(PluginState.Background)
    }

    override fun onResume() {
        // Subscribers see Resumed briefly, then Active.
        updateState(PluginState.Resumed)
        updateState(PluginState.Active)
    }

    override fun onDestroy() {
        updateState(PluginState.Terminated)
    }
}
