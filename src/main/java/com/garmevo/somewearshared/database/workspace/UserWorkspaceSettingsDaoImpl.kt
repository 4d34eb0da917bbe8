/*
 * Stores and reads the links between a user account, a workspace and a setting through generated
 * SQL queries. Each write turns the model into a row first, and each read maps the returned rows
 * back into the shared model. The database and its queries are created lazily, so the factory is
 * first used when a method runs. getEffectiveSettings is the one read that returns a full
 * WorkspaceSettings, which it builds by decoding stored JSON. Transactions run on the same lazily
 * created database.
 */
package com.garmevo.somewearshared.database.workspace

import com.garmevo.db.sql.UserWorkspaceSettingsQueries
import com.garmevo.db.sql.UserWorkspaceSettingsRow
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettings
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceSettings
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

/**
 * SQLDelight-backed implementation of [UserWorkspaceSettingsDao].
 */
class UserWorkspaceSettingsDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.instance,
) : UserWorkspaceSettingsDao, HasDatabase {

    /**
     * Resolved once, on first access. The queries below are taken from it, so every method shares
     * this one configured database.
     */
    private val database: SqlDatabaseFactory.ConfiguredDatabase by lazy { database() }
    private val queries: UserWorkspaceSettingsQueries by lazy { database.userWorkspaceSettingsQueries }

    // Lenient JSON decoder for stored settings
    private val json = Json { ignoreUnknownKeys = true }

    override fun insert(entity: UserWorkspaceSettings) {
        val row = entity.toEntity()
        // The arguments are passed by position, so their order must match the parameters of the
        // generated insert statement.
        queries.insert(
            row.id, row.user_account_id, row.workspace_id, row.setting_id,
            row.created_at, row.updated_at
        )
    }

    override fun upsert(entity: UserWorkspaceSettings) {
        val row = entity.toEntity()
        // Same positional column order as in insert. Only the SQL decides what happens when the
        // row already exists.
        queries.upsert(
            row.id, row.user_account_id, row.workspace_id, row.setting_id,
            row.created_at, row.updated_at
        )
    }

    override fun delete(entity: UserWorkspaceSettings) {
        // The key is built the same way as the id in toEntity, so a stored row matches its own
        // model.
        deleteById(entity.rowId.value.toString())
    }

    override fun deleteById(id: String) {
        queries.deleteById(id)
    }

    /**
     * Returns null when no row matches. SQLDelight's executeAsOneOrNull throws if the query
     * returns more than one row.
     */
    override fun findById(rowId: RowId): UserWorkspaceSettings? =
        queries.findById(rowId.value.toString())
            .executeAsOneOrNull()?.toShared()

    override fun findAll(): List<UserWorkspaceSettings> =
        queries.findAll()
            .executeAsList()
            .map { it.toShared() }

    override fun findByUserAndWorkspace(
        userAccountId: String,
        workspaceId: String,
    ): UserWorkspaceSettings? =
        queries.findByUserAndWorkspace(userAccountId, workspaceId)
            .executeAsOneOrNull()?.toShared()

    override fun findByUserId(userAccountId: String): List<UserWorkspaceSettings> =
        queries.findByUserId(userAccountId)
            .executeAsList()
            .map { it.toShared() }

    override fun findByWorkspaceId(workspaceId: String): List<UserWorkspaceSettings> =
        queries.findByWorkspaceId(workspaceId)
            .executeAsList()
            .map { it.toShared() }

    override fun findBySettingId(settingId: String): List<UserWorkspaceSettings> =
        queries.findBySettingId(settingId)
            .executeAsList()
            .map { it.toShared() }

    /**
     * Returns null when the query gives no row.
     */
    override fun getEffectiveSettings(
        userAccountId: String,
        workspaceId: String,
    ): WorkspaceSettings? =
        queries.getEffectiveSettings(userAccountId, workspaceId)
            .executeAsOneOrNull()?.let { settings ->
                WorkspaceSettings(
                    rowId = RowId(settings.id),
                    workspaceId = settings.workspace_id,
                    name = settings.name,
                    settings = json.decodeFromString<SharedDevice.Settings>(settings.settings_json),
                    isDefault = settings.is_default == 1L,
                    createdAt = settings.created_at,
                    updatedAt = settings.updated_at,
                )
            }

    override fun updateSettingId(
        userAccountId: String,
        workspaceId: String,
        settingId: String,
    ) {
        // Stamps updated_at with the current time in epoch milliseconds, for example 1000 for one
        // second past the epoch.
        queries.updateSettingId(
            setting_id = settingId,
            updated_at = Clock.System.now().toEpochMilliseconds(),
            user_account_id = userAccountId,
            workspace_id = workspaceId,
        )
    }

    override fun deleteByUserId(userAccountId: String) {
        queries.deleteByUserId(userAccountId)
    }

    override fun deleteByWorkspaceId(workspaceId: String) {
        queries.deleteByWorkspaceId(workspaceId)
    }

    override fun deleteByUserAndWorkspace(userAccountId: String, workspaceId: String) {
        queries.deleteByUserAndWorkspace(userAccountId, workspaceId)
    }

    override fun transaction(block: () -> Unit) {
        // A block that throws rolls back the transaction, as SQLDelight does.
        database.transaction { block() }
    }

    /**
     * Runs on the queries' transacter and returns whatever the block returns.
     */
    fun <R> transactionWithResult(block: () -> R): R = queries.transactionWithResult { block() }

    /**
     * Releases nothing. The lazily created database stays open after this call.
     */
    override fun close() {
        // no-op
    }

    // region Mappers
    private fun UserWorkspaceSettingsRow.toShared(): UserWorkspaceSettings =
        UserWorkspaceSettings(
            rowId = RowId(id),
            userAccountId = user_account_id,
            workspaceId = workspace_id,
            settingId = setting_id,
            createdAt = created_at,
            updatedAt = updated_at,
        )

    private fun UserWorkspaceSettings.toEntity(): UserWorkspaceSettingsRow =
        UserWorkspaceSettingsRow(
            id = rowId.value.toString(),
            user_account_id = userAccountId,
            workspace_id = workspaceId,
            setting_id = settingId,
            created_at = createdAt,
            updated_at = updatedAt,
        )
    // endregion
}
