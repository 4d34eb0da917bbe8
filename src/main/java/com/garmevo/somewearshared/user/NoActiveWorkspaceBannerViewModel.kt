/*
 * Holds the banner's visibility, which starts hidden, and a stream of user actions: dismiss, or
 * select carrying the Presenter used to show the picker.
 */
package com.garmevo.somewearshared.user

import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Presenter

class NoActiveWorkspaceBannerViewModel {
    val isVisible = CommonStateFlow(false)
    val actions = CommonSharedFlow<Action>()

    sealed interface Action {
        object DidDismiss: Action
        class DidSelect(val presenter: Presenter): Action
    }
}
