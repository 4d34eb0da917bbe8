/*
 * Extension functions turn inbound device payloads of several kinds into Message objects, and an
 * outgoing Message into a MessagePayload for sending. Each inbound mapper builds a fresh Message
 * with apply, copying the parcel id, the timestamp and the sender the caller passes in. The
 * outbound mapper chooses between a group chain id and a direct recipient based on the
 * conversation type.
 */
package com.garmevo.ataklibs.message

import com.aldanex.gen.SosMessageProto
import com.garmevo.ataklibs.extension.toDate
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.model.ConversationType
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.model.TakShapePayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.MessagePayload
import com.garmevo.somewearcore.api.SosMessagePayload
import java.util.Date

fun TakMessagePayload.toMessage(sender: Contact?) = Message().apply {
    type = MessageType.Text
    text = takMessage.content
    // When the timestamp cannot be converted, the send date falls back to the time of mapping.
    dateSent = takMessage.timestamp.toDate() ?: Date()
    parcelId = this@toMessage.parcelId
    this.sender = sender
}

/**
 * No type is set here, so the Message keeps its default type.
 */
fun MessagePayload.toMessage(sender: Contact?) = Message().apply {
    text = content
    this.sender = sender
    dateSent = this@toMessage.timestamp
    parcelId = this@toMessage.parcelId
}

fun TakShapePayload.toMessage(sender: Contact?) = Message().apply {
    parcelId = this@toMessage.parcelId
    type = MessageType.Shape
    markerTitle = takShape.name
    dateSent = takShape.timestamp.toDate() ?: Date()
    this.sender = sender
    uid = uidString
}

fun SosMessagePayload.toMessage(sender: Contact?) = Message().apply {
    parcelId = this@toMessage.parcelId
    // Any SOS type other than Alarm maps to SosCancel.
    type = if (this@toMessage.type == SosMessageProto.SosMessageDto.SosMessageType.Alarm) MessageType.SosAlarm else MessageType.SosCancel
    dateSent = this@toMessage.timestamp
    this.sosSessionId = this@toMessage.sessionId
    this.sender = sender
}

/**
 * Group conversations send the workspace id parsed as a Long (null if it is not numeric) with no
 * destination, and all other types send the recipient's account id with no chain id. The !! throws
 * if the needed workspace or recipient is null, and a parcel id of 0 is sent as null.
 */
fun Message.toDevicePayload(conversation: Conversation): DevicePayload = MessagePayload.build(
    messageContent = text,
    timestamp = dateSent,
    chainId = when(conversation.type) { ConversationType.Group -> conversation.workspace!!.workspaceId.toLongOrNull(); else -> null },
    parcelId = if (parcelId != 0) parcelId else null,
    destinationUserId = when(conversation.type) { ConversationType.Group -> null; else -> conversation.recipient!!.userAccountId },
)
