/*
 * Listens to CoT messages and, for friendly location events, writes the sender's callsign, group
 * name, group role and type into the user registry. Each entry is keyed by the event uid and this
 * device's uid. All three callback overloads pass non-null events to one handler and ignore their
 * extra string data. After dispose, incoming events are dropped without a write.
 */
package com.garmevo.swtak.util

import com.atakmap.comms.b
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.ataklibs.user.TakContactMetadataValues
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.somewearcore.api.Log
import com.garmevo.swtak.model.CotEvents
import com.garmevo.swtak.model.isFriendlyLocation

class UserRegistryCommsLogger(val deviceUid: String, val userSource: UserSource) : b, HasUserRegistry {

    /**
     * Set only by dispose and never cleared, so the logger cannot be revived.
     */
    private var isDisposed = false

    override fun a(event: CotEvent?, data: String?) {
        event?.also { handleEvent(it) }
    }

    override fun a(event: CotEvent?, data: String?, data2: String?) {
        event?.also { handleEvent(it) }
    }

    override fun a(event: CotEvent?, data: Array<out String>?) {
        event?.also { handleEvent(it) }
    }

    private fun handleEvent(event: CotEvent) {
        if (isDisposed) return

        // Non-location or non-friendly events leave the registry untouched.
        if (!event.isFriendlyLocation) {
            return
        }

        val detail = event.detail
        // The contact child carries the callsign; group name and role both come from the group
        // child, which is looked up twice.
        val callsignDetail = detail.findChildWithName(CotEvents.DetailKeyContact)
        val callsign = callsignDetail?.getAttribute(CotEvents.DetailKeyCallsign)
        val type = detail.getAttribute(CotEvents.RootKeyType)
        val groupName = detail.findChildWithName(CotEvents.DetailKeyGroup)?.getAttribute(CotEvents.DetailKeyName)
        val groupRole = detail.findChildWithName(CotEvents.DetailKeyGroup)?.getAttribute(CotEvents.DetailKeyRole)
        // Without a callsign nothing is written; group name, role and type may each be null. When
        // no workspace is active, the workspace id falls back to empty.
        callsign?.also {
            userRegistry.updateContactMetadata(
                event.uid,
                deviceUid,
                TakContactMetadataValues(it, groupName, groupRole, type),
                userSource.activeWorkspace?.id.orEmpty(),
            )
        }
    }

    override fun dispose() {
        isDisposed = true
    }

    companion object : Log()
}
