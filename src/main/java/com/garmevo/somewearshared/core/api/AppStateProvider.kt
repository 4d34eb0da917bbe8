/*
 * Exposes the application's state as a StateFlow; the companion's factory builds a
 * DefaultAppStateProvider unless instanceProvider is reassigned.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.util.Singleton
import kotlinx.coroutines.flow.StateFlow

interface AppStateProvider {
    val state: StateFlow<ApplicationState>

    companion object : Singleton<AppStateProvider>() {
        override var instanceProvider: () -> AppStateProvider = { DefaultAppStateProvider() }
    }
}
