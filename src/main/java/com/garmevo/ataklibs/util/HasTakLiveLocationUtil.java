package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

/**
 * Gives each implementer a default getTakLiveLocationUtil that returns the shared
 * TakLiveLocationUtil instance, through a static body in DefaultImpls.
 */
public interface HasTakLiveLocationUtil {
   @NonNull
   default TakLiveLocationUtil getTakLiveLocationUtil() { return DefaultImpls.getTakLiveLocationUtil(this); }
   final class DefaultImpls {
      @NonNull
      public static TakLiveLocationUtil getTakLiveLocationUtil(@NonNull HasTakLiveLocationUtil util) {
         // The argument is not used, so each default call returns the same instance.
         return TakLiveLocationUtil.Companion.getInstance();
      }
   }
}
