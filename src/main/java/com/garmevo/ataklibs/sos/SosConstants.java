/*
 * Holds SOS timing in a singleton; the longest allowed gap between self SOS device payloads is set
 * once when the class loads.
 */
package com.garmevo.ataklibs.sos;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class SosConstants {
   @NonNull
   public static final SosConstants INSTANCE = new SosConstants();
   public static final long maxSecondsBetweenSelfSosDevicePayloads;

   private SosConstants() {
   }

   static {
      // 31 minutes converts to 1860 seconds.
      maxSecondsBetweenSelfSosDevicePayloads = TimeUnit.SECONDS.convert(31L, TimeUnit.MINUTES);
   }

   public final long getMaxSecondsBetweenSelfSosDevicePayloads() {
      return maxSecondsBetweenSelfSosDevicePayloads;
   }
}
