/*
 * Pairs the activation row state with the satellite row's View visibility.
 */
package com.garmevo.ataklibs.vitals

class DeviceActivationViewState(
    val activationRowViewState: VitalsRowView.VitalsRowViewState,
    val satRowVisibility: Int,
)
