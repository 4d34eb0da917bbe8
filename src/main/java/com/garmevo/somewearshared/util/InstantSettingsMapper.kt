/*
 * Stores an Instant as its epoch-millisecond Long, so anything finer than a millisecond is lost on
 * a round trip.
 */
package com.garmevo.somewearshared.util

import kotlinx.datetime.Instant

class InstantSettingsMapper : SettingsMapper<Instant> {

  override fun getValue(storage: SettingsStorage, key: String): Instant? {
    // A missing key gives null, not the epoch.
    return storage.getLong(key)?.let { Instant.fromEpochMilliseconds(it) }
  }

  override fun putValue(storage: SettingsStorage, key: String, value: Instant) {
    storage.put(key, value.toEpochMilliseconds())
  }
}
