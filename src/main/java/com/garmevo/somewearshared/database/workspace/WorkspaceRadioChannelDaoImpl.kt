/*
 * Stores each workspace's radio channels as SQL rows and converts them to and from
 * SharedRadioChannel. On writes, region and frequencies become Long columns, data-rate parameters
 * become JSON text or stay null, and isArchived becomes 1 or 0. Reads undo this in toShared, where
 * only the value 1 counts as archived. The database and queries are built lazily, so nothing is
 * opened until a method first runs.
 */
package com.garmevo.somewearshared.database.workspace

import com.aldanex.wire.RadioRegion
import com.garmevo.db.sql.WorkspaceRadioChannelRow
import com.garmevo.db.sql.WorkspaceRadioChannelRowQueries
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.device.RadioDataRateParametersDto
import com.garmevo.somewearshared.workspace.SharedRadioChannel
import com.garmevo.somewearshared.workspace.radiochannels.WorkspaceRadioChannelDao
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class WorkspaceRadioChannelDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.instance,
) : WorkspaceRadioChannelDao, HasDatabase {

    /**
     * queries is derived from this same lazy database, so transaction and every query method use
     * one shared database object.
     */
    private val configuredDatabase by lazy { database() }
    private val queries: WorkspaceRadioChannelRowQueries by lazy { configuredDatabase.workspaceRadioChannelRowQueries }
    /**
     * ignoreUnknownKeys lets stored parameter JSON with fields that RadioDataRateParametersDto
     * lacks still decode instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * A stored region value that fromValue does not recognise reads back as RadioRegionNone rather
     * than failing the whole row.
     */
    private fun toShared(row: WorkspaceRadioChannelRow) = SharedRadioChannel(
        id = row.radio_channel_id,
        name = row.radio_channel_name,
        region = RadioRegion.fromValue(row.radio_channel_region.toInt()) ?: RadioRegion.RadioRegionNone,
        lowSpeedFrequencyHz = row.low_speed_frequency_hz.toInt(),
        highSpeedFrequencyHz = row.high_speed_frequency_hz.toInt(),
        lowSpeedDataRateParameters = row.low_speed_data_rate_parameters?.let {
            // A null column stays null, but non-null text that is not valid JSON for the DTO makes
            // decoding throw, failing the whole read.
            json.decodeFromString<RadioDataRateParametersDto>(it)
        },
        highSpeedDataRateParameters = row.high_speed_data_rate_parameters?.let {
            json.decodeFromString<RadioDataRateParametersDto>(it)
        },
        isArchived = row.is_archived == 1L,
    )

    /**
     * Wraps block in one database transaction so that several inserts or deletes made inside it
     * commit together.
     */
    override fun transaction(block: () -> Unit) = configuredDatabase.transaction { block() }

    /**
     * Uses the same column mapping as upsert; only the SQL statement that is called differs.
     */
    override fun insert(workspaceId: String, entity: SharedRadioChannel) {
        queries.insert(
            workspace_id = workspaceId,
            radio_channel_id = entity.id,
            radio_channel_name = entity.name,
            radio_channel_region = entity.region.value.toLong(),
            low_speed_frequency_hz = entity.lowSpeedFrequencyHz.toLong(),
            high_speed_frequency_hz = entity.highSpeedFrequencyHz.toLong(),
            low_speed_data_rate_parameters = entity.lowSpeedDataRateParameters?.let { json.encodeToString(it) },
            high_speed_data_rate_parameters = entity.highSpeedDataRateParameters?.let { json.encodeToString(it) },
            is_archived = if (entity.isArchived) 1L else 0L,
        )
    }

    /**
     * Sends the same columns as insert to the upsert statement.
     */
    override fun upsert(workspaceId: String, entity: SharedRadioChannel) {
        queries.upsert(
            workspace_id = workspaceId,
            radio_channel_id = entity.id,
            radio_channel_name = entity.name,
            radio_channel_region = entity.region.value.toLong(),
            low_speed_frequency_hz = entity.lowSpeedFrequencyHz.toLong(),
            high_speed_frequency_hz = entity.highSpeedFrequencyHz.toLong(),
            low_speed_data_rate_parameters = entity.lowSpeedDataRateParameters?.let { json.encodeToString(it) },
            high_speed_data_rate_parameters = entity.highSpeedDataRateParameters?.let { json.encodeToString(it) },
            is_archived = if (entity.isArchived) 1L else 0L,
        )
    }

    /**
     * Matches on workspace and channel id only, so the entity's other fields play no part in the
     * delete.
     */
    override fun delete(workspaceId: String, entity: SharedRadioChannel) =
        deleteByWorkspaceIdAndChannelId(workspaceId, entity.id)

    override fun deleteByWorkspaceId(workspaceId: String) = queries.deleteByWorkspaceId(workspaceId)

    override fun deleteByWorkspaceIdAndChannelId(workspaceId: String, channelId: Long) =
        queries.deleteByWorkspaceIdAndChannelId(workspaceId, channelId)

    /**
     * executeAsOneOrNull yields null when no row matches and throws if more than one row matches.
     */
    override fun findByWorkspaceIdAndChannelId(workspaceId: String, channelId: Long): SharedRadioChannel? =
        queries.findByWorkspaceIdAndChannelId(workspaceId, channelId).executeAsOneOrNull()?.let(::toShared)

    override fun findByWorkspaceId(workspaceId: String): List<SharedRadioChannel> =
        queries.findByWorkspaceId(workspaceId).executeAsList().map(::toShared)

    /**
     * Rows are mapped exactly as in findByWorkspaceId; which rows count as active is decided by
     * the query.
     */
    override fun findActiveByWorkspaceId(workspaceId: String): List<SharedRadioChannel> =
        queries.findActiveByWorkspaceId(workspaceId).executeAsList().map(::toShared)

    /**
     * Nothing is released here; the database comes from sqlDatabaseFactory.
     */
    override fun close() = Unit
}
