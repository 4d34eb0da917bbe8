package com.garmevo.swtak.extentions

import com.atakmap.coremap.maps.time.CoordinatedTime
import java.util.Date

// Parses a CoT date string, returning null if it can't be parsed
fun CoordinatedTime.fromCotOrNull(date: String): CoordinatedTime? {
    // Any exception from fromCot is swallowed, so a malformed string and a missing value both
    // yield null.
    return try {
        CoordinatedTime.fromCot(date)
    } catch (e: Exception) {
        null
    }
}

/**
 * Both conversions keep epoch milliseconds, so a round trip preserves the instant exactly.
 */
fun Date.toCoordinatedTime(): CoordinatedTime {
    return CoordinatedTime(this.time)
}

fun CoordinatedTime.toDate(): Date {
    return Date(this.milliseconds)
}
