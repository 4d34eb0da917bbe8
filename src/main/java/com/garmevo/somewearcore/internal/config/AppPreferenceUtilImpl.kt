/*
 * Opens the app's preferences as an encrypted store and upgrades older data first. setup calls
 * getSharedPreferences, which reads a version number from a separate plain file and opens the
 * encrypted store. Below version 1 it copies the plain preferences in; below 2 it rewrites keys
 * whose first two segments repeat, saving each version it reaches. setup keeps the store on
 * success, or records the failure and throws. correctEncryptionKeyError later uses that record,
 * and the remembered store name, to delete the store and reset the key.
 */
package com.garmevo.somewearcore.internal.config

import android.content.Context
import android.content.SharedPreferences
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.EncryptedDataStoreImpl
import com.garmevo.somewearcore.util.EncryptionKeyManager
import com.garmevo.somewearcore.util.HasAnalyticsRecorder

internal class AppPreferenceUtilImpl(private val context: Context) : AppPreferenceProvider, HasAnalyticsRecorder {

    override var sharedPreferences: SharedPreferences? = null
    private var setupResult: AppPreferenceSetupResult? = null
    /**
     * Kept apart from the encrypted store, so the version can still be read when the encrypted
     * store will not open.
     */
    private val extraPreferences = context.getSharedPreferences(extraAppPreferences, Context.MODE_PRIVATE)
    private var unencryptedSharedPreferencesName: String? = null
    /**
     * Saved so that correctEncryptionKeyError deletes the store chosen by the last setup.
     */
    private var encryptedSharedPreferencesName: String? = null // For recovery

    private fun getSharedPreferences(
        context: Context,
        preferencesName: String?
    ): AppPreferenceSetupResult {
        unencryptedSharedPreferencesName = preferencesName ?: unencryptedSharedPreferencesDefaultName
        val unencryptedSharedPreferences = context.getSharedPreferences(unencryptedSharedPreferencesName, Context.MODE_PRIVATE)
        var dataStoreVersion = extraPreferences.getInt(dataStoreVersionKey, 0)

        // For example, the name "prefs" gives "prefs.1". With no name, the default used is the
        // default plain name plus ".1".
        encryptedSharedPreferencesName = preferencesName?.let {
            it + ".1"
        } ?: encryptedSharedPreferencesDefaultName
        // When the encrypted store cannot be built, the version picks the error. Below 1 the plain
        // data was never copied, so the plain store goes back in the result.
        val encryptedSharedPreferences = EncryptedDataStoreImpl.buildOrNull(
            name = encryptedSharedPreferencesName!!,
            context = context
        ) ?: return if (dataStoreVersion < MigrationVersionEncryption) {
            AppPreferenceSetupResult.EncryptionKeyErrorWhenMigratingPrefs(unencryptedSharedPreferences)
        } else {
            AppPreferenceSetupResult.EncryptionKeyErrorWhenRetrievingPrefs
        }
        val sharedPreferencesInstance = encryptedSharedPreferences.getSharedPreferences()

        // The local version is updated as well, so the key rewrite below runs in the same call.
        if (dataStoreVersion < MigrationVersionEncryption) {
            logger().debug("getSharedPreferences: migrating to version=$MigrationVersionEncryption")
            encryptedSharedPreferences.migrateFrom(unencryptedSharedPreferences)
            extraPreferences.edit().putInt(dataStoreVersionKey, MigrationVersionEncryption).apply()
            dataStoreVersion = MigrationVersionEncryption
        }
        // Example: "u1.u1.name" becomes "u1.name", and "null.null.name" becomes "default.name".
        // Keys with fewer than three dot-separated parts, or whose first two parts differ, are
        // left alone.
        if (dataStoreVersion < MigrationVersionDuplicateUid) {
            logger().debug("getSharedPreferences: migrating to version=$MigrationVersionDuplicateUid")
            val editor = sharedPreferencesInstance.edit()
            editor.run {
                // Puts and removes go to the editor and take effect only at commit, so they do not
                // disturb this loop.
                sharedPreferencesInstance.all.forEach { entry ->
                    val old = entry.key
                    val tokens = old.split('.')
                    if (tokens.size < 3) {
                        return@forEach // can't migrate these
                    }
                    val first = tokens[0]
                    val second = tokens[1]
                    var replacement = ""
                    if (first == second) {
                        replacement = if (second == "null") {
                            AppPreferenceModule.fallbackUserId
                        } else {
                            second
                        }
                    }
                    if (replacement.isNotEmpty()) {
                        val new = old.replaceFirst("$first.$second.", "$replacement.")
                        val value = entry.value
                        // The value is written again under the new key, using the put that matches
                        // its stored type.
                        if (value is String) {
                            putString(new, value)
                        } else if (value is Int) {
                            putInt(new, value as Int)
                        } else if (value is Long) {
                            putLong(new, value as Long)
                        } else if (value is Boolean) {
                            putBoolean(new, value as Boolean)
                        } else if (value is Float) {
                            putFloat(new, value as Float)
                        }
                        logger().debug("getSharedPreferences: migrating key; from=${entry.key}; to=$new")
                        remove(entry.key)
                    }
                }
            }

            // The write is synchronous, so the rewritten keys are stored before the version is
            // raised to 2.
            editor.commit()

            extraPreferences.edit().putInt(dataStoreVersionKey, MigrationVersionDuplicateUid).apply()
        }
        return AppPreferenceSetupResult.Success(sharedPreferencesInstance)
    }

    /**
     * Does nothing unless a setup has run and failed. It then deletes the encrypted store named by
     * that setup and calls EncryptionKeyManager with the analytics recorder.
     */
    override fun correctEncryptionKeyError(recoveryAction: DataStoreRecoveryAction) {
        logger().info("correctEncryptionKeyError: setupResult=$setupResult")
        setupResult?.let {r ->
            if (r !is AppPreferenceSetupResult.Success) {
                encryptedSharedPreferencesName?.let {
                    EncryptedDataStoreImpl.delete(it, context)
                    EncryptionKeyManager.nukeKeyWhenAndroidKeyStoreCorrupted(analyticsRecorder)
                }
            }
        }
    }

    override val analyticsRecorder: AnalyticsRecorder?
        get() = super<HasAnalyticsRecorder>.analyticsRecorder

    fun setup(context: Context, preferencesName: String?) {
        logger().debug("setup")
        val result = getSharedPreferences(context, preferencesName)
        val success = result is AppPreferenceSetupResult.Success
        if (result is AppPreferenceSetupResult.Success) {
            sharedPreferences = result.dataStore
        }
        // Recorded before any throw, so correctEncryptionKeyError can see a failed setup.
        setupResult = result
        if (success) {
            return
        }
        // Each error result becomes the exception with the same name; the plain store is not
        // carried into the exception.
        when (result) {
            is AppPreferenceSetupResult.Success -> {} // already returned above
            is AppPreferenceSetupResult.EncryptionKeyErrorWhenRetrievingPrefs -> {
                throw AppPreferenceSetupException.EncryptionKeyErrorWhenRetrievingPrefs
            }
            is AppPreferenceSetupResult.EncryptionKeyErrorWhenMigratingPrefs -> {
                throw AppPreferenceSetupException.EncryptionKeyErrorWhenMigratingPrefs
            }
        }
    }

    companion object : Log() {
        private const val unencryptedSharedPreferencesDefaultName = "com.garmevo.somewearcore.AppPreferences"
        private const val encryptedSharedPreferencesDefaultName = "com.garmevo.somewearcore.AppPreferences.1"
        private const val extraAppPreferences = "com.garmevo.somewearcore.ExtraAppPreferences"
        private const val dataStoreVersionKey = "dataStoreVersion"
        /**
         * Versions are compared in order; a stored 0 means no migration has run.
         */
        private const val MigrationVersionEncryption = 1
        private const val MigrationVersionDuplicateUid = 2
    }
}
