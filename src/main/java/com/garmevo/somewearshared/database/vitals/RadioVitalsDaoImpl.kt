/*
 * Reads and writes radio vital records through the generated radio vital queries, converting with
 * toShared and toEntity. The database handle and queries are created lazily on first use and then
 * reused. Failures in findBySessionId and upsert are logged under the class name and swallowed,
 * while findFirst, insert and transaction pass exceptions to the caller.
 */
package com.garmevo.somewearshared.database.vitals

import com.garmevo.db.sql.RadioVitalQueries
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.vitals.RadioVitalsDao
import com.garmevo.somewearshared.vitals.SharedRadioVitalData
import com.garmevo.somewearshared.vitals.Vital

class RadioVitalsDaoImpl(
    override val sqlDatabaseFactory: SqlDatabaseFactory = SqlDatabaseFactory.getInstance()
) : RadioVitalsDao, HasDatabase {
    private val database: SqlDatabaseFactory.ConfiguredDatabase by lazy {
        database()
    }

    private val queries : RadioVitalQueries by lazy {
        database.radioVitalQueries
    }

    override fun findBySessionId(sessionId: Long): Vital<SharedRadioVitalData>? {
        try {
            // A null result means either no matching row or a caught failure, including more than
            // one match, which executeAsOneOrNull rejects.
            val data = queries
                .findBySessionId(sessionId)
                .executeAsOneOrNull()
            return data?.toShared()
        } catch (t : Exception) {
            LoggerModule.provider(this::class.simpleName?: "").error(t.toString())
        }
        return null
    }

    override fun findFirst(): Vital<SharedRadioVitalData>? {
        val data = queries
            .findFirstByCreatedDateDesc()
            .executeAsOneOrNull()
        return data?.toShared()
    }


    override fun insert(entity: Vital<SharedRadioVitalData>) {
        val radioVital = entity.toEntity()
        queries.insert(radioVital)
    }

    override fun transaction(block: () -> Unit) {
        // The block runs inside one database transaction, and its result is discarded.
        queries.transactionWithResult { block() }
    }

    override fun upsert(entity: Vital<SharedRadioVitalData>) {
        try {
            val radioVital = entity.toEntity()
            queries.upsert(radioVital)
        } catch (t: Exception) {
            LoggerModule.provider(this::class.simpleName?: "").error(t.toString())
        }
    }

    override fun close() {
    }
}
