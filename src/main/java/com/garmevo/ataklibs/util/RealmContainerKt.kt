/*
 * Reified helpers build a RealmContainer from a HasRealm, so callers name only the model type and
 * id. realmValue runs a receiver block on the object and discards its result.
 */
@file:JvmName("RealmContainerKt")

package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.db.HasRealm

import io.realm.RealmModel

inline fun <reified V : RealmModel> HasRealm.realmContainer(realmId: String): RealmContainer<V> {
    return RealmContainerImpl(realmId = realmId, clazz = V::class.java, realmBuilder = this)
}

inline fun <reified V : RealmModel> HasRealm.realmValue(realmId: String, noinline block: V.() -> Unit) {
    realmContainer<V>(realmId).value(block)
}
