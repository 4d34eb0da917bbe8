package com.garmevo.ataklibs.notification

import com.garmevo.ataklibs.model.Message

/**
 * A null sender still yields a key, with the literal "null" before the underscore.
 */
private fun payloadTraceId(message: Message): String = "${message.sender?.id}_${message.dateSent.time}"

fun Message.inbound(): Boolean = !outgoing
