/*
 * Merges four shapes of server user data into an existing Contact in place, and each function
 * returns that same contact. The account and identity DTO paths fill in only missing ids, uid and
 * workspace. The user-response path overwrites ids, uid and workspace outright. In every path the
 * callsign changes only when the incoming name is non-empty.
 */
package com.garmevo.ataklibs.contact

import com.aldanex.gen.UserProto
import com.aldanex.wire.UpdateUserAccount
import com.aldanex.wire.UserAccountDto
import com.aldanex.wire.UserResponse
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.updateWorkspace
import com.garmevo.somewearcore.extension.takeIfNotEmpty

fun Contact.matches(user: UserResponse): Boolean {
    // The account id wins when it is set: a contact with userAccountId "7" matches only user id
    // "7", even if its uid equals external_id.
    return if (this.userAccountId != null) this.userAccountId == user.id
    else this.uid == user.external_id
}

fun Contact.updateFromUserAccountDto(
    user: UserAccountDto,
    workspace: Workspace?
): Contact = apply {
    if (user.full_name.isNotEmpty() && callsign != user.full_name) {
        callsign = user.full_name
    }
    if (userAccountId == null) {
        // A zero id counts as absent and leaves the field null, while id 42 becomes "42".
        userAccountId = user.id.takeIf { it != 0L }?.toString()
    }
    if (identityId == null) identityId = user.identity_id.takeIf { it != 0L }?.toString()
    if (uid.isEmpty()) uid = user.external_id

    // The workspace is set only when none is attached yet.
    if (this.workspace == null) updateWorkspace(workspace)

    user.identity_type?.let { identityType = it }

    // The archive flag always follows the server value.
    isArchived = user.is_archived

}

fun Contact.updateFromUserIdentityDto(user: UserProto.UserIdentityDto): Contact = apply {
    if (user.fullName.isNotEmpty() && callsign != user.fullName) {
        callsign = user.fullName
    }
    if (this.identityId == null) this.identityId = user.id.takeIf { it != 0L }?.toString()

    if (user.hasExternalUserMetadata()) {
        val metadata = user.externalUserMetadata
        // Empty metadata names fall back to fixed defaults.
        teamColor = metadata.takColor.name.takeIfNotEmpty() ?: "Cyan"
        role = metadata.takRole.name.takeIfNotEmpty() ?: "Team Member"
        displayType = metadata.takType.takeIfNotEmpty() ?: "a-f-G-U-C"
    }
}

fun Contact.updateFromUserResponse(
    user: UserResponse,
    workspace: Workspace?
): Contact = apply {

    if (user.fullName.isNotEmpty() && callsign != user.fullName) {
        callsign = user.fullName
    }
    // The ids are replaced even when already set, unlike the DTO paths.
    userAccountId = user.id
    identityId = user.identity_id

    uid = user.external_id
    user.external_user_metadata?.let {
        teamColor = it.tak_color.name
        role = it.tak_role.name
        displayType = it.tak_type
    }

    user.type?.let { identityType = it }

    isArchived = user.is_archived

    // An empty local id never clears an existing one.
    if (localId != user.local_id && user.local_id.isNotEmpty()) localId = user.local_id

    updateWorkspace(workspace)

}

fun Contact.updateFromUpdateUserAccount(update: UpdateUserAccount): Contact = apply {
    if (update.full_name.isNotEmpty() && callsign != update.full_name) {
        callsign = update.full_name
    }

    update.external_user_metadata?.let {
        // Null metadata fields fall back to the same defaults as the identity path. Without
        // metadata, the styling is left untouched.
        teamColor = it.tak_color?.name ?: "Cyan"
        role = it.tak_role?.name ?: "Team Member"
        displayType = it.tak_type ?: "a-f-G-U-C"
    }

}
