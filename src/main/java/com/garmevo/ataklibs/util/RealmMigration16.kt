/*
 * Brings the Message class to six fields by adding each missing one and then setting its required
 * flag, and finally backfills values on every stored message. Each schema call returns a schema
 * that is reassigned to schema, so later steps build on the latest one.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Message
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date
import java.util.UUID

class RealmMigration16 : RealmMigrationBase(16L) {
    override fun migrate(realm: DynamicRealm) {
        var schema =
                realm.schema[Message::class.java.simpleName]!!

        // Fields are only added when not already present
        val idField = Message::id.name
        if (!schema.hasField(idField)) {
            schema = schema.addField(idField, String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        }
        // This runs even when the field already existed, so a field from an older schema also gets
        // its required flag set here.
        schema = schema.setRequiredIfNeeded("id", true)

        val textField = Message::text.name
        if (!schema.hasField(textField)) {
            schema = schema.addField(textField, String::class.java, FieldAttribute.REQUIRED)
        }
        schema = schema.setRequiredIfNeeded("text", true)

        val dateSentField = Message::dateSent.name
        if (!schema.hasField(dateSentField)) {
            schema = schema.addField(dateSentField, Date::class.java, FieldAttribute.REQUIRED)
        }
        schema = schema.setRequiredIfNeeded("dateSent", true)

        val parcelIdField = Message::parcelId.name
        if (!schema.hasField(parcelIdField)) {
            schema = schema.addField(parcelIdField, Int::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
        }
        schema = schema.setRequiredIfNeeded("parcelId", true)

        val readDateField = Message::readDate.name
        if (!schema.hasField(readDateField)) {
            schema = schema.addField(readDateField, Date::class.java)
        }
        // readDate is the only field left optional, which lets the backfill below write null into
        // it.
        schema = schema.setRequiredIfNeeded("readDate", false)

        val stateValueField = Message::stateValue.name
        if (!schema.hasField(stateValueField)) {
            schema = schema.addField(stateValueField, String::class.java, FieldAttribute.REQUIRED)
        }
        schema.setRequiredIfNeeded("stateValue", true).transform {
            // transform calls this block once per Message object, so UUID.randomUUID() runs again
            // for each one: two messages get two different id strings, and Date() stamps each with
            // the time the migration runs.
            it.safeBackfillString("id", UUID.randomUUID().toString())
            it.safeBackfillString("text", "")
            it.safeBackfillDate("dateSent", Date())
            it.safeBackfillIntField("parcelId", 0)
            it.safeBackfillDate("readDate", null)
            it.safeBackfillString("stateValue", "None")
        }
    }
}
