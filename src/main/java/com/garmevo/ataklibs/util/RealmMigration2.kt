/*
 * Adds a required String identityId field to the Workspace class when the schema lacks it, passing
 * 2 to RealmMigrationBase; a missing Workspace class throws at the non-null assertion.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.user.Workspace

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class RealmMigration2 : RealmMigrationBase(2) {
    override fun migrate(realm: DynamicRealm) {
        val schema = realm.schema!!
        val workspaceSchema = schema.get(Workspace::class.java.simpleName)!!
        if (!workspaceSchema.hasField(Workspace::identityId.name)) {
            workspaceSchema.addField(Workspace::identityId.name, String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
