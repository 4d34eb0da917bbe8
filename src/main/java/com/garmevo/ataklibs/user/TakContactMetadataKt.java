/*
 * Holds the default TAK contact type, role and team values, and the preference key names under
 * which type, callsign, role and team are kept.
 */
package com.garmevo.ataklibs.user;

import androidx.annotation.NonNull;

public final class TakContactMetadataKt {
   @NonNull
   public static final String TAK_CONTACT_DEFAULT_TYPE = "a-f-G-U-C";
   @NonNull
   public static final String TAK_CONTACT_DEFAULT_ROLE = "Team Member";
   @NonNull
   public static final String TAK_CONTACT_DEFAULT_TEAM = "Cyan";
   /**
    * From here on the strings are key names, not values.
    */
   @NonNull
   public static final String TAK_PREF_KEY_TYPE = "locationUnitType";
   @NonNull
   public static final String TAK_PREF_KEY_CALLSIGN = "locationCallsign";
   @NonNull
   public static final String TAK_PREF_KEY_ROLE = "atakRoleType";
   @NonNull
   public static final String TAK_PREF_KEY_TEAM = "locationTeam";
}
