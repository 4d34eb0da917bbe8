/*
 * Turns each key into a string with prefixBuilder and reads or writes the wrapped GlobalStore
 * under that string, so distinct keys get separate entries.
 */
package com.garmevo.somewearshared.util

class KeyedGlobalStore<KeyType, StoredType>(
  val preference: GlobalStore<StoredType>,
  val prefixBuilder: (KeyType) -> String,
) {

  operator fun get(key: KeyType): StoredType? {
    val prefix = prefixBuilder(key)
    return preference.getValue(prefix)
  }

  operator fun set(key: KeyType, value: StoredType?) {
    val prefix = prefixBuilder(key)
    preference.putValue(prefix, value)
  }
}
