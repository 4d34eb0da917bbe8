/*
 * Factory extensions on IdentityStoreFlowWithUserContext.Companion. The scalar variants return
 * plain IdentityStore instances keyed by the signed-in uid. withProto builds a flow-backed store
 * whose missing values fall back to defaultValue.
 */
@file:JvmName("IdentityStoreFlowWithUserContextKt")

package com.garmevo.somewearshared.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

/**
 * This returns an IdentityStore rather than a flow, so callers get no emissions when the user
 * changes.
 */
fun IdentityStoreFlowWithUserContext.Companion.withString(name: String): IdentityStore<String> {
    return IdentityStore(
        name,
        StringSettingsMapper()
    )
}

fun IdentityStoreFlowWithUserContext.Companion.withLong(name: String): IdentityStore<Long> {
    return IdentityStore(
        name,
        LongSettingsMapper()
    )
}

fun IdentityStoreFlowWithUserContext.Companion.withInt(name: String): IdentityStore<Int> {
    return IdentityStore(
        name,
        IntSettingsMapper()
    )
}

fun IdentityStoreFlowWithUserContext.Companion.withBoolean(name: String): IdentityStore<Boolean> {
    return IdentityStore(
        name,
        BooleanSettingsMapper()
    )
}

inline fun <reified P: Message<P, *>> IdentityStoreFlowWithUserContext.Companion.withProto(
    name: String,
    adapter: ProtoAdapter<P>,
    defaultValue: P
): IdentityStoreFlowWithUserContext<P> {
    return IdentityStoreFlowWithUserContext.build(
        name = name,
        mapper = WireSettingsMapper {bytes ->
            adapter.decode(bytes)
        },
        defaultValueIfNull = defaultValue
    )
}
