/*
 * Extracts readable text for the debug serializer. A parcel carrying a TAK or plain message
 * package is decoded with its Wire adapter and its content is returned; anything else yields null.
 */
@file:JvmName("AldanexCoreConfigKt")

package com.garmevo.somewearcore.api

import com.aldanex.tak.wire.TakMessage
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package
import com.garmevo.somewearshared.core.internal.util.SharedCommand

internal fun Any.getMessageContent(): String? {
    when(this) {
        is SharedCommand.Parcel -> {
            if (data.package_?.type == Package.PackageType.TakMessage) {
                val tak = TakMessage.ADAPTER.decode(checkNotNull(data.package_).data_)
                return tak.content
            }
            if (data.package_?.type == Package.PackageType.Message) {
                val message = MessageDto.ADAPTER.decode(checkNotNull(data.package_).data_)
                return message.content
            }
        }
    }
    return null
}
