/*
 * Exception helpers: rootCause follows the cause chain to its innermost throwable. tryOrNull runs
 * a block and turns any throwable it throws into a logged null.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

fun Throwable.rootCause(): Throwable? {
    var root: Throwable? = this
    while (root?.cause != null) {
        root = root.cause
    }
    return root
}

private val log: Logger = LoggerModule.logger("ExceptionExtensions")

inline fun <T> tryOrNull(block: () -> T): T? = try {
    block()
} catch (e: Throwable) {
    LoggerModule.logger("extension").error("tryOrNull: block threw exception ", e)
    null
}
