package com.garmevo.ataklibs.util

import io.realm.Realm
import io.realm.RealmModel

/**
 * Wraps a RealmModel value. Transaction blocks receive both the Realm and the value, and value
 * maps the model to a result of any type.
 */
interface RealmContainer<V : RealmModel> {
    fun transaction(block: (Realm, V) -> Unit)

    fun transactionAsync(block: (Realm, V) -> Unit)

    fun <T> value(block: (V) -> T): T?

    val realmId: String
}
