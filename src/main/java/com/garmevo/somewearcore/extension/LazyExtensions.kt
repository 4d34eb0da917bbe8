package com.garmevo.somewearcore.extension

/** Returns the lazy value if already initialized, otherwise `null` (does not force init). */
fun <T : Any> Lazy<T>.valueIfInitialized(): T? = if (isInitialized()) value else null
