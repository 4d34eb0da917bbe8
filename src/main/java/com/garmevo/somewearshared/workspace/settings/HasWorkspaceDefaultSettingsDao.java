package com.garmevo.somewearshared.workspace.settings;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.database.DaoFactory;

/**
 * Provides access to the workspace default settings dao.
 */
public interface HasWorkspaceDefaultSettingsDao {
    /**
     * @return a factory for the workspace settings dao.
     */
    @NotNull DaoFactory<WorkspaceDefaultSettingsDao> getWorkspaceDefaultSettingsDaoFactory();
}
