/*
 * Runs a suspend check after each backoff delay, so the first attempt also waits, until it returns
 * true or the delays run out.
 */
@file:JvmName("BackoffKt")

package com.garmevo.somewearshared.core.util

import kotlinx.coroutines.delay

suspend fun backoff(backoff: Backoff, function: suspend () -> Boolean): Boolean {
    var didSucceed = false
    while (true) {
        backoff.nextDelayTime()?.let { delay(it) } ?: break
        if (function()) {
            didSucceed = true
            break
        }
    }
    return didSucceed
}
