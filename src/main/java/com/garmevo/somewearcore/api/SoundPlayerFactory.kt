/*
 * Builds a SoundPlayer as a SoundPlayerImpl bound to the given Context.
 */
package com.garmevo.somewearcore.api

import android.content.Context

class SoundPlayerFactory {

    companion object {
        fun create(context: Context): SoundPlayer {
            return SoundPlayerImpl(context)
        }
    }
}
