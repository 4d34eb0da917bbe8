/*
 * Lists the states a message can be in, with a check for which states end its progress.
 */
package com.garmevo.ataklibs.model;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageState {
   None,
   Received,
   Connecting,
   Canceling,
   Sending,
   Canceled,
   Error;

   /**
    * Built once from values() when the enum loads.
    */
   private static final EnumEntries<MessageState> entries = EnumEntriesKt.enumEntries(values());

   @NonNull
   public static EnumEntries<MessageState> getEntries() {
      return entries;
   }

   /**
    * Only Received and Error are terminal; Canceled returns false.
    */
   public final boolean isTerminal() {
      return this == Received || this == Error;
   }
}
