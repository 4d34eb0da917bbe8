/*
 * A key-value store contract with nullable typed put and get for String, Long, Int and Boolean;
 * callers obtain an instance through build().
 */
package com.garmevo.somewearshared.core.util

interface EncryptedDataStore {
    fun putString(key: String, value: String?)

    fun getString(key: String): String?

    fun putLong(key: String, value: Long?)

    fun getLong(key: String): Long?

    fun putInt(key: String, value: Int?)

    fun getInt(key: String): Int?

    fun putBoolean(key: String, value: Boolean?)

    fun getBoolean(key: String): Boolean?

    companion object {
        // Must be assigned before build() is called, or the lateinit read throws.
        lateinit var instanceProvider: () -> EncryptedDataStore
        fun build(): EncryptedDataStore = instanceProvider()
    }
}
