/*
 * Maps tracking locations and their contacts into DAO shapes, turning the contact's role string
 * into a spaced display name.
 */
@file:JvmName("TrackingSourceKt")

package com.garmevo.ataklibs.tracking

import com.aldanex.tak.wire.TakMetadata
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.TrackingLocation

private fun Contact.toUserDao(): UserDao {
    // A space goes wherever a lowercase letter meets an uppercase one, so "FooBar" becomes "Foo
    // Bar" and all-caps names are unchanged.
    val roleCandidates = TakMetadata.Role.entries.map { role ->
        val takName = Regex("([a-z])([A-Z])").replace(role.name) { match ->
            "${match.groupValues[1]} ${match.groupValues[2]}"
        }
        data class RoleValue(val value: Int, val name: String, val takName: String)
        RoleValue(value = role.value, name = role.name, takName = takName)
    }
    // Role is kept only when the string exactly equals an entry name other than ROLE_UNKNOWN;
    // otherwise it becomes "Team Member".
    val role = roleCandidates.firstOrNull { it.name == role }
        ?.takeUnless { it.value == TakMetadata.Role.ROLE_UNKNOWN.value }
        ?.takName

    return UserDao(
        callsign = callsign,
        teamColor = teamColor,
        role = role ?: "Team Member",
        displayType = displayType,
        uid = uid,
        id = id
    )
}

internal fun TrackingLocation.toLocationDao(): LocationDao = LocationDao(
    coordinate = coordinate,
    user = user?.toUserDao(),
    timestamp = timestamp
)
