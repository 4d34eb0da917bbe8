/*
 * Declares push-to-talk entry points, each of which suspends until its session ends: a workspace
 * session, a parameterless one, a direct one with an optional workspace, and a text send. Only the
 * first always yields a non-null PTTStoppedResult; the others may yield null.
 */
package com.garmevo.somewearcore.audio

import android.content.Context
import com.aldanex.gen.MediaProto
import com.garmevo.somewearshared.config.Source
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point for push-to-talk sessions; each start call suspends until the session ends and
 * yields a PTTStoppedResult.
 */
interface PTTRepository : Source {
    suspend fun startPTT(workspaceId: String, codec: MediaProto.AudioCodec): PTTStoppedResult

    /**
     * Overload with no contact or codec given.
     */
    suspend fun startPTT(): PTTStoppedResult?

    /**
     * Unlike the first startPTT, workspaceId may be null here.
     */
    suspend fun startDirectPTT(workspaceId: String?, codec: MediaProto.AudioCodec): PTTStoppedResult?

    /**
     * Sends text over the push-to-talk path; it suspends and reports its end the same way as a voice
     * session.
     */
    suspend fun sendTextOverPtt(context: Context, message: String, voiceId: String): PTTStoppedResult?

    fun stopPTT()

    /**
     * A StateFlow, so new collectors get the current recording state at once.
     */
    val outboundAudioStateFlow: StateFlow<RecordingState>

    /**
     * Also a StateFlow, so the latest streaming flag is always readable.
     */
    val isStreamingIncomingAudioFlow: StateFlow<Boolean>

    /**
     * A plain Flow with no current value, unlike the two StateFlows above.
     */
    val visualizerFlow: Flow<AudioPlayerViewState>
}
