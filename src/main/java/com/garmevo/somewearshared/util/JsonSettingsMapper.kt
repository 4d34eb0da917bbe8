/*
 * Saves a value as a JSON string under the key and decodes it on read.
 */
package com.garmevo.somewearshared.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** A simple serializer that uses JSON format via kotlinx.Json to convert object types. */
class JsonSettingsMapper<T>(private val serializer: KSerializer<T>) : SettingsMapper<T> {

  /**
   * Stored JSON with extra fields still decodes.
   */
  private val jsonFormat = Json { ignoreUnknownKeys = true }

  override fun getValue(storage: SettingsStorage, key: String): T? {
    // An absent key gives null; decoding errors from malformed JSON reach the caller.
    val jsonValue = storage.getString(key) ?: return null
    return jsonFormat.decodeFromString(serializer, jsonValue)
  }

  override fun putValue(storage: SettingsStorage, key: String, value: T) {
    val jsonValue = jsonFormat.encodeToString(serializer, value)
    storage.put(key, jsonValue)
  }
}
