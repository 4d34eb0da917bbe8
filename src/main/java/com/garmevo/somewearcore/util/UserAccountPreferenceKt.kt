/*
 * Builds UserAccountPreference instances from a name, one factory per stored value type, each
 * pairing the name with the mapper for that type. Most factories only construct the mapper. The
 * enum and object variants are inline with reified types, so the type information is captured at
 * each call site. The proto variants take a caller-supplied function that produces a message from
 * a byte array.
 */
package com.garmevo.somewearcore.util

import com.google.protobuf.MessageLite
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

fun UserAccountPreference.Companion.withBoolean(name: String): UserAccountPreference<Boolean> {
    return UserAccountPreference(name, BooleanPreferenceMapper())
}

inline fun <reified V : Enum<V>> UserAccountPreference.Companion.withEnum(name: String): UserAccountPreference<V> {
    val enumPreferenceMapper = EnumPreferenceMapper<V>()
    // The mapper is created with no arguments, so the enum class comes from the reified V and is
    // set here, before the preference receives the mapper.
    enumPreferenceMapper.clazz = V::class.java
    return UserAccountPreference(name, enumPreferenceMapper)
}

fun UserAccountPreference.Companion.withInt(name: String): UserAccountPreference<Int> {
    return UserAccountPreference(name, IntPreferenceMapper())
}

fun UserAccountPreference.Companion.withLong(name: String): UserAccountPreference<Long> {
    return UserAccountPreference(name, LongPreferenceMapper())
}

inline fun <reified T : Any> UserAccountPreference.Companion.withObject(name: String): UserAccountPreference<T> {
    val serializersModule: SerializersModule = Json.Default.serializersModule
    // The serializer for T is looked up in the default Json serializers module. A type with no
    // serializer there makes this call throw rather than return a preference.
    return UserAccountPreference(name, SerializablePreferenceMapper(serializersModule.serializer<T>()))
}

fun <T : MessageLite> UserAccountPreference.Companion.withProto(name: String, builder: (ByteArray) -> T): UserAccountPreference<T> {
    return UserAccountPreference(name, ProtoPreferenceMapper(builder))
}

/**
 * Takes the same kind of builder as withProto, but the resulting preference holds a List<T>
 * instead of one message.
 */
fun <T : MessageLite> UserAccountPreference.Companion.withProtoList(name: String, builder: (ByteArray) -> T): UserAccountPreference<List<T>> {
    return UserAccountPreference(name, ProtoListPreferenceMapper(builder))
}

fun UserAccountPreference.Companion.withString(name: String): UserAccountPreference<String> {
    return UserAccountPreference(name, StringPreferenceMapper())
}
