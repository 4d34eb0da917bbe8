/*
 * Keeps a local Realm store of tracking locations in step with tracking payloads from the TAK
 * router, and coordinates tracking between the connected device and phone-based live locations.
 * start() creates the serial coroutine scope and subscribes to four sources: router payloads,
 * device tracking state, live-location enablement and live-location fixes. Incoming location and
 * SOS payloads become upserted TrackingLocation rows; row changes are published on
 * locationChanges, and delivered locations are also published on locationUpdates. Device and cell
 * state are merged into the trackingState summary, and in-progress locations are deleted when
 * tracking stops. start() must run before any other member that uses the scope, and destroy() ends
 * all of that work.
 */
package com.garmevo.ataklibs.tracking

import org.threeten.bp.Duration as Gp
import org.threeten.bp.temporal.ChronoUnit as Za
import io.reactivex.rxkotlin.addTo as a
import org.threeten.bp.Instant as jI
import io.reactivex.subjects.BehaviorSubject as l4
import io.reactivex.disposables.CompositeDisposable as oe
import io.reactivex.rxkotlin.subscribeBy as p
import com.garmevo.ataklibs.conversation.latency
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.getVerbose
import com.garmevo.ataklibs.extension.toBpInstant
import com.garmevo.ataklibs.extension.toDate
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.TrackingLocation
import com.garmevo.ataklibs.model.findContactByUid
import com.garmevo.ataklibs.model.findContactByUserAccountId
import com.garmevo.ataklibs.model.findInProgressTrackingLocations
import com.garmevo.ataklibs.model.findLocationByParcelIdAndTimeRange
import com.garmevo.ataklibs.model.findMostRecentTrackingLocation
import com.garmevo.ataklibs.model.findPreviousTrackingLocation
import com.garmevo.ataklibs.model.findSelfLocationsOrderByTimestampDesc
import com.garmevo.ataklibs.model.findTrackingLocation
import com.garmevo.ataklibs.model.findTrackingLocationsBefore
import com.garmevo.ataklibs.model.findWorkspaceUnlessPersonal
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.ataklibs.user.updateWorkspace
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.HasTakLiveLocationUtil
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.api.SosMessagePayload
import com.garmevo.somewearcore.api.TrackingLocationPayload
import com.garmevo.somewearcore.extension.toDate
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.core.util.MetricType
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.util.BuildConfig
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Scopes
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements TrackingSource. The Has* interfaces supply featureFlags, realm access, aldanexDevice,
 * takLiveLocationUtil and workspace updating used below; the two constructor collaborators are
 * used for outbound payloads (router) and the sender's user account id (user context).
 */
class TrackingSourceImpl(
    private val scopeProvider: ScopeProvider,
    val userSource: UserContextUtil,
    val takRouter: TakRouter
) : TrackingSource, HasFeatureFlags, HasRealm, HasAldanexDevice, HasTakLiveLocationUtil,
    HasUserRegistry {
    /**
     * One entry on locationUpdates: a location plus the contact's previous location, if any. force
     * is true only when sent from forceDisplayMostRecentLocation, which passes no previous
     * location.
     */
    data class TrackingLocationUpdate(
        val location: LocationDao,
        val previousLocation: LocationDao?,
        val force: Boolean = false
    )

    /**
     * Holds the Rx subscription to router payloads made in start(); destroy() disposes it.
     */
    private val disposable = oe()
    /**
     * Set only in start(). Any use before start(), such as emitTrackingLocationAsCotEvent or
     * destroy(), throws because the property is uninitialized.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Created with a default value, so value is non-null from the start; this is why the handlers
     * below read trackingState.value with !!.
     */
    override val trackingState: l4<TrackingStateSummary> = l4.createDefault(TrackingStateSummary())

    /**
     * Holds the latest Realm change as a Deleted id list or an Upserted entity list. It starts as
     * None.
     */
    private val _locationChange =
        CommonStateFlow<TrackingSource.ModelChange>(TrackingSource.ModelChange.None())
    override val locationChanges = _locationChange

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * value, and a value emitted while nobody collects is dropped.
     */
    override val locationUpdates = MutableSharedFlow<TrackingLocationUpdate>()

    /**
     * Keyed by contact userAccountId. Each newer coordinate for the same account replaces the
     * older one. Entries are never removed here.
     */
    override val lastKnownLocations = mutableMapOf<String, Coordinate>()
    /**
     * Does nothing for a null contact. A contact whose userAccountId is null makes the !! below
     * throw.
     */
    private fun cacheLastKnownLocationCoordinate(contact: Contact?, coordinate: Coordinate) {
        contact?.let {
            logger.debug("cacheLastKnownLocationCoordinate: caching last known location for userAccountId=${it.userAccountId}")
            lastKnownLocations[it.userAccountId!!] = coordinate
        }
    }

    /**
     * Deletes one row in its own transaction, then emits the id. The id is read after the
     * deletion, inside the emit call.
     */
    private suspend fun deleteLocation(realm: Realm, location: TrackingLocation) {
        realm.executeTransaction { location.deleteFromRealm() }
        _locationChange.emit(TrackingSource.ModelChange.Deleted(listOf(location.id)))
    }

    private fun deleteLocations(realm: Realm, results: RealmResults<TrackingLocation>) {
        val ids = results.map { it.id }
        realm.executeTransaction { results.deleteAllFromRealm() }
        // The ids are read before deleteAllFromRealm, since the live results collection is empty
        // afterwards.
        _locationChange.value =
            TrackingSource.ModelChange.Deleted(ids)
    }

    /**
     * Finds or creates the TrackingLocation for a payload, then writes it in one transaction. An
     * existing row is matched by parcel id and time range. A new outbound row gets the parcel id
     * and a workspace. A new inbound row gets the parcel id and the sender's contact, and is
     * matched first by contact, timestamp and coordinate. Payloads that match nothing are dropped
     * with an error log in three cases: the payload wraps an empty DTO, the inbound sender is
     * unknown, or the user id or coordinate is missing. After the write it caches the coordinate
     * and publishes Upserted; Delivered rows also go to locationUpdates.
     */
    private fun didReceiveTrackingLocationPayload(
        parcelId: Int,
        wrapsEmptyDto: Boolean,
        isOutbound: Boolean,
        sourceUserId: Long,
        timestamp: Date,
        coordinate: Coordinate?,
        status: DevicePayloadStatus,
        deliveredDeviceChannel: DevicePayloadChannel
    ) {
        logger.debug("didReceiveTrackingLocationPayload: start; parcelId=$parcelId; isOutbound=$isOutbound, sourceUserId=$sourceUserId; timestamp=${timestamp.toBpInstant()}; status=$status; deliveredDeviceChannel=$deliveredDeviceChannel")
        // A sourceUserId of 0 means no sender. sendTrackingLocationPayload uses 0 when no
        // workspace is active, so such payloads reach this handler with no account id.
        val userAccountId = if (sourceUserId == 0L) null else sourceUserId.toString()
        useRealm { realm ->
            var location = realm.findLocationByParcelIdAndTimeRange(parcelId, timestamp)
            // An empty-DTO payload can only update a row that already exists, since it has nothing
            // to build a new row from.
            if (location == null && wrapsEmptyDto) {
                logger.error(
                    "didReceiveTrackingLocationPayload: skip - payload wraps empty data object and could not be found by parcel id; parcelId=$parcelId"
                )
                return@useRealm
            }
            // An existing row takes precedence over the direction flag, so repeated status updates
            // for the same parcel update one row instead of creating duplicates.
            if (location != null) {
                // Existing location found
                logger.debug("didReceiveTrackingLocationPayload: will update; parcelId=$parcelId")
                CSVTools.lifecycleCsv?.append(
                    "${System.currentTimeMillis()},${MetricType.OUTBOUND_PLI_UPDATE},${parcelId}"
                )
            } else if (isOutbound) {
                // Create outbound location
                logger.debug("didReceiveTrackingLocationPayload: will create outbound location; timestamp=${timestamp.toBpInstant()}; parcelId=$parcelId")
                CSVTools.lifecycleCsv?.append(
                    "${System.currentTimeMillis()},${MetricType.OUTBOUND_PLI_CREATE},${parcelId}"
                )
                // The workspace is looked up only when the sender id is known. With sourceUserId 0
                // it stays null and updateWorkspace receives null.
                val workspace =
                    userAccountId?.let {
                        realm.findWorkspaceUnlessPersonal(
                            it
                        )
                    }
                logger.debug("didReceiveTrackingLocationPayload: will create outbound location; timestamp=${timestamp.toBpInstant()}; parcelId=$parcelId with workspace=$workspace")
                location = TrackingLocation().apply {
                    this.parcelId = parcelId
                    updateWorkspace(workspace)
                }
            } else {
                // Inbound location
                if (userAccountId != null && coordinate != null) {
                    val contact = realm.findContactByUserAccountId(userAccountId)
                    if (contact != null) {
                        CSVTools.lifecycleCsv?.append(
                            "${System.currentTimeMillis()},${MetricType.INBOUND_PLI_CREATE},${parcelId}"
                        )
                        // Existing location always updated
                        location = realm.findTrackingLocation(contact, timestamp, coordinate)
                        if (location == null) {
                            // No location found at the current timestamp
                            location = TrackingLocation().apply {
                                // The timestamp is set before latency() is logged, because
                                // latency() is called on this new object and the timestamp is the
                                // only field set at that point.
                                this.timestamp = timestamp
                                CSVTools.lifecycleCsv?.append(
                                    "${System.currentTimeMillis()},${MetricType.PLI_LATENCY},${parcelId}|${
                                        this.latency()
                                    }"
                                )
                                this.parcelId = parcelId
                                user = contact
                                updateWorkspace(contact.workspace)
                            }
                            logger.debug("didReceiveTrackingLocationPayload: will create inbound location; timestamp=${timestamp.toBpInstant()}; sourceUserId=$sourceUserId; id=${location.id}")
                        } else {
                            logger.debug("didReceiveTrackingLocationPayload: did find existing inbound location; timestamp=${timestamp.toBpInstant()}; sourceUserId=$sourceUserId; id=${location.id}")
                        }
                        location = location!!
                    } else {
                        logger.error(
                            "didReceiveTrackingLocationPayload:inbound: failed to find contact for location; parcelId=$parcelId; timestamp=${timestamp.getVerbose()}; userAccountId=$userAccountId; deliveredDeviceChannel=$deliveredDeviceChannel"
                        )
                        return@useRealm
                    }
                } else {
                    logger.error(
                        "didReceiveTrackingLocationPayload:inbound: sourceUserId is missing for inbound tracking location; parcelId=$parcelId; timestamp=${timestamp.getVerbose()}; status=$status; deliveredDeviceChannel=$deliveredDeviceChannel; coordinate.isNull=${coordinate == null}"
                    )
                    return@useRealm
                }
            }

            // Timestamp, status and channel are written for every path (existing, outbound,
            // inbound), and coordinate whenever the payload carries one, inside one transaction,
            // and copyToRealmOrUpdate inserts new objects or merges by primary key.
            location.apply {
                realm.executeTransaction {
                    if (coordinate != null) this.coordinate = coordinate
                    this.timestamp = timestamp
                    this.status = status
                    sentByChannel = deliveredDeviceChannel
                    realm.copyToRealmOrUpdate(this)
                }
            }

            // The coordinate is cached only when the row has a user. A new outbound row gets no
            // user in this method, so it is not cached.
            location.coordinate?.let { cacheLastKnownLocationCoordinate(location.user, it) }
            _locationChange.value =
                TrackingSource.ModelChange.Upserted(listOf(location.toEntity()))

            // Only delivered rows with a user are published on locationUpdates. Other statuses are
            // published on locationChanges only.
            if (location.status == DevicePayloadStatus.Delivered) {
                // Looks up the contact's previous location so that collectors of locationUpdates
                // receive it as well.
                val previousLocation = location.user?.let {
                    realm.findPreviousTrackingLocation(
                        it
                    )
                }
                if (location.user != null) {
                    emitTrackingLocationAsCotEvent(
                        location.toLocationDao(),
                        previousLocation?.toLocationDao()
                    )
                }

                // Pruning of old rows runs only in non-debug builds and only after a delivered
                // payload. removeOldTrackingLocations also limits how often it actually runs.
                if (!BuildConfig.debug) {
                    removeOldTrackingLocations(realm)
                }
            }
        }
    }

    /**
     * Records the live-location flag in the summary. In-progress rows are deleted only when
     * summaryTrackingEnabled goes from true to false; a change that leaves it as it was deletes
     * nothing.
     */
    private suspend fun didUpdateCellTrackingEnabled(isEnabled: Boolean) {
        logger.debug("didUpdateCellTrackingEnabled: start; isEnabled=$isEnabled")

        val previousState = trackingState.value!!
        val state = previousState.copy(
            cellTrackingEnabled = isEnabled
        )
        trackingState.onNext(state)
        if (previousState.summaryTrackingEnabled && !state.summaryTrackingEnabled) {
            removeInProgressTrackingLocations()
        }
    }

    /**
     * Publishes the new device state, then reacts to the transition. Example: previous
     * Disconnected, now Disabled, cell tracking on: control is handed to the device by toggling
     * its tracking. Previous Enabled, now Disabled: in-progress rows are deleted.
     */
    internal suspend fun didUpdateDeviceTrackingState(state: DeviceTrackingState) {
        val previousSummary = trackingState.value!!
        val summary = previousSummary.copy(
            deviceState = state
        )
        trackingState.onNext(summary)
        val previousDeviceState = previousSummary.deviceState
        when (state) {
            DeviceTrackingState.Enabled -> {
                // While the device tracks, phone live locations are stopped. The resulting
                // enablement change then arrives through didUpdateCellTrackingEnabled.
                if (summary.cellTrackingEnabled) {
                    logger.debug("didUpdateDeviceTrackingState: device tracking is now enabled, will stop cell tracking")
                    stopCellTracking()
                }
            }
            DeviceTrackingState.Disabled -> {
                if (summary.cellTrackingEnabled &&
                    previousDeviceState == DeviceTrackingState.Disconnected
                ) {
                    logger.debug("didUpdateDeviceTrackingState: will handoff tracking to hotspot")

                    // Handoff the tracking responsibilities to hotspot
                    Scopes.main().launch {
                        toggleDeviceTracking()
                    }
                }
            }
            DeviceTrackingState.Disconnected -> {
                // Ignored
            }
        }

        // This uses the state before the update, so it fires only when leaving Enabled. Staying in
        // Enabled, or moving between Disabled and Disconnected, deletes nothing.
        if (previousDeviceState == DeviceTrackingState.Enabled &&
            summary.deviceState != DeviceTrackingState.Enabled
        ) {
            removeInProgressTrackingLocations()
        }
    }

    /**
     * Emits on the serial scope rather than the caller's, because the caller may not be a
     * coroutine and emit can suspend until collectors are ready.
     */
    private fun emitTrackingLocationAsCotEvent(
        location: LocationDao,
        previousLocation: LocationDao?,
        force: Boolean = false
    ) {
        scope.launch {
            locationUpdates.emit(TrackingLocationUpdate(location, previousLocation, force))
        }
    }

    /**
     * Each row is converted to an entity inside the Realm callback. orEmpty returns an empty list
     * if useRealm yields null.
     */
    override fun findSelfLocationsTimestampDesc(): List<TrackingLocationEntity> =
        useRealm {
            it.findSelfLocationsOrderByTimestampDesc().map { location -> location.toEntity() }
        }.orEmpty()

    /**
     * Publishes a contact's newest stored location with force set and no previous location. It
     * returns null if either the contact (matched by uid within the workspace) or a location is
     * not found, and in that case nothing is emitted.
     */
    override fun forceDisplayMostRecentLocation(
        uid: String,
        workspaceId: String
    ): TrackingLocation? {
        logger.debug("forceDisplayMostRecentLocation: start; uid=$uid")
        return useRealm { realm ->
            val contact = realm.findContactByUid(uid, workspaceId) ?: return@useRealm null
            logger.debug("forceDisplayMostRecentLocation: found contact; contact=$contact")
            val location = realm.findMostRecentTrackingLocation(contact) ?: return@useRealm null
            logger.debug("forceDisplayMostRecentLocation: found location; id=${location.id}. This will be emitted")
            emitTrackingLocationAsCotEvent(location.toLocationDao(), null, true)

            location
        }
    }

    /**
     * Location and SOS payloads go to the same handler with the router's summary status and
     * delivery channel. Every other payload type is ignored.
     */
    internal fun handleTakRouterPayload(payload: RouterPayload) {
        val summaryStatus = payload.summaryStatus
        val deliveredDeviceChannel = payload.deliveredDeviceChannel
        when (val remotePayload = payload.payload) {
            is TrackingLocationPayload -> {
                logger.debug("didReceiveTakLocationPayload: start")
                val parcelId = remotePayload.parcelId
                val isOutbound = remotePayload.isOutbound
                val sourceUserId = remotePayload.sourceUserId
                val timestamp = remotePayload.timestamp
                val coordinate = remotePayload.coordinate
                logger.debug(
                    "didReceiveTakLocationPayload: parcelId=$parcelId; isOutbound=$isOutbound; sourceUserId=$sourceUserId; timestamp=${
                        timestamp.getVerbose()
                    }; summaryStatus=$summaryStatus; deliveredDeviceChannel=$deliveredDeviceChannel "
                )
                didReceiveTrackingLocationPayload(
                    parcelId,
                    remotePayload.wrapsEmptyDto,
                    isOutbound,
                    sourceUserId,
                    timestamp,
                    coordinate,
                    summaryStatus,
                    deliveredDeviceChannel
                )
            }
            is SosMessagePayload -> {
                logger.debug("didReceiveTakSosLocationPayload: start")
                val parcelId = remotePayload.parcelId
                val sourceUserId = remotePayload.sourceUserId
                val isOutbound = remotePayload.isOutbound
                val timestamp = remotePayload.timestamp
                val coordinate = remotePayload.coordinate
                logger.debug(
                    "didReceiveTakSosLocationPayload: parcelId=$parcelId; isOutbound=$isOutbound; sourceUserId=$sourceUserId; timestamp=${timestamp.getVerbose()}; summaryStatus=$summaryStatus; deliveredDeviceChannel=$deliveredDeviceChannel"
                )
                didReceiveTrackingLocationPayload(
                    parcelId,
                    remotePayload.wrapsEmptyDto,
                    isOutbound,
                    sourceUserId,
                    timestamp,
                    coordinate,
                    summaryStatus,
                    deliveredDeviceChannel
                )
            }
            else -> {}
        }
    }

    /**
     * Any failure is logged rather than rethrown, so callers in the state handlers continue. The
     * early return inside use still closes the Realm, because use closes it in a finally block.
     */
    private suspend fun removeInProgressTrackingLocations() {
        logger.debug("removeInProgressTrackingLocations: start")
        try {
            realm().use { realm ->
                val results = realm.findInProgressTrackingLocations()
                if (results.isEmpty()) {
                    logger.debug("removeInProgressTrackingLocations: found no locations to delete – skipping")
                    return
                }
                logger.debug("removeInProgressTrackingLocations: will delete; count=${results.size}")
                deleteLocations(realm, results)
            }
        } catch (e: Throwable) {
            logger.error("removeInProgressTrackingLocations: failed", e)
        }
    }

    /**
     * Starts at the epoch, so the first prune after start is never skipped.
     */
    private var lastDeleteTime: jI = jI.EPOCH

    /**
     * Deletes rows older than one day, at most about once every 4 minutes. toMinutes truncates, so
     * a gap of 3 minutes 59 seconds counts as 3 and the prune is skipped. lastDeleteTime changes
     * only when rows were deleted, so an empty result lets the next delivered payload query again.
     */
    private fun removeOldTrackingLocations(realm: Realm) {
        val currentTime = jI.now()
        val diff = Gp.between(lastDeleteTime, currentTime).toMinutes()
        if (diff < 4) {
            logger.debug("removeOldTrackingLocations: skip – remove completed recently")
            return
        }

        logger.debug("removeOldTrackingLocations: start")
        // The cutoff is now minus 24 hours. For example, at 12:00 any row stamped before 12:00 the
        // previous day is removed.
        val date = currentTime.minus(1L, Za.DAYS).toDate()
        val results = realm.findTrackingLocationsBefore(date)
        if (results.isEmpty()) {
            logger.debug("removeOldTrackingLocations: found no locations to delete – skipping")
            return
        }
        logger.debug("removeOldTrackingLocations: will delete; count=${results.size}")
        deleteLocations(realm, results)
        lastDeleteTime = currentTime
    }

    private fun sendCellLocation(coordinate: TrackingCoordinate) {
        sendTrackingLocationPayload(coordinate)
    }

    /**
     * Wraps a phone fix with the active workspace's user account id, or 0 when there is none, and
     * sends it through the router.
     */
    private fun sendTrackingLocationPayload(coordinate: TrackingCoordinate) {
        val payload = TrackingLocationPayload(
            coordinate.coordinate,
            coordinate.timestamp.toDate(),
            coordinate.altitude,
            userSource.activeWorkspaceOrNull?.user_account_id?.toLong() ?: 0L
        )
        logger.debug("sendTrackingLocationPayload: start")
        takRouter.send(payload)
    }

    private fun startCellTracking() {
        logger.debug("startCellTracking: will start")
        // Starts phone live locations with the companion's fixed interval. The fixes then reach
        // sendCellLocation through the flow subscribed in start().
        takLiveLocationUtil.startLiveLocations(DefaultCellTrackingInterval)
    }

    private fun stopCellTracking() {
        logger.debug("stopCellTracking: will stop")
        takLiveLocationUtil.stopLiveLocations()
    }

    /**
     * Returns whatever the device reports. Nothing in this class reads the result for the hotspot
     * handoff.
     */
    private suspend fun toggleDeviceTracking(): ToggleTrackingResult {
        logger.debug("toggleTracking: will toggle device tracking")
        return aldanexDevice.toggleTracking()
    }

    /**
     * With phone tracking enabled by the feature flag and the device disconnected, the phone's
     * live locations are switched on or off and Success is returned immediately. In every other
     * case the device's own tracking is toggled.
     */
    override suspend fun toggleTracking(): ToggleTrackingResult {
        if (featureFlags.hasPhoneTracking.value) {
            val summary = trackingState.value!!
            if (summary.deviceState == DeviceTrackingState.Disconnected) {
                if (!summary.cellTrackingEnabled) {
                    startCellTracking()
                } else {
                    stopCellTracking()
                }
                return ToggleTrackingResult.Success
            }
        }
        return toggleDeviceTracking()
    }

    /**
     * Stops the router subscription and every coroutine launched on the scope, including the flow
     * collectors.
     */
    override fun destroy() {
        disposable.dispose()
        scope.cancel("Source is destroyed")
    }

    override fun start() {
        // The serial scope is assigned first, because each subscription below launches on it.
        scope = scopeProvider.serial()

        // Each router payload is handled in its own coroutine on the serial scope, so the Rx
        // callback returns without waiting for Realm work.
        takRouter.payload.p { payload ->
            scope.launch { handleTakRouterPayload(payload) }
        }.a(disposable)

        // Each device state change is handled in its own coroutine on the same scope.
        aldanexDevice.trackingState.onEach { state ->
            scope.launch {
                didUpdateDeviceTrackingState(state)
            }
        }.launchIn(scope)

        // Enablement changes are handled directly in the collector, so they run one after another
        // in arrival order.
        takLiveLocationUtil.isLiveLocationsEnabled.onEach { isEnabled ->
            didUpdateCellTrackingEnabled(isEnabled)
        }.launchIn(scope)

        // Every phone fix is forwarded to the router as an outbound tracking payload.
        takLiveLocationUtil.locations.onEach { coordinate ->
            sendCellLocation(coordinate)
        }.launchIn(scope)
    }

    /**
     * Provides the logger used throughout the class.
     */
    companion object : Log() {
        /**
         * Passed to startLiveLocations as the phone live-location interval.
         */
        const val DefaultCellTrackingInterval = 15
    }
}
