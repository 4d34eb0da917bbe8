/*
 * Version 13 migration that leaves schema and data unchanged.
 */
package com.garmevo.ataklibs.util

import io.realm.DynamicRealm

internal class RealmMigration13 : RealmMigrationBase(version = 13) {
    override fun migrate(realm: DynamicRealm) {}
}
