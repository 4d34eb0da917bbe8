package com.garmevo.somewearshared.vitals;

import org.jetbrains.annotations.NotNull;

import com.aldanex.wire.VitalsCheckUpdateCommand;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Local store of vitals check results, fed by VitalsCheckUpdateCommand messages.
 */
public interface VitalsLocalSource {
    /**
     * @return A Flow of all stored vitals.
     */
    @NotNull
    public <T> Flow<List<Vital<T>>> findAll();

    /**
     * Emits the most recent vital for the given id as a Flow rather than returning a single value.
     */
    @NotNull
    public <T> Flow<Vital<T>> findMostRecentVital(@NotNull String id);

    /**
     * Inserts a vitals check result into the local source.
     * @param cmd The vitals check to insert.
     */
    public void insertVital(@NotNull VitalsCheckUpdateCommand cmd);

    /**
     * Inserts or updates a vitals check result in the local source.
     * @param cmd The vitals check to insert/update.
     */
    public void upsertVital(@NotNull VitalsCheckUpdateCommand cmd);
}
