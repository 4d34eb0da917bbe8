/*
 * Realm model for one health record, keyed by id, tied to an owner Contact and with an indexed
 * timestamp; the status enum is persisted as its name string.
 */
package com.garmevo.ataklibs.health

import com.garmevo.ataklibs.model.Contact
import com.garmevo.somewearshared.core.api.DevicePayloadStatus

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

open class HealthActivity : RealmObject() {
    @PrimaryKey
    lateinit var id: String
    var heartRate: Int? = null
    lateinit var owner: Contact
    /**
     * Must hold a DevicePayloadStatus name, or reading status throws IllegalArgumentException from
     * valueOf.
     */
    lateinit var statusValue: String
    @Index
    lateinit var timestamp: Date

    // Stored as its name in statusValue
    var status: DevicePayloadStatus
        get() = DevicePayloadStatus.valueOf(statusValue)
        set(value) {
            statusValue = value.name
        }
}
