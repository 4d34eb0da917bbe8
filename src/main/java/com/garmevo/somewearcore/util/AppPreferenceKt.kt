/*
 * Factory extensions build AppPreference instances for common value types, each pairing the name
 * with a matching mapper, plus a chainable default setter. The JvmName makes them visible to Java
 * as static methods of AppPreferenceKt.
 */
@file:JvmName("AppPreferenceKt")

package com.garmevo.somewearcore.util

import com.google.protobuf.MessageLite
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Returns the same preference, so it chains after a factory, e.g.
 * AppPreference.withInt("count").defaultValue { 0 }.
 */
fun <V, T : AppPreference<V>> T.defaultValue(provider: () -> V) = apply {
        defaultValueProvider = provider
    }

fun AppPreference.Companion.withBoolean(name: String) =
    AppPreference(name, BooleanPreferenceMapper())

inline fun <reified V : Enum<V>> AppPreference.Companion.withEnum(name: String): AppPreference<V> {
    val mapper: EnumPreferenceMapper<V> = EnumPreferenceMapper()
    // The mapper receives the enum class after construction; the reified type parameter supplies
    // it at the call site.
    mapper.clazz = V::class.java
    return AppPreference(name, mapper)
}

fun AppPreference.Companion.withInt(name: String) = AppPreference(name, IntPreferenceMapper())

@OptIn(ExperimentalSerializationApi::class)
inline fun<reified T> AppPreference.Companion.withObject(name: String): AppPreference<T> {
    // Unlike the companion's serializable, this looks the serializer up through the Json
    // serializers module.
    val mapper = SerializablePreferenceMapper(
        Json.serializersModule.serializer<T>()
    )
    return AppPreference(name, mapper)
}

fun AppPreference.Companion.withLong(name: String) = AppPreference(name, LongPreferenceMapper())

/**
 * builder turns the stored bytes back into the message type.
 */
fun <T : MessageLite> AppPreference.Companion.withProto(name: String, builder: (data: ByteArray) -> T) = AppPreference(name, ProtoPreferenceMapper(builder))

fun AppPreference.Companion.withString(name: String) = AppPreference(name, StringPreferenceMapper())

fun <T: MessageLite> AppPreference.Companion.withProtoList(name: String, builder: (data: ByteArray)-> T) = AppPreference(name, ProtoListPreferenceMapper(builder))

fun AppPreference.Companion.withStringList(name: String) = AppPreference(name, StringListPreferenceMapper())
