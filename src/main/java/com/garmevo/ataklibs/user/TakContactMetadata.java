package com.garmevo.ataklibs.user;

import atak.core.aqp;

import com.aldanex.gen.UserProto;

/**
 * TAK identity fields of a contact, which can be converted into UserProto external user metadata.
 */
public interface TakContactMetadata {
   @aqp
   String getDisplayType();

   @aqp
   String getCallsign();

   @aqp
   String getTeamName();

   @aqp
   String getRole();

   @aqp
   UserProto.ExternalUserMetadata toExternalUserMetadata();
}
