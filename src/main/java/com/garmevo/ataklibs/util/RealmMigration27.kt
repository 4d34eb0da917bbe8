/*
 * Ensures Workspace has a required Integer workspaceRole field, then runs every stored Workspace
 * through safeBackfillIntField with 0.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.user.Workspace

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class RealmMigration27 : RealmMigrationBase(27) {
    override fun migrate(realm: DynamicRealm) {
        val schema = realm.schema!!
        var workspaceSchema = schema.get(Workspace::class.java.simpleName)!!

        if (!workspaceSchema.hasField(Workspace::workspaceRole.name)) {
            workspaceSchema = workspaceSchema.addField(
                Workspace::workspaceRole.name,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
        }

        // Runs even when the field already existed, so each object passes through the backfill
        // helper every time this migration executes.
        workspaceSchema.transform { obj ->
            obj!!.safeBackfillIntField(Workspace::workspaceRole.name, 0)
        }
    }
}
