package com.garmevo.somewearcore.filesharing.data;

import android.net.Uri;

import atak.core.aqp;
import atak.core.aqq;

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
    @aqq
    FileMetadataRealm getFileMetadata(@aqp String filename);

    /**
     * Creates a sync status record for the given metadata inside the caller's Realm, so it is
     * expected to run within that Realm's write transaction.
     */
    @aqp
    FileSyncStatusRealm createFileSyncStatus(@aqp Realm realm, @aqp FileMetadataRealm fileMetadataRealm, @aqp FileSyncStatusRealm.FileSyncType syncType, @aqp FileSyncStatusRealm.FileSyncStatus status);

    /**
     * Returns null when no status exists for the filename, matching
     * ERROR_FILE_SYNC_STATUS_NOT_FOUND.
     */
    @aqq
    FileSyncStatusRealm updateFileSyncStatus(@aqp Realm realm, @aqp String filename, @aqp FileStatus status);

    /**
     * Provides the file status of a given file after uploaded or downloaded.
     *
     * @return Flow emitting status updates.
     */
    @aqq
    StateFlow<FileStatus> getFileStatusFlow(@aqp String filename);

    /**
     * Saves the file on the device.
     *
     * @param fileUri  -> The URI of the file.
     * @param fileName -> The unique name of the file.
     * @return StateFlow flow of the ongoing download.
     */
    @aqp
    StateFlow<FileStatus.Download> saveFileFromUrl(@aqq Uri fileUri, @aqp String fileName);

    /**
     * Cancel a started download of a file.
     *
     * @param fileName -> The unique name of the file downloaded.
     */
    void cancelDownload(@aqp String fileName);

    /**
     * Check if a file is currently being downloaded.
     *
     * @param fileName -> The unique name of the file to check.
     * @return true if the file is being downloaded.
     */
    boolean isFileDownloading(@aqp String fileName);
}
