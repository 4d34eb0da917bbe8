/*
 * Sends an outbound device payload to the server over HTTP; the parcel id is used only in the
 * debug log line.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope

internal fun SharedRouterImpl.routeOutboundDevicePayloadOverHttp(
    parcelId: Int, content: PayloadContent
) {
    LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("will send to server; parcelId=${parcelId}")
    this.sendOverHttp(content)
}
