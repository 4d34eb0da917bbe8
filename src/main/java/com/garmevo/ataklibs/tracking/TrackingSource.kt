/*
 * Contract for a tracking data source. It exposes coroutine SharedFlows of location updates and
 * model changes, and an RxJava BehaviorSubject that replays the current tracking state summary to
 * new subscribers. It also offers a map of last-known coordinates keyed by string, a suspending
 * toggle of tracking, and lookups of the user's own locations.
 */
package com.garmevo.ataklibs.tracking

import io.reactivex.subjects.BehaviorSubject
import com.garmevo.ataklibs.model.TrackingLocation
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.common.Coordinate
import kotlinx.coroutines.flow.SharedFlow

interface TrackingSource : Source {
    val locationUpdates: SharedFlow<TrackingSourceImpl.TrackingLocationUpdate>
    suspend fun toggleTracking(): ToggleTrackingResult

    fun findSelfLocationsTimestampDesc(): List<TrackingLocationEntity>
    val locationChanges: SharedFlow<ModelChange>
    val trackingState: BehaviorSubject<TrackingStateSummary>
    val lastKnownLocations: Map<String, Coordinate>
    fun forceDisplayMostRecentLocation(deviceFmtUid: String, user: String): TrackingLocation?

sealed class ModelChange {
    data class Upserted(val locations: List<TrackingLocationEntity>) : ModelChange()
    data class Deleted(val ids: List<String>) : ModelChange()
    // A no-op change. Its optional value defaults to null, so two None instances with the same
    // value compare equal.
    data class None(val value: String? = null) : ModelChange()
}
}
