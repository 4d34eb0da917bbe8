package com.garmevo.somewearcore.audio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garmevo.somewearcore.api.MediaPayloadPart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Playback queue for audio, fed both whole files and streamed parts; the visualizer flow reports
 * playback state.
 */
public interface AudioPlayerQueue {

  void resume();

  void pause();

  void stop();

  void clear();

  void enqueue(@NonNull AudioFile audioFile);

  /**
   * Parts arrive one at a time from a stream.
   */
  void enqueuePart(@NonNull Context context, @NonNull MediaPayloadPart audioPayloadPart);

  // State flow to query the current playback state
  @NonNull
  StateFlow<AudioPlayerViewState> getVisualizerFlow();

  @NonNull
  MutableStateFlow<TrackInfo> getTrackWritteFlow();

  void stopStreamPlayback();
}
