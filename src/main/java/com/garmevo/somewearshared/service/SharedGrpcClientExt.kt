/*
 * Maps a nullable CheckDeviceResponse to a CheckDeviceResult. It tests for absence first and
 * account status second, so a null response is always Failure, and any status other than Active is
 * ActivationRequired even when a device is present.
 */
@file:JvmName("SharedGrpcClientKt")

package com.garmevo.somewearshared.service

import com.aldanex.api.v1.wire.CheckDeviceResponse
import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.IridiumAccount

/*
 * Helpers for turning gRPC responses into client results.
 */

fun CheckDeviceResponse?.toResult(): SharedGrpcClient.CheckDeviceResult =
    if (this == null) {
        // A missing response is treated as a failed check, not as an inactive account.
        SharedGrpcClient.CheckDeviceResult.Failure
    } else if (account_status != IridiumAccount.Status.Active) {
        SharedGrpcClient.CheckDeviceResult.ActivationRequired
    } else {
        // Fall back to a record with all default values when the response carries no device.
        SharedGrpcClient.CheckDeviceResult.Success(device ?: DeviceRecord())
    }

/**
 * Returns the payload of a Success and null for every other result kind.
 */
internal fun <V> GrpcResult<V>.okData(): V? = (this as? GrpcResult.Success<V>)?.data
