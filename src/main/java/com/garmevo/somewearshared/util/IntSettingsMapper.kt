/*
 * Passes Int values straight to and from SettingsStorage; getInt's result for an absent key is
 * returned as is.
 */
package com.garmevo.somewearshared.util

class IntSettingsMapper : SettingsMapper<Int> {

  override fun getValue(storage: SettingsStorage, key: String): Int? {
    return storage.getInt(key)
  }

  override fun putValue(storage: SettingsStorage, key: String, value: Int) {
    storage.put(key, value)
  }
}
