/*
 * Reads and writes workspace rows through the generated workspace queries, converting rows to
 * SharedWorkspace and back with toShared and toEntity.
 */
package com.garmevo.somewearshared.database.sql

import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.workspace.SharedWorkspace
import com.garmevo.somewearshared.workspace.WorkspaceDao

class WorkspaceDaoImpl(override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.instance) :
    WorkspaceDao, HasDatabase {

    /**
     * Resolved once on first use and kept for the life of this instance.
     */
    private val database by lazy { database() }
    private val queries by lazy { database.workspaceQueries }

    override fun findAll() = queries.findAll().executeAsList().map { it.toShared() }

    /**
     * executeAsOneOrNull returns null for no row and throws if more than one row matches.
     */
    override fun findById(rowId: RowId) = queries.findById(rowId.value).executeAsOneOrNull()?.toShared()

    override fun findByWorkspaceId(workspaceId: String) = queries.findByWorkspaceId(workspaceId).executeAsOneOrNull()?.toShared()

    override fun findPersonalWorkspace() = queries.findPersonalWorkspace().executeAsOneOrNull()?.toShared()

    override fun findByWorkspaceIdIn(workspaceIds: List<String>) =
        queries.findByWorkspaceIdIn(workspaceIds).executeAsList().map { it.toShared() }

    override fun insert(entity: SharedWorkspace) = queries.insert(entity.toEntity())
    override fun upsert(workspace: SharedWorkspace) = queries.upsert(workspace.toEntity())
    /**
     * Runs block in a sqldelight transaction, so an exception from block rolls back its writes.
     */
    override fun transaction(block: () -> Unit) = queries.transactionWithResult { block() }
    /**
     * Deletes by workspaceId, so the entity's other fields are ignored.
     */
    override fun delete(entity: SharedWorkspace) = queries.deleteByWorkspaceId(entity.workspaceId)

    override fun close() { }
}
