/*
 * Applies the same step to TrackingLocation: an optional mtDateTime Date field is added only when
 * absent, and existing rows are left without a value for it.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.TrackingLocation

import io.realm.DynamicRealm
import io.realm.RealmSchema

import java.util.Date

class RealmMigration24 : RealmMigrationBase(24) {
    override fun migrate(realm: DynamicRealm) {
        var schema: RealmSchema = realm.getSchema()!!
        var dateSchema = schema.get(TrackingLocation::class.java.getSimpleName())
        if (!dateSchema!!.hasField(TrackingLocation::mtDateTime.name)) {
            dateSchema = dateSchema.addField(TrackingLocation::mtDateTime.name, Date::class.java)
        }
    }
}
