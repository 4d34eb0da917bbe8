/*
 * Declares how callers open Realm instances, set the database up, react to database changes and
 * recover from encryption key errors before the database is destroyed.
 */
package com.garmevo.ataklibs.db

import com.garmevo.somewearcore.util.AnalyticsRecorder
import io.realm.Realm
import kotlinx.coroutines.flow.MutableStateFlow

interface RealmBuilder {
    fun beforeDestroy()

    /**
     * The analytics recorder may be null.
     */
    fun correctEncryptionKeyError(databaseRecoveryAction: DatabaseRecoveryAction, analyticsRecorder: AnalyticsRecorder?)

    val onDatabaseChanged: MutableStateFlow<Boolean>

    fun realm(): Realm

    /**
     * Opens a Realm by name; a null name is allowed.
     */
    fun realm(name: String?): Realm

    fun setup()
}
