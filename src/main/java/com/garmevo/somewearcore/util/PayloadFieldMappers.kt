/*
 * Converts between DTO field encodings and app values: timestamps as whole epoch seconds in an
 * Int, owner ids as Longs where 0 means none.
 */
package com.garmevo.somewearcore.util

import java.util.Date
import java.util.concurrent.TimeUnit

object PayloadFieldMappers {

    /**
     * Zero or negative input yields the current time; for example, 5 gives Date(5000).
     */
    fun timestampDtoValueToDate(dtoValue: Int): Date =
        Date(TimeUnit.MILLISECONDS.convert(dtoValue.toLong(), TimeUnit.SECONDS)).takeIf {
            dtoValue > 0
        } ?: Date()

    /**
     * Sub-second milliseconds are dropped, so 5999 ms gives 5.
     */
    fun timestampToDtoValue(timestamp: Date): Int
            = TimeUnit.SECONDS.convert(timestamp.time, TimeUnit.MILLISECONDS).toInt()

    /**
     * 0 maps to "" here, and ownerIdToDtoValue maps "" or any non-numeric string back to 0.
     */
    fun ownerIdDtoValueToString(dtoValue: Long): String
        = if (dtoValue == 0L) { "" } else { dtoValue.toString() }

    fun ownerIdToDtoValue(ownerId: String): Long
        = ownerId.toLongOrNull() ?: 0L
}
