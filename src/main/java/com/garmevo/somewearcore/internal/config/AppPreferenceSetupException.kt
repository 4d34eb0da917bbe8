/*
 * Thrown by preference setup when the encryption key fails while opening or migrating.
 */
package com.garmevo.somewearcore.internal.config

sealed class AppPreferenceSetupException : Throwable() {
    object EncryptionKeyErrorWhenRetrievingPrefs : AppPreferenceSetupException()
    object EncryptionKeyErrorWhenMigratingPrefs : AppPreferenceSetupException()
}
