package com.garmevo.ataklibs.user;

import androidx.annotation.NonNull;

import com.aldanex.gen.UserProto;

/**
 * TAK identity fields of a contact, which can be converted into UserProto external user metadata.
 */
public interface TakContactMetadata {
   @NonNull
   String getDisplayType();

   @NonNull
   String getCallsign();

   @NonNull
   String getTeamName();

   @NonNull
   String getRole();

   @NonNull
   UserProto.ExternalUserMetadata toExternalUserMetadata();
}
