package com.garmevo.ataklibs.settings;

import androidx.annotation.NonNull;

public interface HasSettingsUtil {
   @NonNull
   SettingsUtil getSettingsUtil();

   final class DefaultImpls {
      @NonNull
      public static SettingsUtil getSettingsUtil(@NonNull HasSettingsUtil util) {
         return SettingsUtil.Companion.getInstance();
      }
   }
}
