/*
 * Connects TAK shape payloads between the router and the map. Once start subscribes to the
 * router's payload stream, each incoming shape payload is saved to the conversation source.
 * Inbound payloads are converted to CoT events and passed to the map component, while outbound
 * ones with Delivered status have their timeless hash recorded. sendShapeCotEvent works in the
 * other direction: it converts a local CoT event to a payload and sends it only if the targets
 * pass the whitelist, the uid was not seen in the last two seconds and the shape's timeless hash
 * is not among delivered shapes. destroy clears the subscription.
 */
package com.garmevo.swtak.shape

import io.reactivex.rxkotlin.subscribeBy as p
import com.atakmap.android.cot.CotMapComponent
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.message.wrapInAnonymousPayload
import com.garmevo.ataklibs.model.TakShapePayload
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.swtak.model.CotTargets
import com.garmevo.swtak.model.toCotEvent
import com.garmevo.swtak.model.toShapePayload
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShapeSourceImpl(
    val conversationSource: ConversationSource,
    val takRouter: TakRouter,
) : ShapeSource, HasRealm, HasUserRecords {

    companion object : Log()

    /**
     * Holds the payload subscription made in start so that destroy can clear it.
     */
    private val disposable = GroupDisposable()

    /**
     * Timeless hashes of outbound shapes reported Delivered. sendShapeCotEvent skips any shape
     * that matches one, so re-sending a delivered shape that differs only in timestamp is
     * suppressed.
     */
    private val deliveredShapeHashes: MutableSet<Int> = mutableSetOf()

    private val scope = Scopes.serial()
    /**
     * Uids of shapes handled by sendShapeCotEvent in the last two seconds, added and removed by
     * coroutines on the serial scope.
     */
    private var mostRecentShapes: MutableSet<String> = mutableSetOf()

    override fun start() {
        takRouter
            .payload
            .p {
                val payloadIn = it.payload
                if (payloadIn is TakShapePayload) {
                    didReceiveShapePayload(payloadIn, it.summaryStatus)
                }
            }
            .addTo(disposable)
    }

    override fun destroy() {
        disposable.clear()
    }

    private fun didReceiveShapePayload(
        payload: TakShapePayload,
        status: DevicePayloadStatus,
    ) {
        conversationSource.saveShapeMessage(payload)

        if (!payload.isOutbound) {
            LoggerModule.provider(ShapeSourceImpl::class.simpleName ?: "")
                .debug("didReceiveShapePayload: did receive inbound shape, will emit cot event")
            val event = payload.toCotEvent()
            if (event == null) {
                LoggerModule.provider(ShapeSourceImpl::class.simpleName ?: "")
                    .debug("didReceiveShapePayload: skip inbound – failed to convert shape to cot event")
                return
            }

            CotMapComponent.i().a(event, null)
            return
        }

        // Only Delivered status records a hash. Any other status leaves the set unchanged, so that
        // shape can still be sent again.
        if (status == DevicePayloadStatus.Delivered) {
            deliveredShapeHashes.add(payload.timelessHash())
        }
    }

    override fun sendShapeCotEvent(
        cotEvent: CotEvent,
        targets: List<String>?,
    ) {
        val payload = cotEvent.toShapePayload() ?: return
        val message = payload.wrapInAnonymousPayload()

        // A null targets list is rejected before the whitelist check runs.
        if (targets == null || !isTargetWhitelisted(targets)) {
            LoggerModule.provider(ShapeSourceImpl::class.simpleName ?: "")
                .debug("sendShapeCotEvent: skip - targets not whitelisted; targets=$targets")
            return
        }

        val uidString = payload.uidString
        if (mostRecentShapes.contains(uidString)) {
            LoggerModule.provider(ShapeSourceImpl::class.simpleName ?: "")
                .debug("skip - shape seen within seconds ago; uid=$uidString")
            return
        }

        // Remember the uid for two seconds so repeated events for the same shape are skipped
        scope.launch {
            mostRecentShapes.add(uidString)
            delay(2_000L)
            mostRecentShapes.remove(uidString)
        }

        // This check runs after the two-second uid window has been started, so the uid of a
        // skipped, already delivered shape still blocks repeats for two seconds.
        if (deliveredShapeHashes.contains(payload.timelessHash())) {
            LoggerModule.provider(ShapeSourceImpl::class.simpleName ?: "")
                .debug("sendShapeCotEvent: skip – shape was already delivered; uid=$uidString")
            return
        }

        LoggerModule.provider(ShapeSourceImpl::class.simpleName ?: "")
            .debug("sendShapeCotEvent: will send shape; uid=$uidString")
        takRouter.send(message)
    }

    private fun isTargetWhitelisted(targets: List<String>): Boolean {
        // A broadcast target passes regardless of the data sync setting.
        if (targets.contains(CotTargets.INSTANCE.broadcast)) {
            return true
        }

        // Without broadcast, targets pass only when sendDataSyncShapes is on and at least one
        // target matches the data sync feed regex. For example, an empty list, or a list with no
        // matching entry, returns false.
        if (userRecords.sendDataSyncShapes.getValue()!!) {
            if (targets.isEmpty()) {
                return false
            }

            return targets.any { CotTargets.INSTANCE.dataSyncFeedRegex.matches(it) }
        }

        return false
    }
}
