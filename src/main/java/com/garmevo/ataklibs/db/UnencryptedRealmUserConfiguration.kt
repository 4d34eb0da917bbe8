/*
 * Builds a per-user Realm configuration with no encryption key, tagged with encryption version 0.
 * The companion's build derives the file name from the uid and that version, then wraps the
 * finished configuration together with the uid.
 */
package com.garmevo.ataklibs.db

import com.garmevo.ataklibs.util.RealmMigrationConfig
import com.garmevo.somewearcore.api.Log
import io.realm.RealmConfiguration

class UnencryptedRealmUserConfiguration(
    override val realmConfiguration: RealmConfiguration,
    override val uid: String,
) : RealmUserConfiguration {
    override val encryptionVersion = version

    companion object : Log() {
        private const val version = 0

        fun build(uid: String): UnencryptedRealmUserConfiguration {
            val fileName = RealmUserConfiguration.fileName(uid, encryptionVersion = version)

            // When the stored file's schema is older than RealmMigrationConfig.currentVersion,
            // Realm runs this migration and passes it the file's old version.
            val configurationBuilder =
                RealmConfiguration.Builder()
                    .name(fileName)
                    .schemaVersion(RealmMigrationConfig.currentVersion)
                    .allowWritesOnUiThread(true)
                    .allowQueriesOnUiThread(true)
                    .compactOnLaunch()
                    .migration { realm, oldVersion, newVersion ->
                        RealmMigrationConfig.handleMigration(realm, oldVersion)
                    }.build()

            return UnencryptedRealmUserConfiguration(configurationBuilder, uid)
        }
    }
}
