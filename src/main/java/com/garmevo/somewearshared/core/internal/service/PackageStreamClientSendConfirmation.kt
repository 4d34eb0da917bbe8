/*
 * Sends a delivery confirmation through grpcClient and, only on GrpcResult.Success, logs a debug
 * line tagged with CoroutineScope's simple name and carrying tempTraceId. Any other result is
 * dropped without logging or retry.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.api.v1.wire.ConfirmDeliveryRequest
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.CoroutineScope

private suspend fun PackageStreamClient.sendConfirmation(
    confirmationRequest: ConfirmDeliveryRequest,
    tempTraceId: Int
) {
    val result = grpcClient.confirmPackageDelivery(confirmationRequest)
    if (result is GrpcResult.Success) {
        val clsSimpleName = CoroutineScope::class.simpleName ?: ""
        LoggerModule.provider(clsSimpleName).debug("didReceivePackageFromStream: did confirm delivery; tempTraceId=$tempTraceId")
    }
}
