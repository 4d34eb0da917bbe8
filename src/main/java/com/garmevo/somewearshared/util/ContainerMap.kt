/*
 * Holds a list of containers for each key and finds entries by instanceId, falling back to
 * unassigned ones when asked. Entries must be added with put before get or remove can find them.
 */
package com.garmevo.somewearshared.util

internal class ContainerMap {
    private val map = mutableMapOf<String, MutableList<Container<*>>>()

    fun get(
        key: String,
        instanceId: String,
        includeUnassigned: Boolean
    ): Container<*>? {
        val containers = map[key] ?: return null
        // instanceId is non-null here, so this match never picks an unassigned container.
        val associated = containers
            .find { it.instanceId == instanceId }
        if (associated != null) return associated
        if (!includeUnassigned) return null
        // Example: with [A(null), B("x"), C(null)], get("y", true) returns C, the most recently
        // added unassigned one.
        val lastAdded = containers.findLast {
            it.instanceId == null
        }
        return lastAdded
    }

    fun put(key: String, container: Container<*>) {
        val curr = map.getOrPut(key, defaultValue = { mutableListOf() })
        curr.add(container)
    }

    fun remove(
        key: String,
        instanceId: String?
    ) {
        // A null instanceId removes the first unassigned container. Lists are kept in the map even
        // after they become empty.
        val containers = map[key] ?: return
        val associated = containers
            .find { it.instanceId == instanceId } ?: return
        containers.remove(associated)
    }
}
