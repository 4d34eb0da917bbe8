/*
 * Converts contacts between the shared model and the stored row: text fields pass through
 * takeIfNotEmpty, the archived flag becomes a long, and row ids travel as raw longs.
 */
@file:JvmName("ContactDaoImplKt")

package com.garmevo.somewearshared.database.contact

import com.garmevo.db.sql.ContactRow
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.database.sql.toBoolean
import com.garmevo.somewearshared.database.sql.toLong

internal fun SharedContact.toEntity(): ContactRow = ContactRow(
    id = id.value,
    user_account_id = userAccountId?.takeIfNotEmpty(),
    identity_id = identityId?.takeIfNotEmpty(),
    local_id = localId?.takeIfNotEmpty(),
    workspace_row_id = workspaceRowId?.value,
    name = name.takeIfNotEmpty(),
    email = email.takeIfNotEmpty(),
    phone = phone.takeIfNotEmpty(),
    is_archived = isArchived.toLong()
)

/**
 * Only name, email and phone fall back to an empty string when the column is null; the three id
 * strings and the workspace id stay null.
 */
internal fun ContactRow.toShared(): SharedContact = SharedContact(
    id = RowId(id),
    userAccountId = user_account_id,
    identityId = identity_id,
    localId = local_id,
    workspaceRowId = workspace_row_id?.let(::RowId),
    name = name.orEmpty(),
    email = email.orEmpty(),
    phone = phone.orEmpty(),
    isArchived = is_archived.toBoolean()
)
