package com.garmevo.somewearshared.core.internal.service

import com.aldanex.api.v1.wire.ConfirmDeliveryRequest
import com.garmevo.somewearshared.core.util.Backoff
import com.garmevo.somewearshared.core.util.backoff

private suspend fun PackageStreamClient.confirmDeviceForwardWithBackoff(packageId: Long) {
    val confirm = ConfirmDeliveryRequest(package_id = packageId)
    // The result is true only when a confirmation attempt within the API backoff policy succeeded.
    val published = backoff(Backoff.Api) {
        confirmDeviceForward(confirm)
    }
    // Keep the request for a later attempt when the backoff gives up.
    if (!published) {
        // Only the latest failed request is kept; an earlier cached one is overwritten.
        cachedConfirmDeviceForward = confirm
    }
}
