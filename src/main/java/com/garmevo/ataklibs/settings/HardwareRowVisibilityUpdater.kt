/*
 * Shows or hides the hardware-settings and external-headset rows from the connection state that is
 * passed to run.
 */
package com.garmevo.ataklibs.settings

import com.garmevo.ataklibs.ui.NavigationRow
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.uicomponent.extension.setVisibleElseGone

internal class HardwareRowVisibilityUpdater(
    private val hardwareSettingsRow: NavigationRow?,
    private val externalHeadSetRow: NavigationRow,
    private val controller: SettingsController,
) {
    fun run(state: DeviceConnectionState) {
        hardwareSettingsRow!!.setVisibleElseGone(
            state == DeviceConnectionState.Connected
        )
        // All three conditions must hold. For example, a Connected device that is not a node keeps
        // this row gone even when mesh is enabled.
        externalHeadSetRow.setVisibleElseGone(
            state == DeviceConnectionState.Connected
                    && controller.deviceUtil.isNode
                    && controller.featureFlags.hasMesh.value
        )
    }
}
