package com.garmevo.ataklibs.config

import android.content.Context
import com.garmevo.somewearcore.api.LogModule
import java.io.File

/**
 * Logging of one process ("app" in ATAK's process, "plugin" in the plug-in's own): the app id and
 * version attributes of every logger, and the folder that holds the process's log files.
 */
object LogConfig {
    private var directory: File? = null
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
        if (LogModule.appID == null) {
            LogModule.appID = appId
        }
        LogModule.addAttributeToAllLoggers("process", processName)
        LogModule.addAttributeToAllLoggers("atakVersion", atakVersion)
        LogModule.addAttributeToAllLoggers("pluginVersion", pluginVersion)
        val folder = File(File(context.filesDir, "logs"), processName)
        folder.mkdirs()
        sessionStart = System.currentTimeMillis()
        directory = folder
    }

    fun destroy() {
        directory = null
    }
}
