/*
 * Stores booleans, ints, longs and strings in encrypted shared preferences, with keys encrypted by
 * AES256-SIV and values by AES256-GCM under the master key from EncryptionKeyManager. Passing null
 * to a put removes the key, and getters return null for absent keys. getInt, getLong and getString
 * also return null when the stored value equals their sentinel (MIN_VALUE or the empty string).
 * migrateFrom copies plain preferences in and then clears the source. Writes use apply, so they
 * are asynchronous.
 */
package com.garmevo.somewearcore.util

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearshared.util.LoggerModule

class EncryptedDataStoreImpl(
    name: String,
    context: Context
) : EncryptedDataStore, HasAnalyticsRecorder {
    /**
     * If creation fails, the error is logged, reported to the analytics recorder when one is set,
     * and rethrown, so construction fails; buildOrNull turns that failure into null.
     */
    private val dataStore: SharedPreferences = try {
        EncryptedSharedPreferences.create(
            context,
            name,
            EncryptionKeyManager.getOrCreateGlobalKey(context),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        LoggerModule.provider(EncryptedDataStoreImpl::class.simpleName ?: "")
            .error("could not create encrypted shared preferences", e)
        analyticsRecorder?.emitNonFatalException(e)
        throw e
    }

    /**
     * Each access opens a new editor, so every put or remove is applied on its own.
     */
    private val editor: SharedPreferences.Editor get() = dataStore.edit()

    private fun clearKey(key: String) {
        editor.remove(key).apply()
    }

    override fun getBoolean(key: String): Boolean? {
        if (!dataStore.contains(key)) {
            return null
        }
        return dataStore.getBoolean(key, false)
    }

    override fun getInt(key: String): Int? {
        val value = dataStore.getInt(key, Int.MIN_VALUE)
        return if (value == Int.MIN_VALUE) null else value
    }

    override fun getLong(key: String): Long? {
        val value = dataStore.getLong(key, Long.MIN_VALUE)
        return if (value == Long.MIN_VALUE) null else value
    }

    fun getSharedPreferences(): SharedPreferences = dataStore

    override fun getString(key: String): String? {
        val value = dataStore.getString(key, "")
        return if (value.isNullOrEmpty()) {
            null
        } else {
            value
        }
    }

    fun migrateFrom(old: SharedPreferences) {
        val oldStore = old.all
        oldStore.forEach {
            val key = it.key
            // Only String, Boolean, Int and Long entries are copied; entries of any other type are
            // not carried over.
            when (val value = it.value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
            }
        }
        // The old store is cleared only after every copy has been queued.
        old.edit().clear().apply()
    }

    override fun putBoolean(key: String, b: Boolean?) {
        if (b == null) {
            clearKey(key)
        } else {
            editor.putBoolean(key, b).apply()
        }
    }

    override fun putInt(key: String, integer: Int?) {
        if (integer == null) {
            clearKey(key)
        } else {
            editor.putInt(key, integer).apply()
        }
    }

    override fun putLong(key: String, l: Long?) {
        if (l == null) {
            clearKey(key)
        } else {
            editor.putLong(key, l).apply()
        }
    }

    override fun putString(key: String, s: String?) {
        if (s == null) {
            clearKey(key)
        } else {
            editor.putString(key, s).apply()
        }
    }

    companion object : Log() {
        fun buildOrNull(name: String, context: Context): EncryptedDataStoreImpl? {
            return tryOrNull { EncryptedDataStoreImpl(name, context) }
        }

        /**
         * Opens the file as plain preferences and clears its entries, so it works without the
         * encryption key.
         */
        fun delete(name: String, context: Context) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }
}
