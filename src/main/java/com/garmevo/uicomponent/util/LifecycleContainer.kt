package com.garmevo.uicomponent.util

/**
 * One live instance of [owner], kept by a [LifecycleContainerRegistry] under its [instanceId]; a
 * null [instanceId] means the container is not bound to an instance yet.
 */
internal class LifecycleContainer<T>(
    val owner: T,
    val instanceId: String?,
)
