package com.garmevo.ataklibs.user;

import atak.core.aqp;

public final class TakContactMetadataKt {
   /**
    * Default type, role and team values, followed by the preference keys that hold type, callsign,
    * role and team.
    */
   @aqp
   public static final String TAK_CONTACT_DEFAULT_TYPE = "a-f-G-U-C";
   @aqp
   public static final String TAK_CONTACT_DEFAULT_ROLE = "Team Member";
   @aqp
   public static final String TAK_CONTACT_DEFAULT_TEAM = "Cyan";
   @aqp
   public static final String TAK_PREF_KEY_TYPE = "locationUnitType";
   @aqp
   public static final String TAK_PREF_KEY_CALLSIGN = "locationCallsign";
   @aqp
   public static final String TAK_PREF_KEY_ROLE = "atakRoleType";
   @aqp
   public static final String TAK_PREF_KEY_TEAM = "locationTeam";
}
