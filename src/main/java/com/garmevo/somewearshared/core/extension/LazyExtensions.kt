/*
 * Reads a lazy value without forcing its initializer, giving null if it has not been computed yet.
 */
package com.garmevo.somewearshared.core.extension

internal fun <T> Lazy<T>.valueIfInitialized(): T? = if (isInitialized()) value else null
