/*
 * A Vital with a Unit payload whose every argument has a default: id zero, none status, none
 * error, none type and DISTANT_PAST dates, so a caller can override only some of them.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import kotlinx.datetime.Instant

class EmptyVital(
    id: Long = 0,
    status: VitalsCheckUpdateCommand.VitalsSessionStatus = VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
    errorReason: VitalsCheckUpdateCommand.VitalsCheckUpdateError = VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
    type: VitalsType = VitalsType.VitalsTypeNone,
    updatedDate: Instant = Instant.DISTANT_PAST,
    createDate: Instant = Instant.DISTANT_PAST,
) : Vital<Unit>(id, status, errorReason, type, Unit, updatedDate, createDate)
