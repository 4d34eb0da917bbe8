/*
 * Declares the delegate contract with its per-call metadata and adds typed helpers that issue
 * calls in the aldanex.api.v1 package and decode replies with Wire adapters, plus a helper that
 * recovers a gRPC status from a failure.
 */
package com.garmevo.somewearshared.service

import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

interface SharedGrpcDelegate : UnaryGrpcDelegate, StreamGrpcDelegate {
    /**
     * The defaults describe an authenticated call with no account or request id.
     */
    class Metadata(
        val userAccountId: String? = null,
        val requestId: Int? = null,
        val requiresAuth: Boolean = true,
    )
    fun start()
    companion object {
        val EmptyBytes = ByteArray(0x0)
    }
}

/**
 * Issues a unary call through this delegate in the "aldanex.api.v1" package and decodes the response bytes with the
 * given adapter; the request body defaults to the shared empty bytes.
 */
suspend fun <V> UnaryGrpcDelegate.makeCall(
  service: String,
  method: String,
  responseAdapter: ProtoAdapter<V>,
  bytes: ByteArray = SharedGrpcDelegate.EmptyBytes,
  metadata: SharedGrpcDelegate.Metadata? = null,
): GrpcResult<V> =
  this
    .unaryCall(
      packageName = "aldanex.api.v1",
      service = service,
      method = method,
      bytes = bytes,
      metadata = metadata,
    ).transform { bytes ->
      responseAdapter.decode(bytes)
    }

suspend fun <V> StreamGrpcDelegate.makeStreamCall(
  service: String,
  method: String,
  responseAdapter: ProtoAdapter<V>,
  bytes: ByteArray = SharedGrpcDelegate.EmptyBytes,
  metadata: SharedGrpcDelegate.Metadata? = null,
): Flow<V> {
  // streamCall runs here, before any collector subscribes.
  val streamCallResult =
    streamCall(
      packageName = "aldanex.api.v1",
      service = service,
      method = method,
      bytes = bytes,
      metadata = metadata,
    )

  // Each element is decoded as it arrives, and a decode exception surfaces in the collector.
  return flow {
    streamCallResult.collect {
      emit(responseAdapter.decode(it))
    }
  }
}

fun Throwable.sharedGrpcStatus(): GrpcResult.Status? {
  // Unwraps one level of cancellation: a CancellationException caused by a StatusException yields
  // that status, while one without a cause, or any other exception, yields null.
  val throwable = (this as? CancellationException)?.cause ?: this
  return (throwable as? GrpcResult.StatusException)?.status
}
