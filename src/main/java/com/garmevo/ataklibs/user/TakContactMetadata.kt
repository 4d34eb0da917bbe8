package com.garmevo.ataklibs.user

import com.aldanex.gen.UserProto

/**
 * TAK identity fields of a contact, which can be converted into UserProto external user metadata.
 */
interface TakContactMetadata {
    val displayType: String

    val callsign: String

    val teamName: String

    val role: String

    fun toExternalUserMetadata(): UserProto.ExternalUserMetadata
}
