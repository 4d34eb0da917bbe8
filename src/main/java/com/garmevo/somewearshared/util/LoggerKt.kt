@file:JvmName("LoggerKt")

package com.garmevo.somewearshared.util

/**
 * Reified so the default name is the receiver's static class name; anonymous classes give an empty
 * name.
 */
inline fun <reified T> T.logger(
    name: String = T::class.simpleName.orEmpty(),
): Logger = LoggerModule.provider(name)

/**
 * Inline lambdas build the message only when the level is enabled, so disabled levels cost no
 * string formatting.
 */
inline fun Logger.error(lazyMessage: () -> String) {
    if (isErrorEnabled) error(lazyMessage())
}

inline fun Logger.warn(lazyMessage: () -> String) {
    if (isWarnEnabled) warn(lazyMessage())
}

/**
 * The throwable is passed after the message to match Logger's (msg, error) overloads.
 */
inline fun Logger.error(throwable: Throwable, lazyMessage: () -> String) {
    if (isErrorEnabled) error(lazyMessage(), throwable)
}

inline fun Logger.warn(throwable: Throwable, lazyMessage: () -> String) {
    if (isWarnEnabled) warn(lazyMessage(), throwable)
}

inline fun Logger.debug(lazyMessage: () -> String) {
    if (isDebugEnabled) debug(lazyMessage())
}

inline fun Logger.info(lazyMessage: () -> String) {
    if (isInfoEnabled) info(lazyMessage())
}

inline fun Logger.trace(lazyMessage: () -> String) {
    if (isTraceEnabled) trace(lazyMessage())
}

/**
 * The logger named after this class's simple name.
 */
fun kotlin.reflect.KClass<*>.loggerProvider(): Logger = LoggerModule.provider(simpleName.orEmpty())

/**
 * The logger named after [T]'s simple name.
 */
inline fun <reified T> Logger(): Logger = LoggerModule.provider(T::class.simpleName.orEmpty())

/**
 * The logger named after the receiver's class, read as a property.
 */
val Any.logger: Logger
    get() = LoggerModule.provider(this::class.simpleName.orEmpty())

/**
 * Lets a logger be used as a property delegate: `val logger: Logger by logger()`.
 */
operator fun Logger.getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Logger = this
