package com.garmevo.somewearcore.common;

import atak.core.aqp;
import atak.core.aqq;

import com.garmevo.somewearcore.util.FirmwareImageResponse;
import com.garmevo.somewearshared.core.common.FirmwareVersion;

import kotlin.coroutines.Continuation;

/**
 * Client for firmware cohort and release lookups; each query suspends and may return null.
 */
public interface MemfaultClient {
  public abstract void start();

  /**
   * The cohort is returned as a string and may be null.
   */
  @aqq
  Object getDeviceCohort(@aqp String deviceId, @aqp Continuation<? super String> continuation);

  @aqq
  Object getLatestAppRelease(
      @aqp String deviceId,
      @aqp FirmwareVersion appVersion,
      @aqp Continuation<? super FirmwareImageResponse> continuation
  );

  /**
   * Same inputs as getLatestAppRelease, but looks up the network firmware release.
   */
  @aqq
  Object getLatestNetworkRelease(
      @aqp String deviceId,
      @aqp FirmwareVersion appVersion,
      @aqp Continuation<? super FirmwareImageResponse> continuation
  );
}
