/*
 * Declares data access for shared contacts: single-row insert, upsert and delete, plus lookups by
 * row id, by user account ids or by workspace row ids.
 */
package com.garmevo.somewearshared.contact

import com.garmevo.somewearshared.database.Dao
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.SharedContact

interface ContactDao : Dao<SharedContact> {

    fun insert(entity: SharedContact)

    fun upsert(entity: SharedContact)

    fun findAll(): List<SharedContact>

    fun findById(id: RowId): SharedContact?

    fun findByUserAccountIdIn(userAccountIds: Collection<String>): List<SharedContact>

    fun findByWorkspaceRowIdIn(workspaceRowIds: Collection<RowId>): List<SharedContact>

    /**
     * Wraps the id in a one-element list and delegates to the batch lookup, so implementers only
     * provide the collection version.
     */
    fun findByWorkspaceRowId(id: RowId): List<SharedContact> {
        return findByWorkspaceRowIdIn(listOf(id))
    }

    fun delete(entity: SharedContact)
}
