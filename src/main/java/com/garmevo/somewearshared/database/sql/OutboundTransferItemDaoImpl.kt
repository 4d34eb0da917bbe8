/*
 * Stores the queue of outbound transfer items in SQL, each tied to a parcel id, a priority, a
 * channel and a uuid. Callers read the queue in priority order, insert and update items in bulk,
 * and delete them by parcel, by parcel and channel, by uuid, or all at once. Int parcel ids and
 * priorities are widened to longs and channels stored by enum name on the way in, while rows come
 * back through toShared. The database is resolved lazily from the factory on first query.
 */
package com.garmevo.somewearshared.database.sql

import com.garmevo.db.sql.OutboundTransferItemQueries
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.database.OutboundTransferItem
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemDao
import com.garmevo.somewearshared.core.api.database.toShared
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

class OutboundTransferItemDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.instance,
) : OutboundTransferItemDao, HasDatabase {

    private val database by lazy { database() }
    private val queries: OutboundTransferItemQueries by lazy { database.outboundTransferItemQueries }

    override fun findTransferItemsByPriority(): List<OutboundTransferItem> {
        return queries.findAllItemsSortedByPriority()
            .executeAsList()
            .map { it.toShared() }
    }

    override fun findByParcelId(parcelId: Long): List<OutboundTransferItem> {
        return queries.findByParcelId(parcelId)
            .executeAsList()
            .map { it.toShared() }
    }

    override fun deleteTransferItemsForParcelIds(parcelIds: List<Int>) {
        queries.deleteTransferItemsForParcelIds(
            parcel_id = parcelIds.map(Int::toLong)
        )
    }

    override fun deleteAllTransferItems(): List<OutboundTransferItem> {
        // The rows are read before deleteAll runs, so the returned list holds the items as they
        // were just before removal.
        val deleted = queries.selectAll()
            .executeAsList()
            .map { it.toShared() }
        queries.deleteAll()
        return deleted
    }

    override fun deleteTransferItemsForParcelIdsAndChannel(
        parcelIds: List<Int>,
        filterChannels: Set<DevicePayloadChannel>,
    ) {
        // Channels are compared by their enum name, so a set of two channels becomes a set of two
        // name strings.
        queries.deleteTransferItemsForParcelIdsAndChannel(
            parcel_id = parcelIds.map(Int::toLong),
            channel = filterChannels.map(DevicePayloadChannel::name).toSet()
        )
    }

    override fun deleteTransferItemsForUuids(uuids: List<String>): Boolean {
        // Returns true whenever deleteByUuids completes, whatever number of rows it removed.
        queries.deleteByUuids(uuids)
        return true
    }

    override fun update(entities: List<OutboundTransferItem>) {
        // Issues one update statement per entity; wrap the call in transaction to apply them
        // together.
        entities.forEach { e: OutboundTransferItem ->
            queries.update(
                parcel_id = e.parcelId.toLong(),
                priority = e.priority.toLong(),
                channel = e.channel.name,
                uuid = e.uuid,
            )
        }
    }

    override fun insert(entities: List<OutboundTransferItem>) {
        entities.forEach { e: OutboundTransferItem ->
            val logger: Logger = LoggerModule.provider(OutboundTransferItemDaoImpl::class.simpleName.orEmpty())
            logger.debug("Inserting OutboundTransferItem: $e parcelId=${e.parcelId} priority=${e.priority} channel=${e.channel}")
            // The creation instant is stored as epoch milliseconds.
            queries.insert(
                uuid = e.uuid,
                parcel_id = e.parcelId.toLong(),
                created_date = e.createdDate.toEpochMilliseconds(),
                priority = e.priority.toLong(),
                channel = e.channel.name
            )
        }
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
