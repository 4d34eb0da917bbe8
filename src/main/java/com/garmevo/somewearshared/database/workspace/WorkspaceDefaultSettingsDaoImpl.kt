/*
 * Stores workspace settings rows through generated SQL queries and maps each row to a
 * WorkspaceSettings value and back. The Settings payload is kept as a JSON string column, and the
 * default flag is kept as a Long of 1 or 0. The database and the query handle are created lazily,
 * so building the DAO opens nothing. Reads run a query and map each returned row with toShared.
 * Writes encode Settings with the same Json instance before passing the columns on.
 */
package com.garmevo.somewearshared.database.workspace

import com.garmevo.db.sql.WorkspaceDefaultSettingsQueries
import com.garmevo.db.sql.WorkspaceSettingsRow
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory.Config
import com.garmevo.somewearshared.device.SharedDevice.Settings
import com.garmevo.somewearshared.workspace.settings.WorkspaceDefaultSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceSettings
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

class WorkspaceDefaultSettingsDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.getInstance(),
) : WorkspaceDefaultSettingsDao, HasDatabase {

    /**
     * The first access to queries or to transaction calls database() once, and every later use
     * reuses that instance.
     */
    private val configuredDatabase by lazy { database() }
    private val queries: WorkspaceDefaultSettingsQueries by lazy { configuredDatabase.workspaceDefaultSettingsQueries }

    /**
     * With ignoreUnknownKeys, stored JSON that holds fields Settings lacks still decodes instead
     * of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Only an is_default of exactly 1L becomes true, so a stored 0 or 2 reads as false. The Long
     * version is narrowed with toInt, which wraps values outside the Int range.
     */
    private fun WorkspaceSettingsRow.toShared(): WorkspaceSettings = WorkspaceSettings(
        rowId = RowId(id),
        workspaceId = workspace_id,
        name = name,
        settings = json.decodeFromString(Settings.serializer(), settings_json),
        isDefault = is_default == 1L,
        meshKeyMethodVersion = mesh_key_method_version.toInt(),
        createdAt = created_at,
        updatedAt = updated_at,
    )

    private fun WorkspaceSettings.toEntity(): WorkspaceSettingsRow = WorkspaceSettingsRow(
        id = rowId.value,
        workspace_id = workspaceId,
        name = name,
        settings_json = json.encodeToString(Settings.serializer(), settings),
        is_default = if (isDefault) 1L else 0L,
        mesh_key_method_version = meshKeyMethodVersion.toLong(),
        created_at = createdAt,
        updated_at = updatedAt,
    )

    override fun database(config: Config?) = super.database(config)

    override fun findByWorkspaceId(workspaceId: String): List<WorkspaceSettings> =
        queries.findByWorkspaceId(workspaceId).executeAsList().map { it.toShared() }

    /**
     * executeAsOneOrNull gives null when no row matches and throws if more than one row comes
     * back.
     */
    override fun findDefaultByWorkspaceId(workspaceId: String): WorkspaceSettings? =
        queries.findDefaultByWorkspaceId(workspaceId).executeAsOneOrNull()?.toShared()

    override fun findByWorkspaceIdAndName(workspaceId: String, name: String): WorkspaceSettings? =
        queries.findByWorkspaceIdAndName(workspaceId, name).executeAsOneOrNull()?.toShared()

    override fun findByWorkspaceIdIn(workspaceIds: List<String>): List<WorkspaceSettings> =
        queries.findByWorkspaceIdIn(workspaceIds).executeAsList().map { it.toShared() }

    override fun getAllWorkspaceIds(): List<String> =
        queries.getAllWorkspaceIds().executeAsList()

    override fun deleteByWorkspaceId(workspaceId: String) =
        queries.deleteByWorkspaceId(workspaceId)

    /**
     * Only the JSON and updated_at change here, and updated_at is set to the current epoch
     * milliseconds. createdAt keeps its stored value.
     */
    override fun updateSettings(id: String, settings: Settings) {
        queries.updateSettings(
            settings_json = json.encodeToString(Settings.serializer(), settings),
            updated_at = Clock.System.now().toEpochMilliseconds(),
            id = id,
        )
    }

    override fun setDefault(workspaceId: String, settingId: String) {
        queries.setDefault(settingId, workspaceId)
    }

    override fun close() {
    }

    override fun findAll(): List<WorkspaceSettings> =
        queries.findAll().executeAsList().map { it.toShared() }

    override fun findById(rowId: RowId): WorkspaceSettings? =
        queries.findById(rowId.value).executeAsOneOrNull()?.toShared()

    /**
     * Only the entity's rowId is used, so its other fields may differ from the stored row.
     */
    override fun delete(entity: WorkspaceSettings) =
        deleteById(entity.rowId.value)

    override fun deleteById(id: String) =
        queries.deleteById(id)

    /**
     * Only settings_json is taken from the converted row. The other columns repeat toEntity's
     * conversions, for example isDefault true is stored as 1L.
     */
    override fun insert(entity: WorkspaceSettings) {
        val e = entity.toEntity()
        queries.insert(
            id = entity.rowId.value,
            workspace_id = entity.workspaceId,
            name = entity.name,
            settings_json = e.settings_json,
            is_default = if (entity.isDefault) 1L else 0L,
            mesh_key_method_version = entity.meshKeyMethodVersion.toLong(),
            created_at = entity.createdAt,
            updated_at = entity.updatedAt,
        )
    }

    /**
     * It passes the same columns as insert. What happens to an existing id is decided by the
     * generated upsert query.
     */
    override fun upsert(entity: WorkspaceSettings) {
        val e = entity.toEntity()
        queries.upsert(
            id = entity.rowId.value,
            workspace_id = entity.workspaceId,
            name = entity.name,
            settings_json = e.settings_json,
            is_default = if (entity.isDefault) 1L else 0L,
            mesh_key_method_version = entity.meshKeyMethodVersion.toLong(),
            created_at = entity.createdAt,
            updated_at = entity.updatedAt,
        )
    }

    /**
     * Queries that block issues run inside this one database transaction.
     */
    override fun transaction(block: () -> Unit) {
        configuredDatabase.transaction { block() }
    }

    /**
     * Unlike transaction, this opens the transaction on queries and returns whatever block
     * returns.
     */
    fun <T> transactionWithResult(block: () -> T): T =
        queries.transactionWithResult { block() }
}
