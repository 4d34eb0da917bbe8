/*
 * Builds the [MediaSource] that callers use, hiding the concrete MediaSourceImpl behind one static
 * create call.
 */
package com.garmevo.somewearcore.audio

import android.content.Context

import com.garmevo.somewearcore.api.AldanexRouter

/**
 * Factory for creating a [MediaSource] instance.
 */
class MediaSourceFactory {
    companion object {
        fun create(context: Context, router: AldanexRouter) : MediaSource {
            return MediaSourceImpl(context = context, router = router)
        }
    }
}
