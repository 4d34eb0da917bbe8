/*
 * Files a LifecycleContainer under the owner's runtime class name and its instance id on onCreate,
 * and removes it on onDestroy. Several instances of one screen class live side by side under one
 * name with different ids.
 */
package com.garmevo.uicomponent.util

import java.util.UUID

/**
 * Keeps a container for every live instance of a screen, looked up by the screen's class name and
 * its instance id. An instance is added on create and dropped on destroy.
 */
public class LifecycleContainerRegistry {
    private val subscriptions = SubscriptionMap()

    /**
     * A second onCreate for an instance that is still registered keeps the one container.
     */
    public fun onCreate(owner: Any, instanceId: String) {
        // The runtime class is used, so a subclass registers under its own name, not its parent's.
        val key = owner::class.java.name
        if (subscriptions.get(key, instanceId, false) == null) {
            subscriptions.put(key, LifecycleContainer(owner, instanceId))
        }
    }

    public fun onDestroy(owner: Any, instanceId: String) {
        // Pass the id given to onCreate, since the entry is found by class name and that id.
        subscriptions.remove(owner::class.java.name, instanceId)
    }

    public companion object {
        /**
         * The registry every [HasLifecycleContainerRegistry] shares by default.
         */
        public val instance: LifecycleContainerRegistry = LifecycleContainerRegistry()

        public fun buildInstanceId(): String = UUID.randomUUID().toString()
    }
}
