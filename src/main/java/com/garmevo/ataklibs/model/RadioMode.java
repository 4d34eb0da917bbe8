package com.garmevo.ataklibs.model;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RadioMode {
   Incoming,
   Outbound;

   /**
    * Built once from values(), so getEntries never allocates a new array.
    */
   private static final EnumEntries<RadioMode> entries = EnumEntriesKt.enumEntries(values());

   @aqp
   public static EnumEntries<RadioMode> getEntries() {
      return entries;
   }
}
