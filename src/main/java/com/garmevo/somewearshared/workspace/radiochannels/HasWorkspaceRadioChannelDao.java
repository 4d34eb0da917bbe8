package com.garmevo.somewearshared.workspace.radiochannels;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.database.DaoFactory;

/**
 * Provides access to the workspace radio channel dao.
 */
public interface HasWorkspaceRadioChannelDao {
    /**
     * @return a factory for the workspace radio channel dao.
     */
    @NotNull DaoFactory<WorkspaceRadioChannelDao> getWorkspaceRadioChannelDaoFactory();
}
