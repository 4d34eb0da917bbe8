/*
 * Forwards a vibration tap to the controller's view model as the DidTapVibration action.
 */
package com.garmevo.ataklibs.device

import com.garmevo.uicomponent.device.HardwareSettingsViewModel

internal fun HardwareSettingsController.onVibrationTap() =
    viewModel.handleActivityAction(HardwareSettingsViewModel.SettingsAction.DidTapVibration)
