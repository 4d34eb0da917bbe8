/*
 * Realm record that ties a marker uid to an indexed parcel id and is keyed by a random UUID
 * string.
 */
package com.garmevo.ataklibs.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class CasevacPreview : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var markerUid: String = ""
    @Index
    var parcelId: Int = 0
}
