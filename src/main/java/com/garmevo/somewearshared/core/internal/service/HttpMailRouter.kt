/*
 * The contract of the HTTP mail path: a start and destroy lifecycle around sending and cancelling
 * mail, with cell state and event streams for observers.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.util.CommonStateFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Sends HTTP mail, cancels it by parcel id, and reports cell state and mail events.
 */
interface HttpMailRouter {

    fun start()

    fun destroy()

    fun send(content: HttpMailContent)

    /**
     * Mail is cancelled by the parcel id carried in HttpMailContent, so callers must keep that id
     * from the send.
     */
    fun cancel(parcelId: Int)

    /**
     * Confirms that a device forward, named by id, went through for the given package.
     */
    fun confirmDeviceForward(forwardId: String, packageId: Long)

    val isCellEnabled: CommonStateFlow<Boolean>

    /**
     * Mutable, so callers can both emit and collect initial cell errors.
     */
    val initialCellErrors: MutableSharedFlow<Int>

    /**
     * A SharedFlow, so events emitted before a collector subscribes may not reach it unless the
     * implementation replays them.
     */
    val mailEvent: SharedFlow<HttpMailEvent>

}
