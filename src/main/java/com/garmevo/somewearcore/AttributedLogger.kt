/*
 * Sends every log call to two destinations: the wrapped SLF4J logger and a remote logger that is
 * built lazily and tagged with the session id, the app id and the extra attributes. Each logging
 * method writes to the inner logger first. It then forces creation of the remote client and
 * forwards the same message at the matching level, with trace mapped to the remote verbose level.
 * The level queries answer from values read once from the inner logger at construction.
 */
package com.garmevo.somewearcore

import org.slf4j.Logger as BaseLogger
import com.datadog.android.log.Logger as RemoteLogger
import com.garmevo.somewearshared.util.Logger
import java.util.concurrent.ConcurrentMap

/**
 * "Attributed" logger decorator
 *
 * Logs messages and errors to inner and remote loggers,
 * and adds a set of custom attributes to the remote logger
 */
class AttributedLogger(
    private val logger: BaseLogger,
    sessionId: String,
    private val appId: String,
    attrs: ConcurrentMap<String, String>
) : Logger {

    /**
     * Built on the first log or addAttribute call, so the attrs map is copied only at that moment;
     * entries added to that map later never reach the remote logger, and addAttribute is the way
     * to add them.
     */
    private val client = lazy {
        fun createClient(): RemoteLogger {
            val builder = RemoteLogger.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(false)

            val client = builder
                .setRemoteSampleRate(100.0f)
                .setBundleWithTraceEnabled(true)
                .setService("com.garmevo.somewearcore")
                .setName(logger.name)
                .build()

            client.addAttribute("sessionId", sessionId)
            client.addAttribute("appId", appId)

            attrs.forEach { (key, value) ->
                client.addAttribute(key, value)
            }

            return client
        }
        return@lazy createClient()
    }

    override fun error(msg: String) {
        logger.error(msg)
        client.value.e(msg)
    }

    override fun warn(msg: String) {
        logger.warn(msg)
        client.value.w(msg)
    }

    override fun error(msg: String, error: Throwable) {
        logger.error(msg, error)
        client.value.e(msg, error)
    }

    override fun warn(msg: String, error: Throwable) {
        logger.warn(msg, error)
        client.value.w(msg, error)
    }

    override fun addAttribute(key: String, value: String) {
        client.value.addAttribute(key, value)
    }

    override fun info(msg: String) {
        logger.info(msg)
        client.value.i(msg)
    }

    override fun debug(msg: String) {
        logger.debug(msg)
        client.value.d(msg)
    }

    override fun trace(msg: String) {
        logger.trace(msg)
        client.value.v(msg)
    }

    override fun getName(): String {
        return loggerName
    }

    /**
     * These flags are snapshots taken at construction, so later level changes on the inner logger
     * are not seen, and the remote calls above are made whatever these flags say.
     */
    private val loggerName = logger.name
    private val traceEnabled = logger.isTraceEnabled
    private val debugEnabled = logger.isDebugEnabled
    private val infoEnabled = logger.isInfoEnabled
    private val warnEnabled = logger.isWarnEnabled
    private val errorEnabled = logger.isErrorEnabled

    override fun isTraceEnabled(): Boolean {
        return traceEnabled
    }

    override fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    override fun isInfoEnabled(): Boolean {
        return infoEnabled
    }

    override fun isWarnEnabled(): Boolean {
        return warnEnabled
    }

    override fun isErrorEnabled(): Boolean {
        return errorEnabled
    }
}
