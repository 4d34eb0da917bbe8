package com.garmevo.somewearshared.core.util

import kotlinx.datetime.Clock

/**
 * Defaults the time to the current epoch milliseconds, narrowed to Int.
 */
data class SharedSatQuality(
    var time: Int = Clock.System.now().toEpochMilliseconds().toInt(),
    val quality: Int,
) {
    companion object {
        /**
         * A placeholder with zero quality, stamped with the current time.
         */
        fun empty() = SharedSatQuality(quality = 0)
    }
}
