/*
 * Singleton with four methods that take no arguments and have empty bodies, so calling any of them
 * has no effect.
 */
package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

public final class PluginDocumentation {
   @NonNull
   public static final PluginDocumentation INSTANCE = new PluginDocumentation();

   private PluginDocumentation() {
   }

   public final void Marker() {
   }

   public final void uid() {
   }

   public final void getInternalDispatcher() {
   }

   public final void getExternalDispatcher() {
   }
}
