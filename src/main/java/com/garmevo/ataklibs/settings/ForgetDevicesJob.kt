/*
 * Asks the view model to forget paired devices and turns each bond state from the returned flow
 * into a toast or an error dialog.
 */
package com.garmevo.ataklibs.settings

import com.garmevo.somewearcore.internal.util.ble.BluetoothBondUtil

internal class ForgetDevicesJob(private val controller: SettingsController) {
    suspend fun run() {
        controller.viewModel.forgetAldanexDevices(controller.pluginContext).collect {
            // Only these two states lead to any UI action, and run suspends until the flow
            // finishes.
            when (it) {
                is BluetoothBondUtil.BondState.BondRemoved -> {
                    controller.viewModel.onForgetDevicesSuccess(controller.deviceUtil)
                    controller.showClearedPairedDevicesToast()
                }
                is BluetoothBondUtil.BondState.Bonded -> {
                    controller.showUnableToForgetDevicesDialog()
                }
            }
        }
    }
}
