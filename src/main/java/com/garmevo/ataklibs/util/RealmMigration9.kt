/*
 * Adds a sosSessionId String field without REQUIRED to Message for version 9; the hasField check
 * lets the step run on a schema that already has the field.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Message
import io.realm.DynamicRealm

/**
 * Changes version to 9:
 * - update [Message]
 */
class RealmMigration9: RealmMigrationBase(9L) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema!!.get<Message>()
            .apply {
                if (!hasField(Message::sosSessionId.name)) {
                    addField(
                        Message::sosSessionId.name,
                        String::class.java,
                    )
                }
            }
    }
}
