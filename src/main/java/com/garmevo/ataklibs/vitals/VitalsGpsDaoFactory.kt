/*
 * Provides the GPS vitals DAO backed by Realm. Build opens a Realm through HasRealm and hands it
 * to the DAO, which converts between shared Vital objects and VitalsGps entities on every read and
 * write. The DAO owns that Realm, so the caller must close it when done.
 */
package com.garmevo.ataklibs.vitals

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.findFirstGpsVital
import com.garmevo.ataklibs.model.findGpsVitalBySessionId
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.vitals.GpsVitalsDao
import com.garmevo.somewearshared.vitals.SharedGpsVitalData
import com.garmevo.somewearshared.vitals.Vital
import io.realm.Realm

internal class VitalsGpsDaoFactory : DaoFactory<GpsVitalsDao>, HasRealm {

    override fun build(authState: AuthProvider.State): GpsVitalsDao = GpsVitalsDaoImpl(realm = realm())

    internal class GpsVitalsDaoImpl(val realm: Realm) : GpsVitalsDao {
        // Returns null when no GPS row is stored; otherwise the entity is mapped to its shared
        // form.
        override fun findFirst(): Vital<SharedGpsVitalData>? = realm.findFirstGpsVital()?.toShared()

        override fun findBySessionId(sessionId: Long): Vital<SharedGpsVitalData>? = realm.findGpsVitalBySessionId(sessionId)?.toShared()

        override fun insert(entity: Vital<SharedGpsVitalData>) {
            // If copyToRealm throws, the transaction is cancelled and the error is rethrown.
            realm.beginTransaction()
            try {
                realm.copyToRealm(entity.toGpsEntity())
                realm.commitTransaction()
            } catch (e: Throwable) {
                realm.cancelTransaction()
                throw e
            }
        }

        // Unlike insert, copyToRealmOrUpdate replaces a stored row that has the same primary key
        // instead of failing on it.
        override fun upsert(entity: Vital<SharedGpsVitalData>) {
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(entity.toGpsEntity())
            realm.commitTransaction()
        }

        override fun transaction(block: () -> Unit) {
            // Realm commits when block returns and cancels the transaction if block throws.
            realm.executeTransaction { block() }
        }

        override fun close() {
            realm.close()
        }
    }
}
