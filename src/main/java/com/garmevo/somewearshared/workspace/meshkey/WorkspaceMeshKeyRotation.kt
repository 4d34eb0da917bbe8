package com.garmevo.somewearshared.workspace.meshkey

/**
 * Workspace Traffic key rotation state.
 * By default, doesn't contain any reports or stamps
 */
data class WorkspaceMeshKeyRotation(
    val stamp: ShareableKeyStamp? = null,
    val deviceReports: List<DeviceTrafficKeyRotationReport> = listOf(),
    val rotationType: RotationType = RotationType.Default
)
