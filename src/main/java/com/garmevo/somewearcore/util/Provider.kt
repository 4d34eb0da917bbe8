/*
 * Builds a Provider from an initializer by wrapping it in SynchronizedProviderImpl.
 */
package com.garmevo.somewearcore.util

fun <T> provider(initializer: () -> T): Provider<T> = SynchronizedProviderImpl(initializer)
