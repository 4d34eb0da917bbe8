package com.garmevo.ataklibs.tracking

import com.garmevo.ataklibs.model.RouteType
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.debug

class RouteCollectionUpdater {

    fun trackingRoutesFromDatabaseObjects(
        selfCallsign: String,
        newTrackingLocationResults: List<TrackingLocationEntity>,
        previousTrackingRoutes: List<RouteViewModel>,
    ): List<RouteViewModel> {
        log.debug { "trackingRoutesFromDatabaseObjects: start; new location count=${newTrackingLocationResults.size}, previous route count=${previousTrackingRoutes.size}, selfCallsign=$selfCallsign" }

        // Convert existing tracking routes to a dictionary.
        // Also create a mutable version of the first dictionary to be updated in place.
        // As the last step in the logic below, this collection will be converted to a list and then sorted.
        val previousTrackingRoutesDictionary: Map<String, RouteViewModel> = previousTrackingRoutes.associateBy { it.ownerId ?: "SELF" }
        val trackingRoutesDictionary = previousTrackingRoutesDictionary.toMutableMap()

        // Convert the tracking location array into a dictionary
        // This is necessary because we need a dictionary that can be used to update infor for all the routes that already exist.
        val newTrackingLocationRoutesDictionary = mutableMapOf<String, MutableList<TrackingLocationEntity>>()
        newTrackingLocationResults.forEach { newTrackingLocation: TrackingLocationEntity ->
            val routeId = newTrackingLocation.user?.realmId ?: "SELF"
            newTrackingLocationRoutesDictionary.getOrPut(routeId) { mutableListOf() }.add(newTrackingLocation)
        }

        // For each new route, get or create a RouteViewModel.
        newTrackingLocationRoutesDictionary.forEach { (key: String, locations: List<TrackingLocationEntity>) ->
            // If there is an existing route, update it.
            // If not, create a new route view model.
            val callsign = locations.first().user?.callsign ?: selfCallsign
            // Locations without a coordinate are dropped, so a route can have fewer locations than
            // its group.
            val locationViewModels = locations.mapNotNull { it.toLocationViewModel(key) }
            if (locationViewModels.isEmpty()) return@forEach
            // An existing route keeps its flags and selection, and only its locations are replaced
            // by this batch. A new route starts expanded, out of focus and unmuted.
            val trackingRouteViewModel = trackingRoutesDictionary[key]?.with(locationViewModels) ?: run {
                RouteViewModel.build(
                    id = key,
                    type = RouteType.Tracking,
                    ownerId = if (key == RouteViewModel.SelfRouteId) null else key,
                    ownerFullName = callsign,
                    name = "",
                    locations = locationViewModels,
                    viewers = emptyList(), // TODO: Support viewers.
                    isExpanded = true,
                    isInFocus = false,
                    isMuted = false,
                )
            }
            trackingRoutesDictionary[key] = trackingRouteViewModel
        }

        // Log every resulting route.
        trackingRoutesDictionary.forEach { trackingRoute ->
            log.debug { "new route for ownerName=${trackingRoute.value.ownerFullName}, route locations count=${trackingRoute.value.locations.count()}" }
        }

        // Routes that got no new locations in this batch are returned unchanged.
        return trackingRoutesDictionary.values
            // Descending order so the most recent location is shown first.
            .sortedByDescending { it.locations.first().timestamp }
    }

    companion object : Log()
}
