/*
 * Stores and queries payload contents, their per-channel statuses and hotspot mail send strategies
 * in a SQL database through SQLDelight-generated query objects. Each operation gets the query
 * objects from database(), converts shared model types to rows with toRow and back with toShared,
 * and wraps multi-row writes in transactions. activateUserContext builds and activates the
 * database for a user, and it resets the in-memory set of parcel ids that both
 * insertUniquePayloadContent overloads use to skip ids already attempted. Composite lookups join
 * content rows with status rows and split the result into parent and linked parts.
 */
package com.garmevo.somewearshared.database.sql

import app.cash.sqldelight.TransactionWithReturn
import com.aldanex.wire.Package
import com.garmevo.db.sql.PayloadContentRow
import com.garmevo.db.sql.PayloadStatusRow
import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.database.StatusReporter
import com.garmevo.somewearshared.core.internal.util.PackageTypeCategories
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.Instant

/**
 * Implements CoreDatabase over the SQLDelight query groups payloadContentQueries,
 * payloadStatusQueries and sendStrategyQueries, all read through database() on each call.
 */
class SqlCoreDatabase(override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.getInstance()) : CoreDatabase, HasDatabase {

    /**
     * Parcel ids already attempted by insertUniquePayloadContent on this instance. The set is
     * cleared when activateUserContext switches the database.
     */
    private val sessionPackageCache = mutableSetOf<Int>()

    /**
     * The cache is cleared only after the new database is activated, so later
     * insertUniquePayloadContent calls check the new user's data and not ids cached for the
     * previous user.
     */
    override fun activateUserContext(userContext: UserContext) {
        val config = SqlDatabaseFactory.Config(userContext)
        sqlDatabaseFactory.buildAndActivate(config)
        sessionPackageCache.clear()
    }

    fun findAllStatuses(): List<PayloadStatus> {
        return database().payloadStatusQueries.findAll().executeAsList().map { it.toShared() }
    }

    /**
     * All inserts run in one transaction, so the batch commits or rolls back as a whole.
     */
    fun insertAllStatuses(statuses: List<PayloadStatus>) {
        val dao = database().payloadStatusQueries
        dao.transaction {
            statuses.forEach { status -> dao.insert(status.toRow()) }
        }
    }

    /**
     * The SQL count comes back as a Long and is narrowed to Int.
     */
    override val totalPayloadCount: Int
        get() = database().payloadContentQueries.count().executeAsOne().toInt()

    override val totalStatusCount: Int
        get() = database().payloadStatusQueries.count().executeAsOne().toInt()

    override val trackingLocationCount: Int
        get() = TODO("Not yet implemented; waiting for Table implementation")

    /**
     * The cutoff is converted to epoch milliseconds, the unit the created-date column is compared
     * in; the trace line is built only when trace logging is enabled.
     */
    override fun deletePayloadStatusesBefore(timestamp: Instant): Boolean {
        val dao = database().payloadStatusQueries
        val logger = LoggerModule.provider(SqlCoreDatabase::class.simpleName ?: "")
        if (logger.isTraceEnabled()) logger.trace("deletePayloadStatusesBefore: start")
        dao.deleteAllWhereCreatedDateBefore(timestamp.toEpochMilliseconds())
        return true
    }

    /**
     * The return value is built from the converted rows and not from the input objects, so callers
     * receive each record as it looks after the toRow and toShared round trip.
     */
    override fun insertPayloadStatuses(records: List<PayloadStatus>): List<PayloadStatus> {
        val newRows = records.map { it.toRow() }
        val dao = database().payloadStatusQueries

        dao.transaction {
            newRows.forEach { dao.insert(it) }
        }

        return newRows.map { it.toShared() }
    }

    override fun deletePayloadStatusesByUuid(uuids: List<String>) {
        val dao = database().payloadStatusQueries
        dao.transaction { dao.deleteWhereIdIn(uuids) }
    }

    /**
     * The statuses are read first and then deleted by uuid, so the returned list is exactly the
     * set the delete targeted, ordered newest first as the find query returns them.
     */
    override fun deletePendingTransferStatusesForChannels(channels: Set<DevicePayloadChannel>): List<PayloadStatus> {
        val affectedStatuses = findPendingTransferStatusesForChannels(channels)
        deletePayloadStatusesByUuid(affectedStatuses.map { it.uuid })
        return affectedStatuses
    }

    /**
     * Returns null when no content row carries this composite id; in that case statuses are never
     * queried.
     */
    override fun findCompositePayloads(compositePackageId: Int): CoreDatabase.CompositePayloadContent? {
        val payloadDao = database().payloadContentQueries
        val statusDao = database().payloadStatusQueries

        val relatedPayloads = payloadDao.findByCompositePackageId(compositePackageId.toLong()).executeAsList()
        if (relatedPayloads.isEmpty()) return null

        val relatedPayloadIds = relatedPayloads.map { it.parcel_id }
        val relatedPayloadStatus = statusDao.findByParcelIdIn(relatedPayloadIds).executeAsList()
            .map { it.toShared() }.toMutableList()

        val payloads = relatedPayloads.map { it.toShared() }.toMutableList()
        // Only the first row that isCompositeParent matches becomes the parent, and it is removed
        // so that payloads holds only the other parts.
        val parent = payloads.find { it.isCompositeParent() }
            .also { payloads.remove(it) }

        // Without a parent, all statuses are reported as linked statuses
        val (parcelStatuses, linkedStatuses)  =
            if (parent == null) Pair(emptyList<PayloadStatus>(), relatedPayloadStatus)
            else {
                // Statuses are split by parent parcel id. Example: parent 10 with parts 11 and 12
                // puts statuses of 10 in parcelStatuses and those of 11 and 12 in linkedStatuses.
                val parcelStatusesBuilder = mutableListOf<PayloadStatus>()
                val linkedStatusesBuilder = mutableListOf<PayloadStatus>()
                relatedPayloadStatus.forEach { status ->
                       if (status.parcelId == parent.parcelId) parcelStatusesBuilder += status
                       else linkedStatusesBuilder += status
                }
                parcelStatusesBuilder to linkedStatusesBuilder
            }

        return CoreDatabase.CompositePayloadContent(
            compositePackageId,
            parent,
            parcelStatuses,
            payloads,
            linkedStatuses
        )
    }

    /**
     * Parcel ids are widened to Long because the generated query takes Long parameters.
     */
    override fun findHotspotMailSendStrategies(parcelIds: List<Int>): List<HotspotMailSendStrategy> {
        return database().sendStrategyQueries.findByParcelIdIn(parcelIds.map(Int::toLong))
            .executeAsList()
            .map { it.toShared() }
    }

    /**
     * Builds one PayloadInfo per channel from the most recent regular status and the most recent
     * backhaul status of the parcel.
     */
    override fun findMostRecentStatuses(parcelId: Int, channels: ArrayList<DevicePayloadChannel>): HashMap<DevicePayloadChannel, PayloadInfo> {
        val stringChannels = channels.toStringArray()
        val statusMap = database().payloadStatusQueries
            .selectMostRecentStatusPerChannelForParcel(stringChannels, parcelId.toLong())
            .executeAsList()

        val backhaulStatuses = database().payloadStatusQueries
            .selectMostRecentBackhaulStatusPerChannelForParcel(stringChannels, parcelId.toLong())
            .executeAsList()

        val ret_map = HashMap<DevicePayloadChannel, PayloadInfo>()
        statusMap.map { ret_map.put(DevicePayloadChannel.build(it.channel), it.toPayloadInfo()) }
        // Backhaul entries are written second, so when a channel has both kinds the backhaul
        // status replaces the regular one. Example: channel A with regular Sent and backhaul Acked
        // ends up as Acked.
        backhaulStatuses.map { ret_map.put(DevicePayloadChannel.build(it.channel), it.toPayloadInfo()) }

        val logger = LoggerModule.provider(SqlCoreDatabase::class.simpleName ?: "")
        logger.debug("findMostRecentStatuses: parcelId=$parcelId; channels=$stringChannels; payloadStatuses=${statusMap.size}; backhaulStatuses=${backhaulStatuses.size}; ret_map=$ret_map")
        return ret_map
    }

    /**
     * Only parcel id, direction, channel, status, hotspot id and error reason come from the row;
     * the remaining numeric fields are 0 and the remaining flags false. The hotspot id is taken
     * from the full toShared conversion of the row.
     */
    private fun PayloadStatusRow.toPayloadInfo(): PayloadInfo {
        val hotspotId = toShared().hotspotId
        return PayloadInfo(
            parcel_id.toInt(),
            is_outbound.toBoolean(),
            0L,
            false,
            0L,
            0L,
            DevicePayloadChannel.build(channel),
            DevicePayloadStatus.build(status),
            hotspotId,
            0L,
            false,
            error_reason?.let { PayloadErrorReason.build(it) },
        )
    }

    /**
     * Returns null when no row has this parcel id; SQLDelight's executeAsOneOrNull throws if more
     * than one row matches.
     */
    override fun findPayload(parcelId: Int): PayloadContent? {
        return database().payloadContentQueries.findByParcelId(parcelId.toLong())
            .executeAsOneOrNull()
            ?.toShared()
    }

    /**
     * The composite id is written only to the row with this parcel id; if no row matches, nothing
     * changes.
     */
    override fun updatePayloadContentWithCompositePackageId(parcelId: Int, compositePackageId: Int) {
        val dao = database().payloadContentQueries
        dao.transaction {
            dao.updateCompositePackageIdWhereParcelId(compositePackageId.toLong(), parcelId.toLong())
        }
    }

    /**
     * Duplicates are looked for only among message types, and a candidate must have the same
     * timestamp in milliseconds and the same source user id as the given content.
     */
    override fun findPayloadContentDuplicates(content: PayloadContent): List<PayloadContent> {
        val dao = database().payloadContentQueries
        if (!PackageTypeCategories.isMessage(content.type)) return listOf()

        val timestamp = content.timestamp
        // A null timestamp or a source user id of 0 makes the match impossible, so an empty list
        // is returned after an error log.
        if (timestamp == null
            || 0L == content.sourceUserId) {
            LoggerModule.provider(SqlCoreDatabase::class.simpleName ?: "").error("findDuplicates: cannot find duplicates because message type missing required fields; parcelId=${content.parcelId}; content.timestamp=${content.timestamp}; content.sourceUserId=${content.sourceUserId}")
            return listOf()
        }

        // Both Message and TakMessage rows are searched, so a duplicate may have either of the two
        // types.
        val all = dao.findByTypeAndTimestampAndSourceUserId(
            listOf(
                Package.PackageType.Message.value.toLong(),
                Package.PackageType.TakMessage.value.toLong()
            ),
            timestamp.toEpochMilliseconds(),
            content.sourceUserId
        ).executeAsList()

        val selfId = content.parcelId.toLong()
        // The content's own row is left out. Example: content 5 with rows 5 and 9 matching gives
        // only 9.
        val ret = all.mapNotNull { if (it.parcel_id == selfId) null else it.toShared() }

        return ret
    }

    /**
     * Parcel ids with no stored row are simply absent from the result.
     */
    override fun findPayloadContents(parcelIds: List<Int>): List<PayloadContent> {
        val dao = database().payloadContentQueries
        return dao.findByParcelIdIn(parcelIds.map { it.toLong() }).executeAsList()
            .map { it.toShared() }
    }

    /**
     * Matches the literal status text PendingTransfer and channels by enum name, newest first.
     */
    override fun findPendingTransferStatusesForChannels(channels: Set<DevicePayloadChannel>): List<PayloadStatus> =
        database().payloadStatusQueries
            .findByStatusInAndChannelInOrderByCreatedDateDesc(listOf("PendingTransfer"), channels.map { it.name })
            .executeAsList()
            .map { it.toShared() }

    /**
     * Same status filter as above, restricted to one parcel and ordered oldest first.
     */
    override fun findPendingTransferStatusesForParcelId(parcelId: Int, filterChannels: Set<DevicePayloadChannel>): List<PayloadStatus> =
        database().payloadStatusQueries
            .findByParcelIdAndStatusInAndChannelInOrderByCreatedDateAsc(
                parcelId.toLong(),
                listOf("PendingTransfer"),
                filterChannels.map { it.name },
            )
            .executeAsList()
            .map { it.toShared() }

    override fun findStatusesOrderByCreatedDateDesc(parcelIds: List<Int>, channels: List<DevicePayloadChannel>): List<PayloadStatus>  =
        database().payloadStatusQueries
            .findByParcelIdsAndChannelInOrderByCreatedDateDesc(
                parcelIds.map { it.toLong() },
                channels.mapNotNull { when (val channel: Any = it) {
                    is String -> channel
                    is DevicePayloadChannel -> channel.name
                    is Int -> null
                    else -> null
                }}
            )
            .executeAsList()
            .map { it.toShared() }

    /**
     * Filters by channel names, hotspot id type name and direction, newest first; the direction
     * flag is passed to the query as a Long.
     */
    override fun findStatuses(channels: List<DevicePayloadChannel>, isOutbound: Boolean, hotspotIdType: HotspotIdType): List<PayloadStatus> =
        database().payloadStatusQueries
            .findByChannelAndHotspotIdOrderByCreatedDateDesc(
                channels.map { it.name },
                hotspotIdType.name,
                isOutbound.toLong())
            .executeAsList()
            .map { it.toShared() }

    /**
     * Adds the status reporter name to the filters of the overload above.
     */
    override fun findStatuses(channels: List<DevicePayloadChannel>, isOutbound: Boolean, hotspotIdType: HotspotIdType, statusReporter: StatusReporter) =
        database().payloadStatusQueries
            .findByChannelAndStatusReporterOrderByCreatedDateDesc(
                channels.map { it.name },
                hotspotIdType.name,
                statusReporter.name,
                isOutbound.toLong())
            .executeAsList()
            .map { it.toShared() }

    /**
     * Rows that fail isValidForWrite are dropped before the transaction, and only the rows written
     * are returned. Example: 5 strategies with 1 invalid insert 4 and log an error with
     * validCount=4 and total=5.
     */
    override fun insertHotspotMailSendStrategies(strategies: List<HotspotMailSendStrategy>): List<HotspotMailSendStrategy> {
        val newRows = strategies
            .map { it.toRow() }
            .filter { it.isValidForWrite() }

        val dao = database().sendStrategyQueries
        dao.transaction {
            newRows.forEach { dao.insert(it) }
        }

        val newValidCount = newRows.size
        val totalCount = strategies.size
        val logger = LoggerModule.provider(SqlCoreDatabase::class.simpleName ?: "")
        if (newValidCount < totalCount) logger.error("insertHotspotMailSendStrategies: failed to insert all records; validCount=$newValidCount; total=$totalCount")
        else logger.debug("insertHotspotMailSendStrategies: success - inserted $newValidCount records")

        return newRows.map { it.toShared() }
    }

    /**
     * Acts as an upsert: valid rows whose id already exists are updated column by column, and the
     * others are inserted.
     */
    override fun updateHotspotMailSendStrategies(strategies: List<HotspotMailSendStrategy>): List<HotspotMailSendStrategy> {
        val validStrategies = strategies
            .map { it.toRow() }
            .filter { it.isValidForWrite() }

        val dao = database().sendStrategyQueries
        // The id lookup and the writes share one transaction, so the existence check and the
        // update or insert are committed together.
        dao.transaction {

            val dupeIds = dao.findByIdIn(validStrategies.map { it.id }).executeAsList()
            val map = dupeIds.associateBy { it.id }
            validStrategies.forEach {
                if (map[it.id] != null) {
                    dao.update(
                        it.parcel_id,
                        it.created_date,
                        it.priority,
                        it.collapse_key,
                        it.timeout,
                        it.retry,
                        it.allow_backhaul,
                        it.requires_backhaul_ack,
                        it.channel_intents,
                        it.id
                    )
                }
                else dao.insert(it)
            }
        }

        val newValidCount = validStrategies.size
        val totalCount = strategies.size
        val logger = LoggerModule.provider(SqlCoreDatabase::class.simpleName ?: "")
        if (newValidCount < totalCount) logger.error("updateHotspotMailSendStrategies: failed to insert all records; validCount=$newValidCount; total=$totalCount")
        else logger.debug("updateHotspotMailSendStrategies: success - inserted $newValidCount records")

        return validStrategies.map { it.toShared() }
    }

    /**
     * workspaceId must parse as a Long, since toLong throws on any other text; null user ids are
     * dropped before the query.
     */
    override fun deleteWorkspacedRelations(userAccountIds: List<Long?>, workspaceId: String) {
        val localWorkspaceId = workspaceId.toLong()
        val filterUserIds = userAccountIds.filterNotNull()
        // The same user id list fills both user parameters of the query.
        val affectedPackages = database().payloadContentQueries
            .findPayloadContentByWorkspaceOrUsers(localWorkspaceId, filterUserIds, filterUserIds)
            .executeAsList()
            .map { it.toShared() }

        val ids = affectedPackages.map(PayloadContent::parcelId).map(Int::toLong)

        // Content rows, send strategies and statuses are deleted for the same parcel id list, one
        // statement after the other.
        database().payloadContentQueries.deleteByParcelIds(ids)
        database().sendStrategyQueries.deleteByParcelId(ids)
        database().payloadStatusQueries.deleteByParcelIds(ids)
    }

    override fun insertUniquePayloadContent(content: PayloadContent): Boolean {
        val pid = content.parcelId
        // The session cache is checked first, so a parcel id is attempted at most once per
        // user context, even when that attempt failed validation and returned false.
        return if (sessionPackageCache.contains(pid)) false
        else {
            // The id is cached before the transaction runs, so a parcel that already exists, fails
            // validation or makes the transaction throw is still never attempted again in this
            // session.
            sessionPackageCache.add(pid)
            val dao = database().payloadContentQueries
            dao.transactionWithResult {
                // The stored-row check catches parcels written in earlier sessions, which the
                // in-memory cache does not hold.
                val stored = dao.findByParcelId(content.parcelId.toLong()).executeAsOneOrNull()
                if (stored != null) {
                    LoggerModule.provider(TransactionWithReturn::class.simpleName ?: "")
                        .debug("insertUniqueContent: already exists; parcelId=${content.parcelId}")

                    false
                } else {
                    val newRow = content.toRow()
                    // Invalid rows are not written and give false, just like an existing row.
                    if (newRow.isValidForWrite()) {
                        dao.insert(newRow)
                        LoggerModule.provider(TransactionWithReturn::class.simpleName ?: "")
                            .trace("insertUniqueContent: success; parcelId=${content.parcelId}")
                        true
                    } else {
                        LoggerModule.provider(TransactionWithReturn::class.simpleName ?: "")
                            .warn("insertUniqueContent: invalid object; parcelId=${content.parcelId}")
                        false
                    }
                }
            }
        }
    }

    /**
     * Batch form of the method above. It returns true when at least one candidate was neither
     * cached nor already stored, even if some or all of those rows then fail isValidForWrite and
     * are skipped.
     */
    override fun insertUniquePayloadContent(content: List<PayloadContent>): Boolean {
        // Example: ids 1, 2 and 3 with 1 already cached and 2 already stored leave only 3 to be
        // written, and the call returns true.
        var potentialContent = content.filterNot { sessionPackageCache.contains(it.parcelId) }
        if (potentialContent.isEmpty()) return false

        val pids = potentialContent.map(PayloadContent::parcelId).toTypedArray()
        // Every candidate is cached before the database check, including ids that turn out to be
        // stored already.
        sessionPackageCache.addAll(pids)

        val dao = database().payloadContentQueries
        return dao.transactionWithResult {
            val dupeIds = dao.findByParcelIdIn(pids.map(Int::toLong)).executeAsList()
                .map(PayloadContentRow::parcel_id).toSet()
            // Parcel ids are compared as Long because parcel_id is a Long column.
            potentialContent = potentialContent.filterNot { dupeIds.contains(it.parcelId.toLong()) }
            if (potentialContent.isEmpty()) false
            else {
                val rows = potentialContent.map { it.toRow() }
                // Each row is validated on its own; invalid rows are skipped without stopping the
                // rest of the batch.
                rows.forEach { if (it.isValidForWrite()) dao.insert(it) }
                true
            }
        }
    }
}
