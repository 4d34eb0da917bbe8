@file:JvmName("OutboundTransferItemDaoImplKt")

package com.garmevo.somewearshared.database.sql

import com.garmevo.somewearshared.core.api.DevicePayloadChannel

// Converts each element to T where possible (Int to Long, channel to its name), dropping the rest.
inline fun <E, reified T> List<E>.toCollection(): Collection<T> = mapNotNull {
    // Int becomes Long and channel becomes its name; elements that still are not T are dropped, so
    // the result may be shorter.
    when (it) {
        is Int -> it.toLong() as? T
        is DevicePayloadChannel -> it.name as? T
        else -> it as? T
    }
}
