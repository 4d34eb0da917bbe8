/*
 * Keeps a list of lifecycle containers for each key. put appends to that list. get prefers the
 * first exact instance id match and can fall back to an unassigned container. remove drops only
 * the first container whose id matches.
 */
package com.garmevo.uicomponent.util

/**
 * Maintains a [Map] of [LifecycleContainer] lists by key, looked up by [LifecycleContainer.instanceId]
 */
internal class SubscriptionMap {

    private val map: MutableMap<String, MutableList<LifecycleContainer<*>>> = mutableMapOf()

    fun get(key: String, instanceId: String, allowUnassigned: Boolean): LifecycleContainer<*>? {
        val tempList = map[key] ?: return null
        tempList.firstOrNull { it.instanceId == instanceId }?.let { return it }
        if (allowUnassigned) {
            // This returns the most recently added container with a null id, because put appends
            // to the end of the list.
            return tempList.lastOrNull { it.instanceId == null }
        }
        return null
    }

    fun put(key: String, container: LifecycleContainer<*>) {
        val tempList = map[key] ?: mutableListOf()
        tempList.add(container)
        map[key] = tempList
    }

    fun remove(key: String, instanceId: String?) {
        val item = map[key]
        if (item.isNullOrEmpty()) {
            return
        }
        val container = item.firstOrNull { it.instanceId == instanceId } ?: return
        item.remove(container)
    }
}
