package com.garmevo.somewearshared.database.vitals

import com.aldanex.wire.RadioVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.db.sql.RadioVitalRow
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.database.sql.toBoolean
import com.garmevo.somewearshared.database.sql.toLong
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.error
import com.garmevo.somewearshared.vitals.SharedRadioVitalData
import com.garmevo.somewearshared.vitals.Vital

import kotlinx.datetime.Instant

private val log = LoggerModule.logger("RadioVitalsMappers")

/**
 * Rebuilds a radio vital from a stored row. Any text column that no longer matches an enum
 * constant is logged and replaced by that enum's None value, so reading an old or unknown row
 * never throws.
 */
internal fun RadioVitalRow.toShared(): Vital<SharedRadioVitalData>{
    // An anonymous subclass is created here, so the result is a fresh object each call and not a
    // shared instance.
    return object : Vital<SharedRadioVitalData> (
        sessionId = session_id,
        status = toVitalsSessionStatus(status_value) ?: VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
        errorReason = toVitalsSessionError(error_reason_value) ?: VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
        type = VitalsType.VitalsTypeRadio,
        vitals = SharedRadioVitalData(
            highSpeedErrorReason = toRadioVitalsTrxError(high_speed_error_reason_value) ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
            highSpeedTxResult = toRadioVitalsResult(high_speed_tx_result_value) ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
            lowSpeedErrorReason = toRadioVitalsTrxError(low_speed_error_reason_value) ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
            lowSpeedTxResult = toRadioVitalsResult(low_speed_tx_result_value) ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
            lowSpeedPowerAmpOk = low_speed_power_amp_ok.toBoolean(),
            highSpeedPowerAmpOk = high_speed_power_amp_ok.toBoolean()
        ),
        updatedDate = Instant.fromEpochMilliseconds(updated_date),
        createDate = Instant.fromEpochMilliseconds(created_date)
    ){}
}

/**
 * Enums are stored by constant name, so renaming a constant makes existing rows fall back to None
 * when read back. Without an id, each call generates a new UUID, so a second call for the same
 * vital gives a different row id.
 */
internal fun toEntity(vital: Vital<SharedRadioVitalData>, id: String = UUID().toString()): RadioVitalRow {
    return RadioVitalRow(
        id = id,
        session_id = vital.sessionId,
        status_value = vital.status.name,
        updated_date = vital.updatedDate.toEpochMilliseconds(),
        created_date = vital.createDate.toEpochMilliseconds(),
        low_speed_power_amp_ok = vital.vitals.lowSpeedPowerAmpOk.toLong(),
        high_speed_power_amp_ok = vital.vitals.highSpeedPowerAmpOk.toLong(),
        error_reason_value = vital.errorReason.name,
        high_speed_error_reason_value = vital.vitals.highSpeedErrorReason.name,
        high_speed_tx_result_value = vital.vitals.highSpeedTxResult.name,
        low_speed_error_reason_value = vital.vitals.lowSpeedErrorReason.name,
        low_speed_tx_result_value = vital.vitals.lowSpeedTxResult.name
    )
}

/**
 * Returns null instead of throwing when the text matches no constant; the caller supplies the
 * default.
 */
private fun toRadioVitalsTrxError(value: String): RadioVitals.RadioVitalsTrxError? {
    return try {
        RadioVitals.RadioVitalsTrxError.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toRadioVitalsTrxError: failed; value=$value; error=${t.message}" }
        null
    }
}

/**
 * Same null-on-unknown rule as toRadioVitalsTrxError, for transmit results.
 */
private fun toRadioVitalsResult(value: String): RadioVitals.RadioVitalsTrxResult? {
    return try {
        RadioVitals.RadioVitalsTrxResult.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toRadioVitalsTrxResult: failed; value=$value; error=${t.message}" }
        null
    }
}

/**
 * Returns null on an unknown status name so the mapper can substitute VitalsSessionStatusNone.
 */
private fun toVitalsSessionStatus(value: String): VitalsCheckUpdateCommand.VitalsSessionStatus? {
    return try {
        VitalsCheckUpdateCommand.VitalsSessionStatus.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toVitalsSessionStatus: failed; value=$value; error=${t.message}" }
        null
    }
}

/**
 * Returns null on an unknown error name so the mapper can substitute VitalsCheckUpdateErrorNone.
 */
private fun toVitalsSessionError(value: String): VitalsCheckUpdateCommand.VitalsCheckUpdateError? {
    return try {
        VitalsCheckUpdateCommand.VitalsCheckUpdateError.valueOf(value)
    } catch (t: Throwable) {
        log.error { "toVitalsSessionError: failed; value=$value; error=${t.message}" }
        null
    }
}
