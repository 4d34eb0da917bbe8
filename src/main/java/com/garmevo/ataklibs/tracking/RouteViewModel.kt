/*
 * Holds one route's immutable display state and produces every change as a copy. Selection is
 * stored on the locations themselves, and each change rebuilds them through one helper that marks
 * locations by locationId. The updater creates routes through build and merges new points with the
 * single-argument with, which keeps the current selection.
 */
package com.garmevo.ataklibs.tracking

import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.RouteType

data class RouteViewModel private constructor(
    val id: String,
    val type: RouteType,
    val ownerId: String?,
    val ownerFullName: String,
    val name: String,
    val locations: List<LocationViewModel>,
    val viewers: List<Contact>,
    val isExpanded: Boolean, // Track the annotations.
    val isInFocus: Boolean, // Track the location.
    val isMuted: Boolean, // Tracks the contact.
) {
    val selectedLocation: LocationViewModel? get() = locations.firstOrNull { it.isSelected }

    /**
     * A null argument leaves its flag unchanged. For example, isVisible true with the default
     * reset selects the head location and sets isExpanded true, isVisible false clears the
     * selection and collapses the route, and null keeps both.
     */
    fun with(
        isVisible: Boolean?,
        isSelectionReset: Boolean = true,
        state: Boolean?,
        isMuted: Boolean?,
    ): RouteViewModel {

        // Visible and select the first location. We need one location selected to track the last location.
        val newLocations: List<LocationViewModel> = if (isVisible == true) {
            if (isSelectionReset) {
                locations.locationsWithSelection(selectedLocation = locations.firstOrNull())
            } else {
                // Show the route and clear the selection.
                locations.locationsWithSelection(selectedLocation = null)
            }
        } else if (isVisible == false) // Not visible. Reset everything.
            locations.locationsWithSelection(selectedLocation = null)
        else // visible not set.
            locations

        return copy(
            locations = newLocations,
            isExpanded = isVisible ?: this.isExpanded,
            isInFocus = state ?: this.isInFocus,
            isMuted = isMuted ?: this.isMuted,
        )
    }

    /**
     * Carries the selection over by locationId; if the selected id is missing from the new list,
     * nothing stays selected.
     */
    fun with(locations: List<LocationViewModel>) =
        copy(
            locations = selectedLocation?.let { locations.locationsWithSelection(it) } ?: locations
        )

    /**
     * Waypoint routes collapse, clear their selection, unmute and end up in focus; other routes
     * clear selection, focus and mute, and stay expanded only for the self route when
     * expandSelfRoute is true.
     */
    fun reset(expandSelfRoute: Boolean): RouteViewModel =
        if (type == RouteType.Waypoint)
            with(isVisible = false, state = true, isMuted = false)
        else
            copy(
                locations = locations.locationsWithSelection(selectedLocation = null),
                isExpanded = isSelfRoute && expandSelfRoute,
                isInFocus = false,
                isMuted = false,
            )

    /**
     * Selecting a location turns focus on and unmutes the route; passing null clears the selection
     * but leaves focus and mute as they were.
     */
    fun selectLocation(selectedLocation: LocationViewModel?): RouteViewModel =
        copy(
            locations = locations.locationsWithSelection(selectedLocation = selectedLocation),
            isInFocus = isInFocus || selectedLocation != null,
            isMuted = isMuted && selectedLocation == null
        )

    /**
     * Looks only at other's selected location: true when its status is Connecting or Sending,
     * false when nothing is selected.
     */
    fun hasHeadAnnotationChange(other: RouteViewModel): Boolean =
        other.selectedLocation?.status.let { status ->
            status == LocationStatus.Connecting
                    || status == LocationStatus.Sending
        }

    /**
     * For example, with locations a and b, selecting b gives false, selecting a gives true, and no
     * selection gives false.
     */
    val isHeadLocationSelected: Boolean
        get() =
            selectedLocation?.let { it.locationId == locations.firstOrNull()?.locationId }
                ?: false

    fun locationWithId(locationId: String): LocationViewModel? =
        locations.firstOrNull { it.locationId == locationId }

    private fun List<LocationViewModel>.locationsWithSelection(selectedLocation: LocationViewModel?): List<LocationViewModel> =
        map { it.with(isSelected = selectedLocation != null && it.locationId == selectedLocation.locationId) }

    val isSelfRoute: Boolean
        get() = ownerId == null

    /**
     * isInFocus is not compared, so a change to focus alone reports false; routes with different
     * ids always report false.
     */
    fun hasLocationAnnotationChange(other: RouteViewModel): Boolean {
        return id == other.id
                && (isExpanded != other.isExpanded
                || isMuted != other.isMuted
                || locations != other.locations)
    }

    companion object {
        const val SelfRouteId = "SELF"

        /**
         * The SelfRouteId sentinel becomes a null ownerId, which isSelfRoute relies on.
         */
        fun build(
            id: String,
            type: RouteType,
            ownerId: String?,
            ownerFullName: String,
            name: String,
            locations: List<LocationViewModel>,
            viewers: List<Contact>,
            isExpanded: Boolean,
            isInFocus: Boolean,
            isMuted: Boolean,
        ): RouteViewModel =
            RouteViewModel(
                id = id,
                type = type,
                ownerId = if (ownerId == SelfRouteId) null else ownerId,
                ownerFullName = ownerFullName,
                name = name,
                locations = locations,
                viewers = viewers,
                isExpanded = isExpanded,
                isInFocus = isInFocus,
                isMuted = isMuted,
            )
    }
}
