package com.garmevo.ataklibs.util;

import atak.core.aqp;

public interface HasLogFileUtil {
   @aqp
   LogFileUtil getLogFileUtil();

   final class DefaultImpls {
      @aqp
      public static LogFileUtil getLogFileUtil(@aqp HasLogFileUtil util) {
         // Default getter for implementers. It returns the shared LogFileUtil instance.
         return LogFileUtil.Companion.getInstance();
      }
   }
}
