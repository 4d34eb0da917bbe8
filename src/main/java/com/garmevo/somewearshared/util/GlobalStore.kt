/*
 * Holds one named setting in a lazily created SettingsStorage and converts values with the given
 * mapper. The key is namePrefix() followed by name, optionally preceded by a caller's uid.
 * Subclasses override namePrefix to scope keys. Reads fall back to defaultValueProvider when it is
 * set.
 */
package com.garmevo.somewearshared.util

open class GlobalStore<V>(val name: String,
                            private val mapper: SettingsMapper<V>){

    internal var defaultValueProvider: (()-> V)? = null

    private val storage by lazy { SettingsStorage() }

    var value: V?
        get() {
            return storage.getValue(
                mapper,
                this.getKey(),
                defaultValueProvider
            )
        }
        set(newValue) {
            storage.putValue(mapper, newValue, getKey())
        }

    fun getValue(userUid: String?): V? {
        val key = this.key(userUid)
        return storage.getValue(
            mapper,
            key,
            defaultValueProvider
        )
    }

    private fun getKey(): String {
        return this.namePrefix()+name
    }

    private fun key(userUid: String?): String {
        val builder = StringBuilder()
        // The uid is prepended with no separator, so uid "u1" and name "x" give "u1x". A null uid
        // gives the same key as the value property.
        userUid?.let { newKeyPrefix->
            builder.append(newKeyPrefix)
        }
        builder.append(getKey())
        return builder.toString()
    }

    open fun namePrefix(): String {
        return ""
    }

    fun putValue(userUid: String?, newValue: V?) {
        val key = this.key(userUid)
        storage.putValue(mapper, newValue, key)
    }

    companion object
}
