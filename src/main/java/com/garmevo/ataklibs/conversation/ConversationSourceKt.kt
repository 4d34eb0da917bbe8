/*
 * Extension helpers for message timing and state: latency is the gap between mtDateTime and the
 * send or capture time, and device payload statuses fold into the smaller MessageState set.
 */
@file:JvmName("ConversationSourceKt")

package com.garmevo.ataklibs.conversation

import com.garmevo.somewearcore.extension.verbose
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.model.TrackingLocation
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

fun Message.latencyLogMessage(): String =
	"${latency()} ms; channel=${sentByChannel}; mtDateTime=${mtDateTime!!.verbose}; dateSent=${dateSent.verbose};"

/**
 * Returns mtDateTime minus dateSent in milliseconds, e.g. sent at 10:00:00.000 with mtDateTime
 * 10:00:02.500 gives 2500; a null mtDateTime throws here and in latencyLogMessage.
 */
fun Message.latency(): Long {
	val logger: Logger = LoggerModule.provider(Message::class.simpleName ?: "")
	logger.debug("latency: mtDateTime=$mtDateTime; dateSent=$dateSent")
	return mtDateTime!!.time - dateSent.time
}

fun TrackingLocation.latency(): Long {
	val logger: Logger = LoggerModule.provider(TrackingLocation::class.simpleName ?: "")
	logger.debug("latency: mtDateTime=$mtDateTime; timestamp=$timestamp")
	return mtDateTime!!.time - timestamp.time
}

fun DevicePayloadStatus.toMessageState(): MessageState {
	// The when has no else branch, so every DevicePayloadStatus value must be mapped; queued and
	// transfer stages all show as Connecting, and canceled or collapsed ones as Error.
	return when (this) {
		DevicePayloadStatus.None -> MessageState.None
		DevicePayloadStatus.Connecting,
		DevicePayloadStatus.Queued -> MessageState.Connecting
		DevicePayloadStatus.Sending -> MessageState.Sending
		DevicePayloadStatus.Delivered -> MessageState.Received
		DevicePayloadStatus.Error,
		DevicePayloadStatus.Canceled,
		DevicePayloadStatus.Collapsed -> MessageState.Error
		DevicePayloadStatus.PendingTransfer,
		DevicePayloadStatus.Transferring -> MessageState.Connecting
	}
}
