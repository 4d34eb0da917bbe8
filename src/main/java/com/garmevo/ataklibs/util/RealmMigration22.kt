/*
 * Gives HotspotMailSendStrategyRealmObject a required Boolean requiresBackhaulAck field and sets
 * it to false on every stored object.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class RealmMigration22 : RealmMigrationBase(22) {
    override fun migrate(realm: DynamicRealm) {
        val schema = realm.schema!!
        var clazz: Class<HotspotMailSendStrategyRealmObject> = HotspotMailSendStrategyRealmObject::class.java
        var strategy = schema.get(clazz.simpleName)!!
        if( !strategy.hasField(HotspotMailSendStrategyRealmObject::requiresBackhaulAck.name) )
            strategy = strategy.addField(HotspotMailSendStrategyRealmObject::requiresBackhaulAck.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)

        // Runs whether or not the field was just added, so any existing true values are also
        // overwritten with false.
        strategy.transform{obj->obj.setBoolean("requiresBackhaulAck", false)}
    }
}
