/*
 * Turns the callbacks of one gRPC unary call into a single resumption of the caller's suspended
 * coroutine. onHeaders records the account id, and onNext resumes with a Success that carries it.
 * onError maps the error to a status code, resumes with an Error and, for calls that sent
 * credentials, starts a sign-out on UNAUTHENTICATED. Both onNext and onError remove the request id
 * from the client's requestsById, so cancelRequest no longer finds the call.
 */
package com.garmevo.somewearcore.internal.service

import com.garmevo.somewearcore.internal.service.GrpcClientCalls.CallRequest
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.util.logger
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class MakeCallInternalObserver<Res>(
    private val callReq: CallRequest<*, *>,
    private val methodDescriptor: MethodDescriptor<*, *>,
    private val continuation: Continuation<GrpcResult<Res>>,
    private val client: AldanexGrpcClientImpl,
    private val requestId: Int?
) : MetadataStreamObserver<Res> {
    /**
     * Set only by onHeaders, so it stays null if headers don't arrive before onNext.
     */
    private var responseUserAccountId: String? = null

    /**
     * onNext or onError has already delivered the result, so completion has nothing to add.
     */
    override fun onCompleted() = Unit

    override fun onError(error: Throwable?) {
        logger<MakeCallInternalObserver<*>>().debug(
            "${methodDescriptor.fullMethodName}: failed; ${error?.message}; traceId=${callReq.traceId}"
        )

        // Checks the cause because cancelRequest passes AldanexCancellation as the cause of the
        // cancel; other errors map through their gRPC status, and UNKNOWN is the fallback.
        val status = if (error == null) Status.UNKNOWN
        else if (error.cause is AldanexGrpcClientImpl.AldanexCancellation) Status.CANCELLED
        else client.grpcStatus(error) ?: Status.UNKNOWN

        continuation.resume(
            GrpcResult.Error(status.code.value(), callReq.environmentInfo)
        )

        // Only calls that sent an auth header trigger sign-out; unauthenticated calls such as
        // sign-in do not.
        if (status.code == Status.Code.UNAUTHENTICATED && callReq.authHeader != null) {
            logger<MakeCallInternalObserver<*>>().debug(
                "onError: unauthenticated response, will invalidate token; traceId=${callReq.traceId}"
            )
            client.authUtil.signOutAsync(false)
        }
        client.requestsById.remove(requestId)
    }

    override fun onHeaders(headers: Metadata) {
        // Prefers the account id returned in the response headers and falls back to the one sent
        // with the request; the result is null if neither is present.
        responseUserAccountId =
            headers.get(AldanexGrpcClientImpl.UserAccountIdKey) ?: callReq.requestMetadata.get(
                AldanexGrpcClientImpl.UserAccountIdKey
            )
    }

    override fun onNext(value: Res) {
        logger<MakeCallInternalObserver<*>>().debug(
            "${methodDescriptor.fullMethodName}: OK; traceId=${callReq.traceId}"
        )
        continuation.resume(
            GrpcResult.Success(value as Res, responseUserAccountId, callReq.environmentInfo)
        )
        client.requestsById.remove(requestId)
    }
}
