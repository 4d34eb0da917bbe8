package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

/**
 * Gives each implementer a default getUserRecords that returns the shared UserRecords instance,
 * through a static body in DefaultImpls.
 */
public interface HasUserRecords {
   @NonNull
   default UserRecords getUserRecords() { return DefaultImpls.getUserRecords(this); }
   final class DefaultImpls {
      @NonNull
      public static UserRecords getUserRecords(@NonNull HasUserRecords records) {
         // The argument is not used.
         return UserRecords.Companion.getInstance();
      }
   }
}
