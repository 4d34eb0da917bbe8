/*
 * Forwards a satellite tap to the controller's view model as the DidTapSatellite action.
 */
package com.garmevo.ataklibs.device

import com.garmevo.uicomponent.device.HardwareSettingsViewModel

internal fun HardwareSettingsController.onSatelliteTap() =
    viewModel.handleActivityAction(HardwareSettingsViewModel.SettingsAction.DidTapSatellite)
