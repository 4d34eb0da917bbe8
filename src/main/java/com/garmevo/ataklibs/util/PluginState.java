package com.garmevo.ataklibs.util;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Plugin lifecycle states. Resumed is a separate constant from Active.
 */
public enum PluginState {
   Active,
   Background,
   Terminated,
   Resumed;

   private static final EnumEntries<PluginState> entries = EnumEntriesKt.enumEntries(values());

   @aqp
   public static EnumEntries<PluginState> getEntries() {
      return entries;
   }
}
