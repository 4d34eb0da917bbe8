/*
 * Maps SOS events to message types, with None giving null, and maps wire SOS types to events,
 * where any non-Alarm value becomes Cancel.
 */
@file:JvmName("MessageKt")

package com.garmevo.ataklibs.model

import com.aldanex.wire.SosMessageDto

fun SosEventType.toMessageType(): MessageType? = when (this) {
    SosEventType.Alarm -> MessageType.SosAlarm
    SosEventType.Cancel -> MessageType.SosCancel
    SosEventType.None -> null
}

fun SosMessageDto.SosMessageType.toSosEventType(): SosEventType = when (this) {
    SosMessageDto.SosMessageType.Alarm -> SosEventType.Alarm
    else -> SosEventType.Cancel
}
