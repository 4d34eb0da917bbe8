/*
 * Caches one instance per subclass, built from the provider on the first getInstance call, while
 * build gives a new object on every call.
 */
package com.garmevo.somewearcore.util

/**
 * Base of the companion objects that hand out one shared instance. Kotlin companions override
 * [instanceProvider]; Java sees getInstanceProvider/setInstanceProvider.
 */
abstract class Singleton<T> {
    abstract var instanceProvider: () -> T

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls run the provider only once.
     */
    private val instanceDelegate: Lazy<T> = lazy { instanceProvider() }

    fun build(): T {
        // Invokes the provider on every call, so each call builds a new instance, unlike
        // getInstance.
        return instanceProvider()
    }

    fun getInstance(): T = instanceDelegate.value

    /** The same instance as [getInstance], for Kotlin callers that read it as a property. */
    val instance: T
        @JvmName("instanceValue") get() = getInstance()
}
