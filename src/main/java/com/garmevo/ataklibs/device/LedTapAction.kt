/*
 * Forwards an LED tap to the controller's view model as the DidTapLed action.
 */
package com.garmevo.ataklibs.device

import com.garmevo.uicomponent.device.HardwareSettingsViewModel

internal fun HardwareSettingsController.onLedTap() =
    viewModel.handleActivityAction(HardwareSettingsViewModel.SettingsAction.DidTapLed)
