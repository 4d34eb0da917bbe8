/*
 * Builds a Realm configuration per uid that is encrypted with a device-wide key from
 * DatabaseKeyStore, and checks it by opening the database and querying it before handing it out.
 * The constructor is private, so callers go through the companion invoke, which turns any init
 * failure into null. migrateFromAnotherRealm first writes an encrypted copy of an unencrypted
 * database, then opens the copy through invoke, checks it again and only then deletes the
 * unencrypted source. destroyEncryptionKeyAndAllEncryptedDeviceRealms removes the key and the
 * matching database files from the files directory.
 */
package com.garmevo.ataklibs.db

import android.content.Context
import com.garmevo.ataklibs.model.findAllWorkspaces
import com.garmevo.ataklibs.util.RealmMigrationConfig
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.sqldelight.DatabaseKeyStore
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.util.LoggerModule
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.util.Arrays

/**
 * Realm database configuration that gets the database key from the KeyStore via the DatabaseKeyStore class.
 *
 * The key is shared by the device rather than being derived from some auth token.
 * Each user id gets a separate Realm database file.
 */
class EncryptedRealmUserConfiguration private constructor(context: Context, override val uid: String) : RealmUserConfiguration, HasAnalyticsRecorder, HasEnvironmentUtil {
    /**
     * This version is also part of the file name, so each encryption version has its own database
     * file.
     */
    override val encryptionVersion: Int = version
    /**
     * An empty uid counts as unauthenticated; the flag is used only in the debug log.
     */
    private val isAuthenticated: Boolean = uid.isNotEmpty()
    /**
     * If no key store can be obtained, exitInit throws, so construction fails before init runs.
     */
    private val realmKeyStore: DatabaseKeyStore = DatabaseKeyStore(context) ?: exitInit("unable to get realm key store")

    override val realmConfiguration: RealmConfiguration

    init {
        val tag = this::class.simpleName ?: ""

        val globalKey = realmKeyStore.getOrCreateGlobalKey()

        // The name combines the uid, the environment domain and the version, so each user and
        // environment gets its own file.
        val key = RealmUserConfiguration.fileName(uid, environmentUtil.environmentInfo.domain, version)

        realmConfiguration = try {
            val builder = RealmConfiguration.Builder()
                .name(key)
                .encryptionKey(globalKey)
                .schemaVersion(RealmMigrationConfig.currentVersion)
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .compactOnLaunch()
                .migration { realm, oldVersion, newVersion -> RealmMigrationConfig.handleMigration(realm, oldVersion) }

            // Schema version 42 discards the existing database instead of migrating it
            if (RealmMigrationConfig.currentVersion == 42L) {
                builder.deleteRealmIfMigrationNeeded()
            }

            builder.build()
        } catch (e: Exception) {
            LoggerModule.provider(tag).error("init: failed to build realm", e)
            exitInit("Realm builder exception")
        }

        // Clears this local copy of the key bytes once the builder has taken them.
        Arrays.fill(globalKey, 0)

        LoggerModule.provider(tag).debug(
            "did build Realm configuration; encryptionVersion=$encryptionVersion; isAuthenticated=$isAuthenticated"
        )

        // Opens the database and runs a query now, so a bad key or a corrupt file stops
        // construction here instead of failing later in a DAO.
        if (!testRealmValid(realmConfiguration)) exitInit("realm created from this configuration is not valid")
    }

    /**
     * Returns Nothing, so it can be used as an expression in field initializers and in the init
     * block; the thrown exception is caught by invoke.
     */
    private fun exitInit(error: String): Nothing {
        val tag = this::class.simpleName ?: ""
        LoggerModule.provider(tag).error(error)

        throw IllegalStateException(error)
    }

    companion object : Log(), HasAnalyticsRecorder, HasEnvironmentUtil {
        private const val version = 1

        /**
         * Returns false if the key store is unavailable or the copy fails; otherwise the encrypted
         * file now exists under the name that the encrypted configuration for the same uid will
         * open.
         */
        private fun migrate(context: Context, unencryptedRealmUserConfiguration: UnencryptedRealmUserConfiguration): Boolean {
            val tag = this::class.simpleName ?: ""
            val realmKeyStore = DatabaseKeyStore(context) ?: run {
                LoggerModule.provider(tag).error("unable to get realm key store")
                return false
            }
            val fileName = RealmUserConfiguration.fileName(unencryptedRealmUserConfiguration.uid, environmentUtil.environmentInfo.domain, version)
            // Realm's default directory is the app files directory, so this path is the file the
            // encrypted configuration expects.
            val newFilePath = context.filesDir.absolutePath + "/$fileName"
            val dest = File(newFilePath)
            if (dest.exists()) {
                LoggerModule.provider(tag).warn("Encrypted realm file already exists; deleting...")
                // writeEncryptedCopyTo refuses to write over an existing file, so a leftover file
                // from an earlier attempt is removed first.
                dest.delete()
            }
            try {
                val key = realmKeyStore.getOrCreateGlobalKey()
                val realm = Realm.getInstance(unencryptedRealmUserConfiguration.realmConfiguration)
                realm.writeEncryptedCopyTo(dest, key)

                Arrays.fill(key, 0)
                realm.close()
            } catch (exc: Exception) {
                LoggerModule.provider(tag).error("error writing encrypted copy of realm; source=${unencryptedRealmUserConfiguration.realmConfiguration.realmFileName}", exc)
                analyticsRecorder?.emitNonFatalException(exc)
                return false
            }
            return true
        }

        /**
         * Returns true if the realm can be queried without error
         */
        private fun testRealmValid(realmConfiguration: RealmConfiguration): Boolean {
            val tag = this::class.simpleName ?: ""
            try {
                // use closes the instance even if the query throws, and any exception makes the
                // method return false.
                val count = Realm.getInstance(realmConfiguration).use { realm ->
                    val allWorkspaces = realm.findAllWorkspaces()
                    allWorkspaces.size
                }
                LoggerModule.provider(tag).debug("testRealmValid: successfully executed test query; count=$count")
                return true
            } catch (e: Exception) {
                LoggerModule.provider(tag).error("testRealmValid: failed to open or query realm", e)
                analyticsRecorder?.emitNonFatalException(e)
            }
            return false
        }

        /**
         * Erases the encryption key and all Realm database files in the app's files directory.
         */
        fun destroyEncryptionKeyAndAllEncryptedDeviceRealms(context: Context, analyticsRecorder: AnalyticsRecorder?) {
            val tag = this::class.simpleName ?: ""

            LoggerModule.provider(tag).debug("destroyEncryptionKeyAndAllDeviceRealms: start")

            // The key is removed before the files.
            DatabaseKeyStore.nukeGlobalKey(context, analyticsRecorder)

            // Matches realm files and their .note, .lock and .management companions
            val items = context.filesDir.listFiles().toList()
            val regex = "(\\d_[a-zA-Z0-9]+).realm(.note|.lock|.management)?".toRegex()
            items.forEach {
                if (it.name.matches(regex)) {
                    // A directory is emptied one level deep first, because File.delete does not
                    // remove a non-empty directory.
                    if (it.isDirectory) {
                        it.listFiles().forEach { subFile ->
                            subFile.delete()
                        }
                    }
                    it.delete()
                }
            }
        }

        /**
         * Every construction failure, including the IllegalStateException from exitInit, is logged
         * and reported, and null is returned.
         */
        operator fun invoke(context: Context, uid: String): EncryptedRealmUserConfiguration? {
            try {
                return EncryptedRealmUserConfiguration(context, uid)
            } catch (e: Exception) {
                LoggerModule.provider(this::class.simpleName ?: "").error("Failed to initialize Realm configuration: ", e)
                analyticsRecorder?.emitNonFatalException(e)
            }
            return null
        }

        /**
         * Returns null, leaving the unencrypted database untouched, if the copy fails, the
         * encrypted configuration cannot be built or the validity check fails.
         */
        fun migrateFromAnotherRealm(unencryptedRealmConfig: UnencryptedRealmUserConfiguration, context: Context): EncryptedRealmUserConfiguration? {
            val tag = this::class.simpleName ?: ""
            val isAuthenticated = unencryptedRealmConfig.uid.isNotEmpty()
            LoggerModule.provider(tag).debug("createFromAnotherRealm: start; isAuthenticated=$isAuthenticated")
            if (!migrate(context, unencryptedRealmConfig)) {
                return null
            }

            // invoke already runs the validity check during init; this second check happens again
            // before the unencrypted source is deleted.
            invoke(context, unencryptedRealmConfig.uid)?.let { configuration ->
                if (testRealmValid(configuration.realmConfiguration)) {
                    try {
                        // delete old unencrypted db
                        val realm = Realm.getInstance(unencryptedRealmConfig.realmConfiguration)
                        realm.close()
                        // Realm.deleteRealm throws if instances of this configuration are still
                        // open.
                        Realm.deleteRealm(unencryptedRealmConfig.realmConfiguration)
                    } catch (e: Exception) {
                        LoggerModule.provider(tag).error("Exception deleting unencrypted realm", e)
                        analyticsRecorder?.emitNonFatalException(e)
                    }

                    return configuration
                }
            }

            return null
        }
    }
}
