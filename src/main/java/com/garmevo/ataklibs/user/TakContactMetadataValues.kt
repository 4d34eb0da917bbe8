/*
 * Holds contact metadata in which null stands for the default team, role or display type. The
 * builders for preferences, protos, identities and contacts all pass through the four-string
 * build. That build turns empty or default values into null, and toMetadata puts the defaults
 * back. So an explicit default and a missing value give the same stored state.
 */
package com.garmevo.ataklibs.user

import android.content.SharedPreferences

import com.aldanex.gen.UserProto
import com.garmevo.ataklibs.model.Contact
import com.garmevo.somewearcore.extension.takeIfNotEmpty

data class TakContactMetadataValues(
  val callsign: String,
  val teamName: String? = null,
  val role: String? = null,
  val displayType: String? = null
) {
  /**
   * These fallbacks are the same values that build removes, so nothing changes on a build then
   * toMetadata round trip.
   */
  fun toMetadata(): TakContactMetadata =
    TakContactMetadataImpl(
      callsign = callsign,
      teamName = teamName ?: "Cyan",
      role = role ?: "Team Member",
      displayType = displayType ?: "a-f-G-U-C"
    )

  override fun toString() =
    "TakContactMetadataValues(callsign='$callsign', teamName=$teamName, role=$role, displayType=$displayType)"

  companion object {
    /**
     * takeIfNotEmpty runs first, then any value equal to its default becomes null. For example,
     * build("A", "Cyan", "Lead", "a-f-G-U-C") keeps only role = "Lead".
     */
    fun build(
      callsign: String,
      teamName: String,
      role: String,
      displayType: String
    ) = TakContactMetadataValues(
      callsign = callsign,
      teamName = teamName.takeIfNotEmpty().takeIf { it != "Cyan" },
      role = role.takeIfNotEmpty().takeIf { it != "Team Member" },
      displayType = displayType.takeIfNotEmpty().takeIf { it != "a-f-G-U-C" }
    )

    /**
     * UNKNOWN enum names and an empty type string are read as defaults, mirroring what
     * toExternalUserMetadata writes for unmatched values. Other enum names are split into the
     * team and role names that ATAK shows, so "DarkBlue" reads as "Dark Blue" and "TeamMember"
     * as "Team Member".
     */
    fun build(callsign: String, metadata: UserProto.ExternalUserMetadata? = null) = build(
      callsign = callsign,
      teamName = metadata?.takColor?.name?.takeIf { it != "COLOR_UNKNOWN" }?.replace(Regex("([a-z])([A-Z])"), "$1 $2") ?: "Cyan",
      role = metadata?.takRole?.name?.takeIf { it != "ROLE_UNKNOWN" }?.replace(Regex("([a-z])([A-Z])"), "$1 $2") ?: "Team Member",
      displayType = metadata?.takType?.takeIfNotEmpty() ?: "a-f-G-U-C"
    )

    /**
     * A missing preference key counts as the default and is then removed. A missing callsign
     * becomes an empty string.
     */
    fun build(sharedPrefs: SharedPreferences) = build(
      callsign = sharedPrefs.getString("locationCallsign", null).orEmpty(),
      teamName = sharedPrefs.getString("locationTeam", null) ?: "Cyan",
      role = sharedPrefs.getString("atakRoleType", null) ?: "Team Member",
      displayType = sharedPrefs.getString("locationUnitType", null) ?: "a-f-G-U-C"
    )

    /**
     * Metadata is passed only when the proto reports it as set, so an identity without it gives
     * all-null fields.
     */
    fun build(user: UserProto.UserIdentityDto) = build(
      callsign = user.fullName,
      metadata = user.externalUserMetadata.takeIf { user.hasExternalUserMetadata() }
    )

    /**
     * Null contact fields are treated as defaults.
     */
    fun build(contact: Contact) = build(
      callsign = contact.callsign,
      teamName = contact.teamColor ?: "Cyan",
      role = contact.role ?: "Team Member",
      displayType = contact.displayType ?: "a-f-G-U-C"
    )
  }
}
