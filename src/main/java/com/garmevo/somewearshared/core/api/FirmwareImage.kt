/*
 * Pairs a firmware version with the path of its image.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.common.FirmwareVersion

data class FirmwareImage(
    val version: FirmwareVersion,
    val path: FirmwareImagePath,
)
