/*
 * Passes outgoing shape and marker CoT events to shapeSource, with the target uids as a list or
 * null. Both send overloads route to sendCotEvent, while received events and dispose are ignored.
 */
package com.garmevo.swtak.util

import com.atakmap.comms.b
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.somewearcore.api.Log
import com.garmevo.swtak.model.CotEvents
import com.garmevo.swtak.model.isFriendlyLocation
import com.garmevo.swtak.shape.ShapeSource

import java.util.Arrays

class ShapeCommsLogger(
    val deviceUid: String,
    val shapeSource: ShapeSource
): b {

    companion object : Log()

    override fun a(event: CotEvent?, dest: String?) {
        event ?: return
        /**
         * A null dest gives a null target list, not an empty one.
         */
        sendCotEvent(event, dest?.let { arrayOf(dest) })
    }

    override fun a(event: CotEvent?, toUids: Array<String>?) {
        event ?: return
        sendCotEvent(event, toUids)
    }

    override fun a(event: CotEvent?, rxid: String?, server: String?) {}

    override fun dispose() {}

    private fun sendCotEvent(event: CotEvent, toUids: Array<String>?) {
        // Friendly location events are dropped before any type check, so they never reach
        // shapeSource even if their type matches.
        if (event.isFriendlyLocation) {
            return
        }
        // An event whose uid equals deviceUid is dropped even when its type is a shape or marker.
        if (deviceUid == event.uid) {
            logger.debug("sendCotEvent: skip shape/marker \u2013 event has self uid; type=${event.type}")
            return
        }
        // The shape check reads only the type string, while the marker check gets the whole event.
        // Both lead to the same sendShapeCotEvent call and differ only in the log line. An event
        // matching neither is dropped without a log.
        if (CotEvents.isShapeType(event.type)) {
            logger.debug("sendCotEvent: found shape; type=${event.type}; uid=${event.uid}; targets=${toUids?.let { Arrays.toString(it) }}")
            shapeSource.sendShapeCotEvent(event, toUids?.toList())
        } else if (CotEvents.isMarkerType(event)) {
            logger.debug("sendCotEvent: found marker; type=${event.type}; uid=${event.uid}; targets=${toUids?.let { Arrays.toString(it) }}")
            shapeSource.sendShapeCotEvent(event, toUids?.toList())
        }
    }
}
