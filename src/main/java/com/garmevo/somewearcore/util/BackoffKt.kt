/*
 * Retries call after each delay until it returns true or the delays run out, returning the last
 * result.
 */
@file:JvmName("BackoffKt")

package com.garmevo.somewearcore.util

suspend fun Backoff.backoff(call: suspend () -> Boolean): Boolean {
    var result = false
    while (true) {
        val delay = nextDelayTime()
        delay ?: break
        // The delay comes before even the first call.
        kotlinx.coroutines.delay(delay)
        result = call()
        if (result) break
    }
    return result
}
