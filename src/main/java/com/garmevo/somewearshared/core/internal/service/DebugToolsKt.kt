package com.garmevo.somewearshared.core.internal.service

fun assert(isTrue: Boolean) {
    // Runs in every build, not only debug, unlike the standard assert.
    if (!isTrue) throw IllegalStateException("assertion failed")
}

// False when the text contains any of the type filters
fun String.shouldLog(): Boolean {
    return DebugTools.typeFilters.let { filters ->
        if (filters.isEmpty()) return true
        !filters.any { this.contains(it) }
    }
}
