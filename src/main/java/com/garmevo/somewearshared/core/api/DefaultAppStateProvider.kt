/*
 * Keeps application state in a MutableStateFlow, starting at Active unless another is passed.
 */
package com.garmevo.somewearshared.core.api

import kotlinx.coroutines.flow.MutableStateFlow

internal class DefaultAppStateProvider(defaultState: ApplicationState = ApplicationState.Active) : AppStateProvider {
    override val state = MutableStateFlow(defaultState)
}
