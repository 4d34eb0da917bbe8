package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.CustomEnvironment
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

/**
 * Returns a [SharedEnvironmentInfo] for the supplied environment.
 *
 * If the supplied environment is [Custom][Environment.Custom], null is returned.
 */
fun Environment.toInfo() = when (this) {
    Environment.Default -> SharedEnvironmentInfo.default()
    Environment.Gov -> SharedEnvironmentInfo.gov()
    Environment.Dev -> SharedEnvironmentInfo(
        grpcHost = "<local machine ip>",
        grpcPort = 9090,
        restUrl = "http://<local machine ip>:8080",
        plaintext = false
    )
    Environment.Local -> SharedEnvironmentInfo(
        grpcHost = "10.0.2.2",
        grpcPort = 9090,
        restUrl = "http://10.0.2.2:8080",
        plaintext = true
    )
    // Custom has no fixed endpoints; the overload taking custom data supplies them.
    Environment.Custom -> null
}

/**
 * Returns a [SharedEnvironmentInfo] for the supplied environment and custom environment data.
 *
 * If the supplied environment is [Custom][Environment.Custom], the custom environment data is used,
 * or the default environment when that data is the default.
 */
fun Environment.toInfo(customEnvironment: CustomEnvironment) =
    toInfo() ?: run {
        // An all-default custom record falls back to the default environment rather than producing
        // empty endpoints.
        if (customEnvironment.isDefault)
            SharedEnvironmentInfo.default()
        else SharedEnvironmentInfo(
            grpcHost = customEnvironment.grpc_host,
            grpcPort = customEnvironment.grpc_port,
            restUrl = customEnvironment.rest_url,
            plaintext = customEnvironment.plaintext,
        )
    }
