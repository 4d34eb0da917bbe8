/*
 * Reads and writes GPS vital records through the generated GPS vital queries, converting rows with
 * the mappers beside it. The database and its queries open lazily on first use, so constructing
 * the DAO does no database work. findBySessionId and upsert log any exception under the class name
 * and carry on, while findFirst, insert and transaction let exceptions reach the caller.
 */
package com.garmevo.somewearshared.database.vitals

import com.garmevo.db.sql.GpsVitalQueries
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.vitals.GpsVitalsDao
import com.garmevo.somewearshared.vitals.SharedGpsVitalData
import com.garmevo.somewearshared.vitals.Vital

class GpsVitalsDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.getInstance()
) : GpsVitalsDao, HasDatabase {
    private val database: SqlDatabaseFactory.ConfiguredDatabase by lazy {
        database()
    }

    val queries : GpsVitalQueries by lazy {
        database.gpsVitalQueries
    }

    override fun findBySessionId(sessionId: Long): Vital<SharedGpsVitalData>? {
        try {
            // executeAsOneOrNull throws if more than one row matches, and the catch below handles
            // that, so null here means either no row or a failed read.
            val data = queries
                .findBySessionId(sessionId)
                .executeAsOneOrNull()
            return data?.toShared()
        } catch (t : Exception) {
            LoggerModule.provider(this::class.simpleName?: "").error(t.toString())
        }
        return null
    }

    override fun findFirst(): Vital<SharedGpsVitalData>? {
        val data = queries
            .findFirstByCreatedDateDesc()
            .executeAsOneOrNull()
        return data?.toShared()
    }

    override fun insert(entity: Vital<SharedGpsVitalData>) {
        val gpsVital = entity.toEntity()
        queries.insert(gpsVital)
    }

    override fun transaction(block: () -> Unit) {
        // SQLDelight runs block in a single transaction, rolling back and rethrowing if it throws.
        queries.transactionWithResult { block() }
    }

    override fun upsert(entity: Vital<SharedGpsVitalData>) {
        try {
            val gpsVital = entity.toEntity()
            queries.upsert(gpsVital)
        } catch (t: Exception) {
            LoggerModule.provider(this::class.simpleName?: "").error(t.toString())
        }
    }

    override fun close() {
    }
}
