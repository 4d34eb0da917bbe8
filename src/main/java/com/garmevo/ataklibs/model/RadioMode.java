/*
 * Names the two radio directions, Incoming and Outbound, and exposes them as an entries list built
 * once when the enum loads.
 */
package com.garmevo.ataklibs.model;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RadioMode {
   Incoming,
   Outbound;

   private static final EnumEntries<RadioMode> entries = EnumEntriesKt.enumEntries(values());

   @NonNull
   public static EnumEntries<RadioMode> getEntries() {
      return entries;
   }
}
