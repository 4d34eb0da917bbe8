/*
 * Maps contact reads and writes onto generated SQL queries, converting between stored rows and
 * SharedContact through the toEntity and toShared extensions. The database and its query object
 * are created lazily on first use from the injected factory, so constructing the DAO touches no
 * storage.
 */
package com.garmevo.somewearshared.database.contact

import com.garmevo.db.sql.ContactQueries
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory

class ContactDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.instance
) : ContactDao, HasDatabase {

    /**
     * Resolved once through HasDatabase.database() with no config, so it is the factory's active
     * or default database at first access, not at construction.
     */
    private val database by lazy { database() }
    private val queries: ContactQueries by lazy { database.contactQueries }

    override fun findAll(): List<SharedContact> {
        return queries.findAll()
            .executeAsList()
            .map { it.toShared() }
    }

    /**
     * Yields null when no row matches the id.
     */
    override fun findById(rowId: RowId): SharedContact? {
        return queries.findById(rowId.value)
            .executeAsOneOrNull()
            ?.toShared()
    }

    override fun findByUserAccountIdIn(userAccountId: Collection<String>): List<SharedContact> {
        return queries.findByUserAccountIdIn(userAccountId)
            .executeAsList()
            .map { it.toShared() }
    }

    override fun findByWorkspaceRowIdIn(workspaceId: Collection<RowId>): List<SharedContact> {
        // Only the raw long values of the row ids reach the query.
        return queries.findByWorkspaceRowIdIn(workspaceId.map { it.value })
            .executeAsList()
            .map { it.toShared() }
    }

    override fun insert(entity: SharedContact) {
        queries.insert(entity.toEntity())
    }

    override fun upsert(entity: SharedContact) {
        queries.upsert(entity.toEntity())
    }

    override fun delete(entity: SharedContact) {
        queries.delete(entity.id.value)
    }

    override fun transaction(block: () -> Unit) {
        queries.transaction {
            block()
        }
    }

    override fun close() {
        // Nothing to close here.
    }
}
