/*
 * Persists a vitals motion record in Realm. The fields are private and reached through explicit
 * getter and setter pairs. Each enum field is kept as a nullable name string and has two accessor
 * pairs over that one field: a typed pair that converts through the enum, and a raw pair that
 * reads and writes the string.
 */
package com.garmevo.ataklibs.model

import com.aldanex.wire.OptionalBool
import com.aldanex.wire.VitalsCheckUpdateCommand.VitalsCheckUpdateError
import com.aldanex.wire.VitalsCheckUpdateCommand.VitalsSessionStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlinx.datetime.Clock

open class VitalMotion: RealmObject {

    /**
     * Defaults to the epoch milliseconds at creation, so the key is set by clock time unless setId
     * replaces it.
     */
    @PrimaryKey
    private var id: Long = Clock.System.now().toEpochMilliseconds()
    private var updatedDate: Date = Date()
    private var createDate: Date = Date()
    private var sessionId: Long = 0
    private var statusValue: String? = null
    private var errorReasonValue: String? = null
    private var accelerometerOkValue: String? = null

    constructor()

    fun getId(): Long = id
    fun setId(id: Long) = let {
        this.id = id
    }

    fun getUpdatedDate(): Date = updatedDate
    fun setUpdatedDate(updatedDate: Date) {
        this.updatedDate = updatedDate
    }

    fun getCreateDate(): Date = createDate
    fun setCreateDate(createDate: Date) {
        this.createDate = createDate
    }

    fun getSessionId(): Long = sessionId
    fun setSessionId(sessionId: Long) {
        this.sessionId = sessionId
    }

    /**
     * Null stays null. A name that no constant matches makes valueOf throw, so a bad string stored
     * through setStatusValue fails here on read.
     */
    fun getStatus(): VitalsSessionStatus? = statusValue?.let {
        VitalsSessionStatus.valueOf(it)
    }

    fun setStatus(status: VitalsSessionStatus?) {
        this.statusValue = status?.name
    }

    fun getStatusValue(): String? = statusValue
    fun setStatusValue(statusValue: String?) {
        this.statusValue = statusValue
    }

    fun getErrorReason(): VitalsCheckUpdateError? = errorReasonValue?.let {
        VitalsCheckUpdateError.valueOf(it)
    }

    fun setErrorReason(errorReason: VitalsCheckUpdateError?) {
        this.errorReasonValue = errorReason?.name
    }

    fun getErrorReasonValue(): String? = errorReasonValue
    fun setErrorReasonValue(errorReasonValue: String?) {
        this.errorReasonValue = errorReasonValue
    }


    fun getAccelerometerOk(): OptionalBool? = accelerometerOkValue?.let {
        OptionalBool.valueOf(it)
    }
    /**
     * Stores toString() rather than name, and the getter parses it with valueOf, so the two
     * round-trip only while toString returns the constant's name.
     */
    fun setAccelerometerOk(accelerometerOk: OptionalBool?) {
        this.accelerometerOkValue = accelerometerOk?.toString()
    }
    fun getAccelerometerOkValue(): String? = accelerometerOkValue
    fun setAccelerometerOkValue(accelerometerOkValue: String?) {
        this.accelerometerOkValue = accelerometerOkValue
    }

}
