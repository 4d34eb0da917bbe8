/*
 * Exposes the map item type string for the self marker through a singleton getter that returns a
 * private constant.
 */
package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

public final class AtakMapItemConstants {
   @NonNull
   public static final AtakMapItemConstants INSTANCE = new AtakMapItemConstants();
   @NonNull
   private static final String selfBlueArrowType = "self";

   private AtakMapItemConstants() {
   }

   @NonNull
   public final String getSelfBlueArrowType() {
      return selfBlueArrowType;
   }
}
