package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ParcelStatus
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.util.LoggerModule

private val terminalStatuses = setOf(
    ParcelStatus.ParcelStatusDelivered,
    ParcelStatus.ParcelStatusError,
    ParcelStatus.ParcelStatusCanceled,
    ParcelStatus.ParcelStatusCollapsed
)

// Wraps a nullable value into a set holding it, or an empty set for null.
private fun <T> T?.toSet(): Set<T> = this?.let { setOf(it) } ?: emptySet()

/**
 * Same result as the generic overload, typed to QueueName.
 */
private fun QueueName?.toSet(): Set<QueueName> = this?.let(::setOf) ?: emptySet()

internal val ParcelStatus.isTerminal: Boolean get() = this in terminalStatuses
/**
 * Every terminal status except delivered counts as a failure, so errors, cancels and collapses are
 * all failures.
 */
internal val ParcelStatus.isFailure: Boolean get() = this.isTerminal && this != ParcelStatus.ParcelStatusDelivered

private fun List<DevicePayloadChannel>.toQueueSet(): Set<QueueName> =
    mapNotNullTo(LinkedHashSet()) {
        when (it) {
            DevicePayloadChannel.Radio -> QueueName.Radio
            DevicePayloadChannel.Satellite -> QueueName.Satellite
            else -> {
                LoggerModule.provider(List::class.simpleName ?: "")
                    .warn("toQueueSet: unknown channel $it; ignoring")
                null
            }
        }
    }
