/*
 * Names a firmware image either by an integer resource id or by a path string.
 */
package com.garmevo.somewearshared.core.api

sealed class FirmwareImagePath {
    data class Resource(val id: Int) : FirmwareImagePath()
    data class Uri(val path: String) : FirmwareImagePath()
}
