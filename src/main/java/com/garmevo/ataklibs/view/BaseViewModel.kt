package com.garmevo.ataklibs.view

import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearshared.util.ContainerRegistry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * View model of a [BaseController] (its managedViewModel): registered in the [ContainerRegistry]
 * under its class name when the subclass calls [onCreate], released by [onCleared] when the
 * controller is destroyed.
 */
open class BaseViewModel {
    private val instanceId = ContainerRegistry.buildInstanceId()
    private val containerKey = this::class.simpleName!!
    private val registryScope: CoroutineScope = Scopes.main()

    fun onCreate() {
        ContainerRegistry.instance.onCreate(containerKey, this, instanceId, registryScope)
    }

    open fun onCleared() {
        ContainerRegistry.instance.onDestroy(containerKey, instanceId)
        registryScope.cancel()
    }
}
