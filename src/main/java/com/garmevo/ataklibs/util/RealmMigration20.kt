/*
 * Adds optional String localId fields to both Contact and Workspace, each only when absent, so a
 * schema that already holds either field is left unchanged for it; a missing class throws at its
 * non-null assertion.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.user.Workspace

import io.realm.DynamicRealm

class RealmMigration20 : RealmMigrationBase(20) {
    override fun migrate(realm: DynamicRealm) {
        var schema = realm.schema
        var contactSchema = schema.get(Contact::class.java.simpleName)
        if (!contactSchema!!.hasField(Contact::localId.name)) {
            contactSchema.addField(Contact::localId.name, String::class.java)
        }
        schema = realm.schema
        val workspaceSchema = schema.get(Workspace::class.java.simpleName)
        if (!workspaceSchema!!.hasField(Workspace::localId.name)) {
            workspaceSchema.addField(Workspace::localId.name, String::class.java)
        }
    }
}
