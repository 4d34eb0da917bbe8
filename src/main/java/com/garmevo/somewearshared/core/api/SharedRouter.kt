package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.util.BlockingFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

interface SharedRouter {

    /**
     * Emits true when delivery over the Cellular network is enabled. Otherwise, false.
     */
    val isCellEnabled: CommonStateFlow<Boolean>

    /**
     * Indicates whether the API is enabled.
     */
    val isApiEnabled: Boolean

    /**
     * Sends the given payload.
     */
    fun send(payload: OutboundPayload)

    /**
     * Cancels a payload that has been queued for delivery by `send`.
     *
     * @param id The id of the payload to cancel.
     */
    fun cancel(id: Int)

    /**
     * Returns a flow of router payloads.
     */
    val payload: BlockingFlow<SharedRouterPayload>

    fun destroy()

    fun start()

    fun findOutboundPayloads(): List<PayloadContent>

    /**
     * The provider must be assigned before `instance` or `build` is first used; `instance` calls
     * it once and keeps that router, `build` calls it every time.
     */
    companion object : Singleton<SharedRouter>() {
        override lateinit var instanceProvider: () -> SharedRouter
    }
}
