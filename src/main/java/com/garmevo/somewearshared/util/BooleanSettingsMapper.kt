/*
 * Maps Boolean settings straight onto SettingsStorage's boolean get and put, and passes back
 * whatever getBoolean returns, null included.
 */
package com.garmevo.somewearshared.util

class BooleanSettingsMapper : SettingsMapper<Boolean> {



    override fun getValue(storage: SettingsStorage, key: String): Boolean? {
        return storage.getBoolean(key)
    }

    override fun putValue(storage: SettingsStorage, key: String, value: Boolean) {
        storage.put(key, value)
    }
}
