package com.garmevo.somewearshared.util

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object ProtoUtil {
    // Converts epoch time in seconds from proto to Kotlinx Datetime Instant object
    fun dateFromTimestampOrNow(epochSec: Int): Instant {
        return dateFromTimestampOrNull(epochSec) ?: Clock.System.now()
    }

    fun dateFromTimestampOrNull(epochSec: Int): Instant? {
        // Zero and negative values are treated as unset and logged, so callers get null rather
        // than an epoch-1970 instant.
        if (epochSec <= 0) {
            val logger: Logger by logger()
            logger.warn("dateFromTimestampOrNull: invalid timestamp, returning null; invalidTimestampSec=$epochSec")
            return null
        }

        // Widening to Long before multiplying keeps large second values from overflowing Int, e.g.
        // 2_000_000_000 becomes 2_000_000_000_000 ms.
        val milliseconds = epochSec * 1_000L
        return Instant.fromEpochMilliseconds(milliseconds)
    }

    // Returns the instant's epoch time in seconds for proto transmitting
    fun protoTimestampFromInstant(instant: Instant): Int {
        // Instants past the Int range wrap when truncated by toInt(), since proto carries seconds
        // as Int.
        return instant.epochSeconds.toInt()
    }
}
