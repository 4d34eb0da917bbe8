package com.garmevo.ataklibs.util;

import atak.core.aqp;

import com.garmevo.somewearcore.api.AldanexDevice;

public interface HasAldanexDevice {
   @aqp
   AldanexDevice getAldanexDevice();

   final class DefaultImpls {
      @aqp
      public static AldanexDevice getAldanexDevice(@aqp HasAldanexDevice device) {
         // Default getter for implementers. It ignores the argument and always returns the shared
         // AldanexDevice instance.
         return AldanexDevice.Companion.getInstance();
      }
   }
}
