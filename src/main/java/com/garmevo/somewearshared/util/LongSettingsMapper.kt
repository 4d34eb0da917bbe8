/*
 * Maps Long settings onto SettingsStorage by delegating reads to getLong and writes to put under
 * the same key.
 */
package com.garmevo.somewearshared.util

class LongSettingsMapper : SettingsMapper<Long> {
    override fun getValue(storage: SettingsStorage, key: String): Long? = storage.getLong(key)
    override fun putValue(storage: SettingsStorage, key: String, value: Long) {
        storage.put(key, value)
    }
}
