/*
 * Declares a router contract: send and sendAwaitTerminal take a DevicePayload with optional
 * SendOptions, the latter suspending and yielding a nullable RouterPayload, payload exposes a
 * BlockingFlow of RouterPayload, cancel takes a request id, and the companion Singleton supplies
 * the shared implementation.
 */
package com.garmevo.somewearcore.api

import com.garmevo.somewearcore.internal.service.AldanexRouterImpl
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.util.BlockingFlow
import com.garmevo.somewearshared.util.Singleton

interface AldanexRouter {

    fun start()

    fun send(devicePayload: DevicePayload)

    fun send(devicePayload: DevicePayload, sendOptions: SendOptions)

    suspend fun sendAwaitTerminal(devicePayload: DevicePayload): RouterPayload?

    suspend fun sendAwaitTerminal(
        devicePayload: DevicePayload,
        sendOptions: SendOptions
    ): RouterPayload?

    fun cancel(requestId: Int)

    val payload: BlockingFlow<RouterPayload>

    fun isApiEnabled(): Boolean

    fun destroy()

    /**
     * The default instance is a AldanexRouterImpl; replacing instanceProvider changes what the
     * singleton yields.
     */
    companion object: Singleton<AldanexRouter>() {
        // Declared var so another factory can be assigned.
        override var instanceProvider: () -> AldanexRouter = {AldanexRouterImpl()}
    }
}
