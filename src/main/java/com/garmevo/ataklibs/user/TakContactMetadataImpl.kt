/*
 * Holds a contact's callsign, team name, role and display type, and turns them into the UserProto
 * external metadata message. Equality and hashing cover all four fields. The conversion matches
 * team and role text to the wire enums by name and falls back to the unknown entries when nothing
 * matches.
 */
package com.garmevo.ataklibs.user

import com.aldanex.gen.UserProto
import com.aldanex.tak.Metadata
import com.aldanex.tak.wire.TakMetadata

internal data class TakContactMetadataImpl(
  override val callsign: String,
  override val teamName: String,
  override val role: String,
  override val displayType: String
) : TakContactMetadata {
  // Equal to any TakContactMetadata carrying the same values, not only to this implementation.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TakContactMetadata) return false
    return callsign == other.callsign &&
      teamName == other.teamName &&
      role == other.role &&
      displayType == other.displayType
  }

  /**
   * Built from the same four fields that equals compares, so two instances that compare equal also
   * hash alike.
   */
  override fun hashCode(): Int =
    ((callsign.hashCode() * 31 + teamName.hashCode()) * 31 + role.hashCode()) * 31 + displayType.hashCode()

  override fun toExternalUserMetadata() = with(UserProto.ExternalUserMetadata.newBuilder()) {
    val cleanTeamName = teamName.replace(" ", "")

    // Spaces are removed and case is ignored, so "Dark Blue" matches an entry named DarkBlue or
    // DARKBLUE. A name that matches nothing becomes COLOR_UNKNOWN.
    val teamColor = TakMetadata.Color.entries.find { it.name.equals(cleanTeamName, true) }
    // Bridges the two enum types through their numeric value.
    setTakColor(Metadata.TakMetadata.Color.forNumber(teamColor?.value ?: TakMetadata.Color.COLOR_UNKNOWN.value))

    val takRole = TakMetadata.Role.entries.find { it.name.equals(role.replace(" ", ""), true) }
    setTakRole(Metadata.TakMetadata.Role.forNumber(takRole?.value ?: TakMetadata.Role.ROLE_UNKNOWN.value))

    setTakType(displayType)

    this.build()
  }
}
