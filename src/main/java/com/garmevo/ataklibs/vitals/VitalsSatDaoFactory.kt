package com.garmevo.ataklibs.vitals

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.findFirstSatVital
import com.garmevo.ataklibs.model.findSatVitalBySessionId
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.vitals.SatVitalsDao
import com.garmevo.somewearshared.vitals.SharedSatVitalData
import com.garmevo.somewearshared.vitals.Vital
import io.realm.Realm

/**
 * Same pattern as the other vitals factories: each DAO holds its own Realm until close.
 */
internal class VitalsSatDaoFactory : DaoFactory<SatVitalsDao>, HasRealm {

    override fun build(authState: AuthProvider.State): SatVitalsDao = SatVitalsDaoImpl(realm = realm())

    internal class SatVitalsDaoImpl(val realm: Realm) : SatVitalsDao {
        override fun findFirst(): Vital<SharedSatVitalData>? = realm.findFirstSatVital()?.toShared()

        override fun findBySessionId(sessionId: Long): Vital<SharedSatVitalData>? = realm.findSatVitalBySessionId(sessionId)?.toShared()

        // Insert throws when the primary key already exists; call upsert to overwrite.
        override fun insert(entity: Vital<SharedSatVitalData>) {
            realm.beginTransaction()
            realm.copyToRealm(entity.toEntity())
            realm.commitTransaction()
        }

        override fun upsert(entity: Vital<SharedSatVitalData>) {
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(entity.toEntity())
            realm.commitTransaction()
        }

        override fun transaction(block: () -> Unit) {
            realm.executeTransaction { block() }
        }

        override fun close() {
            realm.close()
        }
    }
}
