/*
 * Stores one named, typed value in shared preferences, converting it through a PreferenceMapper
 * and the PreferenceStore helper. Keys join an optional call-site prefix, the subclass's
 * namePrefix and the name. When no shared preferences are available, reads and writes fall back to
 * an in-memory field seeded from the default provider. The value can also be exposed as an Rx
 * subject or a StateFlow whose later emissions are written back.
 */
package com.garmevo.somewearcore.util

import kotlinx.serialization.serializer
import android.content.SharedPreferences
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class AppPreference<V>(
    val name: String,
    private val preferenceMapper: PreferenceMapper<V>
) {
    companion object : Log() {
        /** A preference stored as JSON through the type's kotlinx serializer. */
        inline fun <reified T> serializable(name: String): AppPreference<T> =
            AppPreference(name, SerializablePreferenceMapper(serializer<T>()))
    }

    private var _value: V? = null

    internal var defaultValueProvider: (() -> V)? = null

    open val namePrefix: String?
        get() = null

    /**
     * Resolved once, on first use; if the module yields null at that moment, this instance stays
     * memory-only for its lifetime.
     */
    private val sharedPreferences: SharedPreferences? by lazy { AppPreferenceModule.sharedPreferences }

    /** The stored value, read and written through [getValue] and [setValue]. */
    var value: V?
        @JvmName("value") get() = getValue()
        @JvmName("value") set(value) = setValue(value)

    fun getValue(): V? {
        // Without shared preferences the value is only kept in memory
        sharedPreferences ?: run {
            // The default is computed only while nothing is held, so setting null lets the next
            // read recompute it.
            if (_value == null) {
                _value = defaultValueProvider?.invoke()
            }
            return _value
        }
        return getValue(null)
    }

    fun getValue(prefix: String?): V? {
        // Unlike getValue(), this returns null when there are no shared preferences and does not
        // read the in-memory value.
        val sharedPreferences = sharedPreferences ?: return null
        val key = key(prefix)
        return PreferenceStore.getValue(sharedPreferences, preferenceMapper, key, defaultValueProvider)
    }

    /**
     * Parts are joined with no separator, e.g. prefix "u1_", no namePrefix and name "theme" give
     * the key "u1_theme".
     */
    private fun key(prefix: String?): String {
        val builder = StringBuilder()
        prefix?.let { builder.append(prefix) }
        namePrefix?.let { builder.append(namePrefix) }
        builder.append(name)
        return builder.toString()
    }

    fun putValue(prefix: String?, value: V?) {
        val sharedPreferences = sharedPreferences ?: return
        val key = key(prefix)
        PreferenceStore.putValue(sharedPreferences, preferenceMapper, value, key)
    }

    fun setValue(value: V?) {
        // The memory copy is updated even without shared preferences, since getValue() reads it in
        // that case.
        _value = value
        putValue(null, value)
    }

    open fun toBehaviorSubject(defaultValue: V): PreparedSubject<V> {
        // A stored value wins over defaultValue, which only seeds the subject when nothing is
        // stored.
        val currentValue = getValue() ?: defaultValue
        val behaviorSubject = BehaviorSubject.createDefault(currentValue)
        val subject = PreparedSubject(behaviorSubject)

        // Persist every value emitted after the initial one
        behaviorSubject.skip(1).subscribe {
            setValue(it)
        }.addTo(subject.compositeDisposable)

        return subject
    }

    open fun toFlow(
        initialValue: V,
        scope: CoroutineScope,
        disposable: CompositeDisposable
    ): MutableStateFlow<V> {
        // Persisting runs in the given scope, so values set after it is cancelled are not stored.
        val flow = MutableStateFlow(getValue() ?: initialValue)
        // Persist every value emitted after the initial one
        flow.drop(1).onEach {
            setValue(it)
        }.launchIn(scope)

        return flow
    }
}
