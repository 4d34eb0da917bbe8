/*
 * Declares the workspace-removal notification hooks and a Singleton companion whose overridable
 * instanceProvider defaults to creating a LoggingNotificationUtil.
 */
package com.garmevo.somewearshared.notification

import com.garmevo.somewearshared.util.Singleton

interface SharedNotificationUtil {
    fun notifyRemovedFromWorkspace(workspaceName: String)
    fun notifyRemovedFromActiveWorkspace(workspaceName: String)

    companion object : Singleton<SharedNotificationUtil>() {
        override var instanceProvider = { LoggingNotificationUtil() as SharedNotificationUtil }
    }
}
