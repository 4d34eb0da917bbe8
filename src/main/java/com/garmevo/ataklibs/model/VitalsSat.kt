/*
 * Stores one satellite vitals-check record as a Realm row. It holds the session status and error,
 * the result and error of the last MO transfer, and a count of module communication failures. Enum
 * properties are computed views over nullable string columns, decoded with valueOf on each read.
 */
package com.garmevo.ataklibs.model

import com.aldanex.wire.SatelliteVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlinx.datetime.Clock

open class VitalsSat : RealmObject() {

    @PrimaryKey
    var id: Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Defaults to 0 until the caller links the record to its session.
     */
    var sessionId: Long = 0

    /**
     * Both dates take the construction time, and nothing here refreshes updatedDate when other
     * fields change, so callers must set it.
     */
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

    var lastMoResultValue: String? = null

    var lastMoResult: SatelliteVitals.SatelliteVitalsTrxResult?
        get() = lastMoResultValue?.let { SatelliteVitals.SatelliteVitalsTrxResult.valueOf(it) }
        set(result) { lastMoResultValue = result?.name }

    var lastMoErrorReasonValue: String? = null

    var lastMoErrorReason: SatelliteVitals.SatelliteVitalsTrxError?
        get() = lastMoErrorReasonValue?.let { SatelliteVitals.SatelliteVitalsTrxError.valueOf(it) }
        set(e) { lastMoErrorReasonValue = e?.name }

    var numModuleCommunicationFails: Int = 0
}
