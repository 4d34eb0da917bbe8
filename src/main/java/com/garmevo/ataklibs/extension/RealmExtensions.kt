package com.garmevo.ataklibs.extension

import org.slf4j.Logger as PluginLogger
import org.slf4j.LoggerFactory as PluginLoggerFactory

/**
 * Holds one logger for all the Realm extension functions.
 */
object RealmExtensions {
    /**
     * Logger shared by the Realm extension functions.
     */
    val logger: PluginLogger = PluginLoggerFactory.getLogger(this::class.java)!!

    /**
     * Alias for logger.
     */
    val log get() = logger
}
