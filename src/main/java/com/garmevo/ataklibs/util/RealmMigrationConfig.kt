/*
 * Collects every migration step, orders them by version and passes one Realm migration call to
 * each in turn; each step decides for itself whether to act by comparing the old version with its
 * own.
 */
package com.garmevo.ataklibs.util

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.util.Logger
import io.realm.DynamicRealm

object RealmMigrationConfig {
    /**
     * Sorting by version makes steps run in ascending order whatever their place in the array.
     */
    private val migrations = arrayOf(
        RealmMigration1(),
        RealmMigration2(),
        RealmMigration3(),
        RealmMigration4(),
        RealmMigration5(),
        RealmMigration6(),
        RealmMigration7(),
        RealmMigration8(),
        RealmMigration9(),
        RealmMigration10(),
        RealmMigration11(),
        RealmMigration12(),
        RealmMigration13(),
        RealmMigration14(),
        RealmMigration15(),
        RealmMigration16(),
        RealmMigration17(),
        RealmMigration18(),
        RealmMigration19(),
        RealmMigration20(),
        RealmMigration21(),
        RealmMigration22(),
        RealmMigration23(),
        RealmMigration24(),
        RealmMigration25(),
        RealmMigration26(),
        RealmMigration27(),
    )
        .sortedBy { it.version }

    private val log: Logger = LogModule.logger(RealmMigrationConfig::class.java.simpleName)

    /**
     * Highest registered version, recomputed on each read; 0 when the list is empty.
     */
    val currentVersion get() = migrations.lastOrNull()
        ?.version ?: 0L

    fun handleMigration(realm: DynamicRealm, oldVersion: Long) {
        LogModule.logger(RealmMigrationConfig::class.java.simpleName)
            .debug("handleMigration: will check migration; oldVersion=$oldVersion; currentVersion=$currentVersion")

        // Example: with oldVersion 8, every step whose version is 8 or lower does nothing and each
        // higher one runs, lowest first.
        migrations.forEach { it.handleMigration(realm, oldVersion) }
    }
}
