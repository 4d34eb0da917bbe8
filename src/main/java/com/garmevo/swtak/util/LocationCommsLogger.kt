/*
 * Feeds the device's own broadcast location into takLiveLocationUtil. Only the single-destination
 * send overload acts, and only for a non-null self-location event sent to "broadcast" before
 * dispose. An event whose coordinate can't be parsed is skipped.
 */
package com.garmevo.swtak.util

import com.atakmap.comms.b
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.ataklibs.util.HasTakLiveLocationUtil
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.swtak.model.isSelfLocation
import com.garmevo.swtak.model.toTrackingCoordinate

class LocationCommsLogger : b, HasTakLiveLocationUtil {

    private var isDisposed: Boolean = false
    /**
     * Set after the first parse failure, so the warning is logged once per instance and repeated
     * bad events are then skipped silently.
     */
    private var didLogFailure = false

    override fun a(event: CotEvent?, dest: String?) {
        event ?: return
        if (isDisposed) return
        if (dest != "broadcast") return
        if (!event.isSelfLocation) return
        val currentLocation = event.toTrackingCoordinate() ?: run {
            if (!didLogFailure) {
                LogModule.logger(LocationCommsLogger::class.java.simpleName)
                    .warn("logSend: failed to parse tracking coordinate from self location event; event=$event")
                didLogFailure = true
            }
            return
        }
        takLiveLocationUtil.updateCurrentLocation(currentLocation)
    }

    override fun a(event: CotEvent?, toUids: Array<String>?) {}

    override fun a(event: CotEvent?, rxid: String?, server: String?) {}

    override fun dispose() {
        isDisposed = true
    }
}
