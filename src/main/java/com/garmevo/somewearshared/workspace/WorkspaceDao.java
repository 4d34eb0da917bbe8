package com.garmevo.somewearshared.workspace;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garmevo.somewearshared.database.Dao;
import com.garmevo.somewearshared.database.RowId;

import java.util.List;

/**
 * Data access object for workspace data.
 */
public interface WorkspaceDao extends Dao<SharedWorkspace> {
    public void insert(@NotNull SharedWorkspace workspace);

    /**
     * Returns null when no row has this id.
     */
    public @Nullable SharedWorkspace findById(@NotNull RowId id);

    public @NotNull List<SharedWorkspace> findAll();

    /**
     * Lookup by the workspace's own string id, not the local RowId; returns null when none
     * matches.
     */
    public @Nullable SharedWorkspace findByWorkspaceId(@NotNull String workspaceId);

    /**
     * Returns null when no personal workspace is stored.
     */
    public @Nullable SharedWorkspace findPersonalWorkspace();

    /**
     * Upsert a workspace. This will insert the workspace if it
     * does not exist, or update it if it does.
     * @param workspace The workspace to upsert.
     */
    public void upsert(@NotNull SharedWorkspace workspace);

    /**
     * Find the workspaces whose workspace IDs are in the given list.
     *
     * @param workspaceId The workspace IDs to look up.
     */
    @NotNull
    List<SharedWorkspace> findByWorkspaceIdIn(@NotNull List<String> workspaceId);

    /**
     * Delete a workspace.
     *
     * @param workspace The workspace to delete.
     */
    void delete(@NotNull SharedWorkspace workspace);
}
