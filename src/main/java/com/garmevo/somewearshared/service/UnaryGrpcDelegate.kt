/*
 * The result is wrapped in GrpcResult, so callers such as okData can tell success apart from
 * failure before decoding the bytes.
 */
package com.garmevo.somewearshared.service

/**
 * Unary gRPC transport that suspends until one encoded response or an error arrives.
 */
interface UnaryGrpcDelegate {
    suspend fun unaryCall(
        packageName: String,
        service: String,
        method: String,
        bytes: ByteArray,
        metadata: SharedGrpcDelegate.Metadata?,
    ): GrpcResult<ByteArray>
}
