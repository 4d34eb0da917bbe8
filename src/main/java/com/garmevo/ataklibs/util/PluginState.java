/*
 * Lists the lifecycle states of the plugin (Active, Background, Terminated and Resumed) and
 * exposes them as an entries list built once when the enum loads.
 */
package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PluginState {
   Active,
   Background,
   Terminated,
   Resumed;

   private static final EnumEntries<PluginState> entries = EnumEntriesKt.enumEntries(values());

   @NonNull
   public static EnumEntries<PluginState> getEntries() {
      return entries;
   }
}
