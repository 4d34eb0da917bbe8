package com.garmevo.somewearshared.workspace.radiochannels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garmevo.somewearshared.database.Dao;
import com.garmevo.somewearshared.workspace.SharedRadioChannel;

import java.util.List;

/**
 * Data access object for radio channel data.
 */
public interface WorkspaceRadioChannelDao extends Dao<SharedRadioChannel> {
    /**
     * Channels have no workspace of their own here, so every call takes the owning workspace id.
     */
    public void insert(@NotNull String workspaceId, @NotNull SharedRadioChannel radioChannel);

    public @NotNull List<SharedRadioChannel> findByWorkspaceId(@NotNull String workspaceId);

    /**
     * A subset of findByWorkspaceId; what counts as active is set by the implementation.
     */
    public @NotNull List<SharedRadioChannel> findActiveByWorkspaceId(@NotNull String workspaceId);

    /**
     * Channel ids are looked up within a workspace; returns null when that pair is absent.
     */
    public @Nullable SharedRadioChannel findByWorkspaceIdAndChannelId(@NotNull String workspaceId, long channelId);

    /**
     * Upsert a radio channel of a workspace. This will insert the channel if it
     * does not exist, or update it if it does.
     *
     * @param workspaceId The workspace the channel belongs to.
     * @param radioChannel The radio channel to upsert.
     */
    public void upsert(@NotNull String workspaceId, @NotNull SharedRadioChannel radioChannel);

    public void delete(@NotNull String workspaceId, @NotNull SharedRadioChannel radioChannel);

    /**
     * Deletes by key, so the caller needs no loaded channel object.
     */
    public void deleteByWorkspaceIdAndChannelId(@NotNull String workspaceId, long channelId);

    /**
     * Removes all channels of the workspace at once.
     */
    public void deleteByWorkspaceId(@NotNull String workspaceId);
}
