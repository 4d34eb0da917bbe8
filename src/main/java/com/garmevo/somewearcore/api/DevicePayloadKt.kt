/*
 * Payload and message-state predicates, plus each payload's trace id.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.somewearcore.common.MessageState

private val messageStateTerminalStatus = setOf(
    MessageState.Received,
    MessageState.Error,
    MessageState.Canceled,
)

/**
 * UNRECOGNIZED is checked first because its number cannot be read; empty means type number 0 and
 * no bytes.
 */
fun DevicePayload.isEmpty(): Boolean = if (packageType == PackageType.UNRECOGNIZED) false else packageType.number == 0 && serializedData.isEmpty()

fun MessageState.isTerminal(): Boolean = this in messageStateTerminalStatus

/**
 * Example: timestamp 1500 ms, type 3, source user 42 gives "1_3_42"; a type whose number throws
 * gives -1.
 */
internal fun payloadTraceId(payload: DevicePayload): String {
    val packageTypeNumber = runCatching { payload.packageType.number }.getOrDefault(-1)
    val timestamp = (payload.timestamp?.time ?: 0L) / 1000
    return "${timestamp}_${packageTypeNumber}_${payload.sourceUserId}"
}
