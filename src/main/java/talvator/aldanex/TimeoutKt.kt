package talvator.aldanex

import kotlinx.coroutines.CoroutineScope

internal const val INFINITE = Long.MAX_VALUE

/**
 * Creates a [TimeoutCoroutine] on this scope with the given [clock] and [onTimeout] action.
 */
internal fun CoroutineScope.launchTimeout(
    name: String = "",
    timeMillis: Long,
    clock: () -> Long = DefaultClock,
    onTimeout: suspend () -> Unit,
): TimeoutCoroutine {
    return TimeoutCoroutine(
        name,
        timeMillis,
        clock,
        this,
        onTimeout)
}

/**
 * Runs [block] with this timeout started and stops it afterwards; without a timeout,
 * [block] runs directly.
 */
internal inline fun <T> TimeoutCoroutine?.runWithTimeout(block: () -> T): T {
    // With no timeout, block runs unguarded.
    if (this == null) {
        return block()
    }
    // stop runs in finally, so the timeout ends even when block throws.
    this.start()
    try {
        return block()
    } finally {
        stop()
    }
}
