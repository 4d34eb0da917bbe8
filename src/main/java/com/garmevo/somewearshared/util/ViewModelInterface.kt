/*
 * A lifecycle pair, onCreate and onCleared, around a view model's own coroutine scope.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope

/**
 * A view model with its own coroutine scope.
 */
interface ViewModelInterface {
    val scope: CoroutineScope

    fun onCleared()

    fun onCreate()
}
