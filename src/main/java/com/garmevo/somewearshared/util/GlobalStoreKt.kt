/*
 * Factory extensions on GlobalStore.Companion that pair a store name with the mapper for its value
 * type, plus a chainable helper that attaches a fallback value provider.
 */
@file:JvmName("GlobalStoreKt")

package com.garmevo.somewearshared.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

inline fun <reified T> GlobalStore.Companion.withObject(name: String): GlobalStore<T> {
    // The serializer comes from the reified T at each call site, which is why this function must
    // be inline.
    return GlobalStore(name, JsonSettingsMapper(Json.serializersModule.serializer<T>()))
}

fun GlobalStore.Companion.withString(name: String): GlobalStore<String> {
    return GlobalStore(name, StringSettingsMapper())

}

fun GlobalStore.Companion.withInstant(name: String): GlobalStore<Instant> {
    return GlobalStore(name, InstantSettingsMapper())
}

fun GlobalStore.Companion.withLong(name: String): GlobalStore<Long> {
    return GlobalStore(name, LongSettingsMapper())
}

fun GlobalStore.Companion.withInt(name: String): GlobalStore<Int> {
    return GlobalStore(name, IntSettingsMapper())
}

fun GlobalStore.Companion.withBoolean(name: String): GlobalStore<Boolean> {
    return GlobalStore(name, BooleanSettingsMapper())
}

inline fun<reified P: Message<P, *>> GlobalStore.Companion.withProto(
    name: String, adapter: ProtoAdapter<P>): GlobalStore<P> {
    // Stored bytes are decoded back into P with the supplied Wire adapter.
    return GlobalStore(name, WireSettingsMapper { bytes-> adapter.decode(bytes) })
}

fun <E: Enum<E>> GlobalStore.Companion.withEnum(name: String, mapper: (String)-> E): GlobalStore<E> {
    return GlobalStore(name, EnumStringMapper(mapper))
}

/**
 * Sets the provider on the receiver and returns that same receiver, so it chains after any factory
 * and keeps the subclass type T.
 */
fun<V, T: GlobalStore<V>> T.defaultValue(provider: ()->V): T {
    this.defaultValueProvider = provider
    return this
}
