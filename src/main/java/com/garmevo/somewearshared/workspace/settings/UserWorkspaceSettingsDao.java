/*
 * Declares storage operations for per-user workspace settings records: lookups by row ID, user,
 * workspace or setting ID, upsert, several delete paths, and resolving the effective
 * WorkspaceSettings for a user in a workspace. Single-record lookups are nullable, while list
 * queries are declared non-null.
 */
package com.garmevo.somewearshared.workspace.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garmevo.somewearshared.database.Dao;
import com.garmevo.somewearshared.database.RowId;

import java.util.List;

/**
 * Data access object for user workspace settings data.
 */
public interface UserWorkspaceSettingsDao extends Dao<UserWorkspaceSettings> {
    public void insert(@NotNull UserWorkspaceSettings userWorkspaceSettings);

    public @Nullable UserWorkspaceSettings findById(@NotNull RowId id);

    public @NotNull List<UserWorkspaceSettings> findAll();

    public @NotNull List<UserWorkspaceSettings> findByUserId(@NotNull String userId);

    public @NotNull List<UserWorkspaceSettings> findByWorkspaceId(@NotNull String workspaceId);

    public @NotNull List<UserWorkspaceSettings> findBySettingId(@NotNull String settingId);

    /**
     * Returns a single record for the user and workspace pair, or null, so callers must handle the
     * missing case.
     */
    public @Nullable UserWorkspaceSettings findByUserAndWorkspace(@NotNull String userId, @NotNull String workspaceId);

    public void upsert(@NotNull UserWorkspaceSettings userWorkspaceSettings);

    public void delete(@NotNull UserWorkspaceSettings userWorkspaceSettings);

    /**
     * Takes the ID as a String, unlike findById, which takes a RowId.
     */
    public void deleteById(@NotNull String id);

    public void deleteByUserAndWorkspace(@NotNull String userId, @NotNull String workspaceId);

    public void deleteByUserId(@NotNull String userId);

    public void deleteByWorkspaceId(@NotNull String workspaceId);

    public void updateSettingId(@NotNull String userId, @NotNull String workspaceId, @NotNull String settingId);

    /**
     * Returns a WorkspaceSettings rather than a UserWorkspaceSettings, and may be null.
     */
    public @Nullable WorkspaceSettings getEffectiveSettings(@NotNull String userId, @NotNull String workspaceId);
}
