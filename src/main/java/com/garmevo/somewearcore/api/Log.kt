package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlin.reflect.KClass

/**
 * Base of `companion object : Log()`: gives the companion [logger] (and its short name [log]),
 * named after the class that holds the companion.
 */
open class Log {
    val logger: Logger
        get() = LoggerModule.logger(javaClass.enclosingClass?.simpleName ?: javaClass.simpleName)

    val log: Logger
        get() = logger

    fun logger(): Logger = logger

    /** The logger named after the given class, for lines logged on its behalf. */
    fun KClass<*>.logger(): Logger = LoggerModule.logger(java.simpleName)
}

/**
 * Returns the cached Logger named after the simple name of [clazz],
 * which defaults to the receiver's type.
 */
inline fun <reified T: Any> T.logger(clazz: KClass<T> = T::class): Logger = LogModule.logger(clazz.java.simpleName)

/**
 * Extension function for Logger to provide require method that logs an error message if the predicate is false,
 * then throws an IllegalArgumentException with the same message.
 *
 * @param predicate The condition to check
 * @param message The message to include in both the log entry and the exception
 * @receiver The Kotlin logger instance
 */
fun Logger.require(predicate: Boolean, message: String) {
    // The message is logged before the throw, so it is recorded even if a caller swallows the
    // exception.
    if (!predicate) {
        error(message)
        throw IllegalArgumentException(message)
    }
}

/**
 * Log a warning message with lazy evaluation.
 * The message is only computed if the logger is in warn mode.
 */
fun Logger.warn(lazyMessage: () -> String) {
    // The level check comes first so the lambda is never invoked when warn is off.
    if (this.isWarnEnabled()) {
        // The output goes through the provider named after Logger, not through this receiver, so
        // the receiver's attributes are not added to this line.
        LoggerModule.provider(Logger::class.simpleName ?: "").warn(lazyMessage.invoke())
    }
}

/**
 * Log a warning message with a throwable and lazy evaluation.
 */
fun Logger.warn(throwable: Throwable, lazyMessage: () -> String) {
    if (this.isWarnEnabled()) {
        LoggerModule.provider(Logger::class.simpleName ?: "").warn(lazyMessage.invoke(), throwable)
    }
}

/**
 * Log an error message with a throwable and lazy evaluation.
 */
fun Logger.error(throwable: Throwable, lazyMessage: () -> String) {
    // As with warn, the message lambda runs only when error logging is enabled.
    if (this.isErrorEnabled()) {
        LoggerModule.provider(Logger::class.simpleName ?: "").error(lazyMessage.invoke(), throwable)
    }
}

/**
 * Log an info message with lazy evaluation.
 */
fun Logger.info(lazyMessage: () -> String) {
    if (this.isInfoEnabled()) {
        LoggerModule.provider(Logger::class.simpleName ?: "").info(lazyMessage.invoke())
    }
}

/**
 * Log a trace message with lazy evaluation.
 */
fun Logger.trace(lazyMessage: () -> String) {
    if (this.isTraceEnabled()) {
        LoggerModule.provider(Logger::class.simpleName ?: "").trace(lazyMessage.invoke())
    }
}

/**
 * The receiver is ignored; only the name picks the cached logger.
 */
fun <T> T.logger(name: String): Logger = LogModule.logger(name)
