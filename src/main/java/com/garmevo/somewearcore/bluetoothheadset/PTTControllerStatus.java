/*
 * Holds the connection state of a PTT controller, and isTerminal treats every state except
 * Connecting as settled.
 */
package com.garmevo.somewearcore.bluetoothheadset;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PTTControllerStatus {
  Disconnected,
  Connecting,
  Connected,
  Error;

  PTTControllerStatus() {
  }

  /**
   * Error and Disconnected count as terminal too, so code waiting for a settled state stops on
   * failure as well as on success.
   */
  public final boolean isTerminal() {
    return this != Connecting;
  }

  @NonNull
  public static EnumEntries<PTTControllerStatus> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
