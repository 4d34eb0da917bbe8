/*
 * Moves payloads between an optional HTTP mail router and a connected device, and publishes
 * status-driven payloads to the rest of the app through the `payload` flow. Outgoing sends start
 * in `send`, which switches to a coroutine and splits high-speed types from low-speed ones.
 * Low-speed content and its send strategy are stored before going out over HTTP and the device.
 * `start` routes device mail events, HTTP mail events, forward confirmations, cell errors and
 * connection changes into handlers. Those handlers look up content, publish payloads and then
 * re-route mail across channels. Shared mutable state is the `storedForLater` queue, the
 * `emittedLocationParcels` set and the `runExpirationLoop` flag, and `destroy` ends the work
 * `start` launched.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.tak.wire.TakMessage
import com.aldanex.wire.DeviceForwardConfirmCommand
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package.PackageType
import com.aldanex.wire.UserIdentityDto
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.contact.contactDao
import com.garmevo.somewearshared.contact.HasContactDao
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.OutboundPayload
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.api.SharedRouter
import com.garmevo.somewearshared.core.api.SharedRouterPayload
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.HotspotSendStrategySource
import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.database.getShortString
import com.garmevo.somewearshared.core.api.database.toPayloadContent
import com.garmevo.somewearshared.core.common.Version
import com.garmevo.somewearshared.core.internal.util.PackageTypeCategories
import com.garmevo.somewearshared.core.internal.util.PayloadLogger
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.RouterMetricUtil
import com.garmevo.somewearshared.core.util.RouterPayloadFactory
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.util.BlockingFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.workspace.HasWorkspaceDao
import com.garmevo.somewearshared.workspace.WorkspaceDao
import com.garmevo.somewearshared.workspace.workspaceDao

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * When `httpMailRouter` is null there is no HTTP path: `isApiEnabled` is false, `isCellEnabled` is
 * a constant false flow and `sendOverHttp` does nothing.
 */
class SharedRouterImpl(
  scopeProvider: ScopeProvider,
  internal val httpMailRouter: HttpMailRouter?,
  private val hotspotSendStrategySource: HotspotSendStrategySource,
  private val routerPayloadFactory: RouterPayloadFactory,
  internal val deviceUtil: DeviceUtil,
  private val metricUtil: RouterMetricUtil,
  private val coreDatabase: CoreDatabase,
  private val payloadSource: PayloadSource,
  override val contactDaoFactory: DaoFactory<ContactDao>?,
  override val workspaceDaoFactory: DaoFactory<WorkspaceDao>,
) : SharedRouter, HasContactDao, HasWorkspaceDao, HasUserContextUtil {
  /**
   * All asynchronous work runs in this scope: sends, the collectors started by `start`, and the
   * expiration loop. `destroy` cancels its children.
   */
  private val payloadScope = scopeProvider.payload()

  override val isCellEnabled = httpMailRouter?.isCellEnabled ?: CommonStateFlow(false)

  private val payloadLogger = PayloadLogger(logger, scopeProvider)

  /**
   * Types in this set keep the caller's channel intent in `createInitialHotspotSendStrategy`; any
   * other type has its intent replaced with Satellite plus Cellular.
   */
  private val meshSupportedTypes =
    setOf(
      PackageType.Message,
      PackageType.TrackingLocation,
      PackageType.TrackingLocationCollection,
      PackageType.TrackingAltitudeDelta,
      PackageType.TrackingSpeedCourseDelta,
      PackageType.TrackingAltitudeSpeedCourseDelta,
      PackageType.TrackingDelta,
      PackageType.TakMessage,
      PackageType.TakShape,
      PackageType.Media,
      PackageType.MediaPart,
      PackageType.Telemetry,
      PackageType.UpdateUserAccount,
      PackageType.TrafficKeyRotationRequest,
      PackageType.TrafficKeyReport
    )

  /**
   * For types outside this set, `allowBackhaul` is forced to false in the stored send strategy.
   */
  private val backhaulSupportedTypes =
    setOf(
      PackageType.Message,
      PackageType.TakMessage,
      PackageType.Telemetry,
      PackageType.UpdateUserAccount,
      PackageType.TrafficKeyRotationRequest,
      PackageType.TrafficKeyReport
    )

  /**
   * Only these types of inbound HTTP mail are considered by `forwardInboundHttpMailToHotspot` for
   * relay onto the mesh.
   */
  private val fronthaulSupportedTypes =
    setOf(
      PackageType.Message,
      PackageType.TakMessage,
      PackageType.UserIdentity,
      PackageType.TrafficKeyRotationRequest,
      PackageType.TrafficKeyReport,
      PackageType.WorkspaceRadioChannel,
      PackageType.WorkspaceRadioChannelUpdate
    )

  /**
   * `publish` emits here and `destroy` disposes it.
   */
  override val payload = BlockingFlow<SharedRouterPayload>()

  /**
   * A Node's firmware numeric part must be at least this version before
   * `sendInitialCellErrorToHotspot` tells it about cell errors.
   */
  private val minNodeVersionWithCellUpdateSupport = Version.build("3.12.0")!!

  /**
   * The expiration loop checks this before each pass, so clearing it stops the loop once its
   * current delay ends.
   */
  var runExpirationLoop = true

  /**
   * Serves as both the age after which statuses are deleted and the wait between deletion passes.
   */
  private val statusExpireTime: Duration = 1.0.toDuration(DurationUnit.DAYS)

  /**
   * Stores parcelId values that have already had their payload emitted for TrackingLocation
   * packages. Prevents re-emitting the same location marker when duplicate status events arrive.
   */
  val emittedLocationParcels = FIFOParcelSet<Int>(1000)

  /**
   * Device sends asked for with [SendOptions.storeForLater] while no device was connected; they go
   * out, in order, when the device connects.
   */
  private val storedForLater = mutableListOf<Pair<PayloadContent, HotspotMailSendStrategy>>()

  init {
    logger.debug(
      if (httpMailRouter == null) "init: will skipped creating package stream client"
      else "init: package stream client was created"
    )
  }

  override val isApiEnabled: Boolean
    get() = httpMailRouter != null

  override fun send(payload: OutboundPayload) {
    send(payload.content, payload.sendOptions)
  }

  fun send(
    content: PayloadContent,
    options: SendOptions
  ) {
    // This check runs on the caller's thread before the coroutine is launched, so an empty intent
    // throws straight to the caller.
    require(options.channelIntent.isNotEmpty()) { "Programmer Error; channelIntent must not be empty" }

    val parcelId = content.parcelId

    // Everything below runs asynchronously; `send` returns before anything is stored or sent.
    payloadScope.launch {
      // A missing user context or a non-numeric account id yields 0.
      val activeUserId = userContextUtil?.userContext?.value?.userAccountId?.toLongOrNull() ?: 0L
      // A sourceUserId of 0 is treated as unset and filled in, e.g. 0 with active account "42"
      // becomes 42. A different non-zero id is only logged and kept as is.
      val editedContent =
        if (content.sourceUserId == 0L) {
          content.copy(sourceUserId = activeUserId)
        } else {
          if (content.sourceUserId != activeUserId) {
            logger.warn(
              "sendPayload: sourceUserId does not match active user account id; sourceUserId=${content.sourceUserId}; activeUserId=$activeUserId"
            )
          }
          content
        }

      logger.debug(
        "sendPayload: will send; parcelId=$parcelId; sourceUserId=${editedContent.sourceUserId}; activeUserId=$activeUserId; channels=${options.channelIntent}; workspaceId=${editedContent.workspaceId}"
      )

      // High-speed content skips the duplicate check, the metric and strategy persistence that
      // `lowSpeedSend` performs.
      if (PackageTypeCategories.isHighSpeed(editedContent.type)) highSpeedSend(editedContent, sendOptions = options)
      else lowSpeedSend(editedContent, options)
    }
  }

  /**
   * Decides whether inbound HTTP content belongs on this mesh. A UserIdentity needs a non-archived
   * contact in the active workspace with the same identity id. A Message or TakMessage needs its
   * decoded workspace_id, as a string, to equal the context's workspaceId.
   */
  private fun confirmPayloadIsForMesh(content: PayloadContent): Boolean {
    // Content other than a UserIdentity already tagged with the active workspace is accepted at
    // once, without decoding it. Other types that reach the end are accepted too.
    if (content.type != PackageType.UserIdentity &&
      content.workspaceId.toString() == userContextUtil.userContext.value.workspaceId) return true

    if (content.type == PackageType.UserIdentity) {
      // Without a contact DAO factory an identity cannot be checked, so it is rejected.
      if (contactDaoFactory == null) {
        logger.skipDebug("forwardInboundHttpMailToHotspot: skip - contactDaoFactory is null")
        return false
      }

      val identity = UserIdentityDto.ADAPTER.decode(content.data)

      // Get workspace for user
      val workspace =
        workspaceDao { dao ->
          userContextUtil.userContext.value.workspaceId?.let {
            dao.findByWorkspaceId(it)
          }
        }

      // Get identity belonging to workspace
      val identityInWorkspace =
        contactDao { dao ->
          workspace?.rowId?.let { workspaceRowId ->
            dao.findByWorkspaceRowId(workspaceRowId).firstOrNull {
              // Only the first non-archived contact whose identityId string equals the decoded id
              // is taken.
              !it.isArchived && it.identityId == identity.id.toString()
            }
          }
        }
      if (identityInWorkspace == null) {
        logger.skipDebug(
          "forwardInboundHttpMailToHotspot: skip - identity not found in workspace; identityId=${identity.id}"
        )
        return false
      }
    } else if (content.type == PackageType.Message) {
      val message = MessageDto.ADAPTER.decode(content.data)
      // A null workspaceId in the context never equals the string form, so such messages are
      // rejected.
      if (message.workspace_id.toString() != userContextUtil.userContext.value.workspaceId) {
        logger.skipDebug(
          "forwardInboundHttpMailToHotspot: skip - message not for current workspace; workspaceId=${message.workspace_id}"
        )
        return false
      }
    } else if (content.type == PackageType.TakMessage) {
      val takMessage = TakMessage.ADAPTER.decode(content.data)
      if (takMessage.workspace_id.toString() != userContextUtil.userContext.value.workspaceId) {
        logger.skipDebug(
          "forwardInboundHttpMailToHotspot: skip - tak message not for current workspace; workspaceId=${takMessage.workspace_id}"
        )
        return false
      }
    }

    return true
  }

  /**
   * Builds the strategy that `lowSpeedSend` persists, restricting the options by type. For
   * example, TrackingLocation with intent {Radio} and allowBackhaul true keeps {Radio} but gets
   * allowBackhaul false, while UserIdentity's intent becomes {Satellite, Cellular}.
   */
  private fun createInitialHotspotSendStrategy(
    content: PayloadContent,
    options: SendOptions
  ): HotspotMailSendStrategy {
    val packageType = content.type
    val channelIntent =
      if (packageType in meshSupportedTypes) {
        options.channelIntent
      } else {
        setOf(DevicePayloadChannel.Satellite, DevicePayloadChannel.Cellular)
      }
    val sendOptions =
      options.copy(
        channelIntent = channelIntent,
        allowBackhaul = if (packageType in backhaulSupportedTypes) options.allowBackhaul else false
      )

    // Compares the copied options with the originals so that only an actual restriction is logged.
    if (sendOptions != options) {
      logger.trace(
        "createInitialHotspotSendStrategy: modifying send options to be restricted: original=($options); editedSendOptions=($sendOptions); parcelId=${content.parcelId}"
      )
    }
    // The arguments are positional, so their order must match the constructor's parameter order.
    // Each call gets a fresh UUID.
    return HotspotMailSendStrategy(
      content.parcelId,
      TimeUtil.instance.now(),
      sendOptions.timeout,
      sendOptions.collapseKey,
      sendOptions.priority,
      sendOptions.retry,
      sendOptions.allowBackhaul,
      sendOptions.requiresBackhaulAck,
      sendOptions.channelIntent,
      UUID().toString()
    )
  }

  /**
   * Returns all statuses for one parcel in the order given by the created-date-descending query.
   * Several callers take its first matching element as the most recent.
   */
  internal fun findAllStatuses(parcelId: Int) =
    payloadSource.findStatusesOrderByCreatedDateDesc(listOf(parcelId))

  /**
   * Relays shared inbound HTTP mail onto the radio mesh. This happens only for fronthaul types
   * (targetUserId 0), when the device is a Node, backhaul is enabled and `confirmPayloadIsForMesh`
   * agrees. Each failed gate logs and returns.
   */
  private fun forwardInboundHttpMailToHotspot(
    content: PayloadContent,
    allUpdatesForContent: List<PayloadStatus>
  ) {
    val parcelId = content.parcelId
    if (content.targetUserId != 0L) {
      logger.skipDebug("forwardInboundHttpMailToHotspot: skip - not shared")
      return
    }

    if (content.type !in fronthaulSupportedTypes) {
      logger.skipDebug(
        "forwardInboundHttpMailToHotspot: skip - not fronthaul supported; type=${content.type}; parcelId: $parcelId"
      )
      return
    }

    if (!deviceUtil.isNode) {
      logger.skipDebug("forwardInboundHttpMailToHotspot: skip - not a Node; parcelId: $parcelId")
      return
    }

    // A null `backhaulEnabled` counts as disabled.
    if (deviceUtil.settings.value.backhaulEnabled != true) {
      logger.skipDebug(
        "forwardInboundHttpMailToHotspot: skip - backhaul not enabled; parcelId: $parcelId"
      )
      return
    }

    if (!confirmPayloadIsForMesh(content)) {
      logger.skipDebug(
        "forwardInboundHttpMailToHotspot: skip - payload is not for the mesh; parcelId: $parcelId"
      )
      return
    }

    // Any Radio status of Delivered for this parcel means the mesh already has it.
    val radioUpdates = allUpdatesForContent.filter { it.channel == DevicePayloadChannel.Radio }
    val deliveredOverRadio = radioUpdates.any { it.status == DevicePayloadStatus.Delivered }

    val outboundRadioUpdates = radioUpdates.filter { it.isOutbound && it.hotspotIdType == HotspotIdType.Mine }
    // A radio send of our own is pending when there is at least one outbound Mine radio status and
    // none of them is terminal. With no such statuses this is false.
    val pendingOutboundRadio = outboundRadioUpdates.isNotEmpty() && outboundRadioUpdates.none { it.status.isTerminal }

    logger.trace(
      "forwardInboundHttpMailToHotspot: we're connected to a Node and received a workspace message over the http client; parcelId=$parcelId"
    )
    // The parcel is relayed only when radio neither delivered it nor still has our own send in
    // flight.
    if (!deliveredOverRadio && !pendingOutboundRadio) {
      logger.debug(
        "forwardInboundHttpMailToHotspot: sending to mesh network; parcelId=$parcelId; type=${content.type}"
      )
      // Sent in its own coroutine with a radio-only default strategy and no store-for-later, so it
      // is dropped if the device is disconnected.
      payloadScope.launch { sendToMeshNetwork(content) }
    } else {
      logger.debug(
        "forwardInboundHttpMailToHotspot: others probably received this radio payload, so not sending to mesh network; parcelId=$parcelId"
      )
    }
  }

  /**
   * Sends without persisting content or strategy. Telemetry takes its strategy from the options,
   * or from defaults when none are given. Other high-speed types use the media-part strategy and
   * ignore the options.
   */
  private suspend fun highSpeedSend(
    content: PayloadContent,
    sendOptions: SendOptions? = null
  ) {
    val strategy =
      if (content.type == PackageType.Telemetry) {
        HotspotMailSendStrategy.telemetry(
          parcelId = content.parcelId,
          now = TimeUtil.instance.now(),
          options = sendOptions ?: SendOptions()
        )
      } else {
        HotspotMailSendStrategy.mediaPart(
          parcelId = content.parcelId,
          now = TimeUtil.instance.now(),
        )
      }
    // An empty intent is treated like one that includes Cellular. `sendOverHttp` still drops Part,
    // Media and MediaPart.
    if (strategy.channelIntent.contains(DevicePayloadChannel.Cellular) ||
      strategy.channelIntent.isEmpty()) {
      sendOverHttp(content)
    }
    // Queuing for later applies only when options were given with `storeForLater` set.
    sendOverDevice(content, strategy, sendOptions?.storeForLater == true)
  }

  /**
   * The order matters: the metric is created first, even for content later rejected as duplicate.
   * Content is stored, then sent over HTTP, then the strategy is persisted before the device send.
   */
  private suspend fun lowSpeedSend(
    content: PayloadContent,
    options: SendOptions
  ) {
    metricUtil.createSendMetric(content, options.channelIntent)

    if (!payloadSource.addUniquePayloadContent(content)) {
      logger.error(
        "abort send; the payload is either a duplicate or has an invalid format; parcelId=${content.parcelId}"
      )
      return
    }

    // This checks the caller's original intent, not the restricted one, so a mesh type sent with
    // only {Radio} never goes over HTTP.
    if (options.channelIntent.contains(DevicePayloadChannel.Cellular)) {
      sendOverHttp(content)
    }

    val strategy = createInitialHotspotSendStrategy(content, options)

    hotspotSendStrategySource.insertHotspotMailSendStrategies(listOf(strategy))

    payloadLogger.queueLog("sendPayload: initialContent", content)

    sendOverDevice(content, strategy, options.storeForLater)
  }

  /**
   * Handles a status for mail received by this app: it publishes payloads built from the full
   * status history, then lets `routeInboundMailAcrossChannels` relay it.
   */
  private fun onInboundUpdate(
    content: PayloadContent,
    update: PayloadStatus
  ) {
    val allStatuses = findAllStatuses(content.parcelId)

    logger.debug(
      "statusUpdateCount.inbound: will process; parcelId=${content.parcelId}; status=${update.getShortString()}; statuses=${allStatuses.size}"
    )
    val payloads = routerPayloadFactory.createPublicPayload(content, update, allStatuses)

    // Metrics and logs are produced before `publish` deduplicates, so a duplicate location parcel
    // is still traced.
    tracePayloads(payloads)
    publish(payloads)

    routeInboundMailAcrossChannels(content, update, allStatuses)
  }

  /**
   * With no content given, the content is looked up by the status's parcelId. If none is stored,
   * the status is logged and dropped. The outbound flag then picks the handler.
   */
  private fun onNewStatus(
    content: PayloadContent?,
    status: PayloadStatus
  ) {
    logger.trace(
      "onNewStatus: found updates; parcelId=${content?.parcelId}; statusParcelId=${status.parcelId}; status=${status.getShortString()}; needToLookupContent?=${content == null}; isOutbound=${status.isOutbound}"
    )

    val relevantContent =
      content
        ?: payloadSource.findPayload(status.parcelId)
        ?: return logger.error("onNewStatus: cannot process status because we have no record of any payload for this parcelId; parcelId=${status.parcelId}")

    if (status.isOutbound) onOutboundUpdate(relevantContent, status)
    else onInboundUpdate(relevantContent, status)
  }

  /**
   * Handles a status for mail this side sent: it publishes first, then may re-route the mail over
   * HTTP or report HTTP results to the device.
   */
  private fun onOutboundUpdate(
    content: PayloadContent,
    update: PayloadStatus
  ) {
    val allStatuses = findAllStatuses(content.parcelId)

    logger.debug(
      "statusUpdateCount.outBound: will process; parcelId=${content.parcelId}; status=${update.getShortString()}; statuses=${allStatuses.size}"
    )

    val payloads = routerPayloadFactory.createPublicPayload(content, update, allStatuses)
    tracePayloads(payloads)
    publish(payloads)

    routeOutboundMailAcrossChannels(content, update)
  }

  /**
   * Ignored when there is no HTTP router.
   */
  private fun processDeviceForwardConfirmation(command: DeviceForwardConfirmCommand) {
    httpMailRouter?.confirmDeviceForward(command.imei, command.package_id)
  }

  /**
   * Non-location payloads are always emitted. A TrackingLocation parcelId is emitted only if
   * `emittedLocationParcels` does not already report it.
   */
  private fun publish(payloads: List<SharedRouterPayload>) {
    payloads.forEach { sharedPayload ->
      // Deduplicate TrackingLocation emissions: if this parcelId has already been emitted, skip.
      // Adding afterward ensures the first emission is allowed through.
      if (sharedPayload.payload.content.type == PackageType.TrackingLocation) {
        if (emittedLocationParcels.contains(sharedPayload.payload.content.parcelId)) {
          logger.debug("publishing payload; skipping duplicate emission of location parcel; parcelId=${sharedPayload.payload.content.parcelId}")
          return@forEach
        }
        emittedLocationParcels.add(sharedPayload.payload.content.parcelId)
      }
      payload.emit(sharedPayload)
    }
  }

  /**
   * HTTP statuses go to the mesh-relay check. Device statuses trigger an HTTP send only when the
   * device requested an app send.
   */
  private fun routeInboundMailAcrossChannels(
    content: PayloadContent,
    status: PayloadStatus,
    allUpdatesForContent: List<PayloadStatus>
  ) {
    val parcelId = content.parcelId

    if (status.isHttpUpdate) {
      forwardInboundHttpMailToHotspot(content, allUpdatesForContent)
      return
    }

    if (status.deviceRequestedAppSend) {
      logger.debug("still trying to send to server; parcelId=$parcelId")
      sendOverHttp(content)
    }
  }

  /**
   * Decides whether outbound device mail should also go over HTTP.
   */
  private fun routeOutboundDevicePayloadOverHttp(
    content: PayloadContent,
    update: PayloadStatus
  ) {
    // part payloads are not routed over http
    if (content.type == PackageType.Part) return

    val parcelId = content.parcelId
    val allStatuses = findAllStatuses(parcelId)

    // Satellite delivery makes the HTTP copy unneeded, so any HTTP send for the parcel is
    // cancelled.
    if (update.channel == DevicePayloadChannel.Satellite &&
      update.status == DevicePayloadStatus.Delivered) {
      httpMailRouter?.cancel(parcelId)
      return
    }

    if (shouldSendOutboundHotspotMailOverHttp(allStatuses, update)) {
      // The HTTP send runs in its own coroutine so status handling is not held up.
      payloadScope.launch { sendOverHttp(content) }
    }
  }

  private fun routeOutboundMailAcrossChannels(
    content: PayloadContent,
    update: PayloadStatus
  ) {
    val parcelId = content.parcelId

    // HTTP results for outbound mail are reported to the device instead of being re-routed.
    if (update.isHttpUpdate) {
      sendHttpInfoToDevice(parcelId, update.status)
      return
    }

    routeOutboundDevicePayloadOverHttp(content, update)
  }

  /**
   * Only Delivered results are forwarded, and only while connected. The work is handed to the
   * single-argument overload in a coroutine.
   */
  private fun sendHttpInfoToDevice(
    parcelId: Int,
    status: DevicePayloadStatus
  ) {
    if (deviceUtil.connectionState.value == DeviceConnectionState.Connected &&
      status == DevicePayloadStatus.Delivered) {
      payloadScope.launch { sendHttpInfoToDevice(parcelId) }
    }
  }

  /**
   * Tells a connected Node, whose firmware is new enough, that the cell channel failed for a
   * parcel. It skips this if any server-channel status already shows Delivered.
   */
  private fun sendInitialCellErrorToHotspot(parcelId: Int) {
    if (deviceUtil.connectionState.value == DeviceConnectionState.Connected &&
      deviceUtil.isNode &&
      deviceUtil.firmwareVersion.value.numericPart >= minNodeVersionWithCellUpdateSupport) {

      val allStatuses = findAllStatuses(parcelId)
      val serverUpdates = allStatuses.filter { it.channel in ChannelCategories.serverChannels }
      val serverDelivered = serverUpdates.any { it.status == DevicePayloadStatus.Delivered }

      if (serverDelivered) {
        logger.trace(
          "sendInitialCellErrorToHotspot: skip - hotspot already finished sending this; parcelId=$parcelId"
        )
        return
      }

      logger.trace(
        "sendInitialCellErrorToHotspot: telling hotspot about cell error; parcelId=$parcelId"
      )
      deviceUtil.sendCellChannelError(parcelId)
    }
  }

  /**
   * Sends to the device when it is connected. Otherwise it queues the send when asked to, or drops
   * it.
   */
  private suspend fun sendOverDevice(
    content: PayloadContent,
    strategy: HotspotMailSendStrategy,
    storeForLater: Boolean = false
  ) {
    val parcelId = content.parcelId
    val state = deviceUtil.connectionState.value
    if (state != DeviceConnectionState.Connected) {
      if (storeForLater) {
        logger.debug("sendOverDevice: device is not connected, will send when it connects; parcelId=$parcelId")
        // The list is locked because sends and the drain in `sendStoredForLater` run in separate
        // coroutines.
        synchronized(storedForLater) { storedForLater.add(content to strategy) }
        return
      }
      logger.skipDebug("sendOverDevice: skip, device is not connected; parcelId=$parcelId")
      return
    }

    val hotspotMailContent = content.toHotspotMailContent()
    logger.debug("sendOverDevice: start; parcelId=$parcelId")
    deviceUtil.send(hotspotMailContent, strategy)
  }

  /**
   * Part, Media and MediaPart never go over HTTP, whatever the channel intent says.
   */
  internal fun sendOverHttp(content: PayloadContent) {
    if (httpMailRouter == null) return
    when (content.type) {
      PackageType.Part,
      PackageType.Media,
      PackageType.MediaPart -> return
      else -> httpMailRouter.send(content.toHttpContent())
    }
  }

  /**
   * Takes a snapshot and clears it under the lock, then sends outside it in the original order.
   * Each item is re-sent with storeForLater true, so it is queued again if the connection drops
   * meanwhile.
   */
  private suspend fun sendStoredForLater() {
    val stored = synchronized(storedForLater) { storedForLater.toList().also { storedForLater.clear() } }
    stored.forEach { (content, strategy) -> sendOverDevice(content, strategy, storeForLater = true) }
  }

  private suspend fun sendToMeshNetwork(content: PayloadContent) {
    sendOverDevice(
      content = content,
      strategy =
      HotspotMailSendStrategy.createDefault(content.parcelId)
        .copy(channelIntent = setOf(DevicePayloadChannel.Radio))
    )
  }

  /**
   * Allows an HTTP send only for updates where the device asked for one, nothing on a server
   * channel is Delivered, and the first Cellular status is absent or terminal. For example, if the
   * first Cellular status is non-terminal, a request is in progress and the answer is false.
   */
  private fun shouldSendOutboundHotspotMailOverHttp(
    allStatuses: List<PayloadStatus>,
    update: PayloadStatus
  ): Boolean {
    val parcelId = update.parcelId

    if (!update.deviceRequestedAppSend) {
      logger.debug(
        "shouldSendOutboundHotspotMailOverHttp: http send skipped for this particular update because device didn't request it. Might be because we are already sending; parcelId=$parcelId"
      )
      return false
    }

    val cellularUpdates = allStatuses.filter { it.channel == DevicePayloadChannel.Cellular }
    val serverUpdates = allStatuses.filter { it.channel in ChannelCategories.serverChannels }

    // The first element is taken from the list order returned by `findAllStatuses`.
    val cellularStatus = cellularUpdates.firstOrNull()?.status

    val deliveredToServer = serverUpdates.any { it.status == DevicePayloadStatus.Delivered }
    val httpRequestInProgress = cellularStatus != null && !cellularStatus.isTerminal
    // A send qualifies when nothing has reached the server and no cellular request is still in
    // progress; a cellular send that ended in a terminal status may be tried again.
    val serverSend = !deliveredToServer && !httpRequestInProgress

    logger.trace(
      "shouldSendOutboundHotspotMailOverHttp: done; shouldSend=$serverSend; httpRequestInProgress=$httpRequestInProgress; deliveredToServer=$deliveredToServer; parcelId=$parcelId"
    )

    return serverSend
  }

  /**
   * Rejects a status when an earlier record with a different uuid, on the same channel and
   * hotspot, has the same status. When no such record exists, the status is stored.
   */
  private fun shouldStoreStatus(
    currentStatus: PayloadStatus,
    allStatuses: List<PayloadStatus>
  ): Boolean {
    val parcelId = currentStatus.parcelId

    // don't send event if there is already an update for that status with the same hotspot
    val matchingStatus =
      allStatuses.find {
        it.uuid != currentStatus.uuid &&
          it.channel == currentStatus.channel &&
          it.hotspotId == currentStatus.hotspotId
      }

    if (currentStatus.status == matchingStatus?.status) {
      // repeated cellular errors are dropped without a warning
      if (currentStatus.channel != DevicePayloadChannel.Cellular ||
        currentStatus.status != DevicePayloadStatus.Error) {
        logger.warn(
          "duplicate?: don't publish status because we found a matching one for same hotspot; parcelId=$parcelId; currentStatus.uuid=${currentStatus.uuid}; matchingParcelId=${matchingStatus.parcelId}; matching.uuid=${matchingStatus.uuid}"
        )
      }
      return false
    }

    return true
  }

  /**
   * The first pass runs as soon as the loop starts. Each pass deletes statuses older than one day
   * and then waits a day. The loop ends when deletion returns false, the flag is cleared or the
   * scope is cancelled.
   */
  private fun startExpirationCheckLoop() {
    payloadScope.launch {
      while (isActive && runExpirationLoop) {
        val expireDate = TimeUtil.instance.now().minus(statusExpireTime)
        if (!payloadSource.deletePayloadStatuses(expireDate)) break
        delay(statusExpireTime)
      }
    }
  }

  /**
   * Stores the status unless `shouldStoreStatus` rejects it as a repeat. Callers continue
   * processing only when this returns true.
   */
  private fun storeAndPublishCellStatus(status: PayloadStatus): Boolean {
    val allStatuses = payloadSource.findStatusesOrderByCreatedDateDesc(listOf(status.parcelId))
    if (!shouldStoreStatus(status, allStatuses)) return false
    payloadSource.addPayloadStatus(status)
    return true
  }

  /**
   * Copies each field one-to-one into the HTTP mail model.
   */
  private fun PayloadContent.toHttpContent(): HttpMailContent =
    HttpMailContent(
      parcelId = parcelId,
      type = type,
      data = data,
      timestamp = timestamp,
      sourceUserId = sourceUserId,
      workspaceId = workspaceId,
      targetUserId = targetUserId,
      targetIdentityId = targetIdentityId,
      sentByBackhaul = sentByBackhaul,
      imei = imei,
      encrypted = encrypted,
      packageId = packageId,
      traceId = traceId
    )

  /**
   * Logs and records metrics, but only for the first TrackingLocation in each list. For example,
   * three location parts and one Message give two metrics.
   */
  private fun tracePayloads(payloads: List<SharedRouterPayload>) {
    var seenTracking = false
    payloads.forEach { sharedPayload ->
      val pendingPayload = sharedPayload.payload

      if (sharedPayload.payload.content.type == PackageType.TrackingLocation) {
        if (!seenTracking) {
          metricUtil.createPayloadMetric(pendingPayload)
          val content = pendingPayload.content
          val routingInfo = pendingPayload.routingInfo
          logger.info(
            "emitPayload: will emit collection part to rest of app; packageType=${content.type}; parcelId=${routingInfo.parcelId}"
          )
          seenTracking = true
        }
      } else {
        val content = pendingPayload.content
        val routingInfo = pendingPayload.routingInfo
        logger.info(
          "emitPayload: will emit list payload to rest of app; packageType=${content.type}; parcelId=${routingInfo.parcelId}"
        )
        metricUtil.createPayloadMetric(sharedPayload.payload)
      }
    }
  }

  /**
   * Asynchronous; cancellation runs later in the payload scope.
   */
  override fun cancel(parcelId: Int) {
    payloadScope.launch { cancelPayload(parcelId) }
  }

  /**
   * Cancelling the children stops the collectors, the expiration loop and pending sends; the scope
   * itself is not cancelled.
   */
  override fun destroy() {
    payloadScope.coroutineContext.cancelChildren()
    payload.dispose()
  }

  /**
   * Groups this hotspot's outbound Satellite statuses by parcel and keeps parcels where no status
   * is terminal. For example, parcel 7 with only non-terminal statuses is returned, while parcel 8
   * with a terminal one is not.
   */
  override fun findOutboundPayloads(): List<PayloadContent> {
    val statuses =
      coreDatabase
        .findStatuses(listOf(DevicePayloadChannel.Satellite), true, HotspotIdType.Mine)
        .groupBy { it.parcelId }

    val pending =
      statuses.filter { (_, parcelIdStatuses) ->
        parcelIdStatuses.none { status -> status.status.isTerminal }
      }

    return payloadSource.findPayloadContents(pending.keys.toList())
  }

  /**
   * Each call installs the device mail callback and launches a new set of collectors plus another
   * expiration loop, so it is meant to run once before events arrive.
   */
  override fun start() {
    logger.debug("start: packageStreamClient=$httpMailRouter")
    deviceUtil.onMailEvent = { processHotspotMailEvent(it) }

    deviceUtil.deviceForwardConfirmation
      .onEach { processDeviceForwardConfirmation(it.data) }
      .launchIn(payloadScope)

    // Every Connected emission drains the store-for-later queue.
    deviceUtil.connectionState
      .onEach { if (it == DeviceConnectionState.Connected) sendStoredForLater() }
      .launchIn(payloadScope)

    httpMailRouter
      ?.initialCellErrors
      ?.onEach { sendInitialCellErrorToHotspot(it) }
      ?.launchIn(payloadScope)

    httpMailRouter?.mailEvent?.onEach { processHttpMailEvent(it) }?.launchIn(payloadScope)

    startExpirationCheckLoop()
  }

  /**
   * Device events may carry no content, in which case `onNewStatus` looks it up by parcelId.
   */
  fun processHotspotMailEvent(deviceEvent: HotspotMailEvent) {
    val content = deviceEvent.mailContent?.toPayloadContent()
    onNewStatus(content, deviceEvent.update.toPayloadStatus())
  }

  /**
   * DeviceForward packages are handed to the device and nothing else. Events with content are
   * dropped if the content is a duplicate; otherwise the status and content are stored and
   * handled. High-speed events without content only notify the device. Other events are stored and
   * handled when not a repeat.
   */
  fun processHttpMailEvent(httpEvent: HttpMailEvent) {
    val packageFromHttpEvent = httpEvent.mailContent?.originalPackage

    if (packageFromHttpEvent?.type == PackageType.DeviceForward) {
      logger.skipDebug(
        "processHttpMailEvent: will transfer device forward package; packageId=${packageFromHttpEvent.id}"
      )
      deviceUtil.transferDeviceForwardPackage(packageFromHttpEvent)
      return
    }

    val content = httpEvent.mailContent?.toPayloadContent()
    val connectivityState = httpEvent.update.connectivityState
    val status = httpEvent.update.toPayloadStatus()

    logger.skipDebug(
      "processHttpMailEvent: start; parcelId=${status.parcelId}; status=${status.status}; contentNotNull=${content != null}"
    )

    if (content != null) {
      // This return also skips the connection-quality feed at the end.
      if (payloadSource.findPayloadContentDuplicates(content).isNotEmpty()) {
        logger.warn(
          "processHttpMailEvent: skip processing because content already exists on device; parcelId=${content.parcelId}; status=${status.getShortString()}"
        )
        return
      }

      if (storeAndPublishCellStatus(status)) {
        // The status is stored before the content, and the content insert's result is not checked.
        payloadSource.addUniquePayloadContent(content)
        onNewStatus(content, status)
      }
    } else {
      if (PackageTypeCategories.isHighSpeed(httpEvent.update.packageType)) {
        logger.debug(
          "onNewStatus: directly sending status update for high speed payload to update; parcelId=${httpEvent.update.parcelId}"
        )

        // High-speed HTTP statuses are never stored or published, and they reach the device only
        // as Delivered while connected.
        sendHttpInfoToDevice(httpEvent.update.parcelId, status.status)

        return
      }

      if (storeAndPublishCellStatus(status)) {
        onNewStatus(
          content = content,
          status = status
        )
      }
    }

    // Reached only on paths that did not return early, so DeviceForward, duplicate-content and
    // high-speed events are not fed in.
    deviceUtil.connectionQuality.feedPayloadStatus(status, connectivityState)
  }
}
