// Stand-in for com.datadog.android.log.Logger (Datadog logs module, not served). It keeps the
// logger's attributes and, when logcat output is enabled, writes each entry to android.util.Log
// with them; the remote upload of the real SDK is not done (no intake is reachable here).
package com.datadog.android.log

import android.util.Log

class Logger internal constructor(
    val name: String,
    val service: String?,
    private val logcatLogsEnabled: Boolean,
) {
    private val attributes: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    fun addAttribute(key: String, value: String?) {
        if (value == null) attributes.remove(key) else attributes[key] = value
    }

    fun v(message: String, throwable: Throwable? = null) = log(Log.VERBOSE, message, throwable)

    fun d(message: String, throwable: Throwable? = null) = log(Log.DEBUG, message, throwable)

    fun i(message: String, throwable: Throwable? = null) = log(Log.INFO, message, throwable)

    fun w(message: String, throwable: Throwable? = null) = log(Log.WARN, message, throwable)

    fun e(message: String, throwable: Throwable? = null) = log(Log.ERROR, message, throwable)

    fun log(priority: Int, message: String, throwable: Throwable? = null) {
        if (!logcatLogsEnabled) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, name, if (throwable == null) text else "$text\n${Log.getStackTraceString(throwable)}")
    }

    class Builder {
        private var name: String = ""
        private var service: String? = null
        private var logcatLogsEnabled: Boolean = false
        private var networkInfoEnabled: Boolean = false
        private var bundleWithTraceEnabled: Boolean = true
        private var remoteSampleRate: Float = 100f

        fun setName(name: String): Builder = apply { this.name = name }

        fun setService(service: String): Builder = apply { this.service = service }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = apply { bundleWithTraceEnabled = enabled }

        fun setRemoteSampleRate(sampleRate: Float): Builder = apply { remoteSampleRate = sampleRate }

        /**
         * Name, service and the logcat flag are all that build passes on; the other builder
         * settings are stored and never read, unlike the Datadog SDK, where they shape each log it
         * sends.
         */
        fun build(): Logger = Logger(name, service, logcatLogsEnabled)
    }
}
