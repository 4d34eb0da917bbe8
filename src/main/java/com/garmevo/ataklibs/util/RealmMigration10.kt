/*
 * Version 10 migration that extends the Contact schema with an identity type value and a required
 * archived flag.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Contact
import io.realm.DynamicRealm
import io.realm.FieldAttribute

internal class RealmMigration10 : RealmMigrationBase(version = 10) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema.get(Contact::class.java.simpleName)!!
            .addNullableField(Contact::identityTypeValue)
            .addField(Contact::isArchived, FieldAttribute.REQUIRED)
            .transform {
                // Every existing contact is explicitly set to not archived.
                it.setBoolean(Contact::isArchived.name, false)
            }
    }
}
