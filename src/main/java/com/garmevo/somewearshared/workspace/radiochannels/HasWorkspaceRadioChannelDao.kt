package com.garmevo.somewearshared.workspace.radiochannels

import com.garmevo.somewearshared.database.DaoFactory

/**
 * Provides access to the workspace radio channel dao.
 */
interface HasWorkspaceRadioChannelDao {
    /**
     * @return a factory for the workspace radio channel dao.
     */
    val workspaceRadioChannelDaoFactory: DaoFactory<WorkspaceRadioChannelDao>
}
