/*
 * Offers the same set of typed factories for UserIdentityPreference. The keys of those preferences
 * are prefixed with the signed-in user's uid, or "default" when there is none. Their subject
 * re-emits whenever the auth state changes. The enum and object variants are inline with reified
 * types, so type information is captured at each call site.
 */
package com.garmevo.somewearcore.util

import com.google.protobuf.MessageLite
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

fun UserIdentityPreference.Companion.withBoolean(name: String): UserIdentityPreference<Boolean> {
    return UserIdentityPreference(name, BooleanPreferenceMapper())
}

inline fun <reified V : Enum<V>> UserIdentityPreference.Companion.withEnum(name: String): UserIdentityPreference<V> {
    val enumPreferenceMapper = EnumPreferenceMapper<V>()
    // The mapper is created with no arguments, so the enum class from the reified V is assigned
    // here, before the preference is constructed.
    enumPreferenceMapper.clazz = V::class.java
    return UserIdentityPreference(name, enumPreferenceMapper)
}

fun UserIdentityPreference.Companion.withInt(name: String): UserIdentityPreference<Int> {
    return UserIdentityPreference(name, IntPreferenceMapper())
}

fun UserIdentityPreference.Companion.withLong(name: String): UserIdentityPreference<Long> {
    return UserIdentityPreference(name, LongPreferenceMapper())
}

inline fun <reified T : Any> UserIdentityPreference.Companion.withObject(name: String): UserIdentityPreference<T> {
    val serializersModule: SerializersModule = Json.Default.serializersModule
    // The serializer is taken from the default Json module at the call site. If T has no
    // serializer there, this throws instead of returning a preference.
    return UserIdentityPreference(name, SerializablePreferenceMapper(serializersModule.serializer<T>()))
}

/**
 * The builder produces a T from a byte array and is handed to the proto mapper unchanged.
 */
fun <T : MessageLite> UserIdentityPreference.Companion.withProto(name: String, builder: (ByteArray) -> T): UserIdentityPreference<T> {
    return UserIdentityPreference(name, ProtoPreferenceMapper(builder))
}

/**
 * The builder is the same kind as in withProto, but the preference value is a List<T>.
 */
fun <T : MessageLite> UserIdentityPreference.Companion.withProtoList(name: String, builder: (ByteArray) -> T): UserIdentityPreference<List<T>> {
    return UserIdentityPreference(name, ProtoListPreferenceMapper(builder))
}

fun UserIdentityPreference.Companion.withString(name: String): UserIdentityPreference<String> {
    return UserIdentityPreference(name, StringPreferenceMapper())
}
