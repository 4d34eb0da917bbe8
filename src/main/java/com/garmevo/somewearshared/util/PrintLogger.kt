package com.garmevo.somewearshared.util

/**
 * Fallback logger: every level is enabled and attributes are dropped.
 */
class PrintLogger(override val name: String) : Logger {
    override fun error(msg: String) {
        println("ERROR --- $msg")
    }

    override fun warn(msg: String) {
        println("WARN --- $msg")
    }

    override fun error(msg: String, error: Throwable) {
        println("ERROR --- $msg; ${error.stackTraceToString()}")
    }

    override fun warn(msg: String, error: Throwable) {
        println("WARN --- $msg; ${error.stackTraceToString()}")
    }

    override fun addAttribute(key: String, value: String) {
        // No-op
    }

    override fun debug(msg: String) {
        println("DEBUG --- $msg")
    }

    override fun info(msg: String) {
        println("INFO --- $msg")
    }

    override fun trace(msg: String) {
        println("TRACE --- $msg")
    }

    /**
     * All levels are on, so the lazy helpers always build their messages.
     */
    override val isDebugEnabled: Boolean = true

    override val isInfoEnabled: Boolean = true

    override val isTraceEnabled: Boolean = true

    override val isWarnEnabled: Boolean = true

    override val isErrorEnabled: Boolean = true
}
