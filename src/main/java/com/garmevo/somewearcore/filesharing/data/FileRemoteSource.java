package com.garmevo.somewearcore.filesharing.data;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldanex.api.v1.FileServiceProto;

import kotlin.coroutines.Continuation;

/**
 * Backend calls for file sharing; each method suspends and resumes through its Continuation.
 */
public interface FileRemoteSource {

    /**
     * Obtains a URI from the backend to be used as the destination of a file upload.
     *
     * @param fileName      Name of the file to be uploaded.
     * @param fileType      Type of the file to be uploaded.
     * @param fileSizeBytes Size of the file to be uploaded, in bytes.
     * @return The response that wraps a URI.
     */
    @Nullable
    Object getFileUploadUrl(@NonNull String exo12Id, @Nullable String messageId, @NonNull String fileName, @NonNull String fileType, long fileSizeBytes, @NonNull Continuation<? super FileServiceProto.GetUploadUrlResponse> $completion);

    /**
     * Uploads a file by placing its binary data in the corresponding URI.
     *
     * @param uploadURI URI to put the file content inside.
     * @param data Byte array with the data content of the file.
     * @return QuickCode of the file uploaded.
     */
    @Nullable
    Object uploadFile(@NonNull String uploadURI, @NonNull byte[] data, @NonNull Continuation<? super String> $completion);

    /**
     * Resolves a quick code returned by an upload into a download URI for the given device.
     */
    @Nullable
    Object getFileDownloadUrl(@NonNull String exo12Id, @NonNull String quickCode, @NonNull Continuation<? super Uri> $completion);
}
