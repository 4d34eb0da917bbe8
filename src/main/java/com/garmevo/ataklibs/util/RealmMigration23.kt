/*
 * Adds an optional Date field mtDateTime to the Message class if missing; existing messages hold
 * no value there, since no transform fills it.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Message

import io.realm.DynamicRealm
import io.realm.RealmSchema

import java.util.Date

class RealmMigration23 : RealmMigrationBase(23) {
    override fun migrate(realm: DynamicRealm) {
        var schema: RealmSchema = realm.getSchema()!!
        var dateSchema = schema.get(Message::class.java.getSimpleName())
        if (!dateSchema!!.hasField(Message::mtDateTime.name)) {
            dateSchema = dateSchema.addField(Message::mtDateTime.name, Date::class.java)
        }
    }
}
