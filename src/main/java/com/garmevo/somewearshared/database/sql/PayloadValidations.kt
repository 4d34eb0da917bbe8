/*
 * Checks whether a row carries the minimum fields needed before it is written to the database, and
 * returns false instead of throwing. Message and part packages also log which fields were missing.
 */
package com.garmevo.somewearshared.database.sql

import com.garmevo.db.sql.PayloadContentRow
import com.garmevo.db.sql.SendStrategyRow
import com.garmevo.somewearshared.util.LoggerModule

import com.aldanex.wire.Package.PackageType

/**
 * Logic determining the minimum requirements for DB writing.
 */
internal fun PayloadContentRow.isValidForWrite(): Boolean {
    // Every package type needs a non-zero parcel id and non-empty data. This failure is not
    // logged, unlike the type-specific checks below.
    if (parcel_id == 0L || data_.isEmpty()) return false
    return when (type.toInt()) {
        PackageType.Message.value -> {
            val isValid = source_user_id != 0L && timestamp != null
            if (!isValid) {
                LoggerModule.provider(PayloadContentRow::class.simpleName.orEmpty())
                    .error(
                        "isValidForWrite: failed. Must have sourceUser and timestamp; " +
                                "sourceUser=$source_user_id; " +
                                "timestamp=$timestamp"
                    )
            }
            isValid
        }
        // A part can be written only with a non-zero composite package id and both child index
        // fields. A last-index flag of 0 still passes, since only null is rejected.
        PackageType.Part.value -> {
            val isValid = composite_package_id != 0L &&
                    composite_child_index != null &&
                    composite_child_index_is_last != null

            if (!isValid) {
                LoggerModule.provider(PayloadContentRow::class.simpleName.orEmpty())
                    .error("isValidForWrite: abort writing package Part - missing fields; " +
                            "compositePackageId: $composite_package_id, " +
                            "compositeChildIndex: $composite_child_index, " +
                            "compositeChildIndexIsLast: $composite_child_index_is_last"
                    )
            }
            isValid
        }  else -> true
    }
}

/**
 * Only the parcel id is checked; the other send strategy fields may hold any value.
 */
internal fun SendStrategyRow.isValidForWrite(): Boolean {
    return parcel_id != 0L
}
