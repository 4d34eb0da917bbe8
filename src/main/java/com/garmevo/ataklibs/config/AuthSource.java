/*
 * Holds the fixed ATAK identity, a device uid and a callsign, as a Source whose lifecycle calls do
 * nothing.
 */
package com.garmevo.ataklibs.config;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.config.Source;

/**
 * The ATAK identity the plug-in signs in with: this device's ATAK uid and the callsign ATAK had
 * when the plug-in started. It is registered in the app container so screens can read it.
 */
public final class AuthSource implements Source {
   @NonNull
   private final String deviceUid;
   @NonNull
   private final String callSign;

   public AuthSource(@NonNull String deviceUid, @NonNull String callSign) {
      this.deviceUid = deviceUid;
      this.callSign = callSign;
   }

   @NonNull
   public String getDeviceUid() {
      return deviceUid;
   }

   @NonNull
   public String getCallSign() {
      return callSign;
   }

   /**
    * Both values are fixed at construction, so there is nothing to start here or release in
    * destroy.
    */
   @Override
   public void start() {
   }

   @Override
   public void destroy() {
   }
}
