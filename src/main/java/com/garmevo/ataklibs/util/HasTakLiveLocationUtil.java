package com.garmevo.ataklibs.util;

import atak.core.aqp;

public interface HasTakLiveLocationUtil {
   @aqp
   TakLiveLocationUtil getTakLiveLocationUtil();

   final class DefaultImpls {
      @aqp
      public static TakLiveLocationUtil getTakLiveLocationUtil(@aqp HasTakLiveLocationUtil util) {
         // Default getter for implementers. It ignores the argument and returns the shared
         // TakLiveLocationUtil instance.
         return TakLiveLocationUtil.Companion.getInstance();
      }
   }
}
