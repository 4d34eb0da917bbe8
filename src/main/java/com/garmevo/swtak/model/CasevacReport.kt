/*
 * Realm record that links a marker uid to an indexed parcel id and is keyed by a random UUID
 * string.
 */
package com.garmevo.swtak.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class CasevacReport : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    var markerUid: String = ""

    @Index
    var parcelId: Int = 0
}
