/*
 * Converts whole-second epoch counts to Date by multiplying by 1000; the proto variant treats 0 as
 * unset and returns null instead of the epoch.
 */
package com.garmevo.somewearcore.util

import java.util.Date

fun protoSecondsToDate(seconds: Int) = protoSecondsToDate(seconds.toLong())

fun secondsToDate(seconds: Int) = secondsToDate(seconds.toLong())

fun protoSecondsToDate(seconds: Long): Date? {
    return if (seconds == 0L)
        null
    else
        Date(seconds * 1000)
}

fun secondsToDate(seconds: Long): Date {
    return Date(seconds * 1000)
}

fun Date?.asProtoTimeSeconds(): Int = protoTransform { asProtoTimeSeconds(this@asProtoTimeSeconds) }
