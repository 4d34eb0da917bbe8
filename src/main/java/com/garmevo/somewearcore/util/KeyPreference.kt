/*
 * Turns a typed key into a preference name through prefixBuilder and reads or writes an
 * AppPreference under that name with indexing syntax.
 */
package com.garmevo.somewearcore.util

class KeyPreference<KeyType, StoredType: Any>(
    val preference: AppPreference<StoredType>,
    val prefixBuilder: (KeyType)-> String
) {
    operator fun get(key: KeyType): StoredType? {
        return preference.getValue(prefixBuilder(key))
    }

    operator fun set(key: KeyType, value: StoredType?) {
        preference.putValue(prefixBuilder(key), value)
    }
}
