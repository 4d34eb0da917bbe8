/*
 * Stores an enum constant as its name string and reads it back through mapper. A read returns null
 * when the key is missing or when mapper does not recognise the stored name.
 */
package com.garmevo.somewearshared.util

class EnumStringMapper<E : Enum<E>>(val mapper: (String) -> E?) : SettingsMapper<E> {
    override fun getValue(storage: SettingsStorage, key: String): E? {
        val raw = storage.getString(key = key) ?: return null
        return mapper(raw)
    }

    override fun putValue(storage: SettingsStorage, key: String, value: E) {
        storage.put(key = key, value = value.name)
    }
}
