package com.garmevo.somewearcore.bluetoothheadset;

import atak.core.aqp;
import atak.core.aqq;

import com.aldanex.gen.MediaProto;
import com.garmevo.somewearcore.api.MediaPayloadPart;
import com.garmevo.somewearcore.audio.AudioFile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Audio link to a headset: starts and stops outgoing recording, takes incoming parts and messages,
 * and exposes recording and playback state as flows.
 */
public interface TwoWayAudioChannel {

    @aqp
    MutableStateFlow<Boolean> isRecordingInProgress();

    @aqp
    MutableSharedFlow<RecordingEvent> getRecordingEvent();

    @aqp
    MutableStateFlow<Boolean> isStreamPlaying();

    /**
     * Suspends until the session starts and returns the result through the continuation.
     */
    @aqq
    Object startOutgoingAudioRecording(@aqp MediaProto.AudioCodec recordingCodec, @aqp Continuation<? super StartAudioSessionResult> continuation);

    void stopOutgoingAudioRecording();

    void incomingAudioPart(@aqp MediaPayloadPart mediaPayloadPart);

    void incomingAudioMessage(@aqp AudioFile audioFile);
}
