/*
 * Saves Wire messages as bytes encoded by their own adapter and rebuilds them on read through
 * builder, so absent bytes give null.
 */
package com.garmevo.somewearshared.util

import com.squareup.wire.Message

class WireSettingsMapper<T : Message<T, *>>(
    val builder: (ByteArray) -> T
) : SettingsMapper<T> {
    override fun getValue(storage: SettingsStorage, key: String): T? =
        storage.getByteArray(key)?.run(builder)
    override fun putValue(storage: SettingsStorage, key: String, value: T) =
        storage.put(key, value.adapter.encode(value))
}
