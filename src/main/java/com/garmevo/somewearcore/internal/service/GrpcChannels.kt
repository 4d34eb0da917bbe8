/*
 * Prepares a gRPC channel builder for the configured host and port that adds fixed API key, app
 * version, build version and platform headers to every call. Plaintext is used when the
 * environment asks for it. Otherwise, when permitUserTrust is set and the underlying builder is
 * OkHttp, TLS uses a socket factory whose context holds the trust manager from
 * UserPermittingTrustManager.withDefaults(). The result is wrapped in an AndroidChannelBuilder
 * bound to the given context.
 */
package com.garmevo.somewearcore.internal.service

import android.content.Context
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.util.LoggerModule
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.android.AndroidChannelBuilder
import com.garmevo.somewearcore.internal.service.GrpcChannelsKt.putAll
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.MetadataUtils
import javax.net.ssl.SSLContext

internal object GrpcChannels {
    private val log = LogModule.logger(GrpcChannels::class.java)

    fun builder(
        context: Context,
        environmentInfo: SharedEnvironmentInfo,
        apiKey: String,
        appVersion: String,
        buildVersion: String,
        permitUserTrust: Boolean
    ): AndroidChannelBuilder {
        LoggerModule.provider(GrpcChannels::class.simpleName ?: "").debug("channelBuilder: start; host=${environmentInfo.grpcHost}; port=${environmentInfo.grpcPort}; plaintext=${environmentInfo.plaintext}")

        // The interceptor sends these headers on each call made through the built channel, so
        // callers need not add them.
        val metadataInterceptor = MetadataUtils.newAttachHeadersInterceptor(Metadata().apply {
            putAll(
                this,
                "x-api-key" to apiKey,
                "x-app-version" to appVersion,
                "x-build-version" to buildVersion,
                "x-platform" to "Android"
            )
        })


        val channelBuilder = ManagedChannelBuilder
            .forAddress(environmentInfo.grpcHost, environmentInfo.grpcPort)
            .let { if (environmentInfo.plaintext) it.usePlaintext() else it }
            .let { sslNeeded ->
                if (sslNeeded is OkHttpChannelBuilder && !environmentInfo.plaintext && permitUserTrust) {
                    sslNeeded.sslSocketFactory(with(SSLContext.getInstance("TLS")) {
                        init(null, arrayOf(UserPermittingTrustManager.withDefaults()), null)
                        socketFactory
                    })
                } else {
                    sslNeeded
                }
            }

        return AndroidChannelBuilder.usingBuilder(channelBuilder)
            .context(context)
            .intercept(metadataInterceptor)
    }

}
