/*
 * Declares storage operations for workspace settings records: lookups by row ID, workspace, name
 * or a list of workspace IDs, marking a default per workspace, upsert, deletes, and applying
 * device settings to a workspace. Single-record finders are nullable, while list queries are
 * declared non-null.
 */
package com.garmevo.somewearshared.workspace.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garmevo.somewearshared.database.Dao;
import com.garmevo.somewearshared.database.RowId;
import com.garmevo.somewearshared.device.SharedDevice;

import java.util.List;

/**
 * Data access object for workspace settings data.
 */
public interface WorkspaceDefaultSettingsDao extends Dao<WorkspaceSettings> {
    public void insert(@NotNull WorkspaceSettings workspaceSettings);

    public @Nullable WorkspaceSettings findById(@NotNull RowId id);

    public @NotNull List<WorkspaceSettings> findAll();

    public @NotNull List<WorkspaceSettings> findByWorkspaceId(@NotNull String workspaceId);

    /**
     * Find settings by workspace ID list.
     */
    public @NotNull List<WorkspaceSettings> findByWorkspaceIdIn(@NotNull List<String> workspaceIds);

    /**
     * Nullable, so callers must handle a workspace with no default settings.
     */
    public @Nullable WorkspaceSettings findDefaultByWorkspaceId(@NotNull String workspaceId);

    public @Nullable WorkspaceSettings findByWorkspaceIdAndName(@NotNull String workspaceId, @NotNull String name);

    public void setDefault(@NotNull String workspaceId, @NotNull String settingId);

    public void upsert(@NotNull WorkspaceSettings workspaceSettings);

    public void delete(@NotNull WorkspaceSettings workspaceSettings);

    /**
     * Takes the ID as a String, while findById takes a RowId.
     */
    public void deleteById(@NotNull String id);

    public void deleteByWorkspaceId(@NotNull String workspaceId);

    /**
     * Takes a SharedDevice.Settings value rather than a whole WorkspaceSettings record.
     */
    public void updateSettings(@NotNull String workspaceId, @NotNull SharedDevice.Settings deviceValue);

    /**
     * Returns workspace IDs as plain strings in a non-null list.
     */
    public @NotNull List<String> getAllWorkspaceIds();
}
