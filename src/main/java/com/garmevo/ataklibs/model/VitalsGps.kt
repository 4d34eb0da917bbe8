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
    private var sessionId: Long = 0
    /**
     * Not the primary key here; set from the creation time in milliseconds only as a default
     * value.
     */
    private var id: Long = Clock.System.now().toEpochMilliseconds()
    private var updatedDate: Date = Date()
    private var createDate: Date = Date()
    private var statusValue: String? = null
    private var errorReasonValue: String? = null
    private var isOn: Boolean = false
    private var receivedTime: Boolean = false
    private var hasFix: Boolean = false
    private var fixQuality: Int = 0
    private var pdop: Int = 0
    private var numSatellites: Int = 0
    private var didOutPutSentence: Boolean = false

    constructor()

    fun getSessionId(): Long = sessionId
    fun setSessionId(sessionId: Long) {
        this.sessionId = sessionId
    }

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

    /**
     * Null stays null; an unrecognised stored name throws from valueOf.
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

    /**
     * Same parsing as getStatus: null passes through, and an unknown name throws.
     */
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

    /**
     * Named isOn and setOn, not the default get pattern, so code relying on bean naming sees an
     * "on" property.
     */
    fun isOn(): Boolean = isOn
    fun setOn(isOn: Boolean) {
        this.isOn = isOn
    }

    fun getReceivedTime(): Boolean = receivedTime
    fun setReceivedTime(receivedTime: Boolean) {
        this.receivedTime = receivedTime
    }

    fun getHasFix(): Boolean = hasFix
    fun setHasFix(hasFix: Boolean) {
        this.hasFix = hasFix
    }

    fun getFixQuality(): Int = fixQuality
    fun setFixQuality(fixQuality: Int) {
        this.fixQuality = fixQuality
    }

    /**
     * Stored as an Int, so any fractional PDOP has to be rounded or scaled by whoever sets it.
     */
    fun getPdop(): Int = pdop
    fun setPdop(pdop: Int) {
        this.pdop = pdop
    }

    fun getNumSatellites(): Int = numSatellites
    fun setNumSatellites(numSatellites: Int) {
        this.numSatellites = numSatellites
    }

    fun getDidOutPutSentence(): Boolean = didOutPutSentence
    fun setDidOutPutSentence(didOutPutSentence: Boolean) {
        this.didOutPutSentence = didOutPutSentence
    }
}
