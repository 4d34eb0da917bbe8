/*
 * Implements AldanexMap on a MapView but reports random positions. currentCoordinate only checks
 * that the self marker has a point, then returns a point from RandomPointGenerator instead. Items
 * are found by uid through mapView.a, and found items are passed to ap.a. Failed lookups show long
 * toasts from pluginContext strings. Item wrappers are cached per uid, and the debug stale
 * threshold flag is read from and written to CotLocationMapper.
 */
package com.garmevo.swtak

import android.content.Context
import android.widget.RelativeLayout
import android.widget.Toast
import com.atakmap.android.maps.MapView
import com.atakmap.android.maps.am
import com.atakmap.android.maps.ap
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.model.TrackingLocation
import com.garmevo.ataklibs.test.RandomPointGenerator
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.ataklibs.view.AtakMapItem
import com.garmevo.ataklibs.view.AldanexMap
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.swtak.model.CotLocationMapper
import com.garmevo.swtak.model.toCoordinate
import kotlinx.datetime.Clock

class MockLocationMapImpl(
    val pluginContext: Context,
    val mapView: MapView
) : AldanexMap {

    /**
     * Per-uid wrapper cache, filled only by mapItemForUid with non-null results. Nothing in this
     * class evicts entries.
     */
    private val cachedMapItems = HashMap<String, AtakMapItem>()

    /**
     * Displays a toast letting the user know when the last known location was updated.
     */
    private fun presentLastKnownLocationToast(location: TrackingLocation) {
        val formattedLocationUpdateTimestamp: String = DateFormatter.formatLocationTimestamp(location.timestamp)
        val toastMessage: String = pluginContext.getString(
            R.string.last_known_user_location,
            formattedLocationUpdateTimestamp
        )
        val toast = Toast.makeText(mapView.context, toastMessage, Toast.LENGTH_LONG)
        toast.show()
    }

    private fun presentMapItemNotFoundToast() {
        val toastMessage: String = pluginContext.getString(
            R.string.map_item_not_found
        )
        val toast = Toast.makeText(mapView.context, toastMessage, Toast.LENGTH_LONG)
        toast.show()
    }

    private fun presentUserNotFoundToast() {
        val toastMessage: String = pluginContext.getString(
            R.string.user_location_not_found
        )
        val toast = Toast.makeText(mapView.context, toastMessage, Toast.LENGTH_LONG)
        toast.show()
    }

    override fun currentCoordinate(): TrackingCoordinate? {
        val mapSelfMarker = mapView.selfMarker
        // The self marker's coordinate only gates the call. Without one the method returns null,
        // and its value is never used otherwise.
        if (mapSelfMarker.point.toCoordinate() == null) {
            LogModule.logger(MockLocationMapImpl::class.java.simpleName).trace("currentCoordinate: skip, map coordinate not available")
            return null
        }
        LogModule.logger(MockLocationMapImpl::class.java.simpleName).trace("currentCoordinate: success")
        // generateRandomPoint returns a pair. Its second element is passed to Coordinate.build
        // before its first.
        val mockLocation = RandomPointGenerator.generateRandomPoint()
        val mockCoordinate = Coordinate.build(mockLocation.second, mockLocation.first)
        LogModule.logger(MockLocationMapImpl::class.java.simpleName).trace("currentCoordinate.mock: random coordinate generated $mockCoordinate")
        // The !! throws NullPointerException if Coordinate.build returned null for the random
        // pair. The timestamp is the clock time of this call.
        return TrackingCoordinate(mockCoordinate!!, Clock.System.now(), null)
    }

    override val parentLayout: RelativeLayout get() {
        // Throws ClassCastException if the map view's grandparent is not a RelativeLayout.
        return mapView.parent.parent as RelativeLayout
    }

    override val isPortrait: Boolean get() {
        return mapView.b()
    }

    override var useDebugStaleThreshold: Boolean get() {
        // The !! throws NullPointerException when the shared flag holds no value. The setter
        // writes the same CotLocationMapper flag.
        return CotLocationMapper.useDebugStaleThreshold.value!!
    }

        set(value) {
        CotLocationMapper.useDebugStaleThreshold.value = value
    }

    override fun jumpToMapItem(uid: String) {
        val mapItem: am? = mapView.a(uid)
        // An unknown uid logs, shows the map_item_not_found toast and returns before ap.a is
        // reached.
        if (mapItem == null) {
            LogModule.logger(MockLocationMapImpl::class.java.simpleName).debug("messagesActivityDidRequestJumpToMapItem: failed to find map item; uid=$uid")
            presentMapItemNotFoundToast()
            return
        }
        LogModule.logger(MockLocationMapImpl::class.java.simpleName).debug("messagesActivityDidRequestJumpToMapItem: will jump to map item; uid=$uid")
        ap.a(mapItem, false)
    }

    override fun jumpToUser(uid: String?, previousLocation: TrackingLocation?) {
        // Jump to user's latest location on the map.
        val mapItem = if (uid == null) mapView.selfMarker else mapView.a(uid)
        // Only an unknown, non-null uid enters here. With no previous location it toasts not-found
        // and returns. Otherwise it toasts the previous location's formatted timestamp and carries
        // on to the final ap.a call.
        if (mapItem == null && uid != null) {

            // If we are unable to find the item by this UID and it is not the user's own, present
            // the last known user location.
            if (previousLocation == null) {
                LogModule.logger(MockLocationMapImpl::class.java.simpleName).debug("messagesActivityDidRequestJumpToUser: failed to find user; uid=$uid")
                presentUserNotFoundToast()
                return
            }
            LogModule.logger(MockLocationMapImpl::class.java.simpleName).debug("messagesActivityDidRequestJumpToUser: did revitalize previous location; uid=$uid")

            // If we are jumping to a location and there is a last known location, present it to the
            // user in a toast.
            presentLastKnownLocationToast(previousLocation)
        }
        LogModule.logger(MockLocationMapImpl::class.java.simpleName).debug("messagesActivityDidRequestJumpToUser: will jump to user; uid=$uid")
        ap.a(mapItem, false)
    }

    override fun mapItemForUid(uid: String): AtakMapItem? {
        // A hit returns the wrapper built on the first lookup, with the title read then. Misses
        // are not cached, so an unknown uid queries mapView.a again on every call.
        return cachedMapItems[uid]
            ?: run {
                val value = mapView.a(uid)?.toAtakMapItem()
                if (value != null) cachedMapItems[uid] = value
                return value
            }
    }

}
