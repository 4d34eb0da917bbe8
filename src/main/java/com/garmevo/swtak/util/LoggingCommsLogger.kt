package com.garmevo.swtak.util

import com.atakmap.comms.b
import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.cot.event.CotPoint
import com.garmevo.somewearcore.api.Log

import kotlin.text.Regex

class LoggingCommsLogger : b {

    companion object : Log() {
        // Regex phone number
        private const val phonePattern = "phone='[0-9]{1,15}'"
        // Regex IP address
        private const val ipPattern = "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}(:[0-9]{1,4})?"
        // Regex course
        private const val coursePattern = "course='[0-9.]{1,25}'"
        // Regex speed
        private const val speedPattern = "speed='[0-9.]{1,25}'"

        /**
         * Matches phone, IPv4 address with optional port, course and speed fields; each match is
         * replaced whole by "0".
         */
        private val sensitiveRegex = Regex("$phonePattern|$ipPattern|$coursePattern|$speedPattern")
    }

    override fun a(event: CotEvent?, dest: String?) {
        // Logs the event text with sensitive fields replaced by stripSensitive.
        logger.debug("debugger:: logSend: dest=$dest; ${event?.stripSensitive()}")
    }

    override fun a(event: CotEvent?, toUids: Array<String>?) {
        logger.debug("debugger:: logSend: toUids=${toUids?.contentToString()}; ${event?.stripSensitive()}")
    }

    override fun a(event: CotEvent?, rxid: String?, server: String?) {
        logger.debug("debugger:: logReceive: rxid=$rxid; server=$server; ${event?.stripSensitive()}")
    }

    override fun dispose() {
        logger.debug("debugger:: dispose")
    }

    /**
     * Prints a copy of the event whose point is set to zeros, so the caller's event keeps its
     * location.
     */
    private fun CotEvent.stripSensitive(): String {
        val copy = CotEvent(this)
        copy.point = CotPoint(0.0, 0.0, 0.0, 0.0, 0.0)
        return copy.toString().replace(sensitiveRegex, "0")
    }
}
