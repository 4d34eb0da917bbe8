/*
 * Keeps values in a map by string key and tags each put with a new counter-based instance id, so
 * clearing with an older put's id leaves a newer value under that key in place.
 */
package com.garmevo.ataklibs.util

/**
 * Reference implementation for [CoordinatorContext].
 */
class CoordinatorContextImpl : CoordinatorContext {

    private var instanceId = 0
    private val map = mutableMapOf<String, ValueRef>()

    override fun put(key: String, value: Any): CoordinatorContextDisposable {
        // Post-increment hands out ids "0", "1", "2" in put order.
        val thisInstanceId = (instanceId++).toString()
        val ref = ValueRef(thisInstanceId, value)
        map[key] = ref
        return CoordinatorContextDisposable(key, thisInstanceId)
    }

    override fun <T> get(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key]?.value as T?
    }

    override fun clear(key: String, instanceId: String) {
        map[key]?.takeIf {
            it.instanceId == instanceId
        }?.run {
            map.remove(key)
        }
    }

    private class ValueRef(val instanceId: String, val value: Any)
}
