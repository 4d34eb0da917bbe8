package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotId
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.HotspotMailUpdate
import com.garmevo.somewearshared.core.api.database.StatusReporter
import com.garmevo.somewearshared.core.api.database.toHotspotMailUpdate
import com.garmevo.somewearshared.core.internal.util.HotspotCapabilityChecker
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.DefaultUuidProvider
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.UuidProvider
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Stores hotspot mail updates in the local DB and publishes each of them to [onMailEvent].
 *
 * Updates are either received from the hotspot or synthesized on the app side.
 */
internal class HotspotMailUpdateFunnel(
    private val payloadSource: PayloadSource,
    private val uuidProvider: UuidProvider = DefaultUuidProvider.INSTANCE,
    private val timeUtil: TimeUtil = TimeUtil.getInstance(),
    /** Receives every published mail event. */
    var onMailEvent: (HotspotMailEvent) -> Unit = {},
) {
    // Must be assigned before onOutboundMailEnqueued runs, or reading it throws
    // UninitializedPropertyAccessException.
    lateinit var capabilityChecker: HotspotCapabilityChecker

    /** Status emitted when a mail is dispatched to a link but not yet transferred. */
    private val proxyOutboundQueueStatus = DevicePayloadStatus.Transferring

    /**
     * Creates a one-off proxy [HotspotMailUpdate] targeting [absoluteChannel].
     */
    private fun createProxyUpdate(
        parcelId: Int,
        absoluteChannel: DevicePayloadChannel,
        transitionToStatus: DevicePayloadStatus,
        hotspotId: HotspotId,
        reason: PayloadErrorReason? = null,
    ): HotspotMailUpdate =
        HotspotMailUpdate(
            createdDate = timeUtil.now(),
            uuid = uuidProvider.nextUuid(),
            parcelId = parcelId,
            isOutbound = true,
            channel = absoluteChannel,
            status = transitionToStatus,
            statusReporter = StatusReporter.App,
            hotspotIdType = hotspotId.type,
            hotspotUserAccountId = hotspotId.hotspotUserAccountId,
            sentCellUpdateToDevice = false,
            deviceRequestedAppSend = false,
            errorReason = reason,
        )

    /**
     * Creates one proxy [HotspotMailUpdate] per channel in [onlyChannels] that has a prior status
     * row stored for [parcelId].
     * If you supply onlyChannels=null then it will list Radio and Satellite as the available channels and
     * pick which records to return updates based on which entries are in Transferring state.
     * Called when a parcel is canceled before transfer and when its transfer to the hotspot fails.
     */
    private fun createProxyUpdatesForUntransferredChannels(
        parcelId: Int,
        transitionToStatus: DevicePayloadStatus,
        reason: PayloadErrorReason? = null,
        onlyChannels: DevicePayloadChannel? = null,
    ): List<HotspotMailUpdate> {
        // A null filter means both Radio and Satellite are checked. None is never included, so a
        // None error row is never turned into a proxy update here.
        val channels = if (onlyChannels != null) listOf(onlyChannels) else listOf(
            DevicePayloadChannel.Radio,
            DevicePayloadChannel.Satellite)
        // Only rows still in the outbound queue status produce an update. A channel whose latest
        // stored row has moved on gets nothing, so a parcel with no queued rows yields an empty
        // list.
        return payloadSource
            .findStatusesOrderByCreatedDateDesc(listOf(parcelId), channels)
            .distinctBy { it.toHotspotMailUpdate().channel }
            .filter {
                // Only channels still waiting in the outbound queue.
                it.status == proxyOutboundQueueStatus
            }
            .map { it.toHotspotMailUpdate() }
            .map { proxyUpdate ->
                val absChannel = proxyUpdate.channel
                // The stored row supplies the hotspot identity, so a backhaul row queued under
                // UnknownUser is canceled or failed under UnknownUser and not under Mine.
                val hotspotId = proxyUpdate.hotspotId
                // Each proxy gets a fresh uuid and timestamp, and isSuccess stays true even when
                // the new status is Error.
                createProxyUpdate(parcelId, absChannel, transitionToStatus, hotspotId, reason)
            }
    }

    /**
     * Stores [updates] to the local DB and emits each as a [HotspotMailEvent] to [onMailEvent].
     */
    private fun storeAndPublish(updates: List<HotspotMailUpdate>) {
        // Rows are written before any listener is called, so a listener that reads the DB already
        // sees them. An empty list still reaches addPayloadStatuses but emits no events.
        payloadSource.addPayloadStatuses(updates.map { it.toPayloadStatus() })
        updates.forEach { update ->
            onMailEvent(HotspotMailEvent(mailContent = null, update = update))
        }
    }

    fun onCanceledBeforeTransferred(canceledIds: List<Int>, channel: DevicePayloadChannel?) {
        // A null channel cancels every queued Radio and Satellite row. Passing a channel limits
        // the cancel to that one.
        canceledIds.flatMap { createProxyUpdatesForUntransferredChannels(it, DevicePayloadStatus.Canceled, onlyChannels = channel) }
            .onEach {
                println("cancelDebugging onCanceledBeforeTransferred: ${it.parcelId} ${it.status} ${it.channel}")
                val logger: Logger = LoggerModule.provider(HotspotMailUpdateFunnel::class.simpleName ?: "")
                logger.debug("onCanceledBeforeTransferred: ${it.parcelId} ${it.status} ${it.channel}")
            }.also { storeAndPublish(it) }
    }

    /**
     * Emits an error on [channel] for each of [parcelIds].
     */
    fun onMailLost(parcelIds: List<Int>, channel: DevicePayloadChannel, reason: PayloadErrorReason?) {
        // No stored-status lookup happens here, so an error row is written even when the parcel
        // never queued on that channel.
        storeAndPublish(parcelIds.map { parcelId ->
            createProxyUpdate(parcelId, channel, DevicePayloadStatus.Error, HotspotId.Mine, reason)
        })
    }

    /**
     * Stores and publishes an outbound queue status for each channel in [sendStrategy]'s channel intent
     * (all channels when the intent is empty).
     *
     * Radio is only queued when this device is a node. Satellite is queued for backhaul, for this device
     * when satellite is enabled, and otherwise gets a ChannelDisabled error.
     */
    fun onOutboundMailEnqueued(sendStrategy: HotspotMailSendStrategy) {
        val parcelId = sendStrategy.parcelId
        // An empty channel intent means every channel is wanted.
        val allChannels = sendStrategy.channelIntent.isEmpty()

        val updates: List<HotspotMailUpdate> = mutableListOf<HotspotMailUpdate>().apply {
            // When this device is not a node, Radio gets no row at all, not even an error.
            if (capabilityChecker.isNode() && (DevicePayloadChannel.Radio in sendStrategy.channelIntent || allChannels)) {
                add(createProxyUpdate(parcelId, DevicePayloadChannel.Radio, proxyOutboundQueueStatus, HotspotId.Mine))
            }
            if (DevicePayloadChannel.Satellite in sendStrategy.channelIntent || allChannels) {
                // Backhaul is checked first, so the satellite-enabled check is skipped for it.
                if (sendStrategy.allowBackhaul) {
                    add(createProxyUpdate(parcelId, DevicePayloadChannel.Satellite, proxyOutboundQueueStatus, HotspotId.UnknownUser))
                } else {
                    if (capabilityChecker.isSatEnabled()) {
                        add(createProxyUpdate(parcelId, DevicePayloadChannel.Satellite, proxyOutboundQueueStatus, HotspotId.Mine))
                    } else {
                        // The error row is written immediately, so onTransferToHotspotFailed later
                        // finds no queued Satellite row to fail.
                        add(createProxyUpdate(
                            parcelId,
                            DevicePayloadChannel.Satellite,
                            DevicePayloadStatus.Error,
                            HotspotId.Mine,
                            PayloadErrorReason.ChannelDisabled,
                        ))
                    }
                }
            }
        }
        // When no branch adds a row, this stores and publishes nothing.
        storeAndPublish(updates)
    }

    /**
     * Emits an error for the outbound payload when the mail was never entered into any queue.
     *
     * Uses the None channel since no link is involved.
     */
    fun onOutboundMailFailureWhileDisconnected(parcelId: Int) {
        // The None channel keeps this error apart from any Radio or Satellite rows, so
        // untransferred-channel lookups never match it.
        storeAndPublish(listOf(createProxyUpdate(
            parcelId = parcelId,
            absoluteChannel = DevicePayloadChannel.None,
            transitionToStatus = DevicePayloadStatus.Error,
            hotspotId = HotspotId.Mine,
        )))
    }

    /**
     * Stores and publishes a [HotspotMailUpdate] received from the hotspot.
     */
    fun onReceivedRealHotspotUpdate(update: HotspotMailUpdate) {
        // The update is stored unchanged and keeps its own uuid, timestamp and reporter.
        storeAndPublish(listOf(update))
    }

    /**
     * Emits an error status for all channels still queued for [sendStrategy]'s parcel.
     *
     * Called when the transfer to the hotspot fails.
     */
    fun onTransferToHotspotFailed(sendStrategy: HotspotMailSendStrategy) {
        val parcelId = sendStrategy.parcelId
        // No channel filter is given, so both Radio and Satellite queued rows are failed.
        val updates = createProxyUpdatesForUntransferredChannels(
                parcelId = sendStrategy.parcelId,
                reason = PayloadErrorReason.AppTransferToHotspotFailed,
                transitionToStatus = DevicePayloadStatus.Error,
            )
        val logger: Logger = LoggerModule.provider(HotspotMailUpdateFunnel::class.simpleName ?: "")
        logger.trace("onHotspotTransferFailed: emitting error on channels=${updates.map { it.channel }}; parcelId=$parcelId")
        storeAndPublish(updates)
    }

    /**
     * Publishes a synthesised [HotspotMailUpdate] for a parent composite payload, storing it in the
     * database and emitting it to [onMailEvent].
     */
    fun publishProxyUpdateForParentComposite(
        parentParcelId: Int,
        isOutbound: Boolean,
        channel: DevicePayloadChannel,
        proxiedStatus: DevicePayloadStatus,
    ) {
        // Unlike createProxyUpdate, the caller chooses isOutbound. The hotspot identity is always
        // Mine with account id 0L, whatever hotspot carried the children.
        storeAndPublish(listOf(HotspotMailUpdate(
            uuid = uuidProvider.nextUuid(),
            createdDate = timeUtil.now(),
            parcelId = parentParcelId,
            isOutbound = isOutbound,
            channel = channel,
            status = proxiedStatus,
            statusReporter = StatusReporter.App,
            hotspotIdType = HotspotIdType.Mine,
            hotspotUserAccountId = 0L,
            sentCellUpdateToDevice = false,
            deviceRequestedAppSend = false,
            errorReason = null,
        )))
    }
}
