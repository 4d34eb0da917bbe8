// Stand-in for com.datadog.android.log.Logs (Datadog logs module, not served): turns the logs
// feature on for the loggers built afterwards.
package com.datadog.android.log

object Logs {
    @Volatile
    internal var configuration: LogsConfiguration? = null
        private set

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        configuration = logsConfiguration
    }
}
