package com.garmevo.somewearcore.filesharing.data;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevo.somewearcore.filesharing.model.FileMetadataRealm;
import com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm;

import io.realm.Realm;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes file's metadata and status.
 */
public interface FileLocalSource {

    /**
     * Provides file metadata or null if file has not been saved yet.
     *
     * @param filename -> The unique name of the file to look for.
     * @return file metadata.
     */
    @Nullable
    FileMetadataRealm getFileMetadata(@NonNull String filename);

    /**
     * Creates a sync status record for the given metadata inside the caller's Realm, so it is
     * expected to run within that Realm's write transaction.
     */
    @NonNull
    FileSyncStatusRealm createFileSyncStatus(@NonNull Realm realm, @NonNull FileMetadataRealm fileMetadataRealm, @NonNull FileSyncStatusRealm.FileSyncType syncType, @NonNull FileSyncStatusRealm.FileSyncStatus status);

    /**
     * Returns null when no status exists for the filename, matching
     * ERROR_FILE_SYNC_STATUS_NOT_FOUND.
     */
    @Nullable
    FileSyncStatusRealm updateFileSyncStatus(@NonNull Realm realm, @NonNull String filename, @NonNull FileStatus status);

    /**
     * Provides the file status of a given file after uploaded or downloaded.
     *
     * @return Flow emitting status updates.
     */
    @Nullable
    StateFlow<FileStatus> getFileStatusFlow(@NonNull String filename);

    /**
     * Saves the file on the device.
     *
     * @param fileUri  -> The URI of the file.
     * @param fileName -> The unique name of the file.
     * @return StateFlow flow of the ongoing download.
     */
    @NonNull
    StateFlow<FileStatus.Download> saveFileFromUrl(@Nullable Uri fileUri, @NonNull String fileName);

    /**
     * Cancel a started download of a file.
     *
     * @param fileName -> The unique name of the file downloaded.
     */
    void cancelDownload(@NonNull String fileName);

    /**
     * Check if a file is currently being downloaded.
     *
     * @param fileName -> The unique name of the file to check.
     * @return true if the file is being downloaded.
     */
    boolean isFileDownloading(@NonNull String fileName);
}
