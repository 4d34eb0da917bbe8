package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.datetime.Instant

/**
 * A key stamp together with who initiated it, when, and for which workspace.
 */
data class ShareableKeyStamp(
    val stamp: SecretKey,
    val humanReadableName: String,
    val initiatedByUserAccountId: String,
    val initiatedAt: Instant,
    val workspaceId: String
)
