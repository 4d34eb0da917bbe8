package com.garmevo.somewearcore.bluetoothheadset;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Headset button events; anything else maps to UnrecognizedEvent.
 */
public enum PushToTalkControllerEvent {
  PushToTalkDidStart,
  PushToTalkDidEnd,
  UnrecognizedEvent;

  PushToTalkControllerEvent() {
  }

  @aqp
  public static EnumEntries<PushToTalkControllerEvent> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
