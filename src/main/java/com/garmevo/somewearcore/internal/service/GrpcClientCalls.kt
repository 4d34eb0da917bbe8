/*
 * Runs gRPC calls that send exactly one request and report responses to a MetadataStreamObserver.
 * asyncUnaryRequestCall starts the call with a listener adapter, asks for responses, sends the
 * single body and half-closes. The adapter turns listener callbacks into onHeaders, onNext,
 * onCompleted and onError. Streaming calls pull one message at a time, while unary calls treat a
 * second message as an error.
 */
package com.garmevo.somewearcore.internal.service

import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException

internal object GrpcClientCalls {
    private fun <ReqT, RespT> asyncUnaryRequestCall(
        request: CallRequest<ReqT, RespT>,
        responseObserver: MetadataStreamObserver<RespT>,
        streamingResponse: Boolean
    ) {
        val call = request.call
        // start must come before request and sendMessage, which gRPC rejects on an unstarted call.
        call.start(MetadataStreamObserverToCallListenerAdapter(responseObserver, call, streamingResponse), request.requestMetadata)

        if (streamingResponse) {
            call.request(1)
        } else {
            // Ask for two responses so that an unexpected second response is detected
            // in MetadataStreamObserverToCallListenerAdapter.onMessage()
            call.request(2)
        }

        try {
            call.sendMessage(request.requestBody)

            // No more request messages will be sent
            call.halfClose()
        } catch (e: RuntimeException) {
            // Cancelling with the cause closes the call with a CANCELLED status, which reaches the
            // observer as onError through the adapter.
            call.cancel(null, e)
        } catch (t: Error) {
            call.cancel(null, t)
        }
    }

    fun <ReqT, RespT> asyncServerStreamingCall(callReq: CallRequest<ReqT, RespT>, responseObserver: MetadataStreamObserver<RespT>) =
        asyncUnaryRequestCall(callReq, responseObserver, true)

    fun <ReqT, RespT> asyncUnaryCall(callReq: CallRequest<ReqT, RespT>, responseObserver: MetadataStreamObserver<RespT>) =
        asyncUnaryRequestCall(callReq, responseObserver, false)

    /**
     * Returns the status of either gRPC exception type, and null for any other throwable.
     */
    fun statusFromThrowable(throwable: Throwable): Status? = when (throwable) {
        is StatusRuntimeException -> throwable.status
        is StatusException -> throwable.status
        else -> null
    }

    internal data class CallRequest<ReqT, RespT>(
        val call: ClientCall<ReqT, RespT>,
        val requestBody: ReqT,
        val requestMetadata: Metadata,
        val authHeader: String?,
        val environmentInfo: SharedEnvironmentInfo,
        val traceId: String
    )


    internal class MetadataStreamObserverToCallListenerAdapter<ReqT, RespT>(
        private val observer: MetadataStreamObserver<RespT>,
        private val call: ClientCall<ReqT, RespT>,
        private val streamingResponse: Boolean
    ) : ClientCall.Listener<RespT>() {
        private var firstResponseReceived = false

        override fun onClose(status: Status, trailers: Metadata) {
            if (status.isOk) {
                observer.onCompleted()
            } else {
                observer.onError(status.asRuntimeException(trailers))
            }
        }

        override fun onHeaders(headers: Metadata) = observer.onHeaders(headers)

        /**
         * For a unary call the second message throws INTERNAL before onNext, so the observer sees
         * only the first; streaming calls accept any number.
         */
        override fun onMessage(message: RespT) {
            if (firstResponseReceived && !streamingResponse) {
                throw Status.INTERNAL
                    .withDescription("More than one responses received for unary or client-streaming call")
                    .asRuntimeException()
            }
            firstResponseReceived = true

            observer.onNext(message)

            if (streamingResponse) {
                // Request delivery of the next inbound message.
                call.request(1)
            }
        }

        /**
         * Readiness is not tracked because the single request is sent right after start.
         */
        override fun onReady() {
            // Do nothing
        }
    }
}
