/*
 * Adds a uid String field to Message for version 7 when absent; no FieldAttribute is passed, so
 * unlike the Workspace uid it is not marked REQUIRED.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Message
import io.realm.DynamicRealm

/**
 * Changes version to 7:
 * - update [Message]
 */
class RealmMigration7: RealmMigrationBase(7L) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema!!.get<Message>()
            .apply {
                if (!hasField(Message::uid.name)) {
                    addField(
                        Message::uid.name,
                        String::class.java,
                    )
                }
            }
    }
}
