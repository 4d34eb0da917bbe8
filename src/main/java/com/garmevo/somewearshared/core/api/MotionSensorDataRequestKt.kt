@file:JvmName("MotionSensorDataRequestKt")

package com.garmevo.somewearshared.core.api

import com.aldanex.wire.AltitudeRequestCommand
import com.garmevo.somewearshared.core.util.TimeUtil
import kotlinx.datetime.Instant

/**
 * Converts the wire command, dropping sub-second precision since the command carries whole epoch
 * seconds.
 */
fun AltitudeRequestCommand.toMotionSensorDataRequest():MotionSensorDataRequest{
  // A timestamp of 0 or less (in epoch seconds) falls back to the current time.
  val timestamp = if (timestamp > 0) Instant.fromEpochSeconds(timestamp.toLong(),0) else TimeUtil.getInstance().now()
  return MotionSensorDataRequest(timestamp)
}
