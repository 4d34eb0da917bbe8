/*
 * Holds a message's delivery state and converts it to DevicePayloadStatus through an exhaustive
 * switch, so each of the seven states maps to exactly one status.
 */
package com.garmevo.somewearcore.common;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.core.api.DevicePayloadStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageState {
  None,
  Received,
  Connecting,
  Canceling,
  Sending,
  Error,
  Canceled;

  MessageState() {
  }

  /**
   * Received becomes Delivered, and Canceling reports as Sending, so a cancel still under way
   * looks like an ongoing send; every other state maps to the status with the same name.
   */
  @NonNull
  public final DevicePayloadStatus toDevicePayloadStatus() {
    switch (this) {
      case None:
        return DevicePayloadStatus.None;
      case Received:
        return DevicePayloadStatus.Delivered;
      case Connecting:
        return DevicePayloadStatus.Connecting;
      case Canceling:
        return DevicePayloadStatus.Sending;
      case Sending:
        return DevicePayloadStatus.Sending;
      case Error:
        return DevicePayloadStatus.Error;
      case Canceled:
        return DevicePayloadStatus.Canceled;
      default:
        // Cannot be reached while every constant has a case; a constant added without one lands
        // here and throws rather than returning null.
        throw new NoWhenBranchMatchedException();
    }
  }

  @NonNull
  public static EnumEntries<MessageState> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
