/*
 * Forwards a backhaul tap to the controller's view model as the DidTapBackhaul action.
 */
package com.garmevo.ataklibs.device

import com.garmevo.uicomponent.device.HardwareSettingsViewModel

internal fun HardwareSettingsController.onBackhaulTap() =
    viewModel.handleActivityAction(HardwareSettingsViewModel.SettingsAction.DidTapBackhaul)
