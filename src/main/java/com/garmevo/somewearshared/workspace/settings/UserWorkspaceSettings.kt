/*
 * Record linking a user account and a workspace to a settingId, with epoch-millisecond timestamps
 * read from the system clock by default.
 */
package com.garmevo.somewearshared.workspace.settings

import com.garmevo.somewearshared.database.RowId
import kotlinx.datetime.Clock

data class UserWorkspaceSettings(
	val rowId: RowId,
	val userAccountId: String,
	val workspaceId: String,
	val settingId: String,
	val createdAt: Long = Clock.System.now().toEpochMilliseconds(),
	val updatedAt: Long = Clock.System.now().toEpochMilliseconds()
)
