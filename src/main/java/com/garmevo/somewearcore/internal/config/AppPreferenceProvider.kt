/*
 * Declares nullable SharedPreferences access plus a hook for stored preferences that cannot be
 * decrypted; callers must null-check before use.
 */
package com.garmevo.somewearcore.internal.config

import android.content.SharedPreferences

interface AppPreferenceProvider {
    /**
     * May be null when preferences are not available.
     */
    val sharedPreferences: SharedPreferences?

    /**
     * Called with a recovery action when stored preferences cannot be decrypted.
     */
    fun correctEncryptionKeyError(dataStoreRecoveryAction: DataStoreRecoveryAction)
}
