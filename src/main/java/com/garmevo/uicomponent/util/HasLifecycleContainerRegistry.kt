/*
 * Implementers that keep the default getter all reach the same registry instance.
 */
package com.garmevo.uicomponent.util

/**
 * Mixin giving access to the [LifecycleContainerRegistry]; the default returns the shared one.
 */
public interface HasLifecycleContainerRegistry {
    public val lifecycleContainerRegistry: LifecycleContainerRegistry
        get() = LifecycleContainerRegistry.instance
}
