/*
 * Converts satellite vitals between the database row and the shared Vital model, in both
 * directions. When reading, each stored enum name is parsed by a helper that logs and returns null
 * if the name matches no constant. The caller then puts a fixed fallback constant in its place.
 * When writing, the code stores enum names, epoch-millisecond dates and the failure count as a
 * Long. Renaming an enum constant makes existing rows read back as the fallback.
 */
package com.garmevo.somewearshared.database.vitals

import com.aldanex.wire.SatelliteVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.db.sql.SatVitalRow
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.error
import com.garmevo.somewearshared.vitals.SharedSatVitalData
import com.garmevo.somewearshared.vitals.Vital

import kotlinx.datetime.Instant

private val log = LoggerModule.logger("SatVitalsMappers")

/**
 * The type is always VitalsTypeSatellite. num_module_communication_fails is narrowed with toInt,
 * which keeps only the low 32 bits, so a stored count above Int.MAX_VALUE reads back wrapped: for
 * example, 2147483648 becomes -2147483648.
 */
internal fun SatVitalRow.toShared(): Vital<SharedSatVitalData> {
    return object : Vital<SharedSatVitalData>(
        sessionId = session_id,
        status = toVitalsSessionStatus(status) ?: VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
        errorReason = toVitalsSessionError(error_reason) ?: VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
        type = VitalsType.VitalsTypeSatellite,
        vitals = SharedSatVitalData(
            lastMoErrorReason = toSatVitalsTrxError(last_mo_error_reason) ?: SatelliteVitals.SatelliteVitalsTrxError.SatelliteVitalsTrxErrorIridiumTrafficManagementTryLater,
            lastMoResult = toSatVitalsResult(last_mo_result) ?: SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone,
            numModuleCommunicationFails = num_module_communication_fails.toInt()
        ),
        updatedDate = Instant.fromEpochMilliseconds(updated_date),
        createDate = Instant.fromEpochMilliseconds(created_date)
    ) { }
}

/**
 * Without an explicit id, a new UUID is generated on every call, so each conversion produces a row
 * with a different id. Dates lose any sub-millisecond part.
 */
internal fun Vital<SharedSatVitalData>.toEntity(id: String = UUID().toString()) = SatVitalRow(
    id = id,
    session_id = sessionId,
    created_date = createDate.toEpochMilliseconds(),
    updated_date = updatedDate.toEpochMilliseconds(),
    status = status.name,
    error_reason = errorReason.name,
    num_module_communication_fails = vitals.numModuleCommunicationFails.toLong(),
    last_mo_error_reason = vitals.lastMoErrorReason.name,
    last_mo_result = vitals.lastMoResult.name
)

/**
 * valueOf accepts only an exact constant name, and any other text throws. The catch logs the value
 * and returns null, so toShared can apply its fallback.
 */
private fun toSatVitalsResult(value: String): SatelliteVitals.SatelliteVitalsTrxResult? {
    return try {
        SatelliteVitals.SatelliteVitalsTrxResult.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toSatVitalsTrxResult: failed; value=$value; error=${t.message}" }
        null
    }
}

private fun toSatVitalsTrxError(value: String): SatelliteVitals.SatelliteVitalsTrxError? {
    return try {
        SatelliteVitals.SatelliteVitalsTrxError.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toSatVitalsTrxError: failed; value=$value; error=${t.message}" }
        null
    }
}

private fun toVitalsSessionStatus(value: String): VitalsCheckUpdateCommand.VitalsSessionStatus? {
    return try {
        VitalsCheckUpdateCommand.VitalsSessionStatus.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toVitalsSessionStatus: failed; value=$value; error=${t.message}" }
        null
    }
}

private fun toVitalsSessionError(value: String): VitalsCheckUpdateCommand.VitalsCheckUpdateError? {
    return try {
        VitalsCheckUpdateCommand.VitalsCheckUpdateError.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toVitalsSessionError: failed; value=$value; error=${t.message}" }
        null
    }
}
