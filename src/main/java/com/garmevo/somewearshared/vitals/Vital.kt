/*
 * Base record for one vitals session update, holding its ids, status, error reason, type,
 * timestamps and a payload of type T.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import kotlinx.datetime.Instant

abstract class Vital<T>(
    var sessionId: Long,
    open val status: VitalsCheckUpdateCommand.VitalsSessionStatus,
    open val errorReason: VitalsCheckUpdateCommand.VitalsCheckUpdateError,
    var type: VitalsType,
    val vitals: T,
    var updatedDate: Instant,
    var createDate: Instant
)
