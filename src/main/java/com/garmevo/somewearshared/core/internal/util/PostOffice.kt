/*
 * Routes hotspot mail between the app's payload records and the device queue, in both directions.
 * Outbound content is sent at once if it is high-speed, queued as a single task if it fits one
 * transmission, or split by compositePackager into satellite-only parts that share a composite
 * package id. Inbound parcels enter through parcelStream and are drained in order by one
 * coroutine; each is stored, turned into a status update for mailUpdateFunnel and, if it is a
 * part, used to rebuild or stand in for its parent. payloadSource, deviceQueue and
 * compositePackager are shared by the sending, receiving and cancelling paths, and init must wire
 * the funnel and queue delegates before either path runs.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.QueueSyncCompleteCommand
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.HotspotMailUpdate
import com.garmevo.somewearshared.core.api.database.HotspotSendStrategySource
import com.garmevo.somewearshared.core.api.isFailure
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.internal.service.FirmwareParcelBuilder
import com.garmevo.somewearshared.core.internal.service.HotspotMailEvent
import com.garmevo.somewearshared.core.internal.service.HotspotMailRouter
import com.garmevo.somewearshared.core.internal.service.HotspotMailUpdateFunnel
import com.garmevo.somewearshared.core.internal.service.HotspotParcelReceiver
import com.garmevo.somewearshared.core.internal.service.HotspotParcelStatusReceiver
import com.garmevo.somewearshared.core.internal.service.toHotspotMailContent
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.DefaultUuidProvider
import com.garmevo.somewearshared.core.util.RandomIdProvider
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.UuidProvider
import com.garmevo.somewearshared.tools.StatType
import com.garmevo.somewearshared.tools.measureTimeMillis
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.util.SecureRandom
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * PostOffice handles the composite payload logic for sending and receiving
 * mail through the device queue.
 */
internal class PostOffice(
    private val payloadSource: PayloadSource,
    private val hotspotSendStrategySource: HotspotSendStrategySource,
    private val deviceQueue: DeviceQueue,
    private val scopeProvider: ScopeProvider,
    val mailUpdateFunnel: HotspotMailUpdateFunnel,
    private val uuidProvider: UuidProvider = DefaultUuidProvider.INSTANCE,
    private val capabilityChecker: HotspotCapabilityChecker,
    private val deviceQueueDelegate: DeviceQueueDelegate?,
    queueSizeChecker: DeviceOutboundMailQueue.QueueSizeChecker,
) : HotspotMailRouter {
    /**
     * Every coroutine launched here runs in this scope: the queue event collector, the
     * parcelStream consumer and the immediate transfers.
     */
    private val scope = scopeProvider.payload()

    private val payloadLogger = PayloadLogger(
        log = logger,
        scopeProvider = scopeProvider,
    )

    /**
     * The channel is unlimited, so senders never suspend. The single consumer loop in init handles
     * parcels one at a time, in the order they were sent.
     */
    val parcelStream: Channel<Parcel> = Channel(Channel.UNLIMITED)

    /**
     * The same packager splits outbound payloads, estimates their transmission count and combines
     * delivered parts back into a parent.
     */
    private val compositePackager = CompositePackager(RandomIdProvider.instance)

    // Generates new composite package id values between 0 and 65535 (unsigned short)
    private val secureRandom = SecureRandom()

    /**
     * Gives the funnel its capability checker and the queue its delegates before any event or
     * parcel can arrive, so that handlers never run against an unconfigured queue.
     */
    init {
        mailUpdateFunnel.capabilityChecker = capabilityChecker
        deviceQueue.initDelegates(deviceQueueDelegate, capabilityChecker, queueSizeChecker)
        // Queue events are collected in the payload scope and handled one by one by
        // handleDeviceQueueEvent.
        deviceQueue.events.onEach { event -> handleDeviceQueueEvent(event) }.launchIn(scope)

        // This loop ends only when parcelStream is closed. Until then, each parcel's receive call
        // finishes before the next parcel is taken.
        scope.launch {
            for (trackingParcel in parcelStream) {
                logger.debug("parcelStream: trackingParcel: ${trackingParcel.hashCode()}; parcelId: ${trackingParcel.id}")
                receive(trackingParcel)
            }
        }
    }

    fun onHotspotDisconnected() {
        deviceQueue.reset()
    }

    /**
     * Sends one cancel request per part to the queue. It then reports, in a single funnel call,
     * only those parts the queue cancelled while they were still in its outbound queue. Any other
     * result produces no funnel update here.
     */
    private fun cancelParcelIds(
        parcelIds: List<Int>,
        wasDelivered: Boolean,
        channel: DevicePayloadChannel? = null,
    ) {
        logger.debug("cancel: parcelId=$parcelIds; parcelIds=${parcelIds.size}; wasDelivered=$wasDelivered")
        val canceledInOutboundQueueHotspotParcelIds = mutableListOf<Int>()
        for (part in parcelIds) {
            // Cancel each part.
            logger.debug("cancel: canceling part; part.parcelId=$part channel=$channel")
            // wasDelivered controls whether a transfer already in flight is also cancelled.
            // channel is null unless the caller names one.
            val result =
                deviceQueue.requestCancel(part, cancelInFlight = wasDelivered, queueName = channel)
            if (result is DeviceQueue.RequestCancelResult.CanceledInOutboundQueue) {
                // A single result may carry several ids, so they are added all at once rather than
                // one by one.
                canceledInOutboundQueueHotspotParcelIds.addAll(result.parcelIds)
            }
        }
        if (canceledInOutboundQueueHotspotParcelIds.isNotEmpty()) {
            mailUpdateFunnel.onCanceledBeforeTransferred(
                canceledIds = canceledInOutboundQueueHotspotParcelIds,
                channel = channel
            )
        }
    }

    /**
     * Returns the rebuilt parent package, or null if the delivered children are not yet enough for
     * the packager to combine.
     */
    private fun completeParcel(compositeInfo: CoreDatabase.CompositePayloadContent): Package? {
        val compositePackageId = compositeInfo.compositePackageId
        // Only satellite deliveries count. For example, with children 10, 11 and 12 whose statuses
        // are Delivered/Satellite, Delivered/Cellular and Enqueued, only child 10 is passed to
        // combine.
        val deliveredChildParcelIds =
            compositeInfo.childStatuses.filter {
                it.status == DevicePayloadStatus.Delivered && it.channel == DevicePayloadChannel.Satellite
            }.map { it.parcelId }

        val children =
            compositeInfo.children.filter { deliveredChildParcelIds.contains(it.parcelId) }

        val childPackages = children.map { it.toHotspotMailContent() }

        val readyChildren = childPackages.map {
            payloadLogger.logHotspotMailContent(
                "completeParcel: found delivered child payload related to current composite; childParcelId=${it.parcelId}; compositePackageId=$compositePackageId",
                it,
            )
            it.parcelId
        }
        logger.debug(
            "completeParcel: will try to build parent payload out of these delivered children=$readyChildren; compositePackageId=$compositePackageId",
        )
        // Whether combine can succeed is decided by CompositePackager. A null result simply means
        // "not yet", and the caller will try again on the next child update.
        val packageParent = compositePackager.combine(childPackages)
        if (packageParent == null) {
            logger.trace(
                "completeParcel: can't to make composite parent payload out of children yet; compositePackageId=$compositePackageId"
            )
            return null
        }
        payloadLogger.logPackage(
            message = "completeParcel: successfully built composite parent from these children: $readyChildren; compositePackageId=$compositePackageId",
            pack = packageParent,
        )

        return packageParent
    }

    /**
     * Handles the receiving side of a composite. Once the delivered parts can be combined, the
     * parent is wrapped in a Parcel as if firmware had delivered it, stored, and announced as
     * Delivered. If the parts cannot be combined yet, nothing happens.
     */
    private fun tryCompleteAndStoreParent(
        compositeInfo: CoreDatabase.CompositePayloadContent,
        update: HotspotMailUpdate,
    ) {
        val childParcelId = update.parcelId
        val deliveredChannel = update.channel
        val compositePackageId = compositeInfo.compositePackageId
        logger.debug("tryCompleteAndStoreParent: received new composite child update. Trying to build its parent; childParcelId=${childParcelId}; compositePackageId=$compositePackageId")
        // If the parent cannot be rebuilt yet, nothing is stored or published; a later child
        // update will retry.
        val packageParent = completeParcel(compositeInfo) ?: return

        // pretend that this parent payload came over from firmware.
        // Store payload as inbound.
        val parcel = Parcel(
            package_ = packageParent,
            channel = deliveredChannel.toParcelChannel()
        )
        // The parent goes through the same conversion used for real inbound parcels, so it is
        // stored in the same form. Only the first converted content is kept.
        val readyPayload = HotspotParcelReceiver.convertToMailContent(parcel).firstOrNull()

        if (readyPayload == null) {
            logger.warn("tryCompleteAndStoreParent: failed to process the composite parent we built; childParcelId=$childParcelId; compositePackageId=$compositePackageId")
            return
        }

        val fixedPayload =
            readyPayload.copy(compositePackageId = compositePackageId) // apply the children's composite package id
        payloadLogger.logHotspotMailContent(
            message = "tryCompleteAndStoreParent: pretended composite parent came from firmware. Will save and publish parent; newParentParcelId=${fixedPayload.parcelId}; childParcelId=$childParcelId; compositePackageId=$compositePackageId",
            content = readyPayload,
        )

        // Store the rebuilt parent payload
        payloadSource.addUniquePayloadContent(fixedPayload.toPayloadContent())

        // The Delivered status is published under the parcel id of the newly built parent, on the
        // channel the last child arrived on.
        mailUpdateFunnel.publishProxyUpdateForParentComposite(
            parentParcelId = fixedPayload.parcelId,
            isOutbound = update.isOutbound,
            channel = deliveredChannel,
            proxiedStatus = DevicePayloadStatus.Delivered,
        )
    }

    /**
     * Handles the sending side of a composite, where a parent record already exists. It publishes
     * a Delivered or Error status for the parent based on the children's progress. When the parent
     * is not complete and the child has not failed, it publishes nothing.
     */
    private fun pretendOutboundChildUpdateCameFromParent(
        compositeInfo: CoreDatabase.CompositePayloadContent,
        update: HotspotMailUpdate,
    ) {
        // The !! relies on receiveCompositeChild calling this only after it has checked that
        // compositeInfo.parent is not null.
        val parentProxy = compositeInfo.parent!!
        val childParcelId = update.parcelId
        val deliveredChannel = update.channel
        val compositePackageId = compositeInfo.compositePackageId
        // After receiving an update for a composite child that is part of a larger payload,
        // we will see if we can "reconstruct" the parent parcel, and if so, emit
        // a proxy update for the parent.

        logger.info("pretendOutboundChildUpdateCameFromParent: Trying to see if all children delivered; childParcelId=$childParcelId; compositePackageId=$compositePackageId; childStatus=${update.status}")
        // Try to create the parent from all delivered children we have.
        val oldestValidParentPackage = completeParcel(compositeInfo)
        // Success here depends on the stored statuses of all children, not only the one in this
        // update, so whichever child completes the set triggers the Delivered event.
        if (oldestValidParentPackage != null) {
            // If successful, emit a "delivered" parent event.
            logger.takeIf { it.isDebugEnabled }?.debug("pretendOutboundChildUpdateCameFromParent: success, will emit delivered composite; compositePackageId=$compositePackageId; parcelId=${parentProxy.parcelId}")
            mailUpdateFunnel.publishProxyUpdateForParentComposite(
                parentParcelId = parentProxy.parcelId,
                isOutbound = update.isOutbound,
                channel = deliveredChannel,
                proxiedStatus = DevicePayloadStatus.Delivered,
            )
        } else if (update.status.isFailure) {
            // If child failed, then error any in-progress or enqueued children, and emit an "error" parent.
            val childrenToError = getChildrenInProgress(compositeInfo)
            logger.info(
                "pretendOutboundChildUpdateCameFromParent: composite child failed. " +
                    "Will error any in-progress children and emit parent event; " +
                    "childParcelId=$childParcelId; " +
                    "childStatus=${update.status}; " +
                    "compositePackageId=$compositePackageId; " +
                    "childrenToError=$childrenToError",
            )
            // Cancels the still-running siblings without touching transfers in flight
            // (wasDelivered is false) and without naming a channel. The parent is then marked
            // Error even though some of its children may still be delivered.
            cancelParcelIds(childrenToError, false)
            mailUpdateFunnel.publishProxyUpdateForParentComposite(
                parentParcelId = parentProxy.parcelId,
                isOutbound = update.isOutbound,
                channel = deliveredChannel,
                proxiedStatus = DevicePayloadStatus.Error,
            )
        }
    }

    /**
     * Maps a parcel id to the part ids that still need action. A composite parent yields its
     * children that are not Delivered. A plain parcel yields itself. A missing record or missing
     * composite info yields an empty list.
     */
    private fun findIncompletePartsForOriginalParcelId(parentParcelId: Int): List<Int> {
        logger.debug("findIncompletePartsForCompositeParcelId: start; parentParcelId=$parentParcelId;")

        val originalParticipationRecord = payloadSource.findPayload(parentParcelId)
        if (originalParticipationRecord == null) {
            logger.warn("findIncompletePartsForOriginalParcelId: no record for this parcelId; parcelId: $parentParcelId;")
            return listOf()
        }

        // Delivered is checked on any channel here, whereas completeParcel counts only satellite
        // deliveries.
        if (originalParticipationRecord.isCompositeParent()) {
            // If the original parcel was a composite parent, fetch all of its composite children
            //   and return only those incomplete.
            val compositePackageId = originalParticipationRecord.compositePackageId
            val compositeInfo = payloadSource.findCompositeInfo(compositePackageId)

            if (compositeInfo == null) {
                return listOf()
            }

            // A parent whose children are all Delivered gives an empty list, so cancel falls
            // through to a direct request on the parent id.
            val (deliveredParts, incompleteParts) =
                compositeInfo.childStatuses.partition { it.status == DevicePayloadStatus.Delivered }

            logger.debug(
                "findIncompletePartsForCompositeParcelId: found parts for original parcel id; " +
                    "originalParcelId=$parentParcelId; " +
                    "compositePackageId=$compositePackageId; " +
                    "incompletePartIds=${incompleteParts.map { it.parcelId }}; " +
                    "completeParts=${deliveredParts.map { it.parcelId }}",
            )
            return incompleteParts.map { it.parcelId }
        } else {
            // If the original was not a composite parent, return the original as a
            //     single-item list.
            return listOf(parentParcelId)
        }
    }

    /**
     * Returns the children with no terminal status. The set difference drops an id if any of its
     * statuses is terminal. For example, if child 7 has a terminal status and child 8 does not,
     * the result is [8].
     */
    private fun getChildrenInProgress(compositeInfo: CoreDatabase.CompositePayloadContent): List<Int> {
        val allTransferedIds = compositeInfo.childStatuses.map { it.parcelId }.toSet()
        val completedTransferIds =
            compositeInfo.childStatuses.filter { it.status.isTerminal }.map { it.parcelId }.toSet()
        return (allTransferedIds - completedTransferIds).toList()
    }

    /**
     * The when is used as a statement, so any event type not matched here is ignored.
     */
    private fun handleDeviceQueueEvent(deviceQueueEvent: DeviceQueue.Event) {
        when (deviceQueueEvent) {
            is DeviceQueue.Event.TransferToHotspotFailed ->
                mailUpdateFunnel.onTransferToHotspotFailed(deviceQueueEvent.sendStrategy)
        }
    }

    /**
     * Tags the original record with the composite id and publishes a None status for it. It then
     * splits the firmware form of the parent into parts, stores each part, and creates a
     * satellite-only strategy and queue task for each part. Queue tasks are created only if every
     * part and every strategy was stored.
     */
    private fun splitCompositeIntoQueueTasks(
        hotspotMailContent: HotspotMailContent,
        strategy: HotspotMailSendStrategy,
        compositePackageId: Int
    ) {
        val packageId = hotspotMailContent.parcelId
        payloadSource.updateCompositePackageId(packageId, compositePackageId)
        // The parent itself is never queued. This proxy status starts tracking it over satellite
        // before any part is sent.
        mailUpdateFunnel.publishProxyUpdateForParentComposite(
            parentParcelId = packageId,
            isOutbound = true,
            channel = DevicePayloadChannel.Satellite,
            proxiedStatus = DevicePayloadStatus.None,
        )

        // The parent is built for the strategy's own channels before splitting. If it has no
        // package, the let below is skipped and no parts are created.
        val parentPackage = FirmwareParcelBuilder.buildOutboundParcel(
            content = hotspotMailContent,
            channelsForThisTransfer = strategy.channelIntent.toList(),
            sendStrategy = strategy,
        ).package_

        parentPackage?.let { myParentPackage ->
            val trackingParts = compositePackager.split(myParentPackage, compositePackageId)

            logger.info("prepare: parcel was split into parts; originalParcelId=$packageId; compositePackageId=$compositePackageId; part.parcelIds=${trackingParts.map { it.parcelId }}")
            for (part in trackingParts) {
                val didInsertChildPayload = payloadSource.addUniquePayloadContent(part.toPayloadContent())
                if (!didInsertChildPayload) {
                    // This child already exists.
                    logger.warn("prepare: skip adding child content because this already is on device. Composite might have been delivered already; parcelId=${part.parcelId}")
                    // This return exits the whole function, not just the let. Parts stored before
                    // the rejected one stay stored, but no strategies or tasks are created for any
                    // of them.
                    return
                }
            }

            // Each part is a copy of the parent strategy, sent over satellite only.
            val sendParts = trackingParts.map { part ->
                strategy.copy(
                    parcelId = part.parcelId,
                    createdDate = TimeUtil.instance.now(),
                    channelIntent = setOf(DevicePayloadChannel.Satellite),
                    uuid = uuidProvider.nextUuid(),
                )
            }

            // Success is judged by comparing counts. If fewer strategies come back than were sent,
            // no part is enqueued.
            val allSuccess = hotspotSendStrategySource.insertHotspotMailSendStrategies(
                sendParts
            ).size == sendParts.size

            if (allSuccess) {
                trackingParts.forEach { part ->
                    val strategy =
                        sendParts.first { it.parcelId == part.parcelId }
                    // first always finds a match, because sendParts was mapped one-to-one from
                    // trackingParts.
                    deviceQueue.createTask(part.parcelId, strategy)
                    mailUpdateFunnel.onOutboundMailEnqueued(strategy)
                }
            }
        }
    }

    /**
     * High-speed content bypasses the device queue entirely. The transfer is requested from the
     * delegate inside a coroutine, so prepare returns before the result is known.
     */
    private fun transferImmediately(
        hotspotMailContent: HotspotMailContent,
        strategy: HotspotMailSendStrategy
    ) {
        val outbound = FirmwareParcelBuilder.buildOutboundParcel(
            hotspotMailContent,
            strategy.channelIntent.toList(),
            sendStrategy = strategy,
        )
        scope.launch {
            // If there is no delegate, the result counts as a failed transfer. A failure is only
            // logged here; no funnel status is published.
            val didSuccessfullyTransfer = deviceQueueDelegate?.deviceQueueDidRequestTransfer(outbound) ?: false
            if (!didSuccessfullyTransfer) {
                logger.warn("Failed to transfer audio; size=${outbound.package_?.data_?.size}; parcelId=${outbound.id};")
            }
        }
    }

    /**
     * Used as prepare's default argument, so a new id is drawn on every such call, including calls
     * that never split the payload.
     */
    private fun nextCompositePackageId(): Int {
        return secureRandom.nextInt(65536)
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    internal fun receive(parcel: Parcel) {
        // A parcel with no package or no type gives null, which is not true, so it takes the
        // low-speed path.
        if (parcel.package_?.type?.let { PackageTypeCategories.isHighSpeed(it) } == true) {
            return receiveHighSpeed(parcel)
        }

        // Only the low-speed path is timed. The false at the end of the block is what the block
        // returns to measureTimeMillis.
        measureTimeMillis(StatType.RECEIVE_LOW_SPEED) {
            receiveLowSpeed(parcel = parcel)
            false
        }
    }

    /**
     * Unlike the low-speed path, this path stores no payload and does not advance the device
     * queue. Content and update are passed to the funnel together as one event.
     */
    private fun receiveHighSpeed(parcel: Parcel) {
        logger.debug("receiveHighSpeed type=${parcel.package_?.type}, parcelId=${parcel.id}")
        // No composite payloads here
        if (HotspotParcelStatusReceiver.isOutboundUpdate(parcel) && parcel.channel == ParcelChannel.ParcelChannelRadio) {
            // Outbound radio status updates are ignored here
        } else {
            val hotspotMailContent = HotspotParcelReceiver.convertToMailContent(parcel).firstOrNull()
            // If conversion yields no content, the parcel is dropped without any log or update.
            if (hotspotMailContent != null) {
                val update = HotspotParcelStatusReceiver.convertToMailUpdate(hotspotMailContent.parcelId, parcel)
                mailUpdateFunnel.onMailEvent(HotspotMailEvent(hotspotMailContent, update))
            }
        }
    }

    /**
     * The order of steps matters here: store the content, publish the real update, advance the
     * outbound queue, and only then handle composite parts. This way the child's own status is
     * recorded before its parent is evaluated.
     */
    private fun receiveLowSpeed(parcel: Parcel) {
        // Skip updates without data for parcels we have no record of
        if (parcel.package_?.data_?.size == 0 && payloadSource.findPayload(parcel.id) == null) {
            logger.debug("receiveLowSpeed: received an update for an unknown parcel; parcelId=${parcel.id}")
            return
        }
        val inbounds = HotspotParcelReceiver.convertToMailContent(parcel)
        if (inbounds.isEmpty()) {
            logger.error("receiveLowSpeed: failed to create inbound content; parcelId=${parcel.id}; channel=${parcel.channel}")
            return
        }
        inbounds.forEach { inbound ->
            // Check to see if the parcel we received is the dupe of a different parcel id that we have already seen statuses for
            val parcelIdDupes = payloadSource.findPayloadContentDuplicates(inbound.toPayloadContent())
            // A single match is not treated as a duplicate; only two or more matching records
            // cause the skip.
            if (parcelIdDupes.size > 1) {
                logger.warn(
                    "receive: skip; this parcelId is a duplicate of a different parcelId that we already have statuses for. " +
                        "parcelId=${parcel.id}; " +
                        "channel=${parcel.channel}"
                )
                deviceQueue.selectNextOutboundMail()
                // This return leaves receiveLowSpeed itself, so any remaining converted contents
                // of this parcel are not processed. The queue has already been told to move on.
                return
            }
            // The return value is ignored, so a parcel that is already stored still produces an
            // update and still advances the queue.
            payloadSource.addUniquePayloadContent(inbound.toPayloadContent())
            val update = HotspotParcelStatusReceiver.convertToMailUpdate(inbound.parcelId, parcel)

            logger.debug("receiveLowSpeed: trackingParcel: ${parcel.hashCode()}; parcelId ${parcel.id}")
            mailUpdateFunnel.onReceivedRealHotspotUpdate(update)
            deviceQueue.selectNextOutboundMail()
            // Only parcels typed Part go on to composite handling, and only after their own status
            // has been published.
            if (parcel.package_?.type == Package.PackageType.Part) {
                receiveCompositeChild(inbound, update)
            }
        }
    }

    /**
     * Chooses between the receiving-side rebuild and the sending-side proxy, depending on whether
     * the composite info already has a parent record.
     */
    private fun receiveCompositeChild(
        inbound: HotspotMailContent,
        update: HotspotMailUpdate,
    ) {
        // child part of a composite payload
        val childParcelId = inbound.parcelId
        val deliveredChannel = update.channel
        // Parts are only ever created for satellite, so a part reported on another channel is
        // ignored after its own status has been published.
        if (deliveredChannel != DevicePayloadChannel.Satellite) {
            logger.warn("receive: ignoring composite child payload because we don't support $deliveredChannel. Only satellite allowed; childParcelId=$childParcelId;")
            return
        }
        // A part with no matching composite info stops here without a log entry.
        val compositeInfo = payloadSource.findCompositeInfo(inbound.compositePackageId)

        if (compositeInfo == null) {
            return
        }

        val compositePackageId = compositeInfo.compositePackageId
        val parentProxyParcelId = compositeInfo.parent?.parcelId
        payloadLogger.logHotspotMailContent(
            message = "receive: received child parcel that's part of a larger payload; childParcelId=${inbound.parcelId}; compositePackageId=$compositePackageId; parentParcelId=$parentProxyParcelId",
            content = inbound,
        )
        if (compositeInfo.parent == null) {
            // No parent stored here, so try to rebuild it from the delivered children.
            tryCompleteAndStoreParent(compositeInfo = compositeInfo, update = update)
            return
        }

        // When a parent exists, nothing new is stored; the child's status only feeds the parent's
        // proxy status.
        pretendOutboundChildUpdateCameFromParent(compositeInfo = compositeInfo, update = update)
    }

    /**
     * A composite parent is cancelled by cancelling its incomplete children. A plain parcel is
     * cancelled as a one-item list. The direct request on parcelId is used only when no parts are
     * found: the record is missing, the composite info is missing, or every child is already
     * delivered.
     */
    override fun cancel(
        parcelId: Int,
        isDelivered: Boolean,
        channel: DevicePayloadChannel?
    ) {
        val partsToCancel = findIncompletePartsForOriginalParcelId(parcelId)
        if (partsToCancel.isNotEmpty()) {
            if (partsToCancel.size > 1) {
                logger.debug("cancel: canceling composite children; parcelId=$parcelId; parts.count=${partsToCancel.size}; parentParcelId=$parcelId; childParcelIds=${partsToCancel}; wasDelivered=$isDelivered")
            } else {
                logger.debug("cancel: canceling single parcel; parcelId=$parcelId")
            }
            cancelParcelIds(partsToCancel, isDelivered, channel)
            return
        } else {
            // On this path, no funnel update for outbound-queue cancellation is published, unlike
            // the path through cancelParcelIds.
            deviceQueue.requestCancel(parcelId, isDelivered, false, channel)
            return
        }
    }

    override fun sendCellChannelError(parcelId: Int) {
        // Report a cell error for every incomplete part of this parcel.
        val incompleteParts = findIncompletePartsForOriginalParcelId(parcelId)
        // If there are no incomplete parts, no cell error is sent at all.
        incompleteParts.forEach { part -> deviceQueue.sendCellError(part) }
    }

    /**
     * Without a caller strategy, a default one for satellite and cellular is created and inserted
     * first. This means prepare's single-part branch later updates a record that already exists.
     */
    override suspend fun send(hotspotMailContent: HotspotMailContent, sendStrategy: HotspotMailSendStrategy?) {
        val realSendStrategy = sendStrategy ?: HotspotMailSendStrategy.createDefault(hotspotMailContent.parcelId).copy(
            channelIntent = setOf(DevicePayloadChannel.Satellite, DevicePayloadChannel.Cellular),
        ).also {
            hotspotSendStrategySource.insertHotspotMailSendStrategies(listOf(it))
        }
        prepare(hotspotMailContent, realSendStrategy)
    }

    /**
     * Enqueues a payload to be sent to the device.
     */
    fun prepare(
        content: HotspotMailContent,
        sendStrategy: HotspotMailSendStrategy,
        compositePackageId: Int = nextCompositePackageId(),
    ) {
        val packageId = content.parcelId

        // This check comes first, so a disconnected device fails the mail even for high-speed
        // content, and no strategy or record changes are made.
        if (!capabilityChecker.isConnected) {
            logger.trace("send to device: no connected device, erroring parcel; parcelId=$packageId")
            // Report the failure
            mailUpdateFunnel.onOutboundMailFailureWhileDisconnected(packageId)
            return
        }

        // High-speed content is sent regardless of size and never split or queued.
        if (PackageTypeCategories.isHighSpeed(content.type)) {
            transferImmediately(
                hotspotMailContent = content,
                strategy = sendStrategy,
            )
            return
        }

        // The count is an estimate from the packager. Any value above 1 takes the split path, for
        // example 3 transmissions gives three satellite-only part tasks.
        val totalTransmissions = compositePackager.approximateTransmissionCount(content)

        logger.trace("will send in $totalTransmissions transmissions; supplied channels to send were ${sendStrategy.channelIntent} (empty means use default channels)")

        if (totalTransmissions > 1) {
            // Big payload, need to split into multiple parts.
            splitCompositeIntoQueueTasks(
                hotspotMailContent = content,
                strategy = sendStrategy,
                compositePackageId = compositePackageId,
            )
        } else {
            // This branch is for sending smaller payloads.
            hotspotSendStrategySource.updateHotspotMailSendStrategies(listOf(sendStrategy))
            // A single-part payload keeps the caller's channel intent, unlike split parts, which
            // are restricted to satellite.
            deviceQueue.createTask(packageId, sendStrategy)
            mailUpdateFunnel.onOutboundMailEnqueued(sendStrategy)
        }
    }

    /**
     * Removes pending transfers from the queue and reports each removed Radio or Satellite entry
     * as lost with the FactoryReset reason. Removed entries on any other channel are dropped
     * without a funnel event.
     */
    fun removeMailPendingTransfer() {
        val deletedStatuses = deviceQueue.removeMailPendingTransfer()
        logger.debug("clearPendingMailForMyDevice: deletedStatuses=${deletedStatuses.map { it.parcelId }}")
        for (strategy in deletedStatuses) {
            val parcelId = strategy.parcelId
            if (strategy.channel == DevicePayloadChannel.Radio) {
                mailUpdateFunnel.onMailLost(
                    parcelIds = listOf(parcelId),
                    DevicePayloadChannel.Radio,
                    PayloadErrorReason.FactoryReset,
                )
            }
            if (strategy.channel == DevicePayloadChannel.Satellite) {
                mailUpdateFunnel.onMailLost(
                    parcelIds = listOf(parcelId),
                    DevicePayloadChannel.Satellite,
                    PayloadErrorReason.FactoryReset,
                )
            }
        }
    }

    /**
     * Runs after the device reports which parcel ids it still holds, and marks as lost the
     * in-progress statuses the device no longer accounts for.
     */
    override fun syncDeviceMailStatuses(command: QueueSyncCompleteCommand) {
        val deviceReported = command.parcel_ids
        val channel = DevicePayloadChannel.Satellite
        // For example, if satellite parcels 4, 5 and 6 are in progress and the device reports [5],
        // then 4 and 6 are reported lost. onMailLost is called even when the list is empty.
        val lostSatelliteStatuses = payloadSource.findInProgressStatusesMyHotspot(channel) - deviceReported.toSet()
        logger.debug("syncDeviceMailStatuses: deviceReported=$deviceReported; lostSatelliteStatuses=$lostSatelliteStatuses")
        mailUpdateFunnel.onMailLost(
            parcelIds = lostSatelliteStatuses.toList(),
            channel = channel,
            reason = PayloadErrorReason.DeviceQueueSync
        )

        val radioChannel = DevicePayloadChannel.Radio
        // Radio statuses are not checked against the device's list, so every radio status still in
        // progress is reported lost on each sync.
        val lostRadioStatuses = payloadSource.findInProgressStatusesMyHotspot(radioChannel)
        mailUpdateFunnel.onMailLost(
            parcelIds = lostRadioStatuses.toList(),
            channel = radioChannel,
            reason = PayloadErrorReason.DeviceQueueSync,
        )
    }
}
