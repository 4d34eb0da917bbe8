/*
 * Models a firmware image lookup result: an available image with version, URL and optional
 * signature, already up to date, or an error.
 */
package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.core.common.FirmwareVersion

sealed class FirmwareImageResponse {
    data class Available(
        val version: FirmwareVersion,
        val url: String,
        val signature: FirmwareImageSignature?,
    ) : FirmwareImageResponse() {
        override fun toString(): String = "version=${version.displayString} url=$url"
    }

    object UpToDate : FirmwareImageResponse()

    object Error : FirmwareImageResponse()
}
