/*
 * Outcome of preference setup: the encrypted store on success, or a key error that carries the
 * plain store when its data was never copied.
 */
package com.garmevo.somewearcore.internal.config

import android.content.SharedPreferences

sealed class AppPreferenceSetupResult {
    data class Success(val dataStore: SharedPreferences) : AppPreferenceSetupResult()
    object EncryptionKeyErrorWhenRetrievingPrefs : AppPreferenceSetupResult()
    data class EncryptionKeyErrorWhenMigratingPrefs(val unencryptedDataStore: SharedPreferences) : AppPreferenceSetupResult()
}
