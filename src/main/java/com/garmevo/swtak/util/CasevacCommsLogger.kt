/*
 * Hands CoT events to casevacSource inside coroutines launched on one shared scope, so callers
 * never wait. Both send overloads reach sendCasevacPayloads, the overload taking rxid and server
 * reaches addTakServerEvent, and a null event is dropped in all three.
 */
package com.garmevo.swtak.util

import com.atakmap.comms.b
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.swtak.message.HasCasevacSource

import kotlinx.coroutines.launch

class CasevacCommsLogger : b, HasCasevacSource {

    companion object : Log()

    private val scope = Scopes.serial()

    override fun a(event: CotEvent?, dest: String?) {
        event ?: return
        /**
         * A single dest becomes a one-element array, while a null dest stays null rather than
         * becoming an empty array.
         */
        sendCotEvent(event, if(dest != null) arrayOf(dest) else null)
    }

    override fun a(event: CotEvent?, toUids: Array<String>?) {
        event ?: return
        sendCotEvent(event, toUids)
    }

    override fun a(event: CotEvent?, rxid: String?, server: String?) {
        event ?: return
        scope.launch {
            casevacSource.addTakServerEvent(event)
        }
    }

    override fun dispose() {

    }

    private fun sendCotEvent(event: CotEvent, toUids: Array<String>?) {
        scope.launch {
            casevacSource.sendCasevacPayloads(event, toUids)
        }
    }
}
