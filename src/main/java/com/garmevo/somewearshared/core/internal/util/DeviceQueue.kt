package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ParcelStatus
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.util.LoggerModule
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.HotspotMailUpdate
import com.garmevo.somewearshared.core.api.database.OutboundTransferItem
import com.garmevo.somewearshared.core.api.debugString
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.internal.service.FirmwareParcelBuilder
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.tools.MethodDiagnostics
import com.garmevo.somewearshared.tools.StatType
import com.garmevo.somewearshared.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.datetime.Clock

private val terminalStatuses = setOf(
    ParcelStatus.ParcelStatusDelivered,
    ParcelStatus.ParcelStatusError,
    ParcelStatus.ParcelStatusCanceled,
    ParcelStatus.ParcelStatusCollapsed
)

// Wraps a nullable value into a set holding it, or an empty set for null.
private fun <T> T?.toSet(): Set<T> = this?.let { setOf(it) } ?: emptySet()

/**
 * Same result as the generic overload, typed to QueueName.
 */
private fun QueueName?.toSet(): Set<QueueName> = this?.let(::setOf) ?: emptySet()

internal val ParcelStatus.isTerminal: Boolean get() = this in terminalStatuses
/**
 * Every terminal status except delivered counts as a failure, so errors, cancels and collapses are
 * all failures.
 */
internal val ParcelStatus.isFailure: Boolean get() = this.isTerminal && this != ParcelStatus.ParcelStatusDelivered

private fun List<DevicePayloadChannel>.toQueueSet(): Set<QueueName> =
    mapNotNullTo(LinkedHashSet()) {
        when (it) {
            DevicePayloadChannel.Radio -> QueueName.Radio
            DevicePayloadChannel.Satellite -> QueueName.Satellite
            else -> {
                LoggerModule.provider(List::class.simpleName ?: "")
                    .warn("toQueueSet: unknown channel $it; ignoring")
                null
            }
        }
    }

/**
 * This class handles the scheduling of parcel transfer tasks. Capabilities should use [createTask]
 * to initiate a transfer to the hotspot. [createTask] will add the parcel to an outbound queue
 * managed by [DeviceOutboundMailQueue].
 *
 * When a parcel is selected for sending, [DeviceQueue] will call [DeviceQueueDelegate.deviceQueueDidRequestTransfer]
 * and then report the result through [transferDidSucceed] or [transferDidFail].
 */
class DeviceQueue(
    private val scopeProvider: ScopeProvider,
    private val payloadSource: PayloadSource,

    /**
     * Manages all outbound mail queues. Tasks are enqueued in [createTask].
     */
    private val outboundMailQueue: DeviceOutboundMailQueue
) {
    sealed class Event {
        data class TransferToHotspotFailed(
            val sendStrategy: HotspotMailSendStrategy
        ) : Event()
    }

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events

    private val serialScope = scopeProvider.serial()

    private var delegate: DeviceQueueDelegate? = null

    /** Stores the most recent task attempting to or in the middle of a transfer to the hotspot */
    private var inTransitTask: Int? = null

    /**
     * Incremented when [selectNextOutboundMail] is called; each new value is sent through
     * [deviceQueue] to trigger [selectNextParcel]
     */
    var tasks: Int = 0

    /** Emits on increment of [tasks] */
    val deviceQueue = Channel<Int>(1, BufferOverflow.DROP_OLDEST)

    init {
        serialScope.launch {
            // The channel holds at most one value and drops older ones, so many calls to
            // selectNextOutboundMail while a selection runs collapse into a single further pass;
            // the task number itself is not used.
            for (task in deviceQueue) {
                selectNextParcel(emptyList())
            }
        }
    }

    /**
     * Set the delegate and the checkers used by the outbound mail queue
     */
    fun initDelegates(
        delegate: DeviceQueueDelegate?,
        capabilityChecker: HotspotCapabilityChecker,
        queueSizeChecker: DeviceOutboundMailQueue.QueueSizeChecker,
    ) {
        this.delegate = delegate

        outboundMailQueue.capabilityChecker = capabilityChecker
        outboundMailQueue.queueSizeChecker = queueSizeChecker
    }

    /**
     * Reset the in transit task
     */
    fun reset() {
        // Only clears the in-transit marker; mail still in the outbound queues is kept.
        inTransitTask = null
    }

    /**
     * Activates the queue to send another parcel
     */
    fun selectNextOutboundMail() {
        tasks += 1
        // trySend on a DROP_OLDEST channel of capacity one does not fail for being full; failure
        // here means the channel is closed.
        if (deviceQueue.trySend(tasks).isFailure) {
            LoggerModule.provider(this::class.simpleName.orEmpty()).warn("didReceiveParcelFromDevice: failed to emit to deviceQueue; tasks=$tasks")
        }
    }

    /**
     * Transfers the next outbound mail to the hotspot unless a parcel is already being transferred
     */
    suspend fun selectNextParcel(updates: List<HotspotMailUpdate>) {
        val start = Clock.System.now()
        // Zero stands for no triggering update and is only used in log lines; the init loop always
        // passes an empty list.
        val triggeringEventParcelId = updates.firstOrNull()?.parcelId ?: 0
        // Only one parcel is transferred at a time. Note that transferToHotspot never sets
        // inTransitTask, so this guard only applies when another caller has set it.
        if (inTransitTask != null) {
            LoggerModule.provider(this::class.simpleName.orEmpty()).error("selectNextParcel: skip - there is already a parcel being transferred; inTransit=$inTransitTask; triggeringEvent=$triggeringEventParcelId")
            return
        }

        val nextOutboundMail = outboundMailQueue.getNextOutboundMail()
        if (nextOutboundMail == null) {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("selectNextParcel: it was empty; triggeringEvent=$triggeringEventParcelId")
        } else {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("selectNextParcel: found payload with parcelId=${nextOutboundMail.mailContent.parcelId}; triggeringEvent=$triggeringEventParcelId")

            transferToHotspot(nextOutboundMail)
        }
        // Time is measured in whole milliseconds from the start of the call and also covers the
        // early-return path when the queue is empty.
        MethodDiagnostics.addStat(
            StatType.SELECT_NEXT_PARCEL,
            Clock.System.now().toEpochMilliseconds() - start.toEpochMilliseconds()
        )
    }

    /**
     * Sends a cellular update with [ParcelStatus.ParcelStatusError] for the given parcel to the hotspot
     */
    fun sendCellError(parcelId: Int) {
        LoggerModule.provider(this::class.simpleName.orEmpty()).debug("sendCellError: start; parcelId=$parcelId")
        // Built and sent on the serial scope so it is ordered with parcel selection and cancel
        // requests.
        serialScope.launch {
            val parcel = buildCellUpdateParcel(
                parcelId = parcelId,
                status = ParcelStatus.ParcelStatusError
            )
            if (delegate?.deviceQueueDidRequestTransfer(parcel) == true) {
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty()).trace("sendCellError: successfully sent cell error parcel; parcelId=$parcelId")
            } else {
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty()).warn("sendCellError: failed to send cell error parcel; parcelId=$parcelId")
            }
        }
    }

    /**
     * Create a task to transfer parcel to hotspot
     */
    fun createTask(
        parcelId: Int,
        sendStrategy: HotspotMailSendStrategy,
    ) {
        val channelIntent = sendStrategy.channelIntent
        val allowBackhaul = sendStrategy.allowBackhaul

        // Schedule the task of sending the parcel to the hotspot over the requested channel(s)
        // / off our backhaul
        LoggerModule.provider(this::class.simpleName.orEmpty()).trace("createTask: creating a task to transfer parcel to hotspot; parcelId=$parcelId; sendStrategy.channelIntent=$channelIntent; sendStrategy.allowBackhaul=$allowBackhaul; (empty channel intent means use default channels);")

        // The mail is enqueued before selection is triggered so the next pass can find it.
        outboundMailQueue.enqueueMail(sendStrategy)
        selectNextOutboundMail()
    }

    /**
     * Call this to remove any mail that was enqueued to be sent in the future.
     */
    fun removeMailPendingTransfer(): List<OutboundTransferItem> {
        return outboundMailQueue.removeAllMailFromOutboundQueues()
    }

    sealed class RequestCancelResult {
        data class CanceledInOutboundQueue(
            val parcelIds: List<Int>
        ) : RequestCancelResult()
        object RequestedHotspotCancel : RequestCancelResult()
    }

    /**
     * Request to cancel a currently-being-transferred parcel
     */
    fun requestCancel(
        /** ID of parcel to cancel */
        parcelId: Int,

        /**
         * If true, the cancellation sent to the hotspot is a cellular update with
         * [ParcelStatus.ParcelStatusDelivered]; otherwise it is a parcel with
         * [ParcelStatus.ParcelStatusCanceled]
         */
        cancelInFlight: Boolean,

        /** Whether to call [selectNextOutboundMail] after handling the cancel request */
        triggerNextIfNoImmediateRemoval: Boolean = true,
        queueName: DevicePayloadChannel?,
    ): RequestCancelResult {
        // If the parcel is queued, remove it from outbound queue
        val removedPendingTransfers = outboundMailQueue.removeMailFromOutboundQueues(setOf(parcelId), (queueName?.toQueueName()).toSet()).isNotEmpty()

        // A parcel still in the outbound queue has not reached the hotspot, so removing it is
        // enough and no cancel is sent.
        if (removedPendingTransfers) {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("requestCancel: task hasn't been transferred \u2013 will cancel locally; parcelId=$parcelId")
            if (triggerNextIfNoImmediateRemoval) selectNextOutboundMail()
            return RequestCancelResult.CanceledInOutboundQueue(
                parcelIds = listOf(parcelId)
            )
        }

        // Otherwise ask the hotspot to cancel the parcel
        LoggerModule.provider(this::class.simpleName.orEmpty()).debug("requestCancel: will ask device to cancel send; parcelId=$parcelId;")
        // The cancel parcel is sent asynchronously on the serial scope, so RequestedHotspotCancel
        // means only that the request was scheduled, not that the hotspot accepted it.
        sendCancel(parcelId = parcelId, cancelInFlight = cancelInFlight)

        if (triggerNextIfNoImmediateRemoval) selectNextOutboundMail()

        return RequestCancelResult.RequestedHotspotCancel
    }

    private fun sendCancel(
        parcelId: Int,
        cancelInFlight: Boolean
    ) {
        val cancelParcel = buildCancellationParcel(
            parcelId = parcelId,
            cancelInFlight = cancelInFlight
        )

        // The cellular status is recorded only when the delegate reports success; a null delegate
        // or a false result records nothing.
        serialScope.launch {
            delegate?.deviceQueueDidRequestTransfer(cancelParcel)
                ?.takeIf { it }
                ?.let { didSucceed ->
                    recordCellUpdate(cancelParcel)
                }
        }
    }

    /**
     * Call to notify [DeviceQueue] that the transfer to the hotspot failed
     */
    suspend fun transferDidFail(
        sendStrategy: HotspotMailSendStrategy
    ) {
        val parcelId = sendStrategy.parcelId

        LoggerModule.provider(this::class.simpleName.orEmpty()).trace("transferDidFail: failed to send parcel to hotspot; parcelId=$parcelId;")
        // The event is emitted before the in-transit task is cleared and the next mail is
        // selected. MutableSharedFlow without a buffer suspends here until every subscriber has
        // received it.
        _events.emit(Event.TransferToHotspotFailed(sendStrategy))
        // Clearing only when the ids match keeps a report for an older parcel from freeing the
        // slot held by a newer one.
        clearInTransitTaskIfNeeded(parcelId)
        selectNextOutboundMail()
    }

    /**
     * Call to notify [DeviceQueue] that the transfer to the hotspot successfully completed
     */
    fun transferDidSucceed(parcelId: Int) {
        LoggerModule.provider(this::class.simpleName.orEmpty()).trace("transferDidSucceed: successfully sent parcel to hotspot; parcelId=$parcelId;")
        clearInTransitTaskIfNeeded(parcelId)
        selectNextOutboundMail()
    }

    /**
     * Only Satellite and Radio map to an outbound queue; every other channel maps to null.
     */
    fun DevicePayloadChannel.toQueueName(): QueueName? {
        return when (this) {
            DevicePayloadChannel.Satellite -> QueueName.Satellite
            DevicePayloadChannel.Radio -> QueueName.Radio
            else -> null
        }
    }

    private fun clearInTransitTaskIfNeeded(
        parcelId: Int
    ) {
        if (inTransitTask == parcelId) {
            LoggerModule.provider(this::class.simpleName.orEmpty()).debug("clearInTransitTaskIfNeeded: will clear in transit task; parcelId=$parcelId")
            inTransitTask = null
        }
    }

    private fun recordCellUpdate(parcel: Parcel) {
        val status = parcel.status
        val parcelId = parcel.id
        LoggerModule.provider(this::class.simpleName.orEmpty()).trace("recordCellUpdate: recording status of $status; parcelId=$parcelId")
        // The update is marked as a cell update sent to the device and is always recorded on the
        // cellular channel, whatever channel the original parcel used.
        payloadSource.addPayloadStatus(
            HotspotMailUpdate.createOutboundAppUpdate(
                parcelId = parcel.id,
                channel = DevicePayloadChannel.Cellular,
                status = parcel.status.toDevicePayloadStatus(),
                sentCellUpdateToDevice = true
            ).toPayloadStatus()
        )
    }

    private fun buildCellUpdateParcel(
        parcelId: Int,
        status: ParcelStatus
    ) = Parcel(
        id = parcelId,
        status = status,
        channel = ParcelChannel.ParcelChannelCellular
    )

    /**
     * @param cancelInFlight if true, a cellular update with [ParcelStatus.ParcelStatusDelivered] is
     *                       built; otherwise a parcel with [ParcelStatus.ParcelStatusCanceled]
     */
    private fun buildCancellationParcel(
        parcelId: Int,
        cancelInFlight: Boolean
    ) = if (cancelInFlight) {
        // When cancelInFlight is true the hotspot is told the parcel was delivered over cellular
        // rather than canceled.
        buildCellUpdateParcel(
            parcelId = parcelId,
            status = ParcelStatus.ParcelStatusDelivered,
        )
    } else {
        // A plain cancel carries no channel.
        Parcel(
            id = parcelId,
            status = ParcelStatus.ParcelStatusCanceled,
            channel = ParcelChannel.ParcelChannelNone,
        )
    }

    private suspend fun transferToHotspot(
        mail: DeviceOutboundMailQueue.PendingOutboundMail
    ): Boolean {
        val mailContent = mail.mailContent
        val parcelId = mailContent.parcelId
        val sendStrategy = mail.hotspotMailSendStrategy

        val parcel = FirmwareParcelBuilder.buildOutboundParcel(
            content = mailContent,
            channelsForThisTransfer = mail.channelsForThisTransfer,
            sendStrategy = sendStrategy,
        )

        LoggerModule.provider(this::class.simpleName.orEmpty()).info("transferring parcel: parcelId ${parcelId.debugString} $parcel")

        // A missing delegate counts as a failed transfer, so the mail is reported through
        // transferDidFail rather than silently dropped.
        val didSucceed = delegate?.deviceQueueDidRequestTransfer(parcel) == true
        if (didSucceed) {
            // Both outcomes call selectNextOutboundMail, which queues another pass of the loop in
            // init; that pass runs after this one returns because the loop is consumed on the
            // serial scope.
            transferDidSucceed(parcelId)
        } else {
            transferDidFail(sendStrategy)
        }
        return didSucceed
    }
}
