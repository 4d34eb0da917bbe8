/*
 * Registers each ViewModel in ContainerRegistry under its simple class name and a fresh instance
 * id, and unregisters it in onCleared.
 */
package com.garmevo.somewearshared.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel: ViewModel(), ViewModelInterface {
    override val scope: CoroutineScope = viewModelScope
    private val instanceId = ContainerRegistry.buildInstanceId()
    /**
     * simpleName is null for anonymous classes, so the !! throws there.
     */
    private val containerKey = this::class.simpleName!!

    override fun onCleared() {
        super.onCleared()
        ContainerRegistry.instance.onDestroy(containerKey, instanceId)
    }

    override fun onCreate() {
        ContainerRegistry.instance.onCreate(containerKey, this, instanceId, scope)
    }
}
