/*
 * Bound service that hands log files to other processes through a generated binder stub. A client
 * binds with the intent from createIntent and calls readLogFilesSync with the file names it
 * already has. It gets back the remaining files, read by LogFileReader and packed into a
 * LogFilesWrapper. One LogFileBinder is created per service instance and returned for every bind.
 */
package com.garmevo.swtak.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import talvator.aldanex.CompanionBase
import talvator.aldanex.LogFileManager
import talvator.aldanex.LogFileReader
import com.garmevo.swtak.LogFileServiceInterface
import com.garmevo.swtak.LogFilesWrapper

class LogFileService: Service() {
    companion object: CompanionBase() {
        fun createIntent(pluginContext: Context): Intent {
            return Intent(pluginContext, LogFileService::class.java)
        }
    }

    class LogFileBinder: LogFileServiceInterface.Stub() {
        override fun readLogFilesSync(excludeFileNames: MutableList<String>): LogFilesWrapper {
            logger.debug("readLogFilesSync: start")

            val blacklist = excludeFileNames.toSet()

            val files = LogFileManager.instance.logFiles().toMutableList()
            // A file is dropped only when the caller excluded its name and it is not the current
            // file, so the current log stays in the list even when its name is excluded.
            files.removeAll {
                !it.isCurrent() && blacklist.contains(it.logFile().name)
            }

            logger.debug("readLogFilesSync: reading files... filesCount=${files.size}")
            val list = LogFileReader.readLogFiles(files)

            val wrapper = LogFilesWrapper()
            wrapper.setLogFileList(list)

            logger.debug("readLogFilesSync: finished; final list=${list?.filesList?.map{it.name}}")
            return wrapper
        }

    }

    private val binder = LogFileBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
}
