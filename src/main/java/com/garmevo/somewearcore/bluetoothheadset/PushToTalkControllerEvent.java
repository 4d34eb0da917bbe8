/*
 * Names the events a PTT controller can report: start, end, and a catch-all UnrecognizedEvent;
 * getEntries returns a list built once from values().
 */
package com.garmevo.somewearcore.bluetoothheadset;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushToTalkControllerEvent {
  PushToTalkDidStart,
  PushToTalkDidEnd,
  UnrecognizedEvent;

  PushToTalkControllerEvent() {
  }

  @NonNull
  public static EnumEntries<PushToTalkControllerEvent> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
