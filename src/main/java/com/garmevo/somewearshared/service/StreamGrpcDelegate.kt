/*
 * The caller names the package, service and method and may pass metadata; the response arrives as
 * a flow of byte arrays, one per streamed message.
 */
package com.garmevo.somewearshared.service

import kotlinx.coroutines.flow.Flow

/**
 * Server-streaming gRPC transport; the request and every streamed element are raw encoded bytes.
 */
interface StreamGrpcDelegate {
    suspend fun streamCall(
        packageName: String,
        service: String,
        method: String,
        bytes: ByteArray,
        metadata: SharedGrpcDelegate.Metadata?,
    ): Flow<ByteArray>
}
