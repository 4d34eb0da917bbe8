package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

public interface HasLogFileUtil {
   @NonNull
   default LogFileUtil getLogFileUtil() { return DefaultImpls.getLogFileUtil(this); }
   final class DefaultImpls {
      @NonNull
      public static LogFileUtil getLogFileUtil(@NonNull HasLogFileUtil util) {
         // Gives each implementer a default getLogFileUtil that returns the shared LogFileUtil
         // instance; the argument is not used.
         return LogFileUtil.Companion.getInstance();
      }
   }
}
