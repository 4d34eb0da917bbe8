package com.garmevo.somewearshared.workspace.settings

import com.garmevo.somewearshared.database.DaoFactory

/**
 * Provides access to the user workspace settings dao.
 */
interface HasUserWorkspaceSettingsDao {
    /**
     * @return a factory for the user workspace settings dao.
     */
    val userWorkspaceSettingsDaoFactory: DaoFactory<UserWorkspaceSettingsDao>
}
