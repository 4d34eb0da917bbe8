/*
 * Writes every message to standard output prefixed only by its level. The logger name is stored
 * and returned by getName but never printed, and attributes are dropped.
 */
package com.garmevo.somewearshared.util

class PrintLogger(private val name: String) : Logger {
    override fun getName(): String = name

    override fun error(msg: String) {
        println("ERROR --- $msg")
    }

    override fun warn(msg: String) {
        println("WARN --- $msg")
    }

    /**
     * The full stack trace follows the message on the same printed entry.
     */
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
     * Every level reports enabled, so the lazy logging extensions always build their messages.
     */
    override fun isDebugEnabled(): Boolean = true

    override fun isInfoEnabled(): Boolean = true

    override fun isTraceEnabled(): Boolean = true

    override fun isWarnEnabled(): Boolean = true

    override fun isErrorEnabled(): Boolean = true
}
