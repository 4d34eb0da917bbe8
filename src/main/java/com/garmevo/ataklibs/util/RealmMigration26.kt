/*
 * Rebuilds Metric.eventData and Workspace.meshKey as lists of nullable ints.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Metric
import com.garmevo.ataklibs.user.Workspace

import io.realm.DynamicRealm
import io.realm.RealmObjectSchema

class RealmMigration26 : RealmMigrationBase(26) {
    // Recreates the field as a list of optional ints.
    private fun migrateToOptionalIntListField(schema: RealmObjectSchema, fieldName: String) {
        // The list is added under the same name, so any existing field must be dropped first, and
        // the values it held are not carried over.
        if (schema.hasField(fieldName)) {
            schema.removeField(fieldName)
        }
        schema.addRealmListField(fieldName, Int::class.java)
        // Passing false lets list elements be null; it runs after the add because it targets the
        // newly created list field.
        schema.setRequiredIfNeeded(fieldName, false)
    }

    override fun migrate(realm: DynamicRealm) {
        val schema = realm.schema!!

        val metricSchema = schema.get(Metric::class.java.simpleName)!!
        migrateToOptionalIntListField(metricSchema, Metric::eventData.name)

        val workspaceSchema = schema.get(Workspace::class.java.simpleName)!!
        migrateToOptionalIntListField(workspaceSchema, Workspace::meshKey.name)
    }
}
