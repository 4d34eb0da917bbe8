package com.garmevo.somewearcore.audio;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

  @Nullable
  Object startPTT(
      @NonNull String contactId,
      @NonNull MediaProto.AudioCodec audioCodec,
      @NonNull Continuation<? super PTTStoppedResult> cont
  );

  /**
   * Overload with no contact or codec given.
   */
  @Nullable
  Object startPTT(
      @NonNull Continuation<? super PTTStoppedResult> cont
  );

  /**
   * Unlike the first startPTT, contactId may be null here.
   */
  @Nullable
  Object startDirectPTT(
      @Nullable String contactId,
      @NonNull MediaProto.AudioCodec audioCodec,
      @NonNull Continuation<? super PTTStoppedResult> cont
  );

  /**
   * Sends text over the push-to-talk path; it suspends and reports its end the same way as a voice
   * session.
   */
  @Nullable
  Object sendTextOverPtt(
      @NonNull Context context,
      @NonNull String contactId,
      @NonNull String text,
      @NonNull Continuation<? super PTTStoppedResult> continuation
  );

  void stopPTT();

  @NonNull
  StateFlow<RecordingState> getOutboundAudioStateFlow();

  @NonNull
  StateFlow<Boolean> isStreamingIncomingAudioFlow();

  @NonNull
  Flow<AudioPlayerViewState> getVisualizerFlow();
}
