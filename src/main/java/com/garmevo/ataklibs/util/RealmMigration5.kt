/*
 * Adds a required isDeleted flag to the existing Workspace class for version 5, unless Workspace
 * already has it.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.user.Workspace
import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Changes version to 5:
 * - update [Workspace]
 */
class RealmMigration5: RealmMigrationBase(5L) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema!!.get<Workspace>()
            .apply {
                if (!hasField(Workspace::isDeleted.name)) {
                    // javaObjectType gives the boxed java.lang.Boolean class, and REQUIRED keeps
                    // the column from holding null.
                    addField(
                        Workspace::isDeleted.name,
                        Boolean::class.javaObjectType,
                        FieldAttribute.REQUIRED,
                    )
                }
            }
    }
}
