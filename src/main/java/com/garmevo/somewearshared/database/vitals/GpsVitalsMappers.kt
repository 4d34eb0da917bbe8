/*
 * Maps GPS vital rows to and from the shared Vital model. Enum fields are stored by name and
 * parsed back by the two private helpers. When a helper cannot match a name it logs the failure
 * and returns null, so the reader falls back to the None values instead of failing. Times are kept
 * as epoch milliseconds and boolean flags as longs.
 */
@file:JvmName("GpsVitalsDaoImplKt")

package com.garmevo.somewearshared.database.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.db.sql.GpsVitalRow
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.database.sql.toBoolean
import com.garmevo.somewearshared.database.sql.toLong
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.vitals.SharedGpsVitalData
import com.garmevo.somewearshared.vitals.Vital
import kotlinx.datetime.Instant

private val log = LoggerModule.logger("GpsVitalsMappers")

fun GpsVitalRow.toShared(): Vital<SharedGpsVitalData> {
    // Builds an anonymous subclass of Vital. The type is always GPS because the row has no type
    // column, and a null or unreadable status or error becomes its None value.
    return object : Vital<SharedGpsVitalData>(
        sessionId = this.session_id,
        status = this.status_value?.toVitalsSessionStatus() ?: VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
        errorReason = this.error_reason?.toVitalsSessionError() ?: VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
        type = VitalsType.VitalsTypeGps,
        vitals = SharedGpsVitalData(
            didOutputSentence = this.did_output_sentence.toBoolean(),
            fixQuality = this.fix_quality.toInt(),
            hasFix = this.has_fix.toBoolean(),
            isOn = this.is_on.toBoolean(),
            numSatellites = this.num_satellites.toInt(),
            pdop = this.pdop.toInt(),
            receivedTime = this.received_time.toBoolean(),
        ),
        updatedDate = Instant.fromEpochMilliseconds(this.updated_date),
        createDate = Instant.fromEpochMilliseconds(this.created_date),
    ) {}
}

/**
 * Each call without an explicit id generates a new UUID, so converting the same Vital twice gives
 * two rows with different ids.
 */
fun Vital<SharedGpsVitalData>.toEntity(id: String = UUID().toString()) : GpsVitalRow {
    // Enum names, not numeric values, are stored, so renaming an enum constant makes older rows
    // read back as the None fallback.
    return GpsVitalRow(
        id = id,
        session_id = this.sessionId,
        status_value = this.status.name,
        updated_date = this.updatedDate.toEpochMilliseconds(),
        created_date = this.createDate.toEpochMilliseconds(),
        error_reason = this.errorReason.name,
        did_output_sentence = this.vitals.didOutputSentence.toLong(),
        fix_quality = this.vitals.fixQuality.toLong(),
        has_fix = this.vitals.hasFix.toLong(),
        is_on = this.vitals.isOn.toLong(),
        num_satellites = this.vitals.numSatellites.toLong(),
        pdop = this.vitals.pdop.toLong(),
        received_time = this.vitals.receivedTime.toLong(),
    )
}

/**
 * Parse the string as a [VitalsCheckUpdateCommand.VitalsSessionStatus]
 * @return the [VitalsCheckUpdateCommand.VitalsSessionStatus] or null if its invalid
 */
private fun String.toVitalsSessionStatus(): VitalsCheckUpdateCommand.VitalsSessionStatus? {
    return try {
        VitalsCheckUpdateCommand.VitalsSessionStatus.valueOf(this)
    } catch (t: Throwable) {
        // The check skips building the message string when error logging is off. The null return
        // lets toShared substitute VitalsSessionStatusNone.
        if (log.isErrorEnabled) log.error("toVitalsSessionStatus: failed; value=${this}; error=${t.message}")
        null
    }
}

/**
 * Parse the string as a [VitalsCheckUpdateCommand.VitalsCheckUpdateError]
 * @return the [VitalsCheckUpdateCommand.VitalsCheckUpdateError] or null if its invalid
 */
private fun String.toVitalsSessionError(): VitalsCheckUpdateCommand.VitalsCheckUpdateError? {
    return try {
        VitalsCheckUpdateCommand.VitalsCheckUpdateError.valueOf(this)
    } catch (t: Throwable) {
        // Follows the same pattern as the status parser: any name that valueOf rejects is logged
        // and returns null, which toShared maps to VitalsCheckUpdateErrorNone.
        if (log.isErrorEnabled) log.error("toVitalsSessionError: failed; value=${this}; error=${t.message}")
        null
    }
}
