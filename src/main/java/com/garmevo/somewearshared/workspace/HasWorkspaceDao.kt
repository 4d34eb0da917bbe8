package com.garmevo.somewearshared.workspace

import com.garmevo.somewearshared.database.DaoFactory

/**
 * Provides access to the workspace dao.
 */
interface HasWorkspaceDao {
    /**
     * @return a factory for the workspace dao.
     */
    val workspaceDaoFactory: DaoFactory<WorkspaceDao>
}
