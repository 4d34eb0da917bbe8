/*
 * Value pairing a realm id with a workspace id, compared field by field.
 */
package com.garmevo.somewearcore.workspace

data class WorkspaceEntity(
    val realmId: String,
    val workspaceId: String,
)
