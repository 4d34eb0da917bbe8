package com.garmevo.ataklibs.util;

import atak.core.aqp;

public interface HasPluginLifecycleUtil {
   @aqp
   PluginLifecycleUtil getPluginLifecycleUtil();

   final class DefaultImpls {
      @aqp
      public static PluginLifecycleUtil getPluginLifecycleUtil(@aqp HasPluginLifecycleUtil util) {
         // Default getter for implementers. It ignores the argument and returns the shared
         // PluginLifecycleUtil instance.
         return PluginLifecycleUtil.Companion.getInstance();
      }
   }
}
