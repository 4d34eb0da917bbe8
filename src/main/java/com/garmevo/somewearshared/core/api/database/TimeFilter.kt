/*
 * Holds an optional start and end instant for filtering by time; either bound may be left null.
 */
package com.garmevo.somewearshared.core.api.database

import kotlinx.datetime.Instant

data class TimeFilter(
    val startDate: Instant? = null,
    val endDate: Instant? = null,
)
