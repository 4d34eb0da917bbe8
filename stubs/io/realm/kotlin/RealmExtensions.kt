// In-memory stand-in for Realm's Kotlin extensions (io.realm:realm-android-kotlin-extensions 10.19):
// a reified where() and a Flow of one object, on top of the in-memory Realm stand-in in io.realm.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/**
 * Emits the object, then again after every commit that changes or deletes it. A null or unmanaged
 * object gives a flow of that one value.
 */
fun <T : RealmModel> T?.toFlow(): Flow<T?> {
    val model = this ?: return flowOf(null)
    if (!RealmObject.isManaged(model)) {
        return flowOf(model)
    }
    return callbackFlow {
        val listener = RealmChangeListener<T> { changed -> trySend(changed) }
        RealmObject.addChangeListener(model, listener)
        trySend(model)
        awaitClose { RealmObject.removeChangeListener(model, listener) }
    }
}
