/*
 * Stores one radio vitals-check record as a Realm row. It holds the overall session status and
 * error, plus a transmit result, power-amplifier flag and error for each of a low-speed and a
 * high-speed path. The two paths have the same shape. Enum properties have no backing field and
 * read and write the matching string column.
 */
package com.garmevo.ataklibs.model

import com.aldanex.wire.RadioVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlinx.datetime.Clock

open class VitalsRadio : RealmObject() {
    @PrimaryKey
    var id: Long = Clock.System.now().toEpochMilliseconds()

    var sessionId: Long = 0

    var updatedDate: Date = Date()

    var createDate: Date = Date()

    // Enum values are persisted by name in the matching *Value string fields.
    var statusValue: String? = null

    var status: VitalsCheckUpdateCommand.VitalsSessionStatus?
        get() = statusValue?.let { VitalsCheckUpdateCommand.VitalsSessionStatus.valueOf(it) }
        set(status) { statusValue = status?.name }

    var errorReasonValue: String? = null

    var errorReason: VitalsCheckUpdateCommand.VitalsCheckUpdateError?
        get() = errorReasonValue?.let { VitalsCheckUpdateCommand.VitalsCheckUpdateError.valueOf(it) }
        set(e) { errorReasonValue = e?.name }

    var lowSpeedTxResultValue: String? = null

    var lowSpeedTxResult: RadioVitals.RadioVitalsTrxResult?
        get() = lowSpeedTxResultValue?.let { RadioVitals.RadioVitalsTrxResult.valueOf(it) }
        set(result) { lowSpeedTxResultValue = result?.name }

    /**
     * Defaults to false, so a record whose amplifier state was never set reads the same as one
     * reported as not ok.
     */
    var lowSpeedPowerAmpOk: Boolean = false

    var lowSpeedErrorReasonValue: String? = null

    var lowSpeedErrorReason: RadioVitals.RadioVitalsTrxError?
        get() = lowSpeedErrorReasonValue?.let { RadioVitals.RadioVitalsTrxError.valueOf(it) }
        set(e) { lowSpeedErrorReasonValue = e?.name }

    var highSpeedTxResultValue: String? = null

    var highSpeedTxResult: RadioVitals.RadioVitalsTrxResult?
        get() = highSpeedTxResultValue?.let { RadioVitals.RadioVitalsTrxResult.valueOf(it) }
        set(result) { highSpeedTxResultValue = result?.name }

    var highSpeedPowerAmpOk: Boolean = false

    var highSpeedErrorReasonValue: String? = null

    var highSpeedErrorReason: RadioVitals.RadioVitalsTrxError?
        get() = highSpeedErrorReasonValue?.let { RadioVitals.RadioVitalsTrxError.valueOf(it) }
        set(e) { highSpeedErrorReasonValue = e?.name }
}
