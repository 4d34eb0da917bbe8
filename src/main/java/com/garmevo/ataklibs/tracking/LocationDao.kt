/*
 * Location record with optional coordinate and user, timestamped at construction by default.
 */
package com.garmevo.ataklibs.tracking

import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date

class LocationDao(
    val coordinate: Coordinate? = null,
    val user: UserDao? = null,
    val timestamp: Date = Date(),
)
