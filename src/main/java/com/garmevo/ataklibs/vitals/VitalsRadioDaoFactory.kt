/*
 * Provides the radio vitals DAO over Realm, in the same shape as the GPS and satellite factories.
 * Build opens a Realm, and the DAO maps shared radio Vital data to VitalsRadio entities and back.
 * The caller owns the DAO and releases its Realm through close.
 */
package com.garmevo.ataklibs.vitals

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.findFirstRadioVital
import com.garmevo.ataklibs.model.findRadioVitalBySessionId
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.vitals.RadioVitalsDao
import com.garmevo.somewearshared.vitals.SharedRadioVitalData
import com.garmevo.somewearshared.vitals.Vital
import io.realm.Realm

internal class VitalsRadioDaoFactory : DaoFactory<RadioVitalsDao>, HasRealm {

    override fun build(authState: AuthProvider.State): RadioVitalsDao = RadioVitalsDaoImpl(realm = realm())

    internal class RadioVitalsDaoImpl(val realm: Realm) : RadioVitalsDao {
        // Prints the stored row's high-speed amp flag and session id to standard output before
        // mapping. Returns null when nothing is stored.
        override fun findFirst(): Vital<SharedRadioVitalData>? = realm.findFirstRadioVital()?.also {
            println("findFirst: "+ it.highSpeedPowerAmpOk + " " + it.sessionId)
        }?.toShared()

        override fun findBySessionId(sessionId: Long): Vital<SharedRadioVitalData>? = realm.findRadioVitalBySessionId(sessionId)?.toShared()

        override fun insert(entity: Vital<SharedRadioVitalData>) {
            realm.beginTransaction()
            try {
                realm.copyToRealm(entity.toRadioEntity())
                realm.commitTransaction()
            } catch (e: Throwable) {
                // The isInTransaction check avoids calling cancelTransaction when no transaction
                // is open. The original exception is rethrown either way.
                if (realm.isInTransaction) realm.cancelTransaction()
                throw e
            }
        }

        // Replaces any stored row with the same primary key instead of adding another.
        override fun upsert(entity: Vital<SharedRadioVitalData>) {
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(entity.toRadioEntity())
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
