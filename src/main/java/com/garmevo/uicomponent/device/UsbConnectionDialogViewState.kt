/*
 * Two-state signal for whether the USB connection dialog is shown or hidden.
 */
package com.garmevo.uicomponent.device

sealed class UsbConnectionDialogViewState {
    object Show : UsbConnectionDialogViewState()
    object Hide : UsbConnectionDialogViewState()
}
