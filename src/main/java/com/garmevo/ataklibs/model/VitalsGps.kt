package com.garmevo.ataklibs.model

import com.aldanex.wire.VitalsCheckUpdateCommand.VitalsCheckUpdateError
import com.aldanex.wire.VitalsCheckUpdateCommand.VitalsSessionStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlinx.datetime.Clock

/**
 * Keyed by sessionId, so there is one row per session; all objects share the key 0 until
 * setSessionId is called.
 */
open class VitalsGps: RealmObject {
    @PrimaryKey
    var sessionId: Long = 0
    /**
     * Not the primary key here; set from the creation time in milliseconds only as a default
     * value.
     */
    var id: Long = Clock.System.now().toEpochMilliseconds()
    var updatedDate: Date = Date()
    var createDate: Date = Date()
    var statusValue: String? = null
    var errorReasonValue: String? = null
    /**
     * Its accessors are isOn and setOn, so code relying on bean naming sees an "on" property.
     */
    var isOn: Boolean = false
    var receivedTime: Boolean = false
    var hasFix: Boolean = false
    var fixQuality: Int = 0
    /**
     * Stored as an Int, so any fractional PDOP has to be rounded or scaled by whoever sets it.
     */
    var pdop: Int = 0
    var numSatellites: Int = 0
    var didOutPutSentence: Boolean = false

    constructor()

    /**
     * Null stays null; an unrecognised stored name throws from valueOf.
     */
    var status: VitalsSessionStatus?
        get() = statusValue?.let {
            VitalsSessionStatus.valueOf(it)
        }
        set(status) {
            this.statusValue = status?.name
        }

    /**
     * Same parsing as status: null passes through, and an unknown name throws.
     */
    var errorReason: VitalsCheckUpdateError?
        get() = errorReasonValue?.let {
            VitalsCheckUpdateError.valueOf(it)
        }
        set(errorReason) {
            this.errorReasonValue = errorReason?.name
        }
}
