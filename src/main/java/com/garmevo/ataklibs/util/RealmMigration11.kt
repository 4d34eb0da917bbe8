/*
 * Version 11 migration that drops the eventData column from the Metric schema, discarding its
 * stored values.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Metric
import io.realm.DynamicRealm

internal class RealmMigration11 : RealmMigrationBase(version = 11) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema
            .get(Metric::class.java.simpleName)!!
            .removeField("eventData")
    }
}
