/*
 * Holds one picker row: display name, account id and workspace ids.
 */
package com.garmevo.ataklibs.home

data class WorkspaceViewModel(
    val name: String,
    val userAccountId: String,
    val workspaceRealmId: String,
    val workspaceId: String,
)
