package com.garmevo.ataklibs.model

import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.WorkspaceBound
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.common.Coordinate
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Realm-persisted location fix; enums are stored as their names.
 */
open class TrackingLocation : RealmObject, WorkspaceBound {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var locationId: String? = null

    @Index
    var parcelId: Int = 0

    @Index
    var timestamp: Date = TimeUtil.instance.now()

    /**
     * Defaults to now, not null, so only an explicit null clears it.
     */
    var mtDateTime: Date? = TimeUtil.instance.now()

    // these private vars allow us to store the enums in realm
    var sentByChannelValue: String = "None"
    /**
     * Must match a DevicePayloadStatus name, since getStatus calls valueOf on it with no fallback.
     */
    var statusValue: String = "None"

    var user: Contact? = null
    override var workspace: Workspace? = null

    constructor()

    //region computed properties
    /**
     * Built from the stored doubles, so an unset location reads as 0.0, 0.0 rather than as absent.
     * A null coordinate is stored as 0.0, 0.0, which cannot be told apart from a real fix at that
     * point.
     */
    var coordinate: Coordinate?
        get() = Coordinate.build(latitude, longitude)
        set(coordinate) {
            this.latitude = coordinate?.latitude ?: 0.0
            this.longitude = coordinate?.longitude ?: 0.0
        }

    /**
     * An empty string reads as None; any other value that is not an enum name throws from valueOf.
     */
    var sentByChannel: DevicePayloadChannel
        get() = sentByChannelValue.let {
            if (it.isEmpty()) DevicePayloadChannel.None else DevicePayloadChannel.valueOf(it)
        }
        set(value) {
            sentByChannelValue = value.name
        }

    /**
     * Unlike sentByChannel, an empty or unknown value throws here.
     */
    var status: DevicePayloadStatus
        get() = DevicePayloadStatus.valueOf(statusValue)
        set(value) {
            statusValue = value.name
        }
    // endregion
}
