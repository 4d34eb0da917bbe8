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
 * Realm-persisted location fix; fields are private with explicit accessors, and enums are stored
 * as their names.
 */
open class TrackingLocation : RealmObject, WorkspaceBound {
    @PrimaryKey
    private var id: String = UUID.randomUUID().toString()

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var locationId: String? = null

    @Index
    private var parcelId: Int = 0

    @Index
    private var timestamp: Date = TimeUtil.instance.now()

    /**
     * Defaults to now, not null, so only an explicit null clears it.
     */
    private var mtDateTime: Date? = TimeUtil.instance.now()

    // these private vars allow us to store the enums in realm
    private var sentByChannelValue: String = "None"
    /**
     * Must match a DevicePayloadStatus name, since getStatus calls valueOf on it with no fallback.
     */
    private var statusValue: String = "None"

    private var user: Contact? = null
    override var workspace: Workspace? = null

    constructor()

    //region getters <--> setters
    fun getId(): String = id
    /**
     * Setters use let so they return Unit while keeping expression bodies.
     */
    fun setId(id: String) = let {
        this.id = id
    }

    fun getLatitude(): Double = latitude
    fun setLatitude(latitude: Double) = let {
        this.latitude = latitude
    }

    fun getLongitude(): Double = longitude
    fun setLongitude(longitude: Double) = let {
        this.longitude = longitude
    }

    /**
     * Built from the stored doubles, so an unset location reads as 0.0, 0.0 rather than as absent.
     */
    fun getCoordinate(): Coordinate? = Coordinate.build(latitude, longitude)

    /**
     * A null coordinate is stored as 0.0, 0.0, which cannot be told apart from a real fix at that
     * point.
     */
    fun setCoordinate(coordinate: Coordinate?) = let {
        this.latitude = coordinate?.latitude ?: 0.0
        this.longitude = coordinate?.longitude ?: 0.0
    }

    fun getLocationId(): String? = locationId
    fun setLocationId(locationId: String?) = let {
        this.locationId = locationId
    }

    fun getParcelId(): Int = parcelId
    fun setParcelId(parcelId: Int) = let {
        this.parcelId = parcelId
    }

    fun getTimestamp(): Date = timestamp
    fun setTimestamp(timestamp: Date) = let {
        this.timestamp = timestamp
    }

    /**
     * An empty string reads as None; any other value that is not an enum name throws from valueOf.
     */
    fun getSentByChannel(): DevicePayloadChannel = sentByChannelValue.let {
        if (it.isEmpty()) DevicePayloadChannel.None else DevicePayloadChannel.valueOf(it)
    }

    fun setSentByChannel(value: DevicePayloadChannel) = let {
        sentByChannelValue = value.name
    }

    fun getSentByChannelValue(): String = sentByChannelValue
    /**
     * Takes raw strings with no checks; a bad value only fails later when getSentByChannel parses
     * it.
     */
    fun setSentByChannelValue(value: String) = let {
        sentByChannelValue = value
    }

    /**
     * Unlike getSentByChannel, an empty or unknown value throws here.
     */
    fun getStatus(): DevicePayloadStatus = DevicePayloadStatus.valueOf(statusValue)
    fun setStatus(value: DevicePayloadStatus) = let {
        statusValue = value.name
    }

    fun getStatusValue(): String = statusValue
    fun setStatusValue(value: String) = let {
        statusValue = value
    }

    fun getMtDateTime(): Date? = mtDateTime
    fun setMtDateTime(mtDateTime: Date?) = let {
        this.mtDateTime = mtDateTime
    }

    fun getUser(): Contact? = user
    fun setUser(user: Contact?) = let {
        this.user = user
    }

    // endregion
}
