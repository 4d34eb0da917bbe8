/*
 * Supplies the AES256-GCM master key that EncryptedDataStoreImpl passes to
 * EncryptedSharedPreferences. It can also delete that key from the Android keystore when the
 * keystore is corrupted. The delete returns true on success; any failure is logged, reported to
 * the optional recorder and returns false.
 */
package com.garmevo.somewearcore.util

import android.content.Context

import androidx.security.crypto.MasterKey

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

import java.security.KeyStore

internal class EncryptionKeyManager {
    companion object : Log() {
        private const val androidKeyStore = "AndroidKeyStore"

        fun getOrCreateGlobalKey(context: Context): MasterKey =
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

        fun nukeKeyWhenAndroidKeyStoreCorrupted(recorder: AnalyticsRecorder?): Boolean {
            LoggerModule.provider(EncryptionKeyManager.Companion::class.simpleName ?: "")
                .error("nukeKeyWhenAndroidKeyStoreCorrupted: start")
            return try {
                // The keystore has to be loaded before its entries can be read or deleted.
                val keyStore = KeyStore.getInstance(androidKeyStore).apply { load(null) }
                // MasterKey.Builder stores its key under this default alias, and
                // getOrCreateGlobalKey sets no other alias.
                keyStore.deleteEntry("_androidx_security_master_key_")
                true
            } catch (exception: Exception) {
                LoggerModule.provider(EncryptionKeyManager.Companion::class.simpleName ?: "")
                    .error("nukeKeyWhenAndroidKeyStoreCorrupted: Unable to delete master key")
                recorder?.emitNonFatalException(exception)
                false
            }
        }
    }
}
