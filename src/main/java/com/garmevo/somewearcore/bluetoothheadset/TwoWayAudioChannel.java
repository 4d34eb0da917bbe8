package com.garmevo.somewearcore.bluetoothheadset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    @NonNull
    MutableStateFlow<Boolean> isRecordingInProgress();

    @NonNull
    MutableSharedFlow<RecordingEvent> getRecordingEvent();

    @NonNull
    MutableStateFlow<Boolean> isStreamPlaying();

    /**
     * Suspends until the session starts and returns the result through the continuation.
     */
    @Nullable
    Object startOutgoingAudioRecording(@NonNull MediaProto.AudioCodec recordingCodec, @NonNull Continuation<? super StartAudioSessionResult> continuation);

    void stopOutgoingAudioRecording();

    void incomingAudioPart(@NonNull MediaPayloadPart mediaPayloadPart);

    void incomingAudioMessage(@NonNull AudioFile audioFile);
}
