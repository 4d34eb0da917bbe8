/*
 * Ties each schema step to one version and runs it only when the stored version is lower.
 */
package com.garmevo.ataklibs.util

import io.realm.DynamicRealm

abstract class RealmMigrationBase(val version: Long) {
    fun handleMigration(realm: DynamicRealm, oldVersion: Long) {
        if (oldVersion < version) {
            migrate(realm)
        }
    }

    abstract fun migrate(realm: DynamicRealm)
}
