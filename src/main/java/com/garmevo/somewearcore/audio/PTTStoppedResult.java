/*
 * Lists the outcomes a PTT stop can report: Success or one of five failure causes, from a missing
 * destination or permission to audio, microphone or session problems.
 */
package com.garmevo.somewearcore.audio;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PTTStoppedResult {
  Success,
  MissingTargetDestination,
  PermissionRequired,
  BlockedByAudioPlaying,
  MicrophoneStolenByAnotherApp,
  SessionError;

  PTTStoppedResult() {
  }

  @NonNull
  public static EnumEntries<PTTStoppedResult> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once when the class loads, so getEntries hands back the same list on every call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
