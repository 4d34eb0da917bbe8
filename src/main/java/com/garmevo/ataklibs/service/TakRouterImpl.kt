/*
 * Wraps an underlying router. Sends and cancels pass straight through to it, while start attaches
 * didReceiveTakRouterPayload to its payload stream. That handler deanonymizes each payload and
 * narrows file payloads with extractFileType. It then republishes the result on payload, wrapped
 * in a copy of the original router payload. Data payloads that are inbound or have reached a
 * terminal status are also turned into intents and emitted on atakBroadcastUpdates. Nothing is
 * republished until start has run, and destroy ends what start set up by disposing disposables.
 */
package com.garmevo.ataklibs.service

import android.content.Intent

import io.reactivex.subjects.PublishSubject as EventRelay
import io.reactivex.disposables.CompositeDisposable

import com.garmevo.ataklibs.model.deanonymize
import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.DataPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.FilePayload
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.internal.extension.addTo
import com.garmevo.somewearcore.util.className
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.core.api.SendOptions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.garmevo.somewearshared.util.debug
import com.garmevo.somewearshared.util.trace
import com.garmevo.somewearshared.util.warn

/**
 * TAK implementation of the router that post-processes received payloads
 * and broadcasts data intents to ATAK.
 *
 * @property aldanexRouter Underlying router.
 */
class TakRouterImpl(val aldanexRouter: AldanexRouter) : TakRouter {

    /**
     * A publish subject keeps no history, so subscribers only see payloads emitted after they
     * subscribe.
     */
    override val payload: EventRelay<RouterPayload> = EventRelay.create()
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the intent, and an intent emitted while nobody collects is lost.
     */
    override val atakBroadcastUpdates: MutableSharedFlow<Intent> = MutableSharedFlow()
    private val disposables = CompositeDisposable()

    /**
     * Sends a payload through the underlying router.
     */
    override fun send(payload: DevicePayload, sendOptions: SendOptions) {
        log.debug { "sendPayload: will send; parcelId=${payload.parcelId} type=${payload.packageType}" }
        aldanexRouter.send(payload, sendOptions)
    }

    /**
     * Starts listening for payloads from the underlying router.
     */
    override fun start() {
        log.debug { "start: will start router" }
        // The disposable returned here is collected in disposables so that destroy can end the
        // subscription.
        aldanexRouter.payload.onEach {
            didReceiveTakRouterPayload(it)
        }.addTo(disposables)
    }

    /**
     * Cancels the transfer with the given parcel id.
     */
    override fun cancel(parcelId: Int) {
        log.debug { "cancel: start; parcelId=$parcelId" }
        aldanexRouter.cancel(parcelId)
    }

    /**
     * Disposes the router subscriptions.
     */
    override fun destroy() {
        // A disposed CompositeDisposable immediately disposes anything added later, so calling
        // start after destroy delivers nothing.
        disposables.dispose()
    }

    /**
     * Handles a payload received from the underlying router.
     */
    private fun didReceiveTakRouterPayload(routerPayload: RouterPayload) {
        val parcelId = routerPayload.payload.parcelId
        log.debug { "didReceiveTakRouterPayload: start; parcelId=$parcelId; type=${routerPayload.payload.packageType}; routerPayload=$routerPayload" }

        // Convert to a device payload.
        val devicePayload = routerPayload.deanonymize() ?: run {
            log.warn { "didReceiveTakRouterPayload: failed to deanonymize payload; parcelId=$parcelId" }
            return
        }
        log.trace { "didReceiveTakRouterPayload: successfully deanonymized payload; devicePayload=${devicePayload.className}" }

        // Special handling for file transfers
        val processedPayload = when (devicePayload) {
            is FilePayload -> {
                // If no file type can be extracted, the payload is dropped entirely: it is neither
                // republished nor broadcast.
                val filePayload = devicePayload.extractFileType() ?: return
                log.debug { "didReceiveTakRouterPayload: extracted file; type=${filePayload.fileType}; parcelId=$parcelId; payload=${filePayload.className}" }
                filePayload
            }
            else -> devicePayload
        }

        // Emit processed payload with original context
        val contextAwarePayload = routerPayload.copy(payload = processedPayload)
        log.debug { "didReceiveTakRouterPayload: emitting payload: ${routerPayload.payload.parcelId}" }
        // The copy keeps every field of the received router payload and swaps only the inner
        // payload for the processed one.
        payload.onNext(contextAwarePayload)

        // Broadcast received or finished data payloads to ATAK
        if (devicePayload is DataPayload && (!devicePayload.isOutbound || devicePayload.status.isTerminal)) {
            log.debug { "didReceiveTakRouterPayload: will broadcast data intent; isOutbound=${devicePayload.isOutbound}; status=${devicePayload.status}" }
            // The check uses devicePayload, not processedPayload. An inbound payload is broadcast
            // whatever its status, while an outbound one is broadcast only once its status is
            // terminal. For example, an outbound payload still in a non-terminal status is skipped
            // here.
            val externalData = NotificationInfo.ExternalData(
                parcelId = devicePayload.parcelId,
                status = devicePayload.status,
                data = devicePayload.data
            )
            // The emit runs in a launched coroutine because emit can suspend while collectors are
            // slow, and this handler is not a suspend function.
            Scopes.serial().launch {
                atakBroadcastUpdates.emit(
                    externalData.toBroadcastIntent(devicePayload.isOutbound)
                )
            }
        }
    }

    companion object : Log()
}
