/*
 * Lists the kinds of SOS event, with None meaning no event, and exposes them as an entries list
 * built once when the enum loads.
 */
package com.garmevo.ataklibs.model;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SosEventType {
   None,
   Alarm,
   Cancel;

   private static final EnumEntries<SosEventType> entries = EnumEntriesKt.enumEntries(values());

   @NonNull
   public static EnumEntries<SosEventType> getEntries() {
      return entries;
   }
}
