/*
 * Adds location support to the map's detail panes. On construction, it passes a handler to
 * ao.a().a that stamps each friendly location's event time onto its map item. It also passes a
 * factory to k.a that builds a LocationSidePane for each request. The pane later reads that stamp
 * to decide whether to show. Every pane made is remembered, so onDestroy can empty it before
 * handing the handler and factory back to the matching b calls.
 */
package com.garmevo.swtak.view

import android.content.Context
import android.view.ViewGroup

import atak.core.an
import atak.core.ao

import com.atakmap.android.contact.k
import com.atakmap.android.cotdetails.ExtendedInfoView
import com.atakmap.android.maps.am
import com.atakmap.comms.CommsMapComponent
import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.health.HealthRepository
import com.garmevo.swtak.model.CotEvents
import com.garmevo.swtak.model.isFriendlyLocation
import com.garmevo.uicomponent.util.FullContext

class ExtendedDetailPaneViews(
    private val pluginContext: Context,
    private val mapContext: Context,
    private val healthRepository: HealthRepository,
    private val userSource: UserSource,
    private val authSource: AuthSource,
) {
    private val fullContext = FullContext(mapContext, pluginContext)
    /**
     * Grows by one for each pane the factory creates and is never pruned; onDestroy uses it to
     * clear the panes.
     */
    private val insertedViews = mutableListOf<ExtendedInfoView>()

    private var cotDetailToMapItemConverter: an? = null
    private var mapItemToExtendedViewFactory: k.a? = null
    private var userLocationHandler: an? = null

    init {
        setupExtendedTrackingLocationViews()
    }

    private fun convertCotEventsToMapItems() {
        userLocationHandler = object : an(
            setOf(
                CotEvents.DetailKeyGroup,
                CotEvents.DetailKeyCallsign,
                CotEvents.DetailKeyName,
            ),
        ) {
            // Returns true for every item, event and detail.
            override fun a(
                item: am,
                event: CotEvent,
                root: CotDetail,
            ): Boolean = true

            override fun b(
                item: am,
                event: CotEvent,
                detail: CotDetail,
            ): CommsMapComponent.d {
                // Non-friendly events get the same return value but no timestamp.
                if (!event.isFriendlyLocation) {
                    return CommsMapComponent.d.a
                }
                // Stores the event time in epoch milliseconds under the key "Timestamp".
                // LocationSidePane reads this key with a default of 0, so an item that never
                // passed through here counts as unstamped.
                item.setMetaLong(MapItemKey.Timestamp.name, event.time.milliseconds)
                return CommsMapComponent.d.a
            }
        }
        // The handler was assigned just above, so the !! cannot fail here.
        ao.a().a(userLocationHandler!!)
    }

    private fun convertMapItemToLocationView(): ExtendedInfoView {
        val view = LocationSidePane(fullContext, healthRepository, authSource, userSource)
        insertedViews.add(view)
        return view
    }

    private fun setupExtendedTrackingLocationViews() {
        convertCotEventsToMapItems()

        mapItemToExtendedViewFactory = k.a {
            convertMapItemToLocationView()
        }
        // The same factory object is kept so onDestroy can pass it to k.b.
        k.a(mapItemToExtendedViewFactory!!)
    }

    fun onDestroy() {
        // Each pane is cast to ViewGroup so its added location views can be removed.
        insertedViews.forEach {
            (it as ViewGroup).removeAllViews()
        }
        cotDetailToMapItemConverter?.also { ao.a().b(it) }
        mapItemToExtendedViewFactory?.also { k.b(it) }
        userLocationHandler?.also { ao.a().b(it) }
    }

    enum class MapItemKey {
        Timestamp,
    }
    companion object : Log()
}
