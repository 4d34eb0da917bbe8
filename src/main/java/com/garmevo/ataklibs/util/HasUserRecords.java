package com.garmevo.ataklibs.util;

import atak.core.aqp;

public interface HasUserRecords {
   @aqp
   UserRecords getUserRecords();

   final class DefaultImpls {
      @aqp
      public static UserRecords getUserRecords(@aqp HasUserRecords records) {
         // Default getter for implementers. It returns the shared UserRecords instance.
         return UserRecords.Companion.getInstance();
      }
   }
}
