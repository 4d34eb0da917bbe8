package com.garmevo.somewearcore.util

import android.content.Context
import com.garmevo.somewearcore.internal.service.ByteArrayMarshaller
import com.garmevo.somewearcore.internal.service.GrpcChannels
import com.garmevo.somewearcore.internal.service.GrpcClientCalls
import com.garmevo.somewearcore.internal.service.MetadataStreamObserver
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.UnaryGrpcDelegate
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Client for unauthenticated gRPC delegate.
 */
class UnauthenticatedGrpcClient(
    private val context: Context,
    private val apiKey: String,
    private val appVersion: String,
    private val buildVersion: String,
    private val environmentInfo: SharedEnvironmentInfo
) : Closeable, UnaryGrpcDelegate {

    /**
     * Builds the channel during construction, so every call made after that can use it.
     */
    init {
        setupChannels(environmentInfo)
    }

    private lateinit var channel: ManagedChannel

    /**
     * Joins both UUID halves as hex with no zero padding. The result is at most 32 characters and
     * can be shorter.
     */
    private fun createTraceId(): String {
        val uuid: UUID = UUID.randomUUID()
        return java.lang.Long.toHexString(uuid.mostSignificantBits) +
                java.lang.Long.toHexString(uuid.leastSignificantBits)
    }

    private suspend fun <Req : Any?, Res : Any?> makeCall(
        methodDescriptor: MethodDescriptor<Req, Res>,
        request: Req
    ): GrpcResult<Res> {
        // Every unauthenticated call gets a 10000 ms deadline, which is 10 seconds.
        val callReq = prepareCallReq(methodDescriptor, request, 10000)
        log.debug("${methodDescriptor.fullMethodName}: start; traceId=${callReq.traceId}; host=$environmentInfo")

        // Failures become a GrpcResult.Error value instead of an exception. Callers inspect the
        // result rather than catching.
        return suspendCancellableCoroutine { continuation ->
            try {
                GrpcClientCalls.asyncUnaryCall(
                    callReq,
                    object : MetadataStreamObserver<Res> {
                        private var responseUserAccountId: String? = null

                        // Prefers the account id the server returns in headers. It falls back to
                        // whatever the request metadata carried.
                        override fun onHeaders(headers: Metadata) {
                            responseUserAccountId = headers.get(AldanexGrpcClientImpl.UserAccountIdKey) ?:
                                    callReq.requestMetadata.get(AldanexGrpcClientImpl.UserAccountIdKey)
                        }

                        override fun onNext(response: Res) {
                            log.debug("${methodDescriptor.fullMethodName}: OK; traceId=${callReq.traceId}")
                            continuation.resume(GrpcResult.Success(response, responseUserAccountId, callReq.environmentInfo))
                        }

                        override fun onError(t: Throwable?) {
                            log.debug("${methodDescriptor.fullMethodName}: failed; ${t?.message}; traceId=${callReq.traceId}")
                            // A null throwable maps to UNKNOWN. A AldanexCancellation cause maps
                            // to CANCELLED. Anything else uses the status taken from the
                            // throwable, or UNKNOWN when none can be found.
                            val grpcStatus = when {
                                (t == null) -> Status.UNKNOWN
                                (t.cause is AldanexGrpcClientImpl.AldanexCancellation) -> Status.CANCELLED
                                else -> {
                                    GrpcClientCalls.statusFromThrowable(t) ?: Status.UNKNOWN
                                }
                            }
                            continuation.resume(GrpcResult.Error(grpcStatus.code.value(), callReq.environmentInfo))
                        }

                        // A unary call delivers its result in onNext or onError, so completion
                        // needs no action.
                        override fun onCompleted() {
                            // noop
                        }
                    }
                )
            } catch (t: Throwable) {
                // Failures thrown while starting the call are also turned into an UNKNOWN error
                // result.
                log.debug("makeCall: failed; ${t.message}; methodDescriptor=${methodDescriptor.fullMethodName}")
                continuation.resume(GrpcResult.Error(Status.UNKNOWN.code.value(), callReq.environmentInfo))
            }
        }
    }

    private fun <Req : Any?, Res : Any?> prepareCallReq(
        methodDescriptor: MethodDescriptor<Req, Res>,
        request: Req,
        timeoutMillis: Long?
    ): GrpcClientCalls.CallRequest<Req, Res> {
        val requestMetadata: Metadata = Metadata()

        // Build and put tracing headers
        val traceId = createTraceId()
        requestMetadata.put(AldanexGrpcClientImpl.TraceIdKey, traceId)

        var callOptions = CallOptions.DEFAULT
        // A null timeout leaves CallOptions.DEFAULT in place, with no deadline.
        if (timeoutMillis != null)
            callOptions = callOptions.withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS)

        // Create the call using the method descriptor
        val call = channel.newCall(
            methodDescriptor,
            callOptions
        )

        // No whitelisted client is attached to these calls. They carry only the trace id header.
        return GrpcClientCalls.CallRequest(
            call = call,
            requestBody = request,
            requestMetadata = requestMetadata,
            authHeader = null,
            environmentInfo = environmentInfo,
            traceId = traceId
        )
    }

    /**
     * Assign values to channels using a gRPC builder.
     */
    private fun setupChannels(environmentInfo: SharedEnvironmentInfo) {
        // Host downshift is allowed only for a non-default environment.
        channel =
            GrpcChannels.builder(
                context,
                environmentInfo,
                apiKey,
                appVersion,
                buildVersion,
                permitUserTrust = !environmentInfo.isDefault
            ).build()
    }

    /**
     * Shutdown channels if they exist.
     */
    private fun shutdownChannels() {
        try {
            // shutdownNow also cancels calls that are still in flight. Errors are only logged, so
            // close() does not throw.
            channel.shutdownNow()
        } catch (t: Throwable) {
            log.debug("shutdownChannel: shutdown interrupted; error=${t.message}")
        }
    }

    override fun close() {
        disconnect()
    }

    /**
     * Disconnect.
     * Shutdown channels
     */
    fun disconnect() {
        log.debug("disconnect: will disconnect")
        shutdownChannels()
    }

    override suspend fun unaryCall(
        servicePackage: String,
        serviceName: String,
        methodName: String,
        request: ByteArray,
        metadata: SharedGrpcDelegate.Metadata?
    ): GrpcResult<ByteArray>? {
        // The full name has the form "pkg.Service/Method", for example "a.b.Svc/Get". The byte
        // marshallers pass the payloads through as raw bytes.
        val methodDescriptor = MethodDescriptor.newBuilder<ByteArray, ByteArray>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName("$servicePackage.$serviceName/$methodName")
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ByteArrayMarshaller())
            .setResponseMarshaller(ByteArrayMarshaller())
            .build()
        var result = makeCall(methodDescriptor, request)
        // Each result is rebuilt with a new SharedEnvironmentInfo made from host, port, restUrl
        // and plaintext.
        return when (result) {
            is GrpcResult.Success -> GrpcResult.Success(result.data, result.userAccountId, SharedEnvironmentInfo(
                grpcHost = result.environmentInfo.grpcHost,
                grpcPort = result.environmentInfo.grpcPort,
                restUrl = result.environmentInfo.restUrl,
                plaintext = result.environmentInfo.plaintext
            ))
            is GrpcResult.Error -> GrpcResult.Error(result.status!!.code, SharedEnvironmentInfo(
                grpcHost = result.environmentInfo.grpcHost,
                grpcPort = result.environmentInfo.grpcPort,
                restUrl = result.environmentInfo.restUrl,
                plaintext = result.environmentInfo.plaintext
            ))
        }
    }

    companion object : Log()
}
