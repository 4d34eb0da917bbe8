/*
 * Stores one power vitals-check record as a Realm row, keyed by a creation-time id and linked to a
 * session through sessionId. Each enum-typed property is a computed view over a nullable string
 * column, so only the string and plain fields are persisted.
 */
package com.garmevo.ataklibs.model

import com.aldanex.wire.OptionalBool
import com.aldanex.wire.VitalsCheckUpdateCommand
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlinx.datetime.Clock

/**
 * Kept open so Realm can subclass it with its managed proxy.
 */
open class VitalsPower : RealmObject() {

    @PrimaryKey
    var id: Long = Clock.System.now().toEpochMilliseconds()

    var sessionId: Long = 0

    var updatedDate: Date = Date()

    var createDate: Date = Date()

    // Enum values are persisted by name in the matching *Value string fields.
    var statusValue: String? = null

    /**
     * If the stored string is not a current constant name, valueOf throws
     * IllegalArgumentException; null maps to null in both directions.
     */
    var status: VitalsCheckUpdateCommand.VitalsSessionStatus?
        get() = statusValue?.let { VitalsCheckUpdateCommand.VitalsSessionStatus.valueOf(it) }
        set(status) { statusValue = status?.name }

    var errorReasonValue: String? = null

    var errorReason: VitalsCheckUpdateCommand.VitalsCheckUpdateError?
        get() = errorReasonValue?.let { VitalsCheckUpdateCommand.VitalsCheckUpdateError.valueOf(it) }
        set(e) { errorReasonValue = e?.name }

    var chargerOkValue: String? = null

    var chargerOk: OptionalBool?
        get() = chargerOkValue?.let { OptionalBool.valueOf(it) }
        set(bool) { chargerOkValue = bool?.name }

    var fuelGaugeOkValue: String? = null

    var fuelGaugeOk: OptionalBool?
        get() = fuelGaugeOkValue?.let { OptionalBool.valueOf(it) }
        set(bool) { fuelGaugeOkValue = bool?.name }
}
