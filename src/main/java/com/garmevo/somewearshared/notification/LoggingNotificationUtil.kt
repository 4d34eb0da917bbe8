/*
 * Implements SharedNotificationUtil by logging each workspace-removal event at info level and
 * doing nothing else.
 */
package com.garmevo.somewearshared.notification

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

class LoggingNotificationUtil : SharedNotificationUtil {
    override fun notifyRemovedFromWorkspace(workspaceName: String) {
        // A logger is fetched on each call, tagged with the simple class name or an empty tag when
        // Kotlin reports none; the isInfoEnabled check skips building the message when info is
        // off.
        val logger: Logger = LoggerModule.provider(LoggingNotificationUtil::class.simpleName ?: "")
        if (logger.isInfoEnabled) logger.info("notifyRemovedFromWorkspace: did trigger; workspaceName=$workspaceName")
    }

    override fun notifyRemovedFromActiveWorkspace(workspaceName: String) {
        val logger: Logger = LoggerModule.provider(LoggingNotificationUtil::class.simpleName ?: "")
        if (logger.isInfoEnabled) logger.info("notifyRemovedFromActiveWorkspace: did trigger; workspaceName=$workspaceName")
    }
}
