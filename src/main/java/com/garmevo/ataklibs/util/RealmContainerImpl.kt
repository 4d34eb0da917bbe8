/*
 * Gives access to one Realm object of type V, found by matching its "id" field to realmId. It
 * serves synchronous and asynchronous write transactions and read-only queries. Each call opens
 * the realm through useRealm with the HasRealm builder and looks the object up again.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm

import io.realm.Realm
import io.realm.RealmModel

class RealmContainerImpl<V : RealmModel>(override val realmId: String, private val clazz: Class<V>, private val realmBuilder: HasRealm) : RealmContainer<V> {

    override fun transaction(transaction: (Realm, V) -> Unit) {
        useRealm(realmBuilder) { realm ->
            realm.executeTransaction { r -> transaction(r, objectFromId(r)) }
        }
    }

    override fun transactionAsync(transaction: (Realm, V) -> Unit) {
        useRealm(realmBuilder) { realm ->
            realm.executeTransactionAsync { r -> transaction(r, objectFromId(r)) }
        }
    }

    override fun <T> value(handler: (V) -> T): T? {
        return useRealm(realmBuilder) { realm ->
            handler.invoke(objectFromId(realm))
        }
    }

    private fun objectFromId(realm: Realm): V {
        // Throws NullPointerException when no object has this id.
        return realm.where(clazz).equalTo("id", realmId).findFirst()!!
    }
}
