/*
 * Adds the Metric class to the schema for version 4, with a required String primary key id and a
 * required Date createdDate; each field is added only when hasField reports it missing, so a
 * second run over the same schema adds nothing.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.Metric
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

/**
 * Changes version to 4:
 * - Create [Metric]
 */
class RealmMigration4 : RealmMigrationBase(4L) {
    override fun migrate(realm: DynamicRealm) {
        realm.schema!!.create<Metric>()
            .apply {
                if (!hasField(Metric::id.name)) {
                    addField(
                        Metric::id.name,
                        String::class.java,
                        FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED,
                    )
                }
                if (!hasField(Metric::createdDate.name)) {
                    addField(
                        Metric::createdDate.name,
                        Date::class.java,
                        FieldAttribute.REQUIRED,
                    )
                }
            }
    }
}
