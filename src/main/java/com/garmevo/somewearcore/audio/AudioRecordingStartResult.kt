/*
 * The outcome of starting a recording: either a channel carrying byte arrays, or a marker that
 * permission is needed first.
 */
package com.garmevo.somewearcore.audio

import kotlinx.coroutines.channels.Channel

sealed class AudioRecordingStartResult {
    data class Success(
        val encodedAudioBytesChannel: Channel<ByteArray>
    ) : AudioRecordingStartResult()

    object PermissionRequired : AudioRecordingStartResult()
}
