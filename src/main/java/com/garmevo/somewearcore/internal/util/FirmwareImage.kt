/*
 * A value pairing a firmware version with the path to its image, compared by both fields.
 */
package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.core.common.FirmwareVersion

data class FirmwareImage(
  val version: FirmwareVersion,
  val path: FirmwareImagePath
)
