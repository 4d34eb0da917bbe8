/*
 * Maps entities to Realm objects for writes and maps the stored results back, using one Realm
 * handed in by the caller. Both insert and update run the copy inside a synchronous transaction.
 * close() closes that Realm.
 */
package com.garmevo.ataklibs.model

import io.realm.Realm
import io.realm.RealmObject

internal abstract class RealmWriter<EntityType, RlmObject : RealmObject>(
    private val realm: Realm,
    private val mapToEntity: (rlmObject: RlmObject) -> EntityType,
    private val mapToRealmObject: (entity: EntityType) -> RlmObject,
) {
    fun close() = realm.close()

    fun insert(entities: List<EntityType>): List<EntityType> {
        var inserted: List<RlmObject> = emptyList()
        // copyToRealm rejects objects whose primary key already exists; update overwrites them
        // instead.
        transactionWithResult {
            inserted = realm.copyToRealm(entities.map { entity ->
                mapToRealmObject(entity)
            })
        }
        return inserted.toEntities()
    }

    /**
     * executeTransaction runs the block synchronously and returns its value, or null. If the block
     * throws, the transaction is cancelled and the exception propagates.
     */
    fun <ResultType> transactionWithResult(block: () -> ResultType?): ResultType? {
        var result: ResultType? = null

        realm.executeTransaction { _ ->
            result = block()
        }

        return result
    }

    fun update(
        entities: List<EntityType>,
    ): List<EntityType> {
        var updated: List<RlmObject> = emptyList()
        transactionWithResult {
            // Unlike insert, an object whose primary key matches an existing row replaces that
            // row.
            updated = realm.copyToRealmOrUpdate(entities.toRealmObjects())
        }
        return updated.toEntities()
    }

    private fun List<RlmObject>.toEntities(): List<EntityType> =
        this.map { rlmEntry ->
            mapToEntity(rlmEntry)
        }

    private fun List<EntityType>.toRealmObjects(): List<RlmObject> =
        this.map { entity ->
            mapToRealmObject(entity)
        }

}
