/*
 * Creates the HealthActivity class with an id primary key, an indexed timestamp, optional
 * heartRate and statusValue fields, and an owner link to Contact.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.health.HealthActivity
import com.garmevo.ataklibs.model.Contact
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class RealmMigration17 : RealmMigrationBase(17L) {
    override fun migrate(realm: DynamicRealm) {
        // Looked up first because the owner link added at the end needs the Contact schema as its
        // target; the assertion throws if Contact is missing.
        val ownerSchema =
                realm.schema[Contact::class.java.simpleName]!!

        var schema = realm.schema.create(
                HealthActivity::class.java.simpleName
        )!!

        // Fields are only added when not already present
        val idField = HealthActivity::id.name
        if (!schema.hasField(idField)) {
            schema = schema.addField(idField, String::class.java, FieldAttribute.PRIMARY_KEY)
        }

        val timestampField = HealthActivity::timestamp.name
        if (!schema.hasField(timestampField)) {
            schema = schema.addField(timestampField, Date::class.java, FieldAttribute.INDEXED)
        }

        val heartRateField = HealthActivity::heartRate.name
        if (!schema.hasField(heartRateField)) {
            // javaObjectType maps to Integer rather than int, so heartRate can hold null.
            schema = schema.addField(heartRateField, Int::class.javaObjectType)
        }

        val statusValueField = HealthActivity::statusValue.name
        if (!schema.hasField(statusValueField)) {
            schema = schema.addField(statusValueField, String::class.java)
        }

        // Adds a link to a single Contact, not a list.
        schema.addRealmObjectField("owner", ownerSchema)
    }
}
