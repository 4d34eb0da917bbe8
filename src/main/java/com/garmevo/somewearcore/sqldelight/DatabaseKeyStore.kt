/*
 * Keeps one 64-byte random database key in an encrypted store, saved in Base64 under a fixed entry
 * name, and returns the same bytes on later calls. getOrCreateGlobalKey reads the stored entry
 * first and generates a new key only when none is found. The constructor is private, so instances
 * come only from the companion's invoke, which wraps construction in tryOrNull; callers must
 * handle a null instance. nukeGlobalKey deletes the whole store and then resets the keystore key
 * through EncryptionKeyManager.
 */
package com.garmevo.somewearcore.sqldelight

import android.content.Context
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.base64Decode
import com.garmevo.somewearcore.extension.base64Encode
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.EncryptedDataStore
import com.garmevo.somewearcore.util.EncryptedDataStoreImpl
import com.garmevo.somewearcore.util.EncryptionKeyManager
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearshared.util.LoggerModule
import java.security.SecureRandom

internal class DatabaseKeyStore private constructor(
    context: Context
): HasAnalyticsRecorder {
    private val realmKey = "realmDetail"
    /**
     * Construction throws IllegalStateException when buildOrNull returns null.
     */
    private val dataStore: EncryptedDataStore =
        EncryptedDataStoreImpl.buildOrNull(realmKeyStoreName, context) ?: throw IllegalStateException("could not initialized encrypted data store")

    /**
     * Overwrites any stored entry, so it is called only when getExistingGlobalKey found nothing.
     */
    private fun generateGlobalKey(): ByteArray {
        val secureRandom = SecureRandom()
        val array = ByteArray(64)
        secureRandom.nextBytes(array)
        dataStore.putString(realmKey, array.base64Encode())

        return array
    }

    private fun getExistingGlobalKey(): ByteArray? {
        val existingRealmValue = dataStore.getString(realmKey)
        return existingRealmValue?.base64Decode()
    }

    fun getOrCreateGlobalKey(): ByteArray {
        // The first call stores fresh bytes. A later call, even on a new instance, decodes that
        // same entry and returns identical bytes.
        return getExistingGlobalKey() ?: generateGlobalKey()
    }

    companion object : Log() {
        private const val realmKeyStoreName = "com.garmevo.RealmMetadata"

        /**
         * Deletes the stored database encryption key and nukes the Android keystore key.
         */
        public fun nukeGlobalKey(context: Context, analyticsRecorder: AnalyticsRecorder?) {
            LoggerModule.provider(DatabaseKeyStore.Companion::class.simpleName ?: "").debug("nukeGlobalKey: start")

            // The store is removed before the keystore key is reset, so the next
            // getOrCreateGlobalKey on a new instance generates a new key.
            EncryptedDataStoreImpl.delete(realmKeyStoreName, context)
            EncryptionKeyManager.nukeKeyWhenAndroidKeyStoreCorrupted(
                analyticsRecorder
            )
        }

        operator fun invoke(context: Context) = tryOrNull {
            DatabaseKeyStore(context)
        }
    }
}
