/*
 * Declares the USB connection contract: two state flows for the UI, a suspending boot sequence,
 * monitoring switches, and a connection attempt that depends on the configured mode.
 */
package com.garmevo.uicomponent.device

import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.util.CommonStateFlow

/**
 * Controls the USB connection to the device and exposes the view state for the connection dialog.
 */
interface UsbConnectionUseCase {

    /**
     * The dialog state is wrapped as consumable so that one emission is shown only once.
     */
    val showUsbConnectionDialogViewState: CommonStateFlow<ConsumableState<UsbConnectionDialogViewState>>

    /**
     * Not wrapped as consumable, so a collector always reads the latest connection state.
     */
    val connectionViewState: CommonStateFlow<ConnectionViewState>

    fun inProgress(): Boolean

    /**
     * Suspends until the boot sequence finishes.
     */
    suspend fun bootSequence()

    fun startMonitoring()

    fun stopMonitoring()

    /**
     * The connection mode decides whether a USB connection attempt is needed.
     */
    fun attemptUsbConnectionIfNeeded(connectionMode: SettingsCommand.ConnectionMode)

    fun OnUsbDetached()
}
