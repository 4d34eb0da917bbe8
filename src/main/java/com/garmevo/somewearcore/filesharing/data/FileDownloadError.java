/*
 * Maps numeric download error codes to fixed English messages through one shared instance. The
 * codes sit between 101 and 140, apart from the 210-range codes in FileUploadError.
 */
package com.garmevo.somewearcore.filesharing.data;

import androidx.annotation.NonNull;

/**
 * Download error codes and their messages.
 */
public final class FileDownloadError {
    public final static int ERROR_CANNOT_RESUME = 101;
    public final static int ERROR_DEVICE_NOT_FOUND = 102;
    public final static int ERROR_FILE_ALREADY_EXISTS = 103;
    public final static int ERROR_FILE_ERROR = 104;
    public final static int ERROR_HTTP_DATA_ERROR = 105;
    public final static int ERROR_INSUFFICIENT_SPACE = 106;
    public final static int ERROR_TOO_MANY_REDIRECTS = 107;
    public final static int ERROR_UNHANDLED_HTTP_CODE = 108;

    public final static int ERROR_FILE_METADATA_NOT_FOUND = 111;
    public final static int ERROR_FILE_PATH_NULL = 112;
    public final static int ERROR_FILE_SYNC_STATUS_NOT_FOUND = 113;
    /**
     * This constant is 110, which is lower than the 111–113 codes declared just above it, so the
     * declaration order does not follow the numbers.
     */
    public final static int ERROR_FAILED_TO_GET_SIGNED_URL = 110;

    public final static int ERROR_CONNECTION_LOST = 114;

    /* Others */
    public final static int ERROR_UNKNOWN = 140;

    @NonNull
    public static final FileDownloadError INSTANCE = new FileDownloadError();

    /**
     * The constructor is private, so callers reach the methods only through INSTANCE.
     */
    private FileDownloadError() {}

    @NonNull
    public final String getErrorMessage(int errorCode) {
        // Codes without a case fall to the default message. Among them are 111 and 114, which are
        // declared above, so getErrorMessage(114) returns "Undefined error code." just as
        // getErrorMessage(999) does.
        switch (errorCode) {
            case ERROR_CANNOT_RESUME:
                return "Cannot resume the download.";
            case ERROR_DEVICE_NOT_FOUND:
                return "Device not found.";
            case ERROR_FILE_ALREADY_EXISTS:
                return "File already exists.";
            case ERROR_FILE_ERROR:
                return "File error occurred.";
            case ERROR_HTTP_DATA_ERROR:
                return "HTTP data error.";
            case ERROR_INSUFFICIENT_SPACE:
                return "Insufficient space on device.";
            case ERROR_TOO_MANY_REDIRECTS:
                return "Too many redirects.";
            case ERROR_UNHANDLED_HTTP_CODE:
                return "Unhandled HTTP code.";
            case ERROR_FAILED_TO_GET_SIGNED_URL:
                return "Failed to get signed URL.";
            case ERROR_FILE_PATH_NULL:
                return "File path should not be null when file sync status is reported as completed.";
            case ERROR_FILE_SYNC_STATUS_NOT_FOUND:
                return "File sync status not found.";
            case ERROR_UNKNOWN:
                return "Unknown error occurred.";
            default:
                return "Undefined error code.";
        }
    }
}
