package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Reports whether a device has applied the latest mesh traffic key.
 */
@Serializable
data class DeviceTrafficKeyRotationReport(
    val deviceSerial: String,
    val registeredUserAccountId: String?,
    val hasAppliedLatestTrafficKey: Boolean = false,
    val initiatedByUserAccountId: String?,
    val initiatedAt: Instant? = null
)
