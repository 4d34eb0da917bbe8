/*
 * Factory functions on PreferenceStore's companion. Each builds a named store backed by
 * AppPreferenceModule.sharedPreferences and a mapper for one value type: Boolean, enum, Int, Long,
 * protobuf message or String. The preferences value is read when a factory is called and then kept
 * by that store.
 */
@file:JvmName("PreferenceStoreKt")

package com.garmevo.somewearcore.util

import com.google.protobuf.MessageLite
import com.garmevo.somewearcore.internal.config.AppPreferenceModule

fun PreferenceStore.Companion.withBoolean(name: String) = PreferenceStore(
    name = name,
    preferences = AppPreferenceModule.sharedPreferences,
    mapper = BooleanPreferenceMapper()
)

/**
 * Reified so the concrete enum class is available to EnumPreferenceMapper.build at each call site.
 */
inline fun <reified V: Enum<V>> PreferenceStore.Companion.withEnum(name: String) = PreferenceStore(
    name = name,
    preferences = AppPreferenceModule.sharedPreferences,
    mapper = EnumPreferenceMapper.build<V>())

fun PreferenceStore.Companion.withInt(name: String) = PreferenceStore(
    name = name,
    preferences = AppPreferenceModule.sharedPreferences,
    mapper = IntPreferenceMapper()
)

fun PreferenceStore.Companion.withLong(name: String) = PreferenceStore(
    name = name,
    preferences = AppPreferenceModule.sharedPreferences,
    mapper = LongPreferenceMapper()
)

/**
 * builder turns stored bytes back into a message of type T, so it must accept whatever bytes the
 * mapper writes for that type.
 */
fun <T: MessageLite> PreferenceStore.Companion.withProto(
    name: String,
    builder: (ByteArray) -> T
) = PreferenceStore(
    name = name,
    preferences = AppPreferenceModule.sharedPreferences,
    mapper = ProtoPreferenceMapper(builder)
)

fun PreferenceStore.Companion.withString(name: String) = PreferenceStore(
    name = name,
    preferences = AppPreferenceModule.sharedPreferences,
    mapper = StringPreferenceMapper()
)
