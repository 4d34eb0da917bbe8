/*
 * Walks a throwable's cause chain, and runs a block so that any throwable becomes a logged null.
 */
package com.garmevo.somewearcore.internal.util

/**
 * Returns this exception's root cause; if this exception does not have a cause, it is considered the root cause.
 */
public fun Throwable.rootCause(): Throwable? {
    var cause: Throwable? = this
    // Stops at the first throwable whose cause is null, so the result is never null even though
    // the type allows it.
    while (cause?.cause != null) {
        cause = cause.cause
    }
    return cause
}

/**
 * Attempts to run a function and returns its result; logs the exception and returns null if the function throws.
 */
public fun <T> tryOrNull(block: () -> T?): T? {
    return try {
        block()
    } catch (exception: Throwable) {
        GlobalFunctions.INSTANCE.logger.error("tryOrNull: block threw exception ", exception)
        null
    }
}
