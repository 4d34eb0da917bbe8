/*
 * Sets up logging for one process. It tags every logger with app id, process and version
 * attributes and points logback at a new file named after the session's start time. Later it lists
 * the process's log files, marking which ones are active. setup must run before logDirectory or
 * logFiles return anything. destroy clears the folder and stops the logger context.
 */
package com.garmevo.ataklibs.config

import android.content.Context
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.FileAppender
import com.garmevo.somewearcore.api.LogModule
import org.slf4j.LoggerFactory
import java.io.File

/**
 * Logging of one process ("app" in ATAK's process, "plugin" in the plug-in's own): the app id and
 * version attributes of every logger, and the folder that holds the process's log files.
 */
object LogConfig {
    /**
     * Null until setup runs and again after destroy; logFiles returns an empty list while it is
     * null.
     */
    private var directory: File? = null
    /**
     * Session start in epoch milliseconds. A file counts as active when its lastModified is at or
     * after this value. For example, with a start of 1000, a file last written at 900 is inactive
     * and one written at 1200 is active.
     */
    private var sessionStart: Long = 0L

    /**
     * The folder of this process's log files, or null before setup and after destroy.
     */
    val logDirectory: File?
        get() = directory

    /**
     * The files in the log folder; those written since setup are active.
     */
    val logFiles: List<LocalLogFile>
        get() = directory
            ?.listFiles()
            ?.filter { it.isFile }
            ?.map { LocalLogFile(it, it.lastModified() >= sessionStart) }
            ?: emptyList()

    fun setup(
        context: Context,
        processName: String,
        atakVersion: String,
        pluginVersion: String,
        appId: String,
    ) {
        // The app id is set once only, so a later setup call in the same process keeps the first
        // id.
        if (LogModule.appID == null) {
            LogModule.appID = appId
        }
        LogModule.addAttributeToAllLoggers("process", processName)
        LogModule.addAttributeToAllLoggers("atakVersion", atakVersion)
        LogModule.addAttributeToAllLoggers("pluginVersion", pluginVersion)
        // For example, processName "plugin" gives filesDir/logs/plugin, so the two processes keep
        // their files apart.
        val folder = File(File(context.filesDir, "logs"), processName)
        folder.mkdirs()
        // Taken before the file is named, so the new file's name and the active-file cut-off use
        // the same instant.
        sessionStart = System.currentTimeMillis()
        directory = folder
        // logback-android writes this session's file in the folder (not logcat); after reset the root logger is at DEBUG.
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        // Reset drops any appenders and settings already on the context before this session's
        // appender is added.
        loggerContext.reset()
        val logEncoder = PatternLayoutEncoder().apply {
            this.context = loggerContext
            pattern = "%d [%thread] %-5level %logger - %msg%n"
            start()
        }
        val appender = FileAppender<ILoggingEvent>().apply {
            this.context = loggerContext
            // The file is named by the start time, e.g. 1700000.log, so each setup writes a new
            // file rather than appending to an old one.
            file = File(folder, "$sessionStart.log").path
            encoder = logEncoder
            start()
        }
        loggerContext.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME).addAppender(appender)
    }

    /**
     * Clears the directory first, so logFiles returns an empty list after this call.
     */
    fun destroy() {
        directory = null
        (LoggerFactory.getILoggerFactory() as LoggerContext).stop()
    }
}
