/*
 * Tracks the plugin lifecycle state in a BehaviorSubject that starts as Active, so each new
 * subscriber gets the current state at once. A call for the state already held emits nothing.
 */
package com.garmevo.ataklibs.util

import io.reactivex.subjects.BehaviorSubject
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

class PluginLifecycleUtilImpl: PluginLifecycleUtil {
    companion object: Log()

    override val state: BehaviorSubject<PluginState> = BehaviorSubject.createDefault(PluginState.Active)

    private fun updateState(state: PluginState) {
        if(this.state.value == state) return
        LoggerModule.provider(PluginLifecycleUtilImpl::class.simpleName ?: "").debug("updateState: state=$state")
        this.state.onNext(state)
    }

    override fun onCreate() {
        updateState(PluginState.Active)
    }

    override fun onDestroy() {
        updateState(PluginState.Terminated)
    }

    override fun onPause() {
        updateState(PluginState.Background)
    }

    override fun onResume() {
        updateState(PluginState.Resumed)
        // Resumed is emitted and then replaced by Active, so subscribers see it only as a passing
        // step. For example, onResume after Background emits Resumed and then Active.
        updateState(PluginState.Active)
    }
}
