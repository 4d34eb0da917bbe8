/*
 * Turns an account record and one of its identities into a SharedContact. The contact is marked
 * archived when the given identity is the account's archived one.
 */
@file:JvmName("SharedContactKt")

package com.garmevo.somewearshared.database

import com.aldanex.wire.AccountRecord
import com.aldanex.wire.IdentityRecord
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty

fun AccountRecord.toContact(
    identity: IdentityRecord,
    workspaceRowId: RowId?,
): SharedContact {
    // The identity must match the account's current or archived identity id. Otherwise require
    // throws IllegalArgumentException before any contact is built.
    require(identity.id == identity_id || identity.id == archived_identity_id) { "Identity id must match" }
    // A new RowId is always generated for the contact id.
    return SharedContact(
        id = RowId(),
        userAccountId = this@toContact.id.takeIfNotEmpty(),
        identityId = identity_id.takeIfNotEmpty(),
        localId = local_id.takeIfNotEmpty(),
        workspaceRowId = workspaceRowId,
        name = this@toContact.full_name,
        email = identity.email,
        phone = identity.phone_number,
        isArchived = (identity.id == archived_identity_id),
    )
}
