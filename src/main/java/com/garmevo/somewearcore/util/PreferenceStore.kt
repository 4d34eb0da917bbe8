/*
 * Stores typed values under keys namespaced by a store name. Values go to SharedPreferences
 * through a PreferenceMapper. When no SharedPreferences instance is given, they go to an in-memory
 * map that lasts only as long as the object. Instance methods prefix the key and delegate to the
 * companion's getValue and putValue. Those companion methods also accept a default-value supplier
 * when called directly.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences
import androidx.core.content.edit
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

class PreferenceStore<ValueType>(
    private val name: String,
    private val preferences: SharedPreferences?,
    private val mapper: PreferenceMapper<ValueType>
) {
    /**
     * Only touched when preferences is null; lazy so persisted stores never allocate it.
     */
    private val valueMap: MutableMap<String, ValueType> by lazy {
        mutableMapOf()
    }

    /**
     * For example, name "auth" and key "token" give "auth.token".
     */
    private fun buildFullKey(key: String)
        = "${name}.${key}"

    fun getValue(key: String): ValueType? {
        val fullKey = buildFullKey(key)

        return if (preferences != null) {
            // No default is passed, so a missing or unreadable value returns null and nothing is
            // written.
            getValue(preferences, mapper, fullKey, null)
        } else {
            valueMap[fullKey]
        }
    }

    fun putValue(key: String, value: ValueType?) {
        val fullKey = buildFullKey(key)

        if (preferences != null) {
            putValue(preferences, mapper, value, fullKey)
            return
        }
        // Null removes the entry, matching the persisted path, which removes the key.
        value?.let { valueMap[fullKey] = it } ?: valueMap.remove(fullKey)
    }

    companion object : Log() {
        fun <V> getValue(sharedPreferences: SharedPreferences, mapper: PreferenceMapper<V>, key: String, defaultValue: (() -> V?)?): V? {
            // A mapper failure is logged and treated like a missing key, so the default below can
            // still replace it.
            var value: V? = if (sharedPreferences.contains(key)) {
                try {
                    mapper.getValue(sharedPreferences, key)
                }
                catch (t: Throwable) {
                    LoggerModule.provider.invoke(Companion::class.simpleName ?: "").error("getValue: failed", t)
                    null
                }
            } else {
                null
            }

            // The default runs only when nothing was read; a non-null result is written back so
            // later reads find it without the supplier.
            if (value == null && defaultValue != null) {
                value = defaultValue.invoke()
                value?.let {
                    sharedPreferences.edit {
                        mapper.putValue(this, key, it)
                    }
                }
            }

            return value
        }

        /**
         * Null clears the key instead of storing an empty value; edit applies the change
         * asynchronously by default.
         */
        fun <V> putValue(sharedPreferences: SharedPreferences, mapper: PreferenceMapper<V>, value: V?, key: String) {
            if (value != null) {
                sharedPreferences.edit {
                    mapper.putValue(this, key, value)
                }
            } else {
                sharedPreferences.edit {
                    remove(key)
                }
            }
        }
    }
}
