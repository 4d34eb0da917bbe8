/*
 * Maps the upload error codes 210 to 213 to fixed English messages through one shared instance.
 * Any other code gets "Undefined error code."
 */
package com.garmevo.somewearcore.filesharing.data;

import androidx.annotation.NonNull;

public final class FileUploadError {
    public final static int ERROR_FAILED_TO_GET_SIGNED_URL = 210;
    public final static int ERROR_MAX_UPLOAD_SIZE_EXCEEDED = 211;
    public final static int ERROR_FAILED_TO_UPLOAD_FILE = 212;
    public final static int ERROR_CONNECTION_LOST = 213;

    @NonNull
    public static final FileUploadError INSTANCE = new FileUploadError();

    private FileUploadError() {}

    @NonNull
    public final String getErrorMessage(int errorCode) {
        // ERROR_FAILED_TO_GET_SIGNED_URL is 210 here but 110 in FileDownloadError, so a code has
        // to be looked up in the class for its own direction.
        switch (errorCode) {
            case ERROR_FAILED_TO_GET_SIGNED_URL:
                return "Failed to get signed URL.";
            case ERROR_MAX_UPLOAD_SIZE_EXCEEDED:
                return "Max upload size exceeded.";
            case ERROR_FAILED_TO_UPLOAD_FILE:
                return "Failed to upload file.";
            case ERROR_CONNECTION_LOST:
                return "Connection lost.";
            default:
                return "Undefined error code.";
        }
    }
}
