/*
 * A key-value store for coordinator objects. put returns a disposable that clears the entry.
 * instanceProvider must be assigned before the shared instance is used.
 */
package com.garmevo.somewearshared.util

interface CoordinatorContext {
    fun <T : Any> get(key: String): T?

    fun put(key: String, value: Any): CoordinatorContextDisposable

    fun clear(key: String, instanceId: String)

    companion object : Singleton<CoordinatorContext>() {
        override lateinit var instanceProvider: () -> CoordinatorContext
    }
}
