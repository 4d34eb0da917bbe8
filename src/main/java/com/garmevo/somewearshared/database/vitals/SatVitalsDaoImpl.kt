/*
 * Reads and writes satellite vitals rows through the generated satVitalQueries, converting with
 * the toShared and toEntity mappers. The database and the queries are resolved lazily on first
 * use, so constructing the DAO does no database work. findBySessionId and upsert catch exceptions
 * and only log them, while findFirst and insert let failures reach the caller.
 */
package com.garmevo.somewearshared.database.vitals

import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.vitals.SatVitalsDao
import com.garmevo.somewearshared.vitals.SharedSatVitalData
import com.garmevo.somewearshared.vitals.Vital

class SatVitalsDaoImpl(override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.instance) : SatVitalsDao, HasDatabase {

    private val database by lazy { database() }

    private val queries by lazy { database.satVitalQueries }

    override fun close() {}

    /**
     * A null result means either that no row matched or that the query failed. executeAsOneOrNull
     * also throws when more than one row matches, and that exception is caught and logged here
     * too.
     */
    override fun findBySessionId(sessionId: Long): Vital<SharedSatVitalData>? = try {
        queries.findBySessionId(sessionId).executeAsOneOrNull()?.toShared()
    } catch (t: Exception) {
        val LOG = LoggerModule.provider(SatVitalsDaoImpl::class.simpleName ?: "")
        LOG.error(t.toString())
        null
    }


    override fun findFirst(): Vital<SharedSatVitalData>? = queries.findFirstByCreatedDateDesc().executeAsOneOrNull()?.toShared()

    override fun insert(entity: Vital<SharedSatVitalData>) = queries.insert(entity.toEntity())

    /**
     * Executes database transaction.
     *
     * @param block of actions in transaction.
     */
    override fun transaction(block: () -> Unit) = queries.transactionWithResult(false) { block() }

    /**
     * Inserts or updates Vitals entries into the table.
     */
    override fun upsert(entity: Vital<SharedSatVitalData>) = try {
        queries.upsert(entity.toEntity())
    } catch (t: Exception) {
        val LOG = LoggerModule.provider(SatVitalsDaoImpl::class.simpleName ?: "")
        LOG.error(t.toString())
    }
}
