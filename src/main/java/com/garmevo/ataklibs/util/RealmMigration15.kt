/*
 * Adds a byte array eventData field to the Metric class, unless it already exists.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Metric
import io.realm.DynamicRealm

class RealmMigration15 : RealmMigrationBase(15L) {
    override fun migrate(realm: DynamicRealm) {
        // The non-null assertion throws when Metric is missing from the schema, so this step needs
        // that class present.
        val schema =
                realm.schema[Metric::class.java.simpleName]!!

        // Fields are only added when not already present
        val eventDataField = Metric::eventData.name
        if (!schema.hasField(eventDataField)) {
            schema.addField(eventDataField, ByteArray::class.java)
        }
    }
}
