package com.garmevo.ataklibs.util

import com.garmevo.somewearcore.util.Singleton

/**
 * A context bag for coordinators to communicate about arbitrary data.
 *
 * CoordinatorContext introduces a less typesafe means for Coordinators to expect data they need.
 * It is advisable to use the extensions of [put] and [get] provided by the CoordinatorContext
 * rather than use the functions `put(String, Any)` or `get(String)`.
 */
interface CoordinatorContext {

    /**
     * Put some value in the context using the [key].
     *
     * @param key Identifier for storage of the value.
     * @param value Some arbitrary object to keep in the context. Prefer typesafe puts.
     * @return A disposable item which can clear the value from the context.
     */
    fun put(key: String, value: Any): CoordinatorContextDisposable

    /**
     * Retrieve an item from the context based on the [key].
     *
     * @param key Identifier for the item in the context.
     */
    fun <T> get(key: String): T?

    /**
     * Remove an item from the context.
     *
     * It is suggested to use a [CoordinatorContextDisposable] instead of calling [clear].
     *
     * @param key Identifier for the item in the context to clear.
     * @param instanceId Identifier for the instance of the item currently in the context. If this
     * does not match the instance assigned to the [key] currently stored in the context, the clear
     * will fail. This ID is generated during [put] calls.
     */
    fun clear(key: String, instanceId: String)

    /**
     * The shared instance comes from instanceProvider, which is a var so another
     * CoordinatorContext implementation can be swapped in.
     */
    companion object : Singleton<CoordinatorContext>() {
        override var instanceProvider: () -> CoordinatorContext = { CoordinatorContextImpl() }
    }
}
