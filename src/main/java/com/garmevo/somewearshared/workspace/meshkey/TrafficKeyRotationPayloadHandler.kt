/*
 * Decodes a payload's raw bytes as a TrafficKeyRotationRequest with its Wire adapter and hands the
 * result, with the payload info, to handleTrafficKeyRotationRequest.
 */
package com.garmevo.somewearshared.workspace.meshkey

import com.aldanex.wire.TrafficKeyRotationRequest
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.database.PayloadContentInterface

suspend fun WorkspaceMeshKeySourceImpl.handleTrafficKeyRotationPayload(
    payloadContent: PayloadContentInterface,
    payloadInfo: PayloadInfo
) {
    // If decoding throws, the exception goes to the caller and the request handler is skipped.
    val request = TrafficKeyRotationRequest.Companion.ADAPTER.decode(
        payloadContent.data
    )
    handleTrafficKeyRotationRequest(
        request = request,
        payloadInfo = payloadInfo
    )
}
