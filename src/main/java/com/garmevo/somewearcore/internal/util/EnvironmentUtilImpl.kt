/*
 * Maps an Environment to the connection settings used for gRPC and REST. The plain toInfo covers
 * the fixed environments and returns null only for Custom. The overload fills that gap from a
 * CustomEnvironment message.
 */
package com.garmevo.somewearcore.internal.util

import com.aldanex.gen.CustomEnvironmentProto.CustomEnvironment
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

fun Environment.toInfo(): SharedEnvironmentInfo? {
  return when (this) {
    Environment.Dev -> {
      SharedEnvironmentInfo(
        grpcHost = "<local machine ip>",
        grpcPort = 9090,
        restUrl = "http://<local machine ip>:8080",
        plaintext = false
      )
    }

    Environment.Default -> {
      SharedEnvironmentInfo.default()
    }

    Environment.Gov -> {
      SharedEnvironmentInfo.gov()
    }

    Environment.Local -> {
      SharedEnvironmentInfo(
        grpcHost = "10.0.2.2",
        grpcPort = 9090,
        restUrl = "http://10.0.2.2:8080",
        plaintext = true
      )
    }

    Environment.Custom -> {
      null
    }
  }
}

fun Environment.toInfo(customEnvironment: CustomEnvironment): SharedEnvironmentInfo {
  // Every environment except Custom returns here, and customEnvironment is ignored.
  toInfo()?.let { return it }

  // A message equal to the default instance means no custom values were set, so Custom falls back
  // to the default settings instead of copying unset fields.
  return if (customEnvironment == CustomEnvironment.getDefaultInstance())
    SharedEnvironmentInfo.default()
  else customEnvironment.run {
    SharedEnvironmentInfo(
      grpcHost = grpcHost,
      grpcPort = grpcPort,
      restUrl = restUrl,
      plaintext = plaintext
    )
  }
}
