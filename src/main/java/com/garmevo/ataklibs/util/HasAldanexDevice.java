package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

import com.garmevo.somewearcore.api.AldanexDevice;

public interface HasAldanexDevice {
   @NonNull
   default AldanexDevice getAldanexDevice() { return DefaultImpls.getAldanexDevice(this); }
   final class DefaultImpls {
      @NonNull
      public static AldanexDevice getAldanexDevice(@NonNull HasAldanexDevice device) {
         // Default getter for implementers. It ignores the argument and always returns the shared
         // AldanexDevice instance.
         return AldanexDevice.Companion.getInstance();
      }
   }
}
