/*
 * Call credentials that attach one fixed Authorization header, given at construction, to every
 * gRPC call's metadata. If building or applying that metadata throws, the call is failed with
 * UNAUTHENTICATED carrying the thrown cause.
 */
package com.garmevo.somewearcore.internal.service

import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.Executor

internal class AuthHeaderCredentials(private val header: String): CallCredentials() {
    override fun applyRequestMetadata(
        requestInfo: RequestInfo,
        appExecutor: Executor,
        applier: MetadataApplier
    ) {
        try {
            val headers = Metadata()
            headers.put(AuthorizationHeaderKey, header)
            applier.apply(headers)
        } catch (t: Throwable) {
            applier.fail(Status.UNAUTHENTICATED.withCause(t))
        }
    }

    override fun thisUsesUnstableApi() {}

    companion object {
        private val AuthorizationHeaderKey =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
