package com.garmevo.somewearshared.util

class BooleanSettingsMapper : SettingsMapper {
    override fun putValue(storage: SettingsStorage, key: String, value: Any) {
        // Throws ClassCastException when value is not a Boolean.
        putValue(storage, key, value as Boolean)
    }




    /**
     * Returns null as given by storage.
     */
    override fun getValue(storage: SettingsStorage, key: String): Boolean? {
        return storage.getBoolean(key)
    }

    fun putValue(storage: SettingsStorage, key: String, value: Boolean) {
        storage.put(key, value)
    }
}
