/*
 * Implements the shared contact DAO on top of a Realm instance. Reads convert stored contacts to
 * shared objects, and writes convert shared objects back to entities. Lookups go through the
 * model's query helpers, keyed by user account id. delete opens its own write transaction, but
 * insert and upsert do not, so callers must wrap them in transaction.
 */
package com.garmevo.ataklibs.contact

import com.garmevo.ataklibs.model.findAllContacts
import com.garmevo.ataklibs.model.findContactByUserAccountId
import com.garmevo.ataklibs.model.findContactsByUserAccountIdIn
import com.garmevo.ataklibs.model.toEntity
import com.garmevo.ataklibs.model.toShared
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.SharedContact

import io.realm.Realm

class ContactDaoImpl(
    val realm: Realm
) : ContactDao {

    override fun close() = realm.close()

    override fun delete(entity: SharedContact) = realm.executeTransaction {
        // A contact with no account id deletes nothing.
        entity.userAccountId?.let { accountId ->
            realm.findContactByUserAccountId(accountId)?.deleteFromRealm()
        }
    }

    override fun findAll(): List<SharedContact> =
        realm.findAllContacts().map { it.toShared() }

    /**
     * The row id's value is matched against the user account id, not against a separate key.
     */
    override fun findById(rowId: RowId): SharedContact? =
        realm.findContactByUserAccountId(rowId.value)?.toShared()

    override fun findByUserAccountIdIn(userAccountId: Collection<String>): List<SharedContact> =
        realm.findContactsByUserAccountIdIn(userAccountId).map { it.toShared() }

    /**
     * Loads every contact and filters in memory by workspace row id.
     */
    override fun findByWorkspaceRowIdIn(workspaceId: Collection<RowId>): List<SharedContact> =
        findAll().filter { it.workspaceRowId in workspaceId }

    override fun insert(entity: SharedContact) {
        realm.copyToRealm(entity.toEntity())
    }

    override fun transaction(block: () -> Unit) {
        realm.executeTransaction { block() }
    }

    override fun upsert(entity: SharedContact) {
        realm.copyToRealmOrUpdate(entity.toEntity())
    }

}
