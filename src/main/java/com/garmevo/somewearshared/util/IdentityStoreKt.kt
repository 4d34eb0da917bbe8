/*
 * Factory extensions on IdentityStore's companion, each building a store for one named value by
 * pairing the name with a SettingsMapper for its type and an AuthUtil that defaults to the shared
 * instance.
 */
package com.garmevo.somewearshared.util

import com.garmevo.somewearshared.auth.AuthUtil
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

/**
 * Inline and reified so the mapper is typed to P; stored bytes are decoded through the given Wire
 * adapter's decode.
 */
inline fun <reified P : Message<P, *>> IdentityStore.Companion.withProto(
    name: String,
    adapter: ProtoAdapter<P>,
    authUtil: AuthUtil = AuthUtil.getInstance(),
) = IdentityStore(name, WireSettingsMapper<P>(adapter::decode), authUtil)

fun IdentityStore.Companion.withBoolean(name: String, authUtil: AuthUtil = AuthUtil.getInstance()) =
    IdentityStore(name, BooleanSettingsMapper(), authUtil)

fun IdentityStore.Companion.withInt(name: String, authUtil: AuthUtil = AuthUtil.getInstance()) =
    IdentityStore(name, IntSettingsMapper(), authUtil)

fun IdentityStore.Companion.withLong(name: String, authUtil: AuthUtil = AuthUtil.getInstance()) =
    IdentityStore(name, LongSettingsMapper(), authUtil)

fun IdentityStore.Companion.withString(name: String, authUtil: AuthUtil = AuthUtil.getInstance()) =
    IdentityStore(name, StringSettingsMapper(), authUtil)

/**
 * The caller's mapper turns stored text back into a constant and may return null when nothing
 * matches.
 */
fun <E : Enum<E>> IdentityStore.Companion.withEnum(
    name: String,
    mapper: (String) -> E?,
    authUtil: AuthUtil = AuthUtil.getInstance(),
) = IdentityStore(name, EnumStringMapper(mapper), authUtil)

/**
 * No AuthUtil can be passed here; IdentityStore is built from the name and mapper alone.
 */
fun IdentityStore.Companion.withInstant(name: String) =
    IdentityStore(name, InstantSettingsMapper())
