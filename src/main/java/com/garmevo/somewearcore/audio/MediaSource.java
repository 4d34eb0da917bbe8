package com.garmevo.somewearcore.audio;

import atak.core.aqp;
import atak.core.aqq;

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

  @aqp StateFlow<Boolean> isStreamingFlow();

  @aqp MutableStateFlow<TrackInfo> getTrackWritenToFileFlow();

  @aqp StateFlow<RecordingState> getOutboundAudioState();

  @aqp StateFlow<AudioPlayerViewState> getVisualizerFlow();

  @Override
  void start();

  void stop();

  /**
   * Suspending call: returns the result through the continuation once push-to-talk stops, with the
   * reason held in PTTStoppedResult.
   */
  @aqq
  Object startPTT(@aqq String narrowId, @aqq String broadId,
      @aqp MediaProto.AudioCodec recordingCodec, @aqp Continuation<? super PTTStoppedResult> continuation);

  /**
   * Suspends like startPTT, but takes a single id instead of the nullable narrow and broad pair.
   */
  @aqq
  Object startWorkspacePTT(@aqp String id, @aqp MediaProto.AudioCodec codec,
      @aqp Continuation<? super PTTStoppedResult> continuation);

  void stopPTT();
}
