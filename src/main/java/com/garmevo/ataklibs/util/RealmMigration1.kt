/*
 * Schema migration step 1 adds a required String field, sentByChannelValue, to Message when it is
 * missing. transform then sets that field to "None" on every Message, including any that already
 * held a value.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Message

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class RealmMigration1() : RealmMigrationBase(1) {

    override fun migrate(realm: DynamicRealm) {
        val schema = realm.schema!!

        schema.get(Message::class.java.simpleName)!!.apply {
            if (!hasField(Message::sentByChannelValue.name)) {
                addField(Message::sentByChannelValue.name, String::class.java, FieldAttribute.REQUIRED)
            }
        }.transform { obj ->
            obj.setString(Message::sentByChannelValue.name, "None")
        }
    }
}
