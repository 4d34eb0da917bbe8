package com.garmevo.somewearcore.audio;

import android.content.Context;

import atak.core.aqp;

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

  void enqueue(@aqp AudioFile audioFile);

  /**
   * Parts arrive one at a time from a stream.
   */
  void enqueuePart(@aqp Context context, @aqp MediaPayloadPart audioPayloadPart);

  // State flow to query the current playback state
  @aqp
  StateFlow<AudioPlayerViewState> getVisualizerFlow();

  @aqp
  MutableStateFlow<TrackInfo> getTrackWritteFlow();

  void stopStreamPlayback();
}
