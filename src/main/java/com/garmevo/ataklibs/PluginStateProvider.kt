/*
 * Turns plugin lifecycle changes into application state as a StateFlow. Each value from
 * pluginLifecycleUtil.state is mapped by toAppState and written to the flow. The subscription is
 * kept in disposable.
 */
package com.garmevo.ataklibs

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as subscribe
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil
import com.garmevo.ataklibs.util.PluginState
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.ApplicationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PluginStateProvider : AppStateProvider, HasPluginLifecycleUtil {
  val disposable = CompositeDisposable()
  /**
   * Built lazily, so the lifecycle subscription starts on the first read of state, not at
   * construction.
   */
  override val state: StateFlow<ApplicationState> by lazy {
    // Reads Active until the lifecycle stream emits its first value.
    val stateFlow = MutableStateFlow<ApplicationState>(ApplicationState.Active)
    pluginLifecycleUtil.state.subscribe {
      stateFlow.value = it.toAppState()
    }.addTo(disposable)
    stateFlow
  }
}

/**
 * Active and Resumed map to Active; Background and Terminated map to Background.
 */
internal fun PluginState.toAppState(): ApplicationState = when (this) {
  PluginState.Active, PluginState.Resumed -> ApplicationState.Active
  PluginState.Background, PluginState.Terminated -> ApplicationState.Background
}
