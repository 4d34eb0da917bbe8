/*
 * Adds an identityId String field to the existing Contact class for version 8, only if missing,
 * and without REQUIRED, so it is not declared non-null.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Contact
import io.realm.DynamicRealm

/**
 * Changes version to 8:
 * - update [Contact]
 */
class RealmMigration8: RealmMigrationBase(8L) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema!!.get<Contact>()
            .apply {
                if (!hasField(Contact::identityId.name)) {
                    addField(
                        Contact::identityId.name,
                        String::class.java,
                    )
                }
            }
    }
}
