/*
 * A shared-instance base with a provider that can be replaced. getInstance caches the result of
 * the first provider call, while build calls whichever provider is current every time.
 * setInstanceProvider lets Kotlin code swap the provider with a function call.
 */
package com.garmevo.somewearshared.util

/**
 * Base of the companion objects that hand out one shared instance. Kotlin companions override
 * [instanceProvider]; Java sees getInstanceProvider/setInstanceProvider.
 */
abstract class Singleton<T> {
    abstract var instanceProvider: () -> T

    /**
     * The provider runs once, on first getInstance; later setInstanceProvider calls do not affect
     * the cached instance.
     */
    private val instanceDelegate: Lazy<T> = lazy { instanceProvider() }

    fun getInstance(): T = instanceDelegate.value

    /** The same instance as [getInstance], for Kotlin callers that read it as a property. */
    val instance: T
        @JvmName("instanceValue") get() = getInstance()

    /** Kotlin callers set the provider through this call as well as through the property. */
    @JvmName("setInstanceProviderFunction")
    fun setInstanceProvider(provider: () -> T) {
        // Renamed for the JVM because the property's setter already compiles to
        // setInstanceProvider with the same parameter type.
        instanceProvider = provider
    }

    /**
     * Calls the current provider each time, so it returns a new object unless the provider itself
     * returns a shared one.
     */
    fun build(): T = instanceProvider()
}
