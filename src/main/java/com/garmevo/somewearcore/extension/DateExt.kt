package com.garmevo.somewearcore.extension

import com.aldanex.gen.TimestampProto
import com.garmevo.somewearcore.util.TimeUtil
import java.time.Instant
import java.util.Date
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant

fun TimestampProto.Timestamp.toDate(): Date {
    // Integer division drops sub-millisecond precision, e.g. nanos 1,999,999 adds 1 ms.
    val millis: Long = (seconds * 1000) + (nanos / 1000000)
    return Date(millis)
}

/**
 * Converts an [Instant] object to a [Date] object.
 *
 * @return a [Date] object representing the same instant in time as the original [Instant].
 */
fun Instant.toDate(): Date {
    return Date.from(this)
}

/**
 * Converts a [kotlinx.datetime.Instant] object to a [Date] object.
 *
 * @return a [Date] object representing the same instant in time as the original [kotlinx.datetime.Instant].
 */
fun kotlinx.datetime.Instant.toDate(): Date {
    return toJavaInstant().toDate()
}

val Date.verbose: String
    get() {
        return "$this - (${time})"
    }

fun Date.secondsFrom(date: Date): Long {
    // Truncates toward zero, so -1500 ms gives -1 second.
    return (time - date.time) / 1000
}

fun Date.secondsFromNow(): Long {
    return secondsFrom(TimeUtil.instance.now())
}

/**
 * Converts a [Date] object to a [kotlinx.datetime.Instant] object.
 *
 * @return a [kotlinx.datetime.Instant] object representing the same instant in time as the original [Date].
 */
fun Date.toKotlinInstant(): kotlinx.datetime.Instant {
    return toInstant().toKotlinInstant()
}

/**
 * Converts a [Date] object to the number of seconds since January 1, 1970, UTC (Coordinated Universal Time), ignoring milliseconds.
 *
 * @return the number of seconds since the epoch (January 1, 1970, UTC) represented by the [Date] object, ignoring milliseconds.
 */
@JvmName("getVerboseText")
fun Date.getVerbose() = "$this - (${this.time})"

fun Date.toSeconds(): Long {
    return time / 1000
}

/**
 * Converts a [Date] object to a [TimestampProto.Timestamp] object.
 *
 * @return a [TimestampProto.Timestamp] object representing the same instant in time as the original [Date].
 */
fun Date.toTimestamp(): TimestampProto.Timestamp {
    val seconds = time / 1000
    // For dates before the epoch time % 1000 is negative, giving negative nanos, e.g. -1 ms yields
    // seconds 0 and nanos -1,000,000.
    val nanos = (time % 1000) * 1000000
    return TimestampProto.Timestamp.newBuilder()
        .setSeconds(seconds)
        .setNanos(nanos.toInt())
        .build()
}
