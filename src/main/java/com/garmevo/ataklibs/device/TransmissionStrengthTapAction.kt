/*
 * Passes the tapped power mode and the controller's fullContext to showMeshTransmissionStrength.
 */
package com.garmevo.ataklibs.device

import com.aldanex.wire.SettingsCommand

internal fun HardwareSettingsController.onTransmissionStrengthTap(state: SettingsCommand.PowerMode) =
    showMeshTransmissionStrength(state, fullContext)
