/*
 * Adds a byte array meshKey field to the Workspace class, unless it already exists.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.user.Workspace
import io.realm.DynamicRealm

class RealmMigration14 : RealmMigrationBase(14L) {
    override fun migrate(realm: DynamicRealm) {
        // The non-null assertion throws when Workspace is missing from the schema, so this step
        // needs that class present.
        val schema =
                realm.schema[Workspace::class.java.simpleName]!!

        // Fields are only added when not already present
        val meshKeyField = Workspace::meshKey.name
        if (!schema.hasField(meshKeyField)) {
            schema.addField(meshKeyField, ByteArray::class.java)
        }
    }
}
