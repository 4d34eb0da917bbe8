/*
 * Lists the units a rotation interval can use, with NONE as its default.
 */
package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.serialization.Serializable

@Serializable
enum class TrafficKeyRotationIntervalUnit{
    NONE,
    WEEKS,
    MONTHS
}
