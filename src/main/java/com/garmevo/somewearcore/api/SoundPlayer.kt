/*
 * Declares non-blocking playback of a raw resource id, once or looping, plus a release call.
 */
package com.garmevo.somewearcore.api

import androidx.annotation.RawRes

/**
 * Plays short sounds from raw resources without blocking the caller.
 */
interface SoundPlayer {
    fun playAsync(@RawRes resId: Int)

    fun playLoopingAsync(@RawRes resId: Int)

    fun release()
}
