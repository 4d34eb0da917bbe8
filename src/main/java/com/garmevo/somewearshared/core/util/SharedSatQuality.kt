package com.garmevo.somewearshared.core.util

import kotlinx.datetime.Clock

/**
 * Defaults the time to the current epoch milliseconds.
 */
data class SharedSatQuality(
    var time: Long = Clock.System.now().toEpochMilliseconds(),
    val quality: Int,
) {
    companion object {
        /**
         * A placeholder with zero quality, stamped with the current time.
         */
        fun empty() = SharedSatQuality(quality = 0)
    }
}
