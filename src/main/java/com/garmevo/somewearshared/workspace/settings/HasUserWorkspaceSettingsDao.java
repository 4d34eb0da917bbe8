package com.garmevo.somewearshared.workspace.settings;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.database.DaoFactory;

/**
 * Provides access to the user workspace settings dao.
 */
public interface HasUserWorkspaceSettingsDao {
    /**
     * @return a factory for the user workspace settings dao.
     */
    @NotNull DaoFactory<UserWorkspaceSettingsDao> getUserWorkspaceSettingsDaoFactory();
}
