/*
 * Converts device payloads to outbound form and forwards them to a shared router, and once started
 * re-emits the shared router's incoming payloads, deanonymized, on its own blocking flow. Sending
 * comes in fire-and-forget and suspend-until-terminal forms. The suspending form listens on that
 * same flow for a terminal status carrying the sent parcel id. Because the flow is fed only after
 * start, an awaited send stays suspended until cancelled if start was never called. destroy drops
 * the feed and lets start run again.
 */
package com.garmevo.somewearcore.internal.service

import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.internal.service.AldanexRouterImplKt.deanonymize
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.internal.multiplatform.toOutboundPayload
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.api.SharedRouter
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.core.extension.resumeIfActive
import com.garmevo.somewearshared.util.BlockingFlow
import com.garmevo.somewearshared.util.Disposable
import com.garmevo.somewearshared.util.DisposableGroup
import com.garmevo.somewearshared.util.addTo
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Default [AldanexRouter] implementation backed by a [SharedRouter].
 */
class AldanexRouterImpl(
    val sharedRouter: SharedRouter = SharedRouter.instance,
) : AldanexRouter {

    /**
     * Fed only from start; also the stream internalSendAwaitTerminal listens on.
     */
    override val payload: BlockingFlow<RouterPayload> = BlockingFlow()

    /**
     * Stops a second start from adding another subscription, which would emit every incoming
     * payload twice.
     */
    private var isStarted = false
    /**
     * Owns the shared-router subscription made in start, so destroy can release it.
     */
    private val disposable = DisposableGroup()

    // region AldanexRouter implementation

    override fun send(payload: DevicePayload) {
        sharedRouter.send(payload.toOutboundPayload())
    }

    /**
     * Passing null options converts the payload with no send options, the same as the plain send
     * above.
     */
    override suspend fun sendAwaitTerminal(payload: DevicePayload): RouterPayload? =
        internalSendAwaitTerminal(payload, options = null)

    override fun send(payload: DevicePayload, options: SendOptions) {
        sharedRouter.send(payload.toOutboundPayload(options))
    }

    override suspend fun sendAwaitTerminal(
        payload: DevicePayload,
        options: SendOptions,
    ): RouterPayload? = internalSendAwaitTerminal(payload, options)

    override fun cancel(packageId: Int) = sharedRouter.cancel(packageId)

    override fun destroy() {
        // Reset [isStarted] so the router can be started again.
        disposable.dispose()
        isStarted = false
    }

    override fun isApiEnabled(): Boolean = sharedRouter.isApiEnabled

    override fun start() {
        if (isStarted) return
        isStarted = true
        // Each shared payload is deanonymized before emission, so collectors of payload only see
        // RouterPayload values.
        sharedRouter.payload
            .onEach { payload.emit(deanonymize(it)) }
            .addTo(disposable)
    }

    // endregion

    // region Private helpers

    private suspend fun internalSendAwaitTerminal(
        payload: DevicePayload,
        options: SendOptions?,
    ): RouterPayload? {
        val outbound = payload.toOutboundPayload(options)
        // This parcel id, read from the converted content, is the key that matches incoming status
        // updates to this send.
        val parcelId = outbound.content.parcelId

        // Subscribe before sending so a fast terminal status is not missed.
        var subscription: Disposable? = null
        try {
            return suspendCancellableCoroutine { cont ->
                subscription = this.payload.onEach {
                    // Updates for other parcels and non-terminal updates for this one are ignored;
                    // the first terminal match resumes the call, and resumeIfActive keeps later
                    // terminal matches from resuming it again.
                    if (it.payload.parcelId == parcelId &&
                        it.summaryStatus.isTerminal
                    ) {
                        cont.resumeIfActive(it)
                    }
                }
                sharedRouter.send(outbound)
            }
        } finally {
            // Runs on return and on cancellation alike, so the listener never outlives the call.
            subscription?.dispose()
        }
    }

    // endregion
}
