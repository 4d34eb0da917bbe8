package com.garmevo.somewearshared.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

/**
 * Used for storing value (usually a ViewModel or a Coordinator) associated with a particular key
 * Value can be awaited with the [awaitCreate] method and should be created in desired Activity onCreate method
 * Container created by [of] of the [Companion] must be [onDestroy] in desired Activity onDestroy method
 */
class Container<T : Any>(val key: String) {
    var value: T? = null
        private set(value) {
            field = value
        }

    lateinit var scope: CoroutineScope
        private set

    private var valueDeferred: CompletableDeferred<T> = CompletableDeferred()
    private var isValid = true
    private var destroyHandler: (() -> Unit)? = null
    var instanceId: String? = null
        private set(value) {
            field = value
        }

    /**
     * Set on-destroy handler
     */
    fun afterDestroy(handler: () -> Unit) {
        destroyHandler = handler
    }

    /**
     * Suspends till container was populated with value via [onCreate].
     * Returns null if the container was already invalidated (via [onDestroy]) or gets invalidated while waiting for value
     */
    suspend fun awaitCreate(): T? {
        // isValid is never reset, so after onDestroy every await returns null, even if onCreate
        // runs again.
        if (!this.isValid) {
            LoggerModule.provider(Container::class.simpleName ?: "")
                .debug("await: skip - container was invalidated")
            // Container is not valid
            return null
        }
        // Returns the value directly when onCreate has already run.
        this.value?.let {
            return@awaitCreate it
        }
        try {
            val result = valueDeferred.await()
            return@awaitCreate result
        } catch (e: CancellationException) {
            LoggerModule.provider(Container::class.simpleName ?: "")
                .debug("await: value was already destroyed, returning null")
            return@awaitCreate null
        }
    }

    /**
     * Sets the underlying value. Should be called in activity's onCreate
     */
    fun onCreate(value: T, instanceId: String, scope: CoroutineScope) {
        this.instanceId = instanceId
        this.value = value
        this.scope = scope
        // complete returns false if the deferred was already completed or cancelled, but value,
        // scope and instanceId have been overwritten anyway.
        val channelResult = valueDeferred.complete(value)
        if (!channelResult) {
            LoggerModule.provider(Container::class.simpleName ?: "")
                .error("onCreate: value was already completed; channelResult=$channelResult")
        }
    }

    /**
     * Tears down container for future value.
     * Cancels any pending [awaitCreate]
     */
    fun onDestroy() {
        isValid = false
        // Cancelling wakes pending awaiters, and a fresh deferred replaces it because a cancelled
        // one cannot be completed later.
        valueDeferred.cancel()
        valueDeferred = CompletableDeferred()
        value = null
        // Runs after value is cleared, so the handler sees a null value.
        destroyHandler?.invoke()
    }

    companion object {
        /**
         * Safely creates a [Container] for the [clazz]
         * Container must be [onDestroy] in desired Activity onDestroy method
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun <T : Any> of(clazz: KClass<T>): Container<T> {
            val containerRegistry = ContainerRegistry.instance
            // Classes sharing a simple name share a key, and anonymous classes throw here.
            val key = clazz.simpleName!!
            // Each call registers a new container, and none is reused.
            return containerRegistry.prepare(key)
        }

        /**
         * Safely creates a [Container] for the [T] class type
         * Container must be [onDestroy] in desired Activity onDestroy method
         */
        inline fun <reified T : Any> of(): Container<T> {
            val containerRegistry = ContainerRegistry.instance
            val key = T::class.simpleName!!
            return containerRegistry.prepare(key)
        }
    }
}
