/*
 * Banner visibility starts hidden, and user actions pass from view to controller through a shared
 * flow with no replay.
 */
package com.garmevo.ataklibs.home

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NoActiveWorkspaceBannerViewModel {
    val isVisible = MutableStateFlow(false)
    val actions = MutableSharedFlow<Action>()

    sealed interface Action {
        object DidDismiss: Action
        class DidSelect(val pluginContext: Context, val mapContext: Context): Action
    }
}
