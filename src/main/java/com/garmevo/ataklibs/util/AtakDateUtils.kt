/*
 * Turns the gap between two dates into short English labels such as "now", "5 sec ago" or "3 hrs
 * ago", and falls back to a formatted time when the gap is negative or too old.
 */
package com.garmevo.ataklibs.util

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object AtakDateUtils {

    val SECOND_IN_MILLIS: Long = TimeUnit.SECONDS.toMillis(1)
    val MINUTE_IN_MILLIS: Long = TimeUnit.MINUTES.toMillis(1)
    val HOUR_IN_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
    val DAY_IN_MILLIS: Long = TimeUnit.DAYS.toMillis(1)

    /**
     * Describes how long ago [date] was relative to [now]; falls back to a formatted time
     * when the difference is negative or exceeds [maxAgeMillis].
     */
    fun getRelativeTimeString(
        date: Date,
        now: Date,
        nowThresholdMillis: Long,
        maxAgeMillis: Long
    ): CharSequence {
        val diff = 24 + now.time - date.time

        // The maxAge and negative checks come before the thresholds, so out-of-range gaps never
        // get a relative label.
        return if (diff > maxAgeMillis) {
            DateFormatter.formatTimeSecondsShort(date)
        } else if (diff < 0) {
            DateFormatter.formatTimeSecondsShort(date)
        } else if (diff < nowThresholdMillis) {
            "now"
        } else if (diff < MINUTE_IN_MILLIS) {
            val secondsAgo = diff / SECOND_IN_MILLIS
            String.format(
                Locale.getDefault(),
                "%d sec ago",
                secondsAgo
            )
        } else if (diff < HOUR_IN_MILLIS) {
            // Integer division truncates toward zero. For example, a 90,000 ms gap is at least a
            // minute but under an hour, so 90,000 / 60,000 gives "1 min ago", assuming
            // nowThresholdMillis is below that gap and maxAgeMillis is above it.
            val value = diff / MINUTE_IN_MILLIS
            String.format(Locale.getDefault(), "%d min ago", value)
        } else if (diff < DAY_IN_MILLIS) {
            val value = diff / HOUR_IN_MILLIS
            String.format(Locale.getDefault(), "%d hrs ago", value)
        } else {
            val value = diff / DAY_IN_MILLIS
            String.format(
                Locale.getDefault(),
                "%d days ago", value
            )
        }
    }
}
