/*
 * Two singleton errors for failed encrypted-database migration or retrieval.
 */
package com.garmevo.ataklibs.db

sealed class DatabaseSetupException : Throwable() {
    object MigratingToEncryptedDbFailed : DatabaseSetupException()

    object RetrievingEncryptedDbFailed : DatabaseSetupException()
}
