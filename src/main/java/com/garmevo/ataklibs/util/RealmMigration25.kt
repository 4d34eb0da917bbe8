/*
 * Adds three optional String fields, displayType, teamColor and role, to the Contact class,
 * checking each separately so a schema that already has some of them gets only the missing ones.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Contact

import io.realm.DynamicRealm

class RealmMigration25 : RealmMigrationBase(25) {
    override fun migrate(realm: DynamicRealm) {
        var clazz: Class<Contact> = Contact::class.java
        // Throws here if Contact is not in the schema.
        var strategy = realm.schema!!.get(clazz.simpleName)!!

        if( !strategy.hasField(Contact::displayType.name) )
            strategy = strategy.addField(Contact::displayType.name, String::class.java)

        if( !strategy.hasField(Contact::teamColor.name) )
            strategy = strategy.addField(Contact::teamColor.name, String::class.java)

        if( !strategy.hasField(Contact::role.name) )
            strategy = strategy.addField(Contact::role.name, String::class.java)
    }
}
