package com.garmevo.somewearshared.workspace.settings

import com.garmevo.somewearshared.database.DaoFactory

/**
 * Provides access to the workspace default settings dao.
 */
interface HasWorkspaceDefaultSettingsDao {
    /**
     * @return a factory for the workspace settings dao.
     */
    val workspaceDefaultSettingsDaoFactory: DaoFactory<WorkspaceDefaultSettingsDao>
}
