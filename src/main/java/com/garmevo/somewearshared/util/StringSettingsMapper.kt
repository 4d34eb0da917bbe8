/*
 * Reads and writes plain string settings by key through SettingsStorage, giving null when
 * getString finds nothing.
 */
package com.garmevo.somewearshared.util

internal class StringSettingsMapper : SettingsMapper<String> {
    override fun getValue(storage: SettingsStorage, key: String): String? =
        storage.getString(key)
    override fun putValue(storage: SettingsStorage, key: String, value: String) =
        storage.put(key, value)
}
