/*
 * Adds a required isSelf flag to Contact and sets it to false on every stored contact.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Contact
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class RealmMigration18 : RealmMigrationBase(18L) {
    override fun migrate(realm: DynamicRealm) {
        var schema = realm.schema[Contact::class.java.simpleName]!!

        // Fields are only added when not already present
        val isSelfField = Contact::isSelf.name
        if (!schema.hasField(isSelfField)) {
            schema = schema.addField(isSelfField, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        }
        // transform runs this block once per Contact object, so contacts saved before this step
        // read as not self.
        schema.transform {
                it.safeBackfillBoolean("isSelf", false) }
    }
}
