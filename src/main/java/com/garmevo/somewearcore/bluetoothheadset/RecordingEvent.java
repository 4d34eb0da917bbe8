/*
 * Lists recording states: InProgress, NotRecording, and five outcomes that end or prevent a
 * recording, from timeout and missing permission to microphone loss, incoming audio and other
 * errors.
 */
package com.garmevo.somewearcore.bluetoothheadset;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecordingEvent {
  InProgress,
  NotRecording,
  RecordingErrorTimedOut,
  RecordingErrorPermissionRequired,
  RecordingErrorMicrophoneStolen,
  RecordingBlockedByIncomingAudio,
  RecordingErrorOther;

  RecordingEvent() {
  }

  @NonNull
  public static EnumEntries<RecordingEvent> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values() when the class loads.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
