/*
 * Pairs an invite link with the raw, unencoded workspace name.
 */
package com.garmevo.somewearcore.workspace

data class WorkspaceTokenInfo(
    val tokenUri: String,
    val workspaceName: String,
)
