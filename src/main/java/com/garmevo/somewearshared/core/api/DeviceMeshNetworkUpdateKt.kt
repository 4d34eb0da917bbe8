@file:JvmName("DeviceMeshNetworkUpdateKt")

package com.garmevo.somewearshared.core.api

/**
 * Compares every field, timestamp included, against a freshly built empty value.
 */
fun DeviceMeshNetworkUpdate.isEmpty() = this == DeviceMeshNetworkUpdate.buildEmpty()
