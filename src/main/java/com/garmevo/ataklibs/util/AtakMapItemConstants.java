package com.garmevo.ataklibs.util;

import atak.core.aqp;

public final class AtakMapItemConstants {
   @aqp
   public static final AtakMapItemConstants INSTANCE = new AtakMapItemConstants();
   /**
    * Type string for the self blue arrow map item, exposed through the singleton getter.
    */
   @aqp
   private static final String selfBlueArrowType = "self";

   private AtakMapItemConstants() {
   }

   @aqp
   public final String getSelfBlueArrowType() {
      return selfBlueArrowType;
   }
}
