/*
 * Keeps the map's own-position route in step with tracking data and redraws map annotations when
 * routes or team colour change. On construction it subscribes to the view model's routes and
 * teamColor streams on the main thread. It also starts two flows in the scope from
 * scopeProvider.serial(): environment changes and tracking location changes. The newest self
 * location is cached and turned into routes, which are pushed into viewModel.routes and so trigger
 * a redraw. Call destroy() to dispose the subscriptions and cancel that scope.
 */
package com.garmevo.ataklibs.map

import io.reactivex.rxkotlin.addTo as a
import io.reactivex.disposables.CompositeDisposable as oe
import io.reactivex.rxkotlin.subscribeBy as p
import io.reactivex.android.schedulers.AndroidSchedulers as w0

import com.garmevo.ataklibs.tracking.IMapManager
import com.garmevo.ataklibs.tracking.MapViewModel
import com.garmevo.ataklibs.tracking.RouteCollectionUpdater
import com.garmevo.ataklibs.tracking.TrackingLocationEntity
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.util.EnvironmentUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MapCoordinator(
    private val selfCallsign: String,
    private val trackingSource: TrackingSource,
    environmentUtil: EnvironmentUtil,
    scopeProvider: ScopeProvider,
    val mapAnnotationManager: IMapManager,
) {
    companion object : Log()
    /**
     * Newest self location seen so far; older upserts are ignored against it, and it is cleared
     * when deleted.
     */
    private var cachedSelfLocation: TrackingLocationEntity? = null
    val viewModel: MapViewModel = MapViewModel()
    private val routeCollectionUpdater = RouteCollectionUpdater()
    private val disposable = oe()
    private val backgroundScope: CoroutineScope = scopeProvider.serial()

    init {
        // Both subscriptions read the other stream's current value, so routes and teamColor must
        // each already hold a value.
        viewModel.routes
            .observeOn(w0.mainThread())
            .p { mapAnnotationManager.reloadAnnotations(it, viewModel.teamColor.value!!) }
            .a(disposable)
        viewModel
            .teamColor
            .observeOn(w0.mainThread())
            .p { mapAnnotationManager.reloadAnnotations(viewModel.routes.value!!, it) }
            .a(disposable)

        environmentUtil
            .environment
            .onEach {
                // Every environment emission reloads the self location from the tracking source.
                loadSelfLocations()
            }
            .launchIn(backgroundScope)

        bindViewModelToSelfTrackingLocationUpdates()
    }

    private fun bindViewModelToSelfTrackingLocationUpdates() {
        trackingSource.locationChanges
            .onEach(::processLocationChange)
            .launchIn(backgroundScope)
    }

    private fun computeSelfRoute(selfLoc: TrackingLocationEntity) {
        val currentRoutes = viewModel.routes.value!!
        // Only the single latest self location is passed, and the result replaces the whole routes
        // value.
        val selfRoutes = routeCollectionUpdater.trackingRoutesFromDatabaseObjects(selfCallsign, listOf(selfLoc), currentRoutes)
        viewModel.routes.onNext(selfRoutes)
    }

    private fun loadSelfLocations() {
        // Results are newest first, so the first element is the latest; with no rows, the cache
        // and routes stay unchanged.
        val loc = trackingSource.findSelfLocationsTimestampDesc().firstOrNull() ?: return
        cachedSelfLocation = loc
        computeSelfRoute(loc)
    }

    private fun processLocationChange(changeEntity: TrackingSource.ModelChange) {
        when (changeEntity) {
            is TrackingSource.ModelChange.Upserted -> {
                // Self locations are those with no user; the latest timestamp among them is
                // chosen.
                val newSelfLoc = changeEntity.locations.filter { it.user == null }.maxByOrNull { it.timestamp }
                // With an empty cache the bound is 0, so any location with a positive time is
                // accepted; an equal or older time is skipped.
                if (newSelfLoc != null && newSelfLoc.timestamp.time > (cachedSelfLocation?.timestamp?.time ?: 0L)) {
                    cachedSelfLocation = newSelfLoc
                    computeSelfRoute(newSelfLoc)
                }
            }
            is TrackingSource.ModelChange.Deleted -> {
                // Only the cache is cleared and routes are not recomputed, so the next self upsert
                // with a positive time is accepted.
                if (changeEntity.ids.contains(cachedSelfLocation?.id)) {
                    cachedSelfLocation = null
                }
            }
            is TrackingSource.ModelChange.None -> Unit
        }
    }

    fun destroy() {
        disposable.dispose()
        backgroundScope.cancel()
    }
}
