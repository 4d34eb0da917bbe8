/*
 * Adds a required String uid field to the existing Workspace class for version 5 to 6, skipping it
 * if present; get<Workspace>() throws when the schema returns no Workspace class.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.user.Workspace
import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Changes version to 6:
 * - update [Workspace]
 */
class RealmMigration6: RealmMigrationBase(6L) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema!!.get<Workspace>()
            .apply {
                if (!hasField(Workspace::uid.name)) {
                    addField(
                        Workspace::uid.name,
                        String::class.java,
                        FieldAttribute.REQUIRED,
                    )
                }
            }
    }
}
