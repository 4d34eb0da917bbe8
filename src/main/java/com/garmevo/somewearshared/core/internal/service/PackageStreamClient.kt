/*
 * Keeps a gRPC package stream open while a user is signed in and cellular connectivity is enabled,
 * turns each received package into mail events on a shared flow, and sends outbound mail through
 * per-parcel jobs that can retry. Inbound packages are confirmed to the server, given fresh parcel
 * ids and parsed into content plus a status record. Outbound sends emit Requesting, Success, Error
 * or Canceled records on the same flow, and a successful send may carry back an inbound package.
 * When the stream fails, it is stopped and restarted after a growing delay. After start(), flows
 * for sign-in, connectivity and app state start or stop the stream, and mutexes guard only the
 * stream start and the cached delivery confirmation.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.api.v1.wire.ConfirmDeliveryRequest
import com.aldanex.api.v1.wire.SendPackageResponse
import com.aldanex.wire.Package
import com.aldanex.wire.PackageList
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.ApplicationState
import com.garmevo.somewearshared.core.api.HttpStatus
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.core.api.database.HttpMailUpdate
import com.garmevo.somewearshared.core.extension.secureString
import com.garmevo.somewearshared.core.extension.payloadTraceId
import com.garmevo.somewearshared.core.internal.util.PackageTypeCategories
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.core.util.RandomIdProvider
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.className
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.sharedGrpcStatus
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.ConnectivityState
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.util.toCommonFlow
import com.garmevo.somewearshared.util.toFlow
import com.garmevo.somewearshared.util.withBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.min

/**
 * Client for streaming packages from the server. Exposes a [mailEvent] stream of [HttpMailEvent]
 * and sends outbound [HttpMailContent] payloads via gRPC with retries.
 *
 * Starts/stops the package stream based on sign-in, connectivity, cellular enablement, and app state.
 */
public class PackageStreamClient(
    private val userContextUtil: UserContextUtil,
    internal val grpcClient: SharedGrpcClient,
    private val connectivityUtil: SharedConnectivityUtil,
    private val scopeProvider: ScopeProvider,
    private val appStateProvider: AppStateProvider = AppStateProvider.getInstance(),
    private val parcelIdProvider: IdProvider = RandomIdProvider.getInstance(),
    private val timeUtil: TimeUtil = TimeUtil.getInstance(),
) : HttpMailRouter, HasEnvironmentUtil {
    private val scope = scopeProvider.payload()
    private val networkScope = scopeProvider.network()
    /**
     * Backing flow for mailEvent. It has no replay, so emissions made while nothing collects are
     * dropped, and emit suspends only once 100 values are waiting for a slow collector.
     */
    public val _payload: MutableSharedFlow<HttpMailEvent> = MutableSharedFlow(extraBufferCapacity = 100)
    override val mailEvent: SharedFlow<HttpMailEvent> = _payload
    /**
     * Persisted in GlobalStore under a fixed key and defaults to true, so cellular is treated as
     * enabled until it is stored as false.
     */
    override val isCellEnabled: CommonStateFlow<Boolean> =
        GlobalStore.withBoolean("PackageStreamClient.isCellEnabled").toFlow(true).toCommonFlow(scope)
    /**
     * Receives the parcelId of each outbound retry-loop send whose first attempt failed. It has no
     * buffer, so emit waits for every current subscriber to take the value.
     */
    override val initialCellErrors: MutableSharedFlow<Int> = MutableSharedFlow()
    /**
     * True from the moment startPackageStream passes its guard until stopPackageStream resets it.
     * It makes repeated start calls no-ops.
     */
    private val didStartStream = MutableStateFlow(false)
    /**
     * Restart delays in seconds, used by nextDelayTime; delayBackoffIdx points at the next one to
     * use.
     */
    private var delayBackoffs = arrayOf(1, 3, 7, 15)
    private var delayBackoffIdx = 0
    /**
     * Outbound retry waits in milliseconds: 0, 10000, 20000, 40000, 80000, 160000. Their count (6)
     * is also the number of attempts per parcel.
     */
    private val outboundDelays =
        listOf(0, 10, 20, 40, 80, 160).map { it * 1000L }
    private val maxOutboundTries: Int = outboundDelays.size
    /**
     * At most one failed delivery confirmation is kept; a newer failure replaces the stored
     * request. Writes happen under cachedConfirmDeviceMutex.
     */
    internal var cachedConfirmDeviceForward: ConfirmDeliveryRequest? = null

    /**
     * Maps parcelId to its running send job. An entry marks a send as in progress, so send skips
     * duplicates, and the retry loop stops once cancel removes the entry.
     */
    private val retryLoopJobs = mutableMapOf<Int, Job>()

    private var packageStreamJob: Job? = null
    private var restartJob: Job? = null

    private val toggleMutex = Mutex()
    private val cachedConfirmDeviceMutex = Mutex()

    /**
     * Recomputed on every read from the live connectivity value and the cell-enabled flag; both
     * must be true.
     */
    private val hasCellConnectivity get() = connectivityUtil.hasConnectivity.value && isCellEnabled.value

    /**
     * Sends on networkScope without blocking the caller. On failure the request is cached and
     * resent by sendCachedConfirmDeviceForward when connectivity comes back.
     */
    override fun confirmDeviceForward(imei: String, packageId: Long) {
        networkScope.launch {
            val request = ConfirmDeliveryRequest(package_ids = listOf(packageId))
            // Keep the request so it can be sent once connectivity returns.
            if (!confirmDeviceForward(request)) {
                cachedConfirmDeviceMutex.withLock { cachedConfirmDeviceForward = request }
            }
        }
    }

    /**
     * Returns true only for GrpcResult.Success; any other result is logged and reported as false
     * so the caller can cache the request.
     */
    internal suspend fun confirmDeviceForward(request: ConfirmDeliveryRequest): Boolean {
        if (grpcClient.confirmPackageDelivery(request) is GrpcResult.Success) {
            logger.debug("confirmDeviceForward: success; packageId=${request.package_ids.firstOrNull()}")
            return true
        }
        logger.debug("confirmDeviceForward: failed to confirm delivery, will retry later; packageId=${request.package_ids.firstOrNull()}")
        return false
    }

    /**
     * Cancels any in progress attempt to restart the package stream.
     */
    private fun cancelRestartJob() {
        restartJob?.cancel()
        restartJob = null
    }

    /**
     * Each call creates a new random UUID and stamps the current time, so two records for the same
     * parcel are always distinct.
     */
    private fun createHttpStatusRecord(
        parcelId: Int,
        isOutbound: Boolean,
        status: HttpStatus,
        connectivityState: ConnectivityState,
        packageType: Package.PackageType,
    ) = HttpMailUpdate(
        uuid = UUID().toString(),
        createdDate = timeUtil.now(),
        parcelId = parcelId,
        isOutbound = isOutbound,
        status = status,
        connectivityState = connectivityState,
        packageType = packageType
    )

    /**
     * Call to reset the backoff delay index.
     */
    private fun didMakeSuccessfulRequest() {
        // Sets the next restart delay back to the first backoff entry (1 s).
        delayBackoffIdx = 0
    }

    /**
     * Receives and processes packages from the stream. [Package]s of type [PackageType.PackageList]
     * contain sub packages.
     */
    private suspend fun didReceivePackageFromStream(pkg: Package) {
        // This id only tags the log lines for this package; each stored package draws its own
        // parcelId later.
        val tempTraceId = parcelIdProvider.nextId()
        logger.debug("didReceivePackageFromStream: start. Will process package; package=${pkg.secureString}; tempTraceId=$tempTraceId")
        // A received package proves the stream is live, so any pending restart is dropped and the
        // backoff starts again from 1 s.
        cancelRestartJob()
        didMakeSuccessfulRequest()
        when (pkg.type) {
            Package.PackageType.PackageList -> {
                // The list's data_ bytes are decoded as a PackageList. Each inner package is then
                // handled as its own parcel.
                val packages = PackageList.ADAPTER.decode(pkg.data_).packages
                logger.debug("didReceivePackageFromStream: did receive packages; count=${packages.size}; tempTraceId=$tempTraceId")
                DebugTools.logPackage(
                    DebugTools.Type.INBOUND_PACKAGE_STREAM,
                    pkg,
                    PackageStreamClient::class.simpleName,
                    ",",
                    325
                )
                // Send confirmation that list of packages was received before processing them.
                val confirmationRequest = ConfirmDeliveryRequest(package_ids = packages.map { it.id })
                // One request confirms every id in the list, and it is sent before any inner
                // package is parsed or emitted.
                sendConfirmation(tempTraceId, confirmationRequest)
                packages.forEach { innerPackage ->
                    val parcelId = parcelIdProvider.nextId()
                    DebugTools.logPackage(
                        DebugTools.Type.INBOUND_PACKAGE_STREAM,
                        innerPackage,
                        PackageStreamClient::class.simpleName,
                        ",",
                        334
                    )
                    logger.debug("didReceivePackageFromStream: will process subpackage from list. Will reassign parcelId from 0 to $parcelId; id=${pkg.id}; type=${pkg.type}; tempTraceId=$tempTraceId")
                    saveInboundStatus(parcelId, innerPackage)
                }
            }

            else -> {
                val parcelId = parcelIdProvider.nextId()
                logger.debug("didReceivePackageFromStream: did receive single package. Will reassign parcelId from 0 to $parcelId; id=${pkg.id}; type=${pkg.type}; tempTraceId=$tempTraceId")
                // If not part of a [PackageList], send delivery confirmation now when required
                val confirmationRequest = ConfirmDeliveryRequest(package_ids = listOf(pkg.id))
                // Single packages are confirmed only when requiresConfirmation() is true; the
                // package is saved either way.
                if (pkg.requiresConfirmation()) sendConfirmation(tempTraceId, confirmationRequest)
                saveInboundStatus(parcelId, pkg)
            }
        }
    }

    /**
     * Fire-and-forget on networkScope. A failed confirmation is only logged; unlike
     * confirmDeviceForward, it is not cached for resending.
     */
    private fun sendConfirmation(tempTraceId: Int, request: ConfirmDeliveryRequest) {
        networkScope.launch {
            if (grpcClient.confirmPackageDelivery(request) !is GrpcResult.Success) {
                logger.error("sendConfirmation: failed to confirm delivery; tempTraceId=$tempTraceId")
            }
        }
    }

    private fun logPackage(
        pkg: Package,
        parcelId: Int,
        httpStatus: HttpStatus,
        isOutbound: Boolean
    ) {
        logger.debug("new http status; parcelId=$parcelId; httpStatus=$httpStatus; isOutbound=$isOutbound")
    }

    /**
     * Progressively increase the delay when we need to retry. Stays at the last value once the list is exhausted.
     * @return Delay in milliseconds
     */
    private fun nextDelayTime(): Long {
        // Returns the current entry and then advances the index, capped at the last index.
        // Successive calls give 1000, 3000, 7000, 15000, 15000 ms until didMakeSuccessfulRequest
        // resets it.
        val idx = delayBackoffIdx
        delayBackoffIdx = min(delayBackoffIdx + 1, delayBackoffs.lastIndex)
        return delayBackoffs[idx] * 1000L
    }

    /**
     * Restarts the package stream after the next backoff delay.
     */
    private fun restartPackageStreamAfterDelay() {
        // Only one pending restart exists at a time; a new request replaces the old one.
        restartJob?.cancel()
        restartJob = scope.launch {
            logger.debug("restartPackageStreamAfterDelay: will start after delay")
            val delay = nextDelayTime()
            delay(delay)
            // if was canceled after delay, then do nothing
            if (!this.isActive) {
                logger.debug("restartPackageStreamAfterDelay: did cancel")
                return@launch
            }
            // Without cell connectivity, no restart happens here; the connectivity collector set
            // up in start() starts the stream once connectivity returns.
            if (!hasCellConnectivity) {
                logger.debug("restartPackageStreamAfterDelay: skip – missing cell connectivity")
                return@launch
            }
            startPackageStreamAsync()
        }
    }

    /**
     * Parse received package and update its status on inbound queue.
     * @param pkg Received package
     */
    private suspend fun saveInboundStatus(parcelId: Int, pkg: Package) {
        val status = HttpStatus.Success
        logPackage(pkg, parcelId, status, false)
        // If the package cannot be parsed into content, nothing is emitted for this parcel.
        val content = HttpContentFactory.parseServerResponse(parcelId, pkg)
        if (content == null) {
            logger.error("saveInboundStatus: skip - invalid content record; parcelId=$parcelId")
            return
        }
        // Inbound records are always stored as Success, not outbound, over Cellular, with the
        // package's own type.
        val statusRecord = createHttpStatusRecord(
            parcelId,
            false,
            status,
            ConnectivityState.Cellular,
            pkg.type
        )
        _payload.emit(HttpMailEvent(content, statusRecord))
    }

    /**
     * Emits an outbound status update for the given parcel.
     * @param parcelId
     * @param status
     */
    private suspend fun saveOutboundStatus(
        parcelId: Int,
        status: HttpStatus,
        pkg: Package,
        connectivityState: ConnectivityState = ConnectivityState.Cellular
    ) {
        logPackage(pkg, parcelId, status, true)
        val statusRecord =
            createHttpStatusRecord(parcelId, true, status, connectivityState, pkg.type)
        // Outbound status events carry no content, only the status record.
        _payload.emit(HttpMailEvent(null, statusRecord))
    }

    private fun sendCachedConfirmDeviceForward() {
        // Quick exit without launching. The value is read again under the lock, because it may be
        // cleared or replaced before the coroutine runs.
        if (cachedConfirmDeviceForward == null) return
        networkScope.launch {
            cachedConfirmDeviceMutex.withLock {
                val cachedRequest = cachedConfirmDeviceForward ?: return@launch
                if (logger.isDebugEnabled) {
                    logger.debug("sendCachedConfirmDeviceForward: will send cached request; packageId=${cachedRequest.package_ids.firstOrNull()}")
                }
                // The cached request is cleared only when resending succeeds, so a failed resend
                // stays cached for the next connectivity change.
                if (confirmDeviceForward(cachedRequest)) {
                    cachedConfirmDeviceForward = null
                }
            }
        }
    }

    /**
     * @return Returns true when did complete request.
     */
    private suspend fun sendRequest(parcelId: Int, pkg: Package): Boolean {
        // Connectivity is read once, so the check and the recorded state agree even if
        // connectivity changes during the call.
        val hasCellConnectivity = this.hasCellConnectivity
        val connectivityState =
            if (hasCellConnectivity) ConnectivityState.Cellular else ConnectivityState.None
        // Is device connected to network?
        if (!hasCellConnectivity) {
            logger.debug("sendWithRetries: no connectivity, skip; parcelId=$parcelId")
            // With no connectivity, an Error status is emitted right away and no gRPC call is
            // made; the retry loop may still try again later.
            saveOutboundStatus(parcelId, HttpStatus.Error, pkg, connectivityState)
            return false
        }
        val packageType: Package.PackageType = pkg.type
        logger.debug("send: will send request; parcelId=$parcelId; packageType=$packageType; request ${pkg.secureString}")

        // Packages sent by the backhaul carry no user ID header; otherwise the source user ID is used when set.
        val requestedHeaderUserId: String? =
            if (pkg.sent_by_backhaul) null else pkg.source_user_id.takeIf { it != 0L }?.toString()

        val debugNfo = pkg.payloadTraceId()
        logger.debug(
            "sendRequest: sending package; requestedHeaderUserId=${requestedHeaderUserId}; parcelId=$parcelId; payloadTraceId=$debugNfo")
        DebugTools.logPackage(
            DebugTools.Type.OUTBOUND_PACKAGE_STREAM,
            pkg,
            PackageStreamClient::class.simpleName,
            ",",
            212
        )

        val metadata = SharedGrpcDelegate.Metadata(requestedHeaderUserId, parcelId)
        val response = grpcClient.sendPackage(pkg, metadata)
        // handleResponse emits the outbound status and any package returned in the response before
        // this method reports success.
        handleResponse(parcelId, response, pkg)
        return response is GrpcResult.Success
    }

    /**
     * Try to send a payload to the cloud, and update its status. Retries with set backoffs until success or the
     * maximum amount of tries has been exceeded.
     * @param parcelId Unique ID for this message
     * @param numToAttempt Number of attempts to make
     * @param pkg Package to be sent
     */
    private suspend fun startOutboundRetryLoop(parcelId: Int, pkg: Package, numToAttempt: Int) {
        // With the usual 6 attempts, attemptsRemaining 6 waits 0 ms (first attempt), 5 waits 10 s,
        // down to 1, which waits 160 s. At 0 the loop ends, so the waits total 310 s.
        var attemptsRemaining = numToAttempt
        while (true) {
            logger.error("startOutboundRetryLoop: looping with ${retryLoopJobs.size} jobs")
            // Did reach max attempts?
            if (attemptsRemaining == 0) {
                logger.error("sendWithRetries: max attempts reached; parcelId=$parcelId")

                break
            }
            // Did the retry get canceled?
            if (retryLoopJobs[parcelId] == null) {
                logger.trace("sendWithRetries: payload send was canceled; parcelId=$parcelId")
                break
            }
            // Sleep before making the retry.
            val initialAttempt = attemptsRemaining == maxOutboundTries
            // Indexing relies on numToAttempt being no greater than maxOutboundTries; a larger
            // value would give a negative index.
            val delay = outboundDelays[maxOutboundTries - attemptsRemaining]

            logger.trace("sendWithRetries: will try in ${delay / 1000} seconds; parcelId=$parcelId; triesLeft=$attemptsRemaining")
            delay(delay)
            // Requesting is emitted only once, before the first attempt. Later attempts emit only
            // their result status.
            if (initialAttempt) saveOutboundStatus(parcelId, HttpStatus.Requesting, pkg)
            // Try to make the request.
            val success = sendRequest(parcelId, pkg)
            // No need to do anything else if succeeded.
            if (success) break
            // Did fail to send request on the first attempt.
            if (initialAttempt) initialCellErrors.emit(parcelId)
            // Try again.
            attemptsRemaining--
        }
    }

    private suspend fun startPackageStream() {
        // The mutex makes the check-and-set of didStartStream atomic across concurrent start
        // calls.
        toggleMutex.withLock {
            if (didStartStream.value) {
                logger.debug("startPackageStream: skip - package stream already started")
                return
            }
            didStartStream.value = true

            packageStreamJob?.cancel()
            restartJob?.cancel()
            restartJob = null
            logger.debug("startPackageStream: will start stream")
            packageStreamJob = grpcClient.getPackageStream().onEach {
                didReceivePackageFromStream(it)
            }.onCompletion { error ->
                if (error == null) {
                    logger.debug("startPackageStream: stream did complete")
                    // A normal end of the stream resets the backoff but does not schedule a
                    // restart.
                    didMakeSuccessfulRequest()
                    return@onCompletion
                }
                // Flow threw an error
                val grpcStatus = error.sharedGrpcStatus()
                // Maps the [grpcStatus] to a response case.
                val responseCase: Int = when (grpcStatus) {
                    // Error statuses map to numbered cases. DEADLINE_EXCEEDED is 1, UNAVAILABLE is
                    // 2, INTERNAL is 3, and anything else is -1, which stops the stream without a
                    // restart.
                    GrpcResult.Status.DEADLINE_EXCEEDED -> 1
                    GrpcResult.Status.UNAVAILABLE -> 2
                    GrpcResult.Status.INTERNAL -> 3

                    else -> -1
                }
                if (responseCase == 1)
                    logger.debug("startPackageStream: deadline exceeded") else
                    logger.debug("startPackageStream: completed with error; ${error.message}")
                // Stopping first clears didStartStream and cancels any restart job. The restart
                // scheduled below can then pass the start guard and is not cancelled by this stop.
                stopPackageStream()
                when (responseCase) {
                    1 -> {
                        // A deadline is treated as an expected timeout, so the restart uses the
                        // shortest delay (1 s) instead of the growing backoff.
                        didMakeSuccessfulRequest()
                        // Reset the backoff before restarting the stream
                        restartPackageStreamAfterDelay()
                    }

                    // Unavailable and internal errors keep the backoff growing, e.g. 1 s, then 3
                    // s, then 7 s across consecutive failures.
                    2 -> {
                        // restart the stream with a backoff
                        restartPackageStreamAfterDelay()
                    }

                    3 -> {
                        restartPackageStreamAfterDelay()
                    }
                }
            }.catch {}
                .launchIn(scope)
        }
    }

    /**
     * Lets non-suspending callers start the stream; it runs on scope.
     */
    private fun startPackageStreamAsync() = scope.launch { startPackageStream() }

    private fun stopPackageStream() {
        logger.debug("stopPackageStream: will stop stream")
        // Resetting the flag is what allows the next startPackageStream call to open a new stream.
        didStartStream.value = false
        packageStreamJob?.cancel()
        packageStreamJob = null
        cancelRestartJob()
    }

    /**
     * The stream is opened only for a signed-in user. A sign-out closes it and cancels any pending
     * restart.
     */
    private suspend fun togglePackageStream() {
        if (userContextUtil.isSignedIn()) {
            startPackageStream()
        } else stopPackageStream()
    }

    //region public properties/methods

    override fun cancel(parcelId: Int) {
        // The entry is removed before cancelling, so a loop that is still running also sees the
        // missing entry and stops on its next check.
        val job = retryLoopJobs[parcelId]
        retryLoopJobs.remove(parcelId)
        job?.cancel()
    }

    /**
     * Cancelling scope also ends the collectors launched in start() and every send job in
     * retryLoopJobs, since they all run in that scope.
     */
    override fun destroy() {
        stopPackageStream()
        packageStreamJob?.cancel()
        packageStreamJob = null
        restartJob?.cancel()
        restartJob = null
        scope.cancel()
    }

    public suspend fun handleResponse(
        parcelId: Int,
        result: GrpcResult<SendPackageResponse>,
        pkg: Package
    ) {
        // Did send payload
        if (result is GrpcResult.Success) {
            // The outbound Success status is emitted first. A package returned in the response is
            // then stored as a new inbound parcel with its own id.
            logger.debug("handleResponse: success; parcelId=$parcelId")
            saveOutboundStatus(parcelId, HttpStatus.Success, pkg)
            val receivedPackage: Package? = result.data.response
            if (receivedPackage == null) return
            val inboundParcelId = parcelIdProvider.nextId()
            saveInboundStatus(inboundParcelId, receivedPackage)
            return
        }

        // Did fail to send payload
        val statusCode = if (result is GrpcResult.Error) "${result.status}" else "Error"
        logger.error("handleResponse: error; parcelId=$parcelId; response=${result.className} status=$statusCode")

        // A CANCELLED gRPC status is recorded as Canceled; every other failure is recorded as
        // Error.
        val httpStatus =
            if ((result as? GrpcResult.Error)?.status == GrpcResult.Status.CANCELLED) HttpStatus.Canceled else HttpStatus.Error
        saveOutboundStatus(parcelId, httpStatus, pkg)
    }

    override fun send(content: HttpMailContent) {
        // The request package is built before the duplicate check, so it is built even when the
        // send is skipped.
        val pkg = HttpContentFactory.createRequest(content)

        val parcelId = content.parcelId

        // A parcelId that already has a running job is ignored, so calling send again does not
        // start a second loop.
        if (retryLoopJobs.containsKey(parcelId)) {
            logger.debug("send: skip - request in progress; parcelId=$parcelId")
            return
        }
        // High-speed types get a single attempt with no retry loop, no Requesting status and no
        // initialCellErrors event.
        if (PackageTypeCategories.isHighSpeed(content.type)) {
            retryLoopJobs[parcelId] = scope.launch {
                sendRequest(parcelId, pkg)
                retryLoopJobs.remove(parcelId)
            }
            return
        }
        // Every other type runs the retry loop with the full 6 attempts. The job removes its own
        // map entry when the loop ends.
        retryLoopJobs[parcelId] = scope.launch {
            startOutboundRetryLoop(parcelId, pkg, maxOutboundTries)
            retryLoopJobs.remove(parcelId)
        }
    }

    override fun start() {
        logger.debug("start: starting PackageStreamClient...")
        // This first attempt does not check sign-in or connectivity; later changes are handled by
        // the collectors below.
        startPackageStreamAsync()

        userContextUtil.userContext.drop(1)
            // Skip the initial user context; toggle the stream on later changes.
            .onEach {
                togglePackageStream()
            }.launchIn(scope)

        // Example: if connectivity and cell are both true at start, that first true is skipped,
        // because startPackageStreamAsync above already opened the stream. A later false stops it.
        connectivityUtil.hasConnectivity.combine(isCellEnabled) { hasConnTypeAndInternet,
                                                                  isCellEnabled ->
            hasConnTypeAndInternet && isCellEnabled
        }
            // Ensure parameters initial values don't start the Flow initially
            .drop(1)
            .onEach { shouldListenForStream ->
                if (!shouldListenForStream) {
                    stopPackageStream()
                } else {
                    startPackageStream()
                    // Send any cached forwarded device confirmation.
                    sendCachedConfirmDeviceForward()
                }
            }.launchIn(scope)

        // Each Active state, e.g. returning to the foreground, retries the start. The
        // didStartStream guard makes it a no-op when the stream is already running.
        appStateProvider.state.onEach { state ->
            if (state == ApplicationState.Active && userContextUtil.isSignedIn() && hasCellConnectivity) {
                startPackageStream()
            }
        }.launchIn(scope)
    }

    //endregion

    public companion object {
        @Suppress("unused")
        public operator fun invoke(
            userContextUtil: UserContextUtil?,
            appStateProvider: AppStateProvider?,
            grpcClient: SharedGrpcClient?,
            connectivityUtilCopy: SharedConnectivityUtil,
            environmentUtil: EnvironmentUtil,
            scopeProvider: ScopeProvider
        ): PackageStreamClient? {
            // Returns null when any of the three nullable dependencies is missing.
            // parcelIdProvider and timeUtil keep their default singletons.
            return if (userContextUtil != null && appStateProvider != null && grpcClient != null) {
                PackageStreamClient(
                    userContextUtil = userContextUtil,
                    grpcClient = grpcClient,
                    connectivityUtil = connectivityUtilCopy,
                    scopeProvider = scopeProvider,
                    appStateProvider = appStateProvider
                )
            } else {
                null
            }
        }
    }
}
