/*
 * Reads settings through a mapper and writes a computed default back when the key is missing;
 * putting null removes the key.
 */
package com.garmevo.somewearshared.util

fun <V> SettingsStorage.getValue(mapper: SettingsMapper<V>, key: String, defaultValue: (() -> V)?): V? {
    val value = mapper.getValue(this, key)
    if (value == null && defaultValue != null) {
        val default = defaultValue()
        // Only a non-null default is persisted, so a later read returns the stored value without
        // calling defaultValue again.
        if (default != null) {
            mapper.putValue(this, key, default)
        }
        return default
    }
    return value
}

fun <V> SettingsStorage.putValue(mapper: SettingsMapper<V>, value: V?, key: String) {
    if (value != null) {
        mapper.putValue(this, key, value)
    } else {
        removeValue(key)
    }
}
