package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.util.BlockingFlow
import com.garmevo.somewearshared.util.CommonStateFlow

interface SharedRouter {

    /**
     * Emits true when delivery over the Cellular network is enabled. Otherwise, false.
     */
    fun isCellEnabled(): CommonStateFlow<Boolean>

    /**
     * Indicates whether the API is enabled.
     */
    fun isApiEnabled(): Boolean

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
    fun getPayload(): BlockingFlow<SharedRouterPayload>

    fun destroy()

    fun start()

    fun findOutboundPayloads(): List<PayloadContent>

    companion object {
        // Must be assigned before `instance` or `build` is first used, or reading it throws
        // `UninitializedPropertyAccessException`.
        lateinit var instanceProvider: () -> SharedRouter

        // Calls the provider once on first access and keeps that router; reassigning the provider
        // later does not change it.
        val instance: SharedRouter by lazy { instanceProvider() }

        // Calls the provider on every call, so each call can return a new router, unlike
        // `instance`.
        fun build(): SharedRouter {
            return instanceProvider()
        }
    }
}
