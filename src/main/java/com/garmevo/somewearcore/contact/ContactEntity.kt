/*
 * Plain data record for a contact, where userAccountId and workspace may be absent.
 */
package com.garmevo.somewearcore.contact

import com.garmevo.somewearcore.workspace.WorkspaceEntity

data class ContactEntity(
    val realmId: String,
    val userAccountId: String?,
    val callsign: String,
    val atakUid: String,
    val workspace: WorkspaceEntity?
)
