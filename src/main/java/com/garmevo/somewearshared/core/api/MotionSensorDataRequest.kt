/*
 * Carries the single Instant timestamp of a motion sensor data request.
 */
package com.garmevo.somewearshared.core.api

import kotlinx.datetime.Instant

data class MotionSensorDataRequest
  (
    val timestamp: Instant
  )
