/*
 * Replaces Message's outgoing flag with a sender link to Contact, filled from each incoming
 * message's conversation recipient.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.Message

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject

class RealmMigration3 : RealmMigrationBase(3) {
    override fun migrate(realm: DynamicRealm) {
        val schema = realm.schema!!
        val contactSchema = schema.get(Contact::class.java.simpleName)!!
        val messageSchema = schema.get(Message::class.java.simpleName)!!
        // addRealmObjectField returns the Message schema, letting transform and removeField chain
        // on it.
        messageSchema.addRealmObjectField("sender", contactSchema)
                .transform { obj: DynamicRealmObject ->
                    val incoming = !obj.getBoolean("outgoing")
                    if (incoming) {
                        val conversation = obj.getObject("conversation")
                        if (conversation != null) {
                            val sender = conversation.getObject("recipient")
                            if (sender != null) {
                                obj.setObject("sender", sender)
                            }
                        }
                    }
                }
                .removeField("outgoing")
    }
}
