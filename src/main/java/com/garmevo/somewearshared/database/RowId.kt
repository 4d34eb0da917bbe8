/*
 * Wraps a row id string. The no-argument constructor fills it with a new UUID string.
 */
package com.garmevo.somewearshared.database

import com.garmevo.somewearshared.common.UUID

data class RowId(
    val value: String,
) {
    constructor() : this(UUID().toString())
}
