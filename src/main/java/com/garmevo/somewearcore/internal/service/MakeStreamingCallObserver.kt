/*
 * Feeds the callbacks of one server-streaming gRPC call into the producer of the callbackFlow
 * built by makeStreamingCall. onNext sends each non-null value, onCompleted closes the flow
 * normally, and onError closes it with a GrpcResult.StatusException that holds the message and
 * status code. The shared callDidComplete flag lets only the first terminal callback close the
 * flow, and it tells awaitClose that the call needs no cancelling.
 */
package com.garmevo.somewearcore.internal.service

import com.garmevo.somewearcore.internal.service.GrpcClientCalls.CallRequest
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.util.logger
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

internal class MakeStreamingCallObserver<Res>(
    private val scope: ProducerScope<Res>,
    private val callDidComplete: AtomicBoolean,
    private val methodDescriptor: MethodDescriptor<*, *>,
    private val callReq: CallRequest<*, *>,
    private val client: AldanexGrpcClientImpl
) : MetadataStreamObserver<Res> {
    override fun onCompleted() {
        // compareAndSet lets only the first of onCompleted and onError act; any later terminal
        // callback returns here.
        if (!callDidComplete.compareAndSet(false, true))
            return

        logger<MakeStreamingCallObserver<*>>().debug(
            "${methodDescriptor.fullMethodName}: completed; traceId=${callReq.traceId}"
        )
        scope.close()
    }

    override fun onError(error: Throwable?) {
        if (!callDidComplete.compareAndSet(false, true))
            return

        logger<MakeStreamingCallObserver<*>>().debug(
            "${methodDescriptor.fullMethodName}: closed; ${error?.message}; traceId=${callReq.traceId}"
        )

        // A null error, or one with no status that can be mapped, is reported as UNKNOWN, with a
        // placeholder message when there is none.
        val status = error?.let { client.grpcStatus(it) } ?: Status.UNKNOWN
        val message = error?.message ?: "Unknown exception"

        scope.close(GrpcResult.StatusException(message, status.code.value()))

        // As for unary calls, sign-out follows UNAUTHENTICATED only when credentials were sent.
        if (status.code == Status.Code.UNAUTHENTICATED && callReq.authHeader != null) {
            logger<MakeStreamingCallObserver<*>>().debug(
                "onError: unauthenticated response, will invalidate token; traceId=${callReq.traceId}"
            )
            client.authUtil.signOutAsync(false)
        }
    }

    override fun onHeaders(headers: Metadata) = Unit

    override fun onNext(value: Res) {
        if (value != null)
            // trySendBlocking blocks the gRPC callback thread while the flow's buffer is full;
            // values sent after the flow has closed are not delivered.
            scope.trySendBlocking(value as Res)
    }
}
