package com.garmevo.somewearshared.workspace;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.database.DaoFactory;

/**
 * Provides access to the workspace dao.
 */
public interface HasWorkspaceDao {
    /**
     * @return a factory for the workspace dao.
     */
    @NotNull DaoFactory<WorkspaceDao> getWorkspaceDaoFactory();
}
