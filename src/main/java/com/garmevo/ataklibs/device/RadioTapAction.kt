/*
 * Forwards a radio tap to the controller's view model as the DidTapRadio action.
 */
package com.garmevo.ataklibs.device

import com.garmevo.uicomponent.device.HardwareSettingsViewModel

internal fun HardwareSettingsController.onRadioTap() =
    viewModel.handleActivityAction(HardwareSettingsViewModel.SettingsAction.DidTapRadio)
