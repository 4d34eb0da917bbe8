/*
 * Tracks containers for the registry. prepare always adds a new unassigned container for a key.
 * onCreate fills the container already bound to the instance id, or else the newest unassigned
 * one. onDestroy only tears down containers bound to the given id. For example, after two
 * prepare("K") calls, onCreate("K", v, "1") fills the second container. A later onDestroy("K",
 * "1") removes it and leaves the first one still waiting.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope

class ContainerRegistryImpl : ContainerRegistry {
    private val containerMap = ContainerMap()

    override fun <T : Any> onCreate(
        key: String,
        value: T,
        instanceId: String,
        scope: CoroutineScope
    ) {
        // If nothing was prepared for the key, the value is dropped without being stored.
        val container = containerMap.get(
            key = key,
            instanceId = instanceId,
            includeUnassigned = true
        ) ?: return
        LoggerModule
            .provider(ContainerRegistryImpl::class.simpleName ?: "")
            .debug("onCreate: key=$key; instanceId=$instanceId")
        // Type erasure means the cast is not checked here, so the type only agrees if the key is
        // used by one type.
        @Suppress("UNCHECKED_CAST")
        (container as Container<T>).onCreate(
            value = value,
            instanceId = instanceId,
            scope = scope
        )
    }

    override fun <T : Any> prepare(key: String): Container<T> {
        val container = Container<T>(key)
        containerMap.put(
            key = key,
            container = container
        )
        return container
    }

    override fun onDestroy(
        key: String,
        instanceId: String
    ) {
        val container = containerMap.get(
            key = key,
            instanceId = instanceId,
            includeUnassigned = false
        ) ?: return
        LoggerModule
            .provider(ContainerRegistryImpl::class.simpleName ?: "")
            .debug("onDestroy: key=$key; instanceId=$instanceId")
        container.onDestroy()
        // The container's own instanceId matches the requested one, because get matched it on that
        // id.
        containerMap.remove(
            key = key,
            instanceId = container.instanceId
        )
    }
}
