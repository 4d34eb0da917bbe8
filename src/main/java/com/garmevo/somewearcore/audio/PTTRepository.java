package com.garmevo.somewearcore.audio;

import android.content.Context;

import atak.core.aqp;
import atak.core.aqq;

import com.aldanex.gen.MediaProto;
import com.garmevo.somewearshared.config.Source;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Entry point for push-to-talk sessions; each start call suspends until the session ends and
 * yields a PTTStoppedResult.
 */
public interface PTTRepository extends Source {

  @aqq
  Object startPTT(
      @aqp String contactId,
      @aqp MediaProto.AudioCodec audioCodec,
      @aqp Continuation<? super PTTStoppedResult> cont
  );

  /**
   * Overload with no contact or codec given.
   */
  @aqq
  Object startPTT(
      @aqp Continuation<? super PTTStoppedResult> cont
  );

  /**
   * Unlike the first startPTT, contactId may be null here.
   */
  @aqq
  Object startDirectPTT(
      @aqq String contactId,
      @aqp MediaProto.AudioCodec audioCodec,
      @aqp Continuation<? super PTTStoppedResult> cont
  );

  /**
   * Sends text over the push-to-talk path; it suspends and reports its end the same way as a voice
   * session.
   */
  @aqq
  Object sendTextOverPtt(
      @aqp Context context,
      @aqp String contactId,
      @aqp String text,
      @aqp Continuation<? super PTTStoppedResult> continuation
  );

  void stopPTT();

  @aqp
  StateFlow<RecordingState> getOutboundAudioStateFlow();

  @aqp
  StateFlow<Boolean> isStreamingIncomingAudioFlow();

  @aqp
  Flow<AudioPlayerViewState> getVisualizerFlow();
}
