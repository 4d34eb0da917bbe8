package com.garmevo.ataklibs.util

import android.content.Context
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearshared.core.internal.service.DebugTools

/**
 * Result is Skip, Error or Success; forceUpload and logShareId are passed through to the
 * implementation.
 */
interface LogFileUtil {
    suspend fun uploadLogs(
        context: Context,
        fallbackContext: Context,
        forceUpload: Boolean,
        logShareId: String?
    ): UploadLogsResult

    /**
     * Appends the data, as one line, to the debug file of its type (and name) among the log files.
     */
    fun writeDebugFile(type: DebugTools.Type, name: String?, data: String)

    sealed class UploadLogsResult {
        object Skip: UploadLogsResult()
        object Error: UploadLogsResult()
        object Success: UploadLogsResult()
    }

    companion object : Singleton<LogFileUtil>() {
        /**
         * This is a var, so the default LogFileUtilImpl can be replaced.
         */
        override var instanceProvider: () -> LogFileUtil = {
            LogFileUtilImpl()
        }
    }
}
