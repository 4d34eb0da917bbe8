/*
 * Bound Android service that answers IGetLogs calls with the contents of the configured log files.
 * A client binds with the intent from buildIntent, and onBind returns the same binder object every
 * time. readLogFilesSync copies LogConfig.logFiles, drops some files, bundles the contents of the
 * rest and returns them in a LogFilesWrapper.
 */
package com.garmevo.ataklibs.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.garmevo.ataklibs.IGetLogs
import com.garmevo.ataklibs.LogFilesWrapper
import com.garmevo.ataklibs.config.LogConfig
import com.garmevo.ataklibs.util.bundleFileContents
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

class LogFileService : Service() {
    companion object : Log() {
        fun buildIntent(pluginContext: Context) =
            Intent(pluginContext, LogFileService::class.java)
    }

    private val binder = object : IGetLogs.Stub() {
        override fun readLogFilesSync(excludeFileNames: List<String?>): LogFilesWrapper {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("readLogFilesSync: start")

            // Only inactive files are dropped. For example, excluding "a.log" removes an inactive
            // a.log, but an active a.log is still returned.
            val excludedFileNameSet = excludeFileNames.toSet()
            // The copy lets removeAll drop entries without changing the list held by LogConfig.
            val allLogFiles = LogConfig.logFiles.toMutableList()

            // Remove inactive files the caller asked to exclude
            allLogFiles.removeAll { !it.isActive && it.file.name in excludedFileNameSet }

            LoggerModule.provider(this::class.simpleName.orEmpty())
                .debug("readLogFilesSync: reading files... filesCount=${allLogFiles.size}")
            // The result may be null, as the null-safe access in the log line below shows, and it
            // is stored in the wrapper as is.
            val fileList = allLogFiles.bundleFileContents()
            val result = LogFilesWrapper().apply {
                value = fileList
            }
            LoggerModule.provider(this::class.simpleName.orEmpty())
                .debug("readLogFilesSync: finished; final list=${fileList?.filesList?.map { it.name }}")
            return result
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

}
