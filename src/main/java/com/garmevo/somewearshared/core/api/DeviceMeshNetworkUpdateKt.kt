@file:JvmName("DeviceMeshNetworkUpdateKt")

package com.garmevo.somewearshared.core.api

/**
 * Compares every field but the timestamp against a freshly built empty value, so a placeholder
 * built earlier still counts as empty.
 */
fun DeviceMeshNetworkUpdate.isEmpty() = this == DeviceMeshNetworkUpdate.buildEmpty().copy(timestamp = timestamp)
