package com.garmevo.ataklibs.util

import io.realm.DynamicRealm

/**
 * Version 19 step. It changes nothing, but keeps the version sequence unbroken.
 */
class RealmMigration19 : RealmMigrationBase(19L) {
    override fun migrate(realm: DynamicRealm) {
        // No schema changes in this version
    }
}
