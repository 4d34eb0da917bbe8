package com.garmevo.ataklibs.extension

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.WriteValidatable
import com.garmevo.ataklibs.util.UniqueValidatable
import com.garmevo.somewearshared.util.LoggerModule

import io.realm.Realm
import io.realm.RealmObject

/**
 * Commits on success and cancels on failure when it opened the transaction itself; a transaction
 * the caller had already opened is left open for the caller to end.
 */
@SuppressWarnings("ComplexMethod")
fun <T : RealmObject> Realm.save(obj: T, onConflictReplace: Boolean = true): T {
    val ownsTransaction = !isInTransaction
    beginTransactionIfNeeded()

    return try {
        // With onConflictReplace, an object whose primary key already exists overwrites the stored
        // row. Without it, copyToRealm throws and the transaction is cancelled.
        val result = if (onConflictReplace) copyToRealmOrUpdate(obj) else copyToRealm(obj)
        if (ownsTransaction) commitTransaction()
        return result!!
    } catch (throwable: Throwable) {
        RealmExtensions.logger.debug("save: realm threw an exception during transaction", throwable)
        // Cancel before rethrowing so the realm is not left inside an open transaction.
        if (ownsTransaction) cancelTransaction()
        throw throwable
    }
}

/**
 * Write a [RealmObject] to the realm if [WriteValidatable.isValidForWrite]
 */
fun <T> Realm.writeIfValid(obj: T): T? where T : RealmObject, T : WriteValidatable =
    when {
        // Must be called inside a write transaction. An invalid object is logged and null is
        // returned instead of throwing.
        obj.isValidForWrite() -> copyToRealmOrUpdate(obj)

        else -> {
            RealmExtensions.logger.error("saveIfValid: failed to save invalid object.")
            null
        }
    }

inline fun <T : UniqueValidatable> Realm.validateUnique(validator: T) {
}

/**
 * Any throwable from opening the realm or from the block is logged and turned into null. The realm
 * is closed by use in every case.
 */
fun <T> HasRealm.useRealm(block: (Realm) -> T?): T? =
    try {
        realm().use { realm ->
            block(realm)
        }
    } catch (throwable: Throwable) {
        RealmExtensions.logger.error("useRealm: realm or block threw exception", throwable)
        null
    }

/**
 * [HasRealm.useRealm] called with the realm's owner as its first argument.
 */
@JvmName("useRealmOf")
fun <T> useRealm(owner: HasRealm, block: (Realm) -> T?): T? = owner.useRealm(block)

/**
 * Executes an action in a realm transaction.
 *
 * @param block Block of code to execute
 * @receiver[HasRealm] providing the realm to execute the transaction on
 * @return result of the executed block of code, or null if the realm or block threw
 */
@SuppressWarnings("TooGenericExceptionThrown", "GenericException")
fun <T> HasRealm.writeRealm(block: (realm: Realm) -> T) =
    useRealm { realm ->
        var result: T? = null
        // Any exception from the block rolls the transaction back and surfaces through useRealm as
        // a null result.
        realm.executeTransaction { realmW ->
            result = block(realmW)
        }
        result
    }

/**
 * [HasRealm.writeRealm] called with the realm's owner as its first argument.
 */
@JvmName("writeRealmOf")
fun <T> writeRealm(owner: HasRealm, block: (realm: Realm) -> T) = owner.writeRealm(block)

@SuppressWarnings("TooGenericExceptionThrown", "GenericException")
internal fun Realm.beginTransactionIfNeeded() {
    // Skips beginTransaction when a transaction is already open, so callers can nest saves inside
    // an outer transaction.
    if (isInTransaction) {
        LoggerModule.provider(RealmExtensions::class.simpleName ?: "").debug("useRealm: already in transaction")
    } else {
        beginTransaction()
    }
}

@SuppressWarnings("TooGenericExceptionThrown", "GenericException")
fun Realm.safeClose() {
    try {
        close()
    } catch (exception: Throwable) {
        RealmExtensions.logger.debug("tryClose: realm threw an exception during close", exception)
    }
}
