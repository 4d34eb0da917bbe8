/*
 * Carries push-to-talk audio between the local recorder and the router, and plays incoming media
 * parts, sending them back when echo is on. On the way out, startPTT checks for a destination and
 * emits InProgress. It then opens a recording session and sends each encoded chunk as a radio
 * media part, updating the visualizer level. Its finally block always emits NotRecording and stops
 * outgoing recording. On the way in, start subscribes to router payloads and hands received parts
 * to the two-way channel, caching them for echo. It also folds recording events and visualizer
 * levels into outboundAudioState; stop tears these subscriptions down and cancels mediaScope.
 */
package com.garmevo.somewearcore.audio

import android.annotation.SuppressLint
import android.content.Context
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent
import com.garmevo.somewearcore.bluetoothheadset.StartAudioSessionResult
import com.garmevo.somewearcore.bluetoothheadset.TwoWayAudioChannel
import com.garmevo.somewearcore.bluetoothheadset.TwoWayAudioChannelFactory
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.util.DisposableGroup
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MediaSourceImpl(
    private val context: Context,
    val router: AldanexRouter
) : MediaSource, Source {
    /**
     * start checks this state, so its subscriptions are set up only when moving from Idle to
     * Started.
     */
    enum class State {
        Idle, Started
    }

    companion object : Log()

    /**
     * When true, each received part is cached per sender and sent back after the incoming stream
     * stops playing.
     */
    var echoAudioMessages: Boolean = false
    /**
     * Zero means no echo has been sent yet; otherwise it is the wall-clock time of the last echo,
     * used for the 10-second gap.
     */
    private var lastEchoTimeMillis: Long = 0
    /**
     * Zero means no recording is being timed; the combine in start sets it on the first InProgress
     * event.
     */
    private var recordingStartTimeMillis: Long = 0 // Track when recording started

    private var streamJob: Job? = null

    var outboundVisualizerLevelFlow: MutableStateFlow<ByteArray> =
        MutableStateFlow(ByteArray(0))

    // Raw recording events emitted while recording
    val recordingState = MutableSharedFlow<RecordingEvent>()
    /**
     * Received parts, keyed by sourceUserId; filled and drained by coroutines launched on
     * Scopes.serial().
     */
    private val mediaPartCache = mutableMapOf<Long, MutableList<MediaPayloadPart>>()

    private val disposable = DisposableGroup()
    val mediaScope: CoroutineScope = Scopes.default()
    /**
     * Although lazy, this is created during construction, because the trackWritenToFileFlow and
     * visualizerFlow initializers below read it.
     */
    private val audioPlayerQueue by lazy {
        AudioPlayerQueueFactory.create()
    }
    val audioRecordingServiceHandler by lazy {
        AudioRecordingServiceHandler(context)
    }
    override val trackWritenToFileFlow: MutableStateFlow<TrackInfo?> =
        audioPlayerQueue.trackWritteFlow
    /**
     * Also created during construction, since the isStreamingFlow initializer reads
     * isStreamPlaying from it.
     */
    val twoWayAudioChannel: TwoWayAudioChannel by lazy {
        TwoWayAudioChannelFactory.create(context, audioPlayerQueue)
    }
    override val visualizerFlow = audioPlayerQueue.visualizerFlow
    override val isStreamingFlow = twoWayAudioChannel.isStreamPlaying
    private val _recordingStateFlow = MutableStateFlow(RecordingState())
    override val outboundAudioState: StateFlow<RecordingState> = _recordingStateFlow.asStateFlow()
    private var state: State = State.Idle

    /**
     * The public entry point always passes sendStreamLimitPart = true, so outgoing audio starts
     * after the 600 ms delay.
     */
    override suspend fun startPTT(
        targetUserId: String?,
        workspaceId: String?,
        audioCodec: com.aldanex.gen.MediaProto.AudioCodec
    ) = startPTT(targetUserId, workspaceId, sendStreamLimitPart = true, audioCodec)

    private suspend fun startPTT(
        targetUserId: String?, workspaceId: String?,
        sendStreamLimitPart: Boolean,
        audioCodec: com.aldanex.gen.MediaProto.AudioCodec
    ): PTTStoppedResult {
        // Returns MissingTargetDestination, SessionError on any exception, or whatever
        // startRecordingSession returns. The finally block runs on every path, and NonCancellable
        // lets its suspending emit and stop calls finish even if the caller was cancelled.
        return try {
            // Only the case where both are null is rejected; either one alone is enough.
            if (targetUserId == null && workspaceId == null) {
                logger().error("PTTX startPTT: targetUserId or workspaceId must not be 0")
                PTTStoppedResult.MissingTargetDestination
            } else {
                recordingState.emit(RecordingEvent.InProgress)
                startRecordingSession(targetUserId, workspaceId, sendStreamLimitPart, audioCodec)
            }
        } catch (e: Exception) {
            logger().error("PTTX startPTT: exception occurred", e)
            PTTStoppedResult.SessionError
        } finally {
            logger().debug("PTTX startPTT: finally occurred")
            withContext(NonCancellable) {
                recordingState.emit(RecordingEvent.NotRecording)

                streamJob?.cancel()
                twoWayAudioChannel.stopOutgoingAudioRecording()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun startRecordingSession(
        targetUserId: String?, workspaceId: String?,
        sendStreamLimitPart: Boolean,
        audioCodec: com.aldanex.gen.MediaProto.AudioCodec
    ): PTTStoppedResult {
        // Null or non-numeric IDs become 0; for example "42" gives 42 and "abc" gives 0.
        val targetUserIdNumber = targetUserId?.toLongOrNull() ?: 0
        val workspaceIdNumber = workspaceId?.toLongOrNull() ?: 0

        // The permission and playback cases are checked first; any other result that is not an
        // AudioRecordingSession becomes SessionError.
        val audioRecordingSession = audioRecordingServiceHandler.startRecording(audioCodec)
        if (audioRecordingSession is StartAudioSessionResult.PermissionRequired) {
            logger()
                .debug("PTTX startPTT: failed to acquire recording session; targetUserId=$targetUserIdNumber; workspaceId=$workspaceId")
            return PTTStoppedResult.PermissionRequired
        }
        if (audioRecordingSession is StartAudioSessionResult.BlockedByAudioPlaying) {
            logger()
                .debug("PTTX startPTT: blocked by audio playing; targetUserId=$targetUserIdNumber; workspaceId=$workspaceId")
            return PTTStoppedResult.BlockedByAudioPlaying
        }
        if (audioRecordingSession !is StartAudioSessionResult.AudioRecordingSession) {
            logger()
                .error("PTTX startPTT: failed to acquire recording session; targetUserId=$targetUserIdNumber; workspaceId=$workspaceId")
            return PTTStoppedResult.SessionError
        }
        val recordingChannel = audioRecordingSession.channel

        // Non-null only while the 600 ms delay is pending, so it serves as the send gate. It runs
        // on its own default scope, not the caller's.
        var delayRecordingJob: Job? = null
        if (sendStreamLimitPart) {
            delayRecordingJob = Scopes.default().launch {
                // Nothing is sent until this 600ms delay has passed, giving the other end time to start.
                delay(600)
                delayRecordingJob = null
            }
        }

        val audioCodecHelper = CodecHelper.from(audioCodec)
        // seq
        var i: Int = 0
        // consume cancels the channel when the block exits, even on an exception. The for loop
        // ends only when the channel is closed, so this call suspends for the whole recording.
        recordingChannel.consume {
            for (it in recordingChannel) {
                // Parts are only sent once the initial delay job has finished.
                if (delayRecordingJob == null) {
                    // Chunks that arrive during the delay are read and dropped. Because i counts
                    // only sent parts, the first part sent still has index 0.
                    val audioRecordPart = AudioRecordPart(it, audioRecordingSession.codec, i)

                    // Sent only over DevicePayloadChannel.Radio.
                    router.send(
                        audioRecordPart.toMediaPayloadPart(
                            targetUserId = targetUserIdNumber,
                            workspaceId = workspaceIdNumber
                        ),
                        SendOptions(setOf(DevicePayloadChannel.Radio), false)
                    )
                    // A null from decode becomes an empty array, so the visualizer shows nothing
                    // rather than the previous level.
                    val dataToUpdate =
                        audioCodecHelper.decode(audioRecordPart.byteArray) ?: byteArrayOf()

                    outboundVisualizerLevelFlow.value = dataToUpdate

                    logger().trace("PTTX startPTT: did send bytes=${it.size}")
                    i++
                }
            }
        }
        // Covers a channel that closes before the 600 ms delay has passed.
        delayRecordingJob?.cancel()
        delayRecordingJob = null

        return PTTStoppedResult.Success
    }

    override suspend fun startWorkspacePTT(
        workspaceId: String,
        audioCodec: com.aldanex.gen.MediaProto.AudioCodec
    ): PTTStoppedResult {
        // Goes through the public overload, so the same 600 ms delay applies.
        return startPTT(targetUserId = null, workspaceId, audioCodec)
    }

    override fun stopPTT() {
        logger().debug("PTTX stopPTT: called")
        // Moving back to Idle means a later start() will set up its subscriptions again.
        setState(State.Idle)
        audioRecordingServiceHandler.stopRecording()
        // Launched on the serial scope, not mediaScope, so this still runs when stop() cancels
        // mediaScope right after.
        Scopes.serial().launch {
            recordingState.emit(RecordingEvent.NotRecording)
            twoWayAudioChannel.stopOutgoingAudioRecording()
        }
    }

    /**
     * Every received part is handed to the two-way channel for playback; caching for echo happens
     * afterwards on the serial scope.
     */
    private fun didReceiveMediaPayloadPart(mediaPayloadPart: MediaPayloadPart) {
        logger().trace("didReceiveMediaPayloadPart: start. parcelId=${mediaPayloadPart.parcelId}; sourceUserId=${mediaPayloadPart.sourceUserId};index=${mediaPayloadPart.mediaDto.index}")


        twoWayAudioChannel.incomingAudioPart(mediaPayloadPart)

        if (echoAudioMessages) {
            // Cache the part so it can be echoed back once the stream stops.

            Scopes.serial().launch {
                // The list for a sender is created on its first part and then appended to.
                val mediaPartsCache =
                    mediaPartCache[mediaPayloadPart.sourceUserId] ?: mutableListOf()
                mediaPartsCache += mediaPayloadPart
                mediaPartCache[mediaPayloadPart.sourceUserId] = mediaPartsCache
            }
        }
    }

    private fun setState(state: State) {
        this.state = state
        logger().debug("state change: ${state}")
    }

    /**
     * Runs each time isStreamPlaying turns false.
     */
    private fun streamDidStopPlaying() {
        if (mediaPartCache.isEmpty()) return

        // Don't echo again if the last echo was less than 10 seconds ago.
        if (lastEchoTimeMillis != 0L) {
            val waitIntervalForEchosInMillis = 10_000L
            val timeDiff = System.currentTimeMillis() - lastEchoTimeMillis
            if (timeDiff < waitIntervalForEchosInMillis) {
                mediaPartCache.clear()
                logger().trace("streamDidStopPlaying: skipping echo \u2013 last echo was ${timeDiff} ms ago")
                return
            }
        }

        logger().trace("streamDidStopPlaying: lastEchoTimeMillis=${lastEchoTimeMillis}; mediaPartCacheSize=${mediaPartCache.size}")

        // Parts are sorted by mediaDto.index so they go back in order even if they arrived out of
        // order. They are sent with the router's default options, not the radio-only options used
        // for recording. lastEchoTimeMillis is set only after every cached part has been handed to
        // router.send.
        Scopes.serial().launch {
            mediaPartCache.forEach {
                val sourceUserId = it.key
                val partsForUser = it.value
                if (partsForUser.size > 1) {
                    partsForUser.sortBy { it.mediaDto.index }
                }
                partsForUser.forEach {
                    logger().trace("streamDidStopPlaying: will echo index=${it.mediaDto.index}; sourceUserId=$sourceUserId")

                    // Create a copy of the part.
                    val partToSend = MediaPayloadPart(
                        it.mediaDto, it.sourceUserId, it.workspaceId
                    )

                    // Send this part to its origin device.
                    router.send(
                        devicePayload = partToSend
                    )
                }
            }
            mediaPartCache.clear()
            lastEchoTimeMillis = System.currentTimeMillis()
        }
    }

    override fun start() {
        if (state == State.Idle) {
            setState(State.Started)
            // This subscription lives in the disposable group, which stop() disposes.
            router.payload
                .onEach {
                    when (val payload = it.payload) {
                        is MediaPayloadPart -> {
                            // Parts this device sent itself are ignored, so they are neither
                            // played nor cached.
                            if (!payload.isOutbound) {
                                didReceiveMediaPayloadPart(payload)
                            }
                        }
                    }
                }.addTo(disposable)

            // drop(1) skips the flow's current value, so only a later change to false triggers an
            // echo.
            twoWayAudioChannel.isStreamPlaying.drop(1).onEach {
                if (!it) {
                    streamDidStopPlaying()
                }
            }.launchIn(mediaScope)

            // Emits when either input changes, but not before recordingState (which has no replay)
            // emits at least once. Elapsed time is measured at each emission. For example,
            // InProgress at t and a visualizer update 300 ms later give elapsedTimeMillis 300.
            recordingState.combine(outboundVisualizerLevelFlow) { recordingEvent, visualizerData ->
                // Track recording start time for timer functionality
                if (recordingEvent == RecordingEvent.InProgress && recordingStartTimeMillis == 0L) {
                    recordingStartTimeMillis = System.currentTimeMillis()
                } else if (recordingEvent == RecordingEvent.NotRecording) {
                    recordingStartTimeMillis = 0L
                }

                val duration = if (recordingStartTimeMillis > 0) {
                    System.currentTimeMillis() - recordingStartTimeMillis
                } else 0L

                RecordingState(
                    event = recordingEvent,
                    visualizerData = visualizerData,
                    elapsedTimeMillis = duration
                )
            }.onEach {
                _recordingStateFlow.value = it
                logger().debug("MediaSourceImpl recordingState: $it")
            }.launchIn(mediaScope)
        }
    }

    /**
     * The order is Idle, then stopPTT, then dispose the router subscription, then cancel
     * mediaScope, which ends the playback and recording-state collectors.
     */
    override fun stop() {
        setState(State.Idle)
        stopPTT()
        disposable.dispose()
        mediaScope.cancel()
    }

    /**
     * Only stops the recording service; it does not call stop().
     */
    override fun destroy() {
        audioRecordingServiceHandler.stopService(context)
    }
}
