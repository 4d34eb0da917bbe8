/*
 * A workspace's named shared device settings. Unless given, isDefault is false and
 * meshKeyMethodVersion is 2, and both timestamps are epoch milliseconds read separately from the
 * system clock at construction.
 */
package com.garmevo.somewearshared.workspace.settings

import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.device.SharedDevice
import kotlinx.datetime.Clock

data class WorkspaceSettings(
    val rowId: RowId,
    val workspaceId: String,
    val name: String,
    val settings: SharedDevice.Settings,
    val isDefault: Boolean = false,
    val meshKeyMethodVersion: Int = 2,
    val createdAt: Long = Clock.System.now().toEpochMilliseconds(),
    val updatedAt: Long = Clock.System.now().toEpochMilliseconds(),
)
