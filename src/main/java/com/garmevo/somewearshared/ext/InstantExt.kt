/*
 * Extension helpers that build kotlinx Instants from whole seconds or milliseconds since the
 * epoch; Java callers reach them through InstantExtKt.
 */
@file:JvmName("InstantExtKt")

package com.garmevo.somewearshared.ext

import kotlinx.datetime.Instant

/*
 * Converts Unix epoch times into kotlinx Instant values.
 */

// Nanosecond adjustment is zero, so 5 gives the instant exactly 5 seconds after the epoch.
fun Long.secondsToInstant(): Instant = Instant.fromEpochSeconds(this, 0)

/**
 * Widens the Int to Long first, so a negative Int gives an instant before 1970.
 */
fun Int.secondsToInstant(): Instant = toLong().secondsToInstant()

fun Long.millisToInstant(): Instant = Instant.fromEpochMilliseconds(this)
