package com.garmevo.somewearcore.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldanex.gen.MediaProto;
import com.garmevo.somewearshared.config.Source;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Source of live and recorded audio; the flows expose streaming, recording and playback state to
 * observers.
 */
public interface MediaSource extends Source {

  @NonNull StateFlow<Boolean> isStreamingFlow();

  @NonNull MutableStateFlow<TrackInfo> getTrackWritenToFileFlow();

  @NonNull StateFlow<RecordingState> getOutboundAudioState();

  @NonNull StateFlow<AudioPlayerViewState> getVisualizerFlow();

  @Override
  void start();

  void stop();

  /**
   * Suspending call: returns the result through the continuation once push-to-talk stops, with the
   * reason held in PTTStoppedResult.
   */
  @Nullable
  Object startPTT(@Nullable String narrowId, @Nullable String broadId,
      @NonNull MediaProto.AudioCodec recordingCodec, @NonNull Continuation<? super PTTStoppedResult> continuation);

  /**
   * Suspends like startPTT, but takes a single id instead of the nullable narrow and broad pair.
   */
  @Nullable
  Object startWorkspacePTT(@NonNull String id, @NonNull MediaProto.AudioCodec codec,
      @NonNull Continuation<? super PTTStoppedResult> continuation);

  void stopPTT();
}
