package com.garmevo.ataklibs.user;

import atak.core.aqp;

public interface HasUserRegistry {
   @aqp
   UserRegistry getUserRegistry();

   final class DefaultImpls {
      @aqp
      public static UserRegistry getUserRegistry(@aqp HasUserRegistry registry) {
         return UserRegistry.Companion.getInstance();
      }
   }
}
