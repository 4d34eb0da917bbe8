package com.garmevo.somewearcore.api

import org.slf4j.LoggerFactory
import com.garmevo.somewearcore.AttributedLogger
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * Provides a singleton cache for Loggers.
 */
object LogModule {

    /**
     * App ID passed to every logger; must be set before the first logger is created.
     */
    var appID: String? = null

    /**
     * Unique ID for this app session, generated on first access.
     */
    val sessionId: String by lazy {
        // Being lazy, the id is created on the first logger call and stays the same for the rest
        // of the process.
        UUID.randomUUID().toString().also {
            if (LoggerModule.provider(LogModule::class.simpleName ?: "").isInfoEnabled()) {
                LoggerModule.provider(Logger::class.simpleName ?: "").info("Initializing App SessionId: $it")
            }
        }
    }

    /**
     * Cache keys are simple names, so two classes with the same simple name in different packages
     * share one logger.
     */
    private var loggers: ConcurrentMap<String, Logger> = ConcurrentHashMap()

    private val attrs: ConcurrentMap<String, String> = ConcurrentHashMap()

    /**
     * Reading this before appID is set throws, which makes the first logger() call fail.
     */
    private val appId get() = appID ?: throw IllegalArgumentException("appId must be set before calling logger")
    /**
     * Returns the cached instance of [Logger] associated with this class, creating one if needed.
     * Reapplies all shared attributes to every cached logger.
     *
     * @param [clazz] The [Class] associated with this logger
     */
    @Suppress("DEPRECATION")
    fun logger(clazz: Class<*>): Logger {
        val key = clazz.simpleName

        // With putIfAbsent, two racing creators both end up with the logger that reached the map
        // first.
        return (loggers[key] ?: LoggerFactory.getLogger(clazz)
            .run { AttributedLogger(this, sessionId, appId, attrs) }
            .run { loggers.putIfAbsent(key, this) ?: this })
            .also { invalidateAttrs() }
    }

    /**
     * Returns the cached instance of [Logger] associated with this name, creating one if needed.
     *
     * @param [name] The name associated with this logger
     */
    @Suppress("DEPRECATION")
    fun logger(name: String): Logger {
        val key = name

        // Unlike the Class overload, this path does not reapply attributes to the cached loggers.
        return loggers[key] ?: LoggerFactory.getLogger(name)
            .run { AttributedLogger(this, sessionId, appId, attrs) }
            .run { loggers.putIfAbsent(key, this) ?: this }
    }

    private fun invalidateAttrs() {
        val size = loggers.size
        println("Invalidating attributes for $size loggers: ${loggers.values}")
        // Every attribute is applied to every logger, so the cost is attributes times loggers on
        // each call.
        attrs.forEach {
            val key = it.key
            val value = it.value
            loggers.forEach {
                it.value.addAttribute(key, value)
            }
        }
    }

    fun addAttributeToAllLoggers(key: String, value: String) {
        addAttributesToAllLoggers(mapOf(key to value))
    }

    fun addAttributesToAllLoggers(newAttrs: Map<String, String>) {
        // The shared map is updated before the loggers are, so a logger created in between still
        // sees the new values.
        attrs.putAll(newAttrs)
        val size = loggers.size
        println("Adding attributes to all loggers: new=$attrs; loggermap.size: $size")
        invalidateAttrs()
    }
}
