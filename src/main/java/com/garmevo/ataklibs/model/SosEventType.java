package com.garmevo.ataklibs.model;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * None is first, so its ordinal is 0. Reordering constants changes every ordinal.
 */
public enum SosEventType {
   None,
   Alarm,
   Cancel;

   private static final EnumEntries<SosEventType> entries = EnumEntriesKt.enumEntries(values());

   @aqp
   public static EnumEntries<SosEventType> getEntries() {
      return entries;
   }
}
