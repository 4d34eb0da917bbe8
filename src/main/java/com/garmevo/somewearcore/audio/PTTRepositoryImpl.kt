/*
 * Runs push-to-talk transmissions: a hardware button reported by HIDHandler starts a workspace
 * recording through mediaSource on press and stops it on release, while a timer job forces a stop
 * after a fixed limit. Each start call suspends until mediaSource returns a PTTStoppedResult,
 * playing a start cue before and a success or error cue after. A collector started in init watches
 * the outbound recording state and, when recording ends, resets the HID handler and drops the
 * timer. Text-to-speech helpers share one engine field. sendTextOverPtt speaks a message while a
 * recording is open and calls stopPTT when the utterance ends. All coroutines run in pttScope,
 * which destroy cancels last.
 */
package com.garmevo.somewearcore.audio

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.R
import com.garmevo.somewearcore.api.SoundPlayer
import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PTTRepositoryImpl(
    var mediaSource: MediaSource,
    var soundPlayer: SoundPlayer,
    val hidHandler: HIDHandler,
) : PTTRepository, HasUserContextUtil {
    override val visualizerFlow = mediaSource.visualizerFlow

    // StateFlow to track the recording state
    override val outboundAudioStateFlow: StateFlow<RecordingState> = mediaSource.outboundAudioState
    private val streamingIncomingAudio: StateFlow<Boolean> = mediaSource.isStreamingFlow
    val pttScope = Scopes.default()
    /**
     * At most one timer is live. It is kept so cancelMaxRecordingTimer can stop it, and it is
     * nulled after cancelling so repeated cancels do nothing.
     */
    private var maxRecordingTimerJob: kotlinx.coroutines.Job? = null

    companion object {
        /**
         * Upper bound on one transmission; when it elapses, the timer calls stopPTT.
         */
        private const val MAX_RECORDING_TIME_MS = 20_000L // 20 seconds
        private const val TEST_AUDIO_TIME_MS = 3_000L
    }
    /**
     * initialize() runs before the press and release listeners are set.
     */
    init {
        hidHandler.initialize()

        // --- Configure PTT Button ---
        // Give the HIDHandler the logic to execute when the button is pressed.
        hidHandler.setOnButtonPressListener {
            // The workspace is read from the current user context at each press, so a change
            // between presses is picked up.
            val workspaceId = userContextUtil.userContext.value.workspaceId
            if (workspaceId != null) {
                // Launched because startPTT suspends until the recording stops; the listener
                // itself returns at once.
                pttScope.launch {
                    startPTT(
                        workspaceId = workspaceId,
                        codec = MediaProto.AudioCodec.AudioCodecOpus
                    )
                }!!
            } else {
                // Ignores the press when no workspace is known, like startPTT() with no arguments,
                // which logs and returns null.
                LoggerModule.provider(this::class.simpleName ?: "")
                    .run { error("PTT button: No workspaceId set in user context") }
            }
        }

        // Give the HIDHandler the logic to execute when the button is released.
        hidHandler.setOnButtonReleaseListener {
            // First stop the RepositoryImpl's recording process
            stopPTT()

        }

        // Listen to recording state changes so we can reset the HIDHandler.
        outboundAudioStateFlow
            .onEach { state ->
                if (state.event == RecordingEvent.NotRecording ||
                    state.event == RecordingEvent.RecordingErrorTimedOut) {
                    // Reset the single, shared HIDHandler's state.
                    hidHandler.reset()
                    // Cancelling here also covers recordings that end without passing through
                    // stopPTT, such as a timeout reported by the media source.
                    cancelMaxRecordingTimer()
                }
            }
            .launchIn(pttScope)
    }
    
    /**
     * Start a workspace PTT for the specified workspace ID.
     * Sends audio to the workspace.
     */
    override suspend fun startPTT(
        workspaceId: String,
        codec: MediaProto.AudioCodec
    ): PTTStoppedResult {


        // The timer starts before recording, so a button that is never released still stops after
        // 20 s. startMaxRecordingTimer first cancels any earlier timer.
        startMaxRecordingTimer()

        soundPlayer.playAsync(R.raw.record3)
        // Suspends for the whole transmission and returns once mediaSource stops it, for example
        // after stopPTT.
        val stopResult = mediaSource.startWorkspacePTT(
            workspaceId = workspaceId,
            audioCodec = codec
        )
        LoggerModule.provider(this::class.simpleName ?: "").run {
            debug("PTTX sendAudioRecording: finished; stopResult=$stopResult")
        }
        // Cancelled after an early stop so this timer cannot call stopPTT during a later
        // recording.
        cancelMaxRecordingTimer()
        // Any result other than Success plays the error cue; the result itself is returned
        // unchanged.
        if (stopResult == PTTStoppedResult.Success) {
            soundPlayer.playAsync(R.raw.sent2)
            return stopResult
        }
        soundPlayer.playAsync(R.raw.error_sound)
        return stopResult
    }

    /**
     * Uses the workspace from the user context and Opus. It returns null without recording or
     * playing cues when no workspace is set.
     */
    override suspend fun startPTT(): PTTStoppedResult? {
        val workspaceId = userContextUtil.userContext.value.workspaceId
        if (workspaceId != null) {
                return startPTT(
                    workspaceId = workspaceId,
                    codec = MediaProto.AudioCodec.AudioCodecOpus
                )
        } else {
            LoggerModule.provider(this::class.simpleName ?: "")
                .run { error("startPTT: No workspaceId set in user context") }
            return null
        }
    }
    
    /**
     * Start the maximum recording time timer
     */
    private fun startMaxRecordingTimer() {
        // Cancelling first means two starts in a row leave only one timer running.
        cancelMaxRecordingTimer()
        // delay is cancellable, so a cancel within the 20 s skips the stop below.
        maxRecordingTimerJob = pttScope.launch {
            delay(MAX_RECORDING_TIME_MS)
            // Timer expired, stop PTT
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").run {
                warn("PTTX PTTRepositoryImpl.startMaxRecordingTimer: max recording time reached, stopping PTT")
            }
            // stopPTT cancels this same job through cancelMaxRecordingTimer. No suspension point
            // follows, so mediaSource.stopPTT still runs.
            stopPTT()
        }
    }
    
    /**
     * Cancel the maximum recording time timer
     */
    private fun cancelMaxRecordingTimer() {
        // With no timer running, this call does nothing.
        maxRecordingTimerJob?.let {
            LoggerModule.provider(this::class.simpleName ?: "").run {
                debug("PTTX PTTRepositoryImpl.cancelMaxRecordingTimer: cancelling timer")
            }
            it.cancel()
            maxRecordingTimerJob = null
        }
    }

    /**
     * Shared by playTextToSpeach, sendTextOverPtt and destroy; each new use shuts the previous
     * engine down before replacing it.
     */
    var textToSpeach: TextToSpeech? = null

    /**
     * Creates an engine on the named package. Once initialised with UK English, it speaks the same
     * phrase with each available voice in turn, 2 s apart, logging each voice's properties.
     */
    fun playTextToSpeach(context: Context) {
        textToSpeach?.shutdown()
        textToSpeach = TextToSpeech(context, { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = textToSpeach?.setLanguage(Locale.UK)
                // When UK English is missing or unsupported, nothing is spoken.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    return@TextToSpeech
                }
                val allVoices = textToSpeach?.voices

                pttScope.launch { allVoices?.forEach { voice ->
                    textToSpeach?.voice = voice
                    LoggerModule.provider(this@PTTRepositoryImpl::class.simpleName ?: "").run {
                        debug("testing voice: name=${voice.name} locale=${voice.locale} quality=${voice.quality} latency=${voice.latency}")
                    }
                    // QUEUE_FLUSH drops whatever is still playing, so an utterance longer than the
                    // 2 s wait is cut off by the next voice.
                    textToSpeach?.speak("Roger that", TextToSpeech.QUEUE_FLUSH, null, null)
                    // The wait runs in pttScope so the TTS init callback is not blocked while
                    // voices are cycled.
                    delay(2000) // Wait before trying the next voice
                } }
            }
        }, "com.google.android.tts")
    }

    /**
     * The timer, media source, sound player and engine are released first. The scope is cancelled
     * last, which also ends the state collector and any pending timer or test jobs.
     */
    override fun destroy() {
        cancelMaxRecordingTimer()
        mediaSource.stop()
        soundPlayer.release()
        textToSpeach?.shutdown()
        pttScope.cancel()
    }

    override val isStreamingIncomingAudioFlow: StateFlow<Boolean>
        get() = streamingIncomingAudio

    /**
     * Holds the engine-setup job so the failed-initialisation branch can cancel it.
     */
    private var sendOverPttJob: Job? = null
    /**
     * Starts engine setup in the background and then opens a recording through startPTT(). The
     * message is spoken with the voice whose name equals voiceId, and the recording stops when the
     * utterance finishes or fails.
     */
    override suspend fun sendTextOverPtt(
        context: Context,
        message: String,
        voiceId: String
    ): PTTStoppedResult? {
        // Launched rather than awaited, so startPTT below begins recording immediately; the engine
        // reports readiness later through its callback.
        sendOverPttJob = pttScope.launch {
            textToSpeach?.shutdown()
            textToSpeach = TextToSpeech(context, { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeach?.setLanguage(Locale.UK)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        return@TextToSpeech
                    }
                    val allVoices = textToSpeach?.voices
                    // Voices are matched by exact name. With no match, only a log line is written
                    // and nothing is spoken, so the recording lasts until release or the timer.
                    val targetVoice = allVoices?.find { it.name == voiceId }

                    targetVoice?.let {
                        textToSpeach?.voice = targetVoice

                        val params = Bundle()
                        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utteranceId")
                        // The utterance id is passed to speak so the progress callbacks below
                        // receive it; QUEUE_FLUSH replaces any pending speech.
                        textToSpeach?.speak(message, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")

                        textToSpeach?.setOnUtteranceProgressListener(object :
                            UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {
                                LoggerModule.provider(this::class.simpleName ?: "").run {
                                    debug("PTTX tts Started speaking")
                                }
                            }

                            override fun onDone(utteranceId: String?) {
                                LoggerModule.provider(this::class.simpleName ?: "").run {
                                    debug("PTTX tts Finished speaking")
                                }
                                // Ends the recording that startPTT opened, so that call returns
                                // and plays its cue. Clearing the listener afterwards keeps later
                                // utterances from stopping PTT.
                                stopPTT()
                                textToSpeach?.setOnUtteranceProgressListener(null)
                            }

                            override fun onError(utteranceId: String?) {
                                LoggerModule.provider(this::class.simpleName ?: "").run {
                                    debug("PTTX Error tts speaking")
                                }
                                stopPTT()
                                textToSpeach?.setOnUtteranceProgressListener(null)
                            }
                        }
                        )
                    } ?: LoggerModule.provider(CoroutineScope::class.simpleName ?: "").run {
                        debug("Voice with ID $voiceId not found")
                    }
                } else {
                    // If initialisation fails, the open recording is stopped at once and the setup
                    // job is cancelled.
                    LoggerModule.provider(CoroutineScope::class.simpleName ?: "").run {
                        error("TextToSpeech initialization failed")
                    }
                    stopPTT()
                    sendOverPttJob?.cancel()
                }
            }, "com.google.android.tts")
        }
        // Returns null if no workspace is set. Otherwise it suspends until one of the stops above
        // ends the recording.
        return startPTT()
    }

    /**
     * Debug tool: sends a short test transmission to the current workspace, recorded from the
     * microphone for TEST_AUDIO_TIME_MS like a push-to-talk press.
     */
    suspend fun sendTestAudio(): PTTStoppedResult? {
        // A separate job ends the test after 3 s, independent of the max-recording timer.
        pttScope.launch {
            delay(TEST_AUDIO_TIME_MS)
            stopPTT()
        }
        return startPTT()
    }

    /**
     * Only delegates to mediaSource.start().
     */
    override fun start() {
        mediaSource.start()
    }

    /**
     * Same cue, timer and result flow as the workspace startPTT, but it goes through
     * mediaSource.startPTT with no target user and a workspace id that may be null.
     */
    override suspend fun startDirectPTT(workspaceId: String?, codec: MediaProto.AudioCodec): PTTStoppedResult? {
        startMaxRecordingTimer()

        soundPlayer.playAsync(R.raw.record3)
        val stopResult = mediaSource.startPTT(
            targetUserId = null,
            workspaceId = workspaceId,
            audioCodec = codec,
        )
        LoggerModule.provider(this::class.simpleName ?: "").run {
            debug("PTTX sendAudioRecording: finished; stopResult=$stopResult")
        }
        cancelMaxRecordingTimer()
        if (stopResult == PTTStoppedResult.Success) {
            soundPlayer.playAsync(R.raw.sent2)
            return stopResult
        }
        soundPlayer.playAsync(R.raw.error_sound)
        return stopResult
    }

    /**
     * Does not suspend: it drops the timer and asks mediaSource to stop. The suspended start call
     * then returns. It is called from the release listener, the timer, the TTS callbacks and the
     * test job.
     */
    override fun stopPTT() {
        cancelMaxRecordingTimer()
        mediaSource.stopPTT()
    }
}
