/*
 * Lists the states of a location send (Connecting, Sending, Delivered and Error) and exposes them
 * as an entries list built once.
 */
package com.garmevo.ataklibs.tracking;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationStatus {
   Connecting,
   Sending,
   Delivered,
   Error;

   private static final EnumEntries<LocationStatus> entries = EnumEntriesKt.enumEntries(values());

   @NonNull
   public static EnumEntries<LocationStatus> getEntries() {
      return entries;
   }
}
