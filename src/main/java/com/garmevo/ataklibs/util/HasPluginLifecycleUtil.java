package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

/**
 * Gives each implementer a default getPluginLifecycleUtil that returns the shared
 * PluginLifecycleUtil instance, through a static body in DefaultImpls.
 */
public interface HasPluginLifecycleUtil {
   @NonNull
   default PluginLifecycleUtil getPluginLifecycleUtil() { return DefaultImpls.getPluginLifecycleUtil(this); }
   final class DefaultImpls {
      @NonNull
      public static PluginLifecycleUtil getPluginLifecycleUtil(@NonNull HasPluginLifecycleUtil util) {
         // The argument is not used, so each default call returns the same instance.
         return PluginLifecycleUtil.Companion.getInstance();
      }
   }
}
