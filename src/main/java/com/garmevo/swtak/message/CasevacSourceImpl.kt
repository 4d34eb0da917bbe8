/*
 * Bridges CasEvac markers between the local map and the TAK router. Outbound, a CasEvac CoT event
 * addressed to broadcast goes out as two payloads: a short preview, then the full report 200 ms
 * later. Each sent parcel is recorded in Realm by parcel id and marker uid. Inbound, start()
 * subscribes to the router, and each non-outbound payload is dispatched by type: reports are
 * parsed back into CoT events, while previews either build a partial CoT event or move an existing
 * marker. When an inbound payload conflicts with a marker already present, the user is asked in a
 * dialog before the marker is replaced or moved.
 */
package com.garmevo.swtak.message

import android.os.Bundle
import com.atakmap.android.cot.CotMapComponent
import com.atakmap.android.maps.MapView
import com.atakmap.android.maps.ar
import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.cot.event.CotPoint
import com.atakmap.coremap.maps.time.CoordinatedTime
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.CasevacCotWrapper
import com.garmevo.ataklibs.model.CasevacPreview
import com.garmevo.ataklibs.model.CasevacPreviewPayload
import com.garmevo.ataklibs.model.CasevacReport
import com.garmevo.ataklibs.model.CasevacReportPayload
import com.garmevo.ataklibs.model.findContactByUserAccountId
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.extension.verbose
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.swtak.extentions.toCoordinatedTime
import com.garmevo.swtak.extentions.toDate
import com.garmevo.swtak.model.CotEvents
import com.garmevo.swtak.model.dedupeKey
import com.garmevo.swtak.model.senderUid
import com.garmevo.swtak.model.toCoordinate
import com.garmevo.swtak.model.toGeoPoint
import com.garmevo.uicomponent.util.FullContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.realm.Realm
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A [CasevacSource] that sends CasEvac markers as preview and report payloads over the [TakRouter],
 * and adds inbound ones to the map.
 */
internal class CasevacSourceImpl(
    val mapView: MapView,
    val fullContext: FullContext,
    val contactSource: ContactSource,
    val userSource: UserSource,
    val takRouter: TakRouter,
) : HasRealm, CasevacSource {

    /**
     * Holds the router subscription made in start().
     */
    private val disposable = CompositeDisposable()
    private val log = LogModule.logger(javaClass.simpleName)
    /**
     * Dedupe keys of CasEvac events already seen. Both addTakServerEvent and persistInboundReport
     * add keys here, but only inbound reports are checked against it. Previews are never
     * deduplicated.
     */
    private val handledCotEvents = mutableSetOf<Int>()
    private val mainScope = Scopes.main()
    /**
     * Title used by getCasevacTitle when the event carries no CasEvac title.
     */
    private val backupReportTitle = "SW MED"

    /**
     * Each router emission is handled in its own coroutine on mainScope. Calling start() again
     * adds a second subscription to the same disposable.
     */
    override fun start() {
        log.debug("start")
        takRouter.payload.subscribeBy { routerPayload ->
            mainScope.launch {
                val payload = routerPayload.payload
                processPayload(payload)
            }
        }.addTo(disposable)
    }

    /**
     * Non-CasEvac events are ignored. Payloads go out only when contactUidArray contains the
     * literal "broadcast". For example, arrayOf("broadcast", "abc") sends a preview and then a
     * report. arrayOf("abc") or a null array only logs.
     */
    override suspend fun sendCasevacPayloads(cotEvent: CotEvent, contactUidArray: Array<String>?) {
        if (!CotEvents.isCasevacEvent(cotEvent)) return

        val hasBroadcastUid = contactUidArray?.let { contactUids ->
            return@let (contactUids.contains("broadcast"))
        } ?: false

        val markerUid = cotEvent.uid
        val payloadTypeDescription = cotEvent.type
        // For a null array, the safe call yields null and toString() gives "null", so the log
        // shows targetUids=null.
        val uidArrayString = contactUidArray?.toList().toString()
        if (!hasBroadcastUid) {
            log.debug("sendCasevacPayloads: not a broadcast payload; type=$payloadTypeDescription; markerUid=$markerUid; targetUids=$uidArrayString")
        } else {
            log.debug("sendCasevacPayloads: sending CoT as payloads; type=$payloadTypeDescription; markerUid=$markerUid; targetUids=$uidArrayString")
            // The toast is launched in a separate coroutine, so showing it does not hold up the
            // sends that follow.
            Scopes.main().launch {
                fullContext.showToast(R.string.casevac_broadcast_toast, 0)
            }

            // If sendPreview throws, the report is never sent. If it returns early for lack of a
            // coordinate, the report is still sent.
            sendPreview(cotEvent)

            // The full report follows the preview after a short pause
            delay(200)

            sendReport(cotEvent)
        }
    }

    /**
     * Records the key of a CasEvac event that arrived from a TAK server. A router report with the
     * same dedupe key is then dropped in persistInboundReport.
     */
    override fun addTakServerEvent(cotEvent: CotEvent) {
        if (CotEvents.isCasevacEvent(cotEvent)) {
            log.debug("addServerEvent: found senderId=${cotEvent.senderUid()}; dedupeKey=${cotEvent.dedupeKey()}")
            handledCotEvents.add(cotEvent.dedupeKey())
        }
    }

    /**
     * [CasevacPreviewPayload]
     */

    private fun sendPreview(event: CotEvent) {
        // event.uid must parse as a UUID. Otherwise UUID.fromString throws
        // IllegalArgumentException and nothing is sent or recorded.
        val markerUid = UUID.fromString(event.uid)
        // Without a coordinate, neither the payload nor the Realm record is produced.
        val coordinate = event.geoPoint.toCoordinate() ?: return
        val timestamp = event.time.toDate()
        val previewTitle = getCasevacTitle(event)

        val payload =
            CasevacPreviewPayload.outboundAsAnonymousPayload(previewTitle, markerUid, coordinate, timestamp)
        log.debug("sendPreview: will send; markerUid=$markerUid; preview.parcelId=${payload.parcelId}")
        takRouter.send(payload)

        // Record the sent preview
        useRealm { realm ->
            val preview = CasevacPreview()
            preview.parcelId = payload.parcelId
            preview.markerUid = markerUid.toString()
            // Upserts the parcel-id-to-marker-uid record inside a Realm transaction.
            realm.executeTransaction { it.copyToRealmOrUpdate(preview) }
        }
    }

    /**
     * If mapView.a returns an ar for the preview's marker uid, the preview is handled as a
     * possible move of that item. Otherwise a partial CasEvac marker is built from the preview
     * alone.
     */
    private suspend fun persistInboundPreview(payload: CasevacPreviewPayload) {
        val uid = payload.markerUid
        val time = (payload.timestamp.verbose)
        val routingInfo = payload.routingInfo
        log.debug("persistInboundPreview: start; uid=$uid; timestamp=$time; routingInfo=$routingInfo;")
        val parcelId = payload.parcelId

        // Check if a casevac marker exists already
        val existingMapItem = mapView.a(payload.markerUid.toString()) as? ar
        if (existingMapItem != null) {
            log.debug("persistInboundPreview: found existing marker to add preview to; parcelId=$parcelId")
            addPreviewToExistingReport(payload, existingMapItem)
            return
        }

        // No casevac marker found that could be merged with -- create a new casevac report with just the preview information
        log.debug("persistInboundPreview: create new casevac report with the preview information; parcelId=$parcelId; preview=${payload.markerUid}")
        useRealm { realm ->
            createPartialReportAndMarker(payload, realm)
        }
    }

    /**
     * Requires an active workspace, because activeWorkspace!! throws NullPointerException when
     * none is set. The contact is looked up by payload.sourceUserId, whereas the other inbound
     * paths use routingInfo.sourceUserId.
     */
    private fun createPartialReportAndMarker(
        payload: CasevacPreviewPayload,
        realm: Realm,
    ) {
        // Find or create a contact for the sender to get its callsign
        val firstContact = contactSource.findOrCreateContact(
            realm, payload.sourceUserId.toString(), null, userSource.activeWorkspace!!.id,
        )
        // Falls back to "UNKNOWN USER" when no contact is returned.
        val callsign = firstContact?.callsign ?: "UNKNOWN USER"

        val event = createPartialCotEvent(payload, callsign)
        log.debug("createPartialReportAndMarker: adding the partial info to map")
        addToMap(event)
    }

    /**
     * Falls back to the callsign "User" when no contact matches. Returns silently if the item's
     * point has no coordinate.
     */
    private suspend fun addPreviewToExistingReport(payload: CasevacPreviewPayload, mapItem: ar) {
        val reportTitle = mapItem.title
        val payloadCoordinate = payload.coordinate
        val contact = useRealm {
            it.findContactByUserAccountId(payload.routingInfo.sourceUserId.toString())
        }
        val callsign = contact?.callsign ?: "User"
        val mapItemCoordinate = (mapItem.point.toCoordinate() ?: return)

        // Skip when the marker is already at the preview's coordinate
        val shareInText = payloadCoordinate.almostEquals(mapItemCoordinate, 6)
        if (shareInText) {
            log.debug("addPreviewToExistingReport: skip, coordinate is the same")
            return
        }

        val timestamp = payload.timestamp
        val presentDialog = Dialogs.presentConflictingCasevacPreview(
            context = fullContext,
            callsign = callsign,
            name = reportTitle,
            date = timestamp,
            coordinate = payloadCoordinate,
        )
        // If the user declines, the item keeps its old point.
        if (!presentDialog) return

        // Move the marker to the preview's coordinate
        mapItem.point = payloadCoordinate.toGeoPoint()
        log.debug("updateCasevacPluginAndIcon: updating their plugin with new coordinate and moving marker")
        mapItem.persist(mapView.mapEventDispatcher, Bundle(), ar::class.java)
    }

    /**
     * Builds a CasEvac CoT event from preview data only. Position, uid and title come from the
     * payload, and the callsign comes from the caller. All times come from the local clock, not
     * the payload timestamp. The remaining medevac detail attributes are fixed values.
     */
    private fun createPartialCotEvent(event: CasevacPreviewPayload, callsign: String): CotEvent {
        val c = CotEvent()
        val now = TimeUtil.getInstance().now()
        val time = now.toCoordinatedTime()
        c.how = "h-g-i-g-o"

        c.start = time
        // Uses the system clock, while start and time use TimeUtil.
        c.stale = CoordinatedTime(Date().time)
        c.time = time

        c.point = CotPoint(event.coordinate.toGeoPoint())

        c.type = "b-r-f-h-c" // casavac type
        // Reusing the marker uid means a later full report for the same marker finds this item in
        // persistInboundReport and goes through the conflict dialog.
        c.uid = event.markerUid.toString()
        c.time = time

        val d = CotDetail("detail")
        val statusEntry = CotDetail("status")
        statusEntry.setAttribute("readiness", "false")
        val archiveEntry = CotDetail("archive")
        val locationEntry = CotDetail("precisionlocation")
        locationEntry.setAttribute("altsrc", "DTED0")
        val title = event.markerTitle
        val casevac = CotDetail(CotEvents.DetailKeyCasevac).apply {
            setAttribute("security", "0")
            setAttribute("equipment_none", "true")
            setAttribute("freq", "0.0")
            setAttribute("terrain_none", "true")
            setAttribute("hlz_marking", "3")
            setAttribute("casevac", "false")
            setAttribute("zone_prot_selection", "0")
            setAttribute("title", title)
        }
        val contactEntry = CotDetail("contact").apply {
            setAttribute("callsign", callsign)
        }
        d.addChild(contactEntry)
        val flowTag = CotDetail("_flow-tags").apply {
            // The flow tag carries the creation time as its string form.
            setAttribute("AndroidMedicalLine", time.toString())
        }
        val colorEntry = CotDetail("color").apply {
            setAttribute("argb", "-1")
        }
        d.addChild(statusEntry)
        d.addChild(archiveEntry)
        d.addChild(contactEntry)
        d.addChild(locationEntry)
        d.addChild(archiveEntry)
        d.addChild(colorEntry)
        d.addChild(flowTag)
        d.addChild(casevac)
        c.detail = d

        return c
    }


    /**
     * [CasevacReportPayload]
     */

    private fun sendReport(cotEvent: CotEvent) {
        // Create the CasevacReport to forward
        val markerUid = cotEvent.uid
        // The wrapper's getters are evaluated on every access. The text, timestamp, title and uid
        // are therefore read from cotEvent when the payload asks for them, not when the wrapper is
        // created.
        val payload = CasevacReportPayload(
            object : CasevacCotWrapper {
                override val decompressedFile: String
                    get() = cotEvent.toString()
                override val timestamp: Date
                    get() = cotEvent.time.toDate()
                override val title: String?
                    get() = CotEvents.casevacTitle(cotEvent)
                override val uid: String?
                    get() = cotEvent.uid
            },
            PayloadInfo.buildOutbound(),
        )
        log.debug("sendReport: start; markerUid=$markerUid; report.parcelId=${payload.parcelId}")
        takRouter.send(payload)

        // Record the sent report
        useRealm { realm ->
            val report = CasevacReport()
            report.parcelId = payload.parcelId
            report.markerUid = markerUid.toString()
            // Writes the record inside a transaction, replacing any existing object with the same
            // key.
            realm.executeTransaction { it.insertOrUpdate(report) }
        }
    }

    /**
     * Parses the report, drops duplicates and stamps the local time. It then adds the event to the
     * map, or replaces an existing item with the same uid once the user confirms.
     */
    private suspend fun persistInboundReport(payload: CasevacReportPayload) {
        val cv = payload.cotEvent
        val timestamp = cv.timestamp
        val routingInfo = payload.routingInfo
        log.debug("populateCasevacPluginWithInboundReport: timestamp=$timestamp; routingInfo=$routingInfo")
        val parcelId = payload.parcelId

        // An unparseable report is logged and dropped before its key is recorded, so a later valid
        // copy is still processed.
        val cotEvent =
            CotEvents.safeParse(cv.decompressedFile) ?: return log.error("populateCasevacPluginWithInboundReport: invalid cot event")

        // Skip reports that were already received over a TAK server
        val markerUid = cotEvent.uid
        // The key is added only after the check. The first router copy is processed, and later
        // copies are dropped, as are reports whose key came from addTakServerEvent. Because the
        // key is stored before the dialog, a report the user declines still counts as handled.
        val isServerDuplicate = handledCotEvents.contains(cotEvent.dedupeKey())
        if (isServerDuplicate) {
            log.debug("populateCasevacPluginWithInboundReport: skip - report was already received over a TAK server")
            return
        }
        handledCotEvents.add(cotEvent.dedupeKey())

        log.debug("populateCasevacPluginWithInboundReport: parsed CotEvent; uid=${cotEvent.uid}; parcelId=$parcelId")

        // Set time, start and stale to now
        val time = TimeUtil.getInstance().now().toCoordinatedTime()
        // The sender's time, start and stale values are all replaced with the same local instant.
        cotEvent.time = time
        cotEvent.start = time
        cotEvent.stale = time

        val prevMarker = mapView.a(markerUid) as? ar

        // With no existing item under this uid, the event is added directly without asking the
        // user.
        if (prevMarker == null) {
            log.debug("populateCasevacPluginWithInboundReport: will dispatch new event; uid=${cotEvent.uid}; parcelId=$parcelId")
            addToMap(cotEvent)
            return
        }

        log.debug("populateCasevacPluginWithInboundReport: found update to existing report; uid=${cotEvent.uid}; parcelId=$parcelId")
        val reportTitle = prevMarker.title

        val contact = useRealm {
            it.findContactByUserAccountId(payload.routingInfo.sourceUserId.toString())
        }
        val callsign = contact?.callsign ?: "User"
        val payloadTimestamp = payload.timestamp

        // The dialog shows the sender's callsign, the existing title and the payload timestamp. If
        // the user declines, the existing item stays.
        val shouldUpdateReport = Dialogs.presentConflictingCasevacReport(
            context = fullContext,
            callsign = callsign,
            name = reportTitle,
            date = payloadTimestamp,
        )
        if (!shouldUpdateReport) return

        // Replace the previous marker with the new event
        prevMarker.removeFromGroup()
        // The old item leaves its group before the new event is added under the same uid.
        addToMap(cotEvent)
    }

    /**
     * For example, an event with no CasEvac title yields "SW MED".
     */
    private fun getCasevacTitle(event: CotEvent) = CotEvents.casevacTitle(event) ?: backupReportTitle


    /**
     * Handle payloads
     */

    private fun addToMap(cot: CotEvent) {
        CotMapComponent.i().a(cot, null)
    }

    /**
     * Copies type, parent_callsign, relation and productionTime from linkEntry into a new link
     * detail whose uid is uuid. Returns null if any of the four attributes is missing.
     */
    private fun createLinkDetail(
        uuid: UUID,
        linkEntry: CotDetail,
    ): CotDetail? {
        val uid = uuid
        val type = linkEntry.getAttribute("type") ?: return null
        val parentCallsign = linkEntry.getAttribute("parent_callsign") ?: return null
        val relation = linkEntry.getAttribute("relation") ?: return null
        val productionTime = linkEntry.getAttribute("productionTime") ?: return null

        val detail = CotDetail("link")
        detail.setAttribute("uid", uid.toString())
        detail.setAttribute("productionTime", productionTime)
        detail.setAttribute("type", type)
        detail.setAttribute("parent_callsign", parentCallsign)
        detail.setAttribute("relation", relation)

        return detail
    }

    /**
     * Outbound payloads are ignored. Inbound reports and previews go to their handlers, and any
     * other payload type is dropped. The body runs in a further coroutine, so this call returns
     * before the handler finishes.
     */
    private suspend fun processPayload(payload: DevicePayload) {
        mainScope.launch {
            // Only inbound payloads are handled
            if (payload.isOutbound) return@launch

            when (payload) {
                is CasevacReportPayload -> persistInboundReport(payload)
                is CasevacPreviewPayload -> persistInboundPreview(payload)
                else -> {
                    // DO NOTHING
                }
            }
        }
    }
}
