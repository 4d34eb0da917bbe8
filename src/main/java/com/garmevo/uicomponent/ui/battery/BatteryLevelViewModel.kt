/*
 * Keeps a battery view state that follows the device's battery level and charge status. Init
 * combines the two device flows, so the state first updates once both flows have emitted. After
 * that, it updates on each emission from either flow, and collection runs in the network scope.
 */
package com.garmevo.uicomponent.ui.battery

import com.aldanex.wire.ChargeStatus
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BatteryLevelViewModel(
    val scopeProvider: ScopeProvider = Scopes,
    val aldanexDevice: AldanexDevice = AldanexDevice.instance,
) {
    val batteryLevelViewState = CommonStateFlow(BatteryViewState())

    init {
        // Collection starts when the object is built, and no job is kept, so it lasts as long as
        // the scope.
        combine(
            aldanexDevice.battery,
            aldanexDevice.chargeStatus,
        ) { battery, chargeStatus ->
            battery to chargeStatus
        }.onEach { (battery, chargeStatus) ->
            updateBattery(battery, chargeStatus)
        }.launchIn(scopeProvider.network())
    }

    private fun updateBattery(battery: Int, chargeStatus: ChargeStatus) {
        batteryLevelViewState.value = batteryLevelViewState.value.copy(
            batteryLevel = battery,
            chargeStatus = chargeStatus
        )
    }

    /**
     * batteryLevel stays null until the first combined emission, and chargeStatus starts at
     * ChargeStatusNone.
     */
    data class BatteryViewState(
        val batteryLevel: Int? = null,
        val chargeStatus: ChargeStatus? = ChargeStatus.ChargeStatusNone,
    )

}
