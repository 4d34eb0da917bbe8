/*
 * Keeps the sources in a list that every access locks. Lookups and start follow insertion order,
 * and stop takes the list out under the lock before destroying its members.
 */
package com.garmevo.somewearshared.config

import kotlin.reflect.KClass

/**
 * Holds the app's sources for the life of the plug-in: setup adds them, start starts them in the
 * order they were added, stop destroys them in reverse order and empties the container.
 */
class AppContainer {
    private val sources = mutableListOf<Source>()

    fun add(source: Source) {
        synchronized(sources) { sources.add(source) }
    }

    /**
     * The first added source that is an instance of [type].
     *
     * @throws IllegalStateException if no such source was added
     */
    fun <T : Any> getSource(type: KClass<out T>): T {
        // When several sources match, the earliest one added wins.
        val source = synchronized(sources) { sources.firstOrNull { type.java.isInstance(it) } }
            ?: throw IllegalStateException("No source of type ${type.java.name} in the container")
        @Suppress("UNCHECKED_CAST")
        return source as T
    }

    fun start() {
        // Starts from a snapshot taken under the lock, so the start calls run without holding it,
        // and a source added meanwhile is not started.
        synchronized(sources) { sources.toList() }.forEach { it.start() }
    }

    fun stop() {
        // The list is cleared in the same locked step, so a concurrent add lands in the empty list
        // and this call does not destroy it.
        val stopped = synchronized(sources) { sources.toList().also { sources.clear() } }
        stopped.asReversed().forEach { it.destroy() }
    }
}
