/*
 * Declares a client that is started, then queried through Kotlin suspend functions for a device's
 * cohort and its latest app and network firmware releases.
 */
package com.garmevo.somewearcore.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevo.somewearcore.util.FirmwareImageResponse;
import com.garmevo.somewearshared.core.common.FirmwareVersion;

import kotlin.coroutines.Continuation;

public interface MemfaultClient {
  public abstract void start();

  /**
   * In compiled suspend form, the result comes back through the continuation, and the returned
   * Object is either the value or the coroutine suspension marker.
   */
  @Nullable
  Object getDeviceCohort(@NonNull String deviceId, @NonNull Continuation<? super String> continuation);

  @Nullable
  Object getLatestAppRelease(
      @NonNull String deviceId,
      @NonNull FirmwareVersion appVersion,
      @NonNull Continuation<? super FirmwareImageResponse> continuation
  );

  /**
   * Takes the same arguments as getLatestAppRelease, appVersion included.
   */
  @Nullable
  Object getLatestNetworkRelease(
      @NonNull String deviceId,
      @NonNull FirmwareVersion appVersion,
      @NonNull Continuation<? super FirmwareImageResponse> continuation
  );
}
