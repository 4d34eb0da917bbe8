package com.garmevo.ataklibs.settings;

import atak.core.aqp;

public interface HasSettingsUtil {
   @aqp
   SettingsUtil getSettingsUtil();

   final class DefaultImpls {
      @aqp
      public static SettingsUtil getSettingsUtil(@aqp HasSettingsUtil util) {
         return SettingsUtil.Companion.getInstance();
      }
   }
}
