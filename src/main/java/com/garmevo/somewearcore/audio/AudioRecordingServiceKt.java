/*
 * Reports whether a caught exception is a java.util.concurrent.CancellationException, or any
 * subclass of it, so coroutine cancellation can be told apart from other failures.
 */
package com.garmevo.somewearcore.audio;

public final class AudioRecordingServiceKt {

  static final boolean isCoroutineCancellation(Exception exception) {
    return exception instanceof java.util.concurrent.CancellationException;
  }
}
