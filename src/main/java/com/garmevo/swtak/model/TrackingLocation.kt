/*
 * Stores one tracked location sample as a Realm object, keyed by a random UUID string, with
 * timestamp and parcelId indexed. Coordinates, sending channel and status are kept as plain Double
 * and String columns, and typed properties convert them to and from GeoCoordinate and enum values.
 */
package com.garmevo.swtak.model

import talvator.aldanex.ChannelType
import talvator.aldanex.Clock
import talvator.aldanex.GeoCoordinate
import talvator.aldanex.LocationStatus
import talvator.aldanex.WorkspaceHolder
import com.garmevo.swtak.user.Workspace
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class TrackingLocation: RealmObject(), WorkspaceHolder {

    @PrimaryKey
    var id = UUID.randomUUID().toString()

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Assigning null stores 0.0 for both columns, so a null coordinate is not kept as null.
     */
    var coordinate: GeoCoordinate?
        get() = GeoCoordinate.from(latitude, longitude)
        set(value) {
            this.latitude = value?.latitude ?: 0.0
            this.longitude = value?.longitude ?: 0.0
        }

    @Index
    var timestamp: Date = Clock.shared.now()

    @Index
    var parcelId: Int = 0

    var sentByChannelValue: String = ChannelType.None.name

    /**
     * An empty stored value reads as None; any other value must match a ChannelType name or
     * valueOf throws.
     */
    var sentByChannel: ChannelType
        get() = if (sentByChannelValue.isEmpty()) ChannelType.None else ChannelType.valueOf(sentByChannelValue)
        set(value) {
            this.sentByChannelValue = value.name
        }

    var statusValue = LocationStatus.None.name

    var status: LocationStatus
        get() = LocationStatus.valueOf(statusValue)
        set(value) {
            this.statusValue = value.name
        }

    var locationId: String? = null

    var user: Contact? = null

    override var workspace: Workspace? = null
}
