package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 A variable timed boolean, which can be either true or
 false, and can reset itself to false after a given time.
 Convenience methods are provided to check the value
 and set it to true for a given duration.
 */
class TimedBoolean(private val scope: CoroutineScope = Scopes.atomicVariable()) {

    private var _value: Boolean = false
    private var timer: Job? = null

    fun get(): Boolean = _value

    companion object {
        fun create(): TimedBoolean {
            return TimedBoolean()
        }
    }

    /**
     * Runs on the scope's context so reading and clearing act on the same state as the launched
     * writes.
     */
    suspend fun checkAndReset(): Boolean {
        return withContext(scope.coroutineContext) {
            val wasTrue = _value
            if (wasTrue) {
                reset()
            }
            return@withContext wasTrue
        }
    }

    /**
     * The change is launched, not applied at once, so get() may still return true right after this
     * call.
     */
    fun reset() {
        scope.launch {
            _value = false
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Cancelling the earlier timer first keeps an older, shorter duration from clearing the value
     * early.
     */
    fun setTrueUntil(durationMs: Long) {
        scope.launch {
            timer?.cancel()
            // Remember this run so a later call or reset() can cancel it
            timer = coroutineContext[Job]
            _value = true
            delay(durationMs)
            // Not reached if cancelled, so reset() is the one that clears the value in that case.
            _value = false
        }
    }
}
