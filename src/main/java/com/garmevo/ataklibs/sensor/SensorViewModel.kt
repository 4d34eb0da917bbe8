/*
 * Gives the sensor screen the peripheral flow and the current settings from DeviceUtil. It uses
 * the shared DeviceUtil instance unless another one is passed in.
 */
package com.garmevo.ataklibs.sensor

import com.aldanex.wire.ButtonFunction
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.somewearshared.device.SharedDevice
import kotlinx.coroutines.flow.StateFlow

class SensorViewModel(
    private val deviceUtil: DeviceUtil = DeviceUtil.getInstance()
) {
    val peripheral: StateFlow<Peripheral> = deviceUtil.peripheral

    fun isButtonFunctionSensorEnabled(): Boolean {
        // The settings value is cast without a check, so any value that is not a
        // SharedDevice.Settings throws ClassCastException here.
        return (deviceUtil.settings.value as SharedDevice.Settings).button1 == ButtonFunction.ButtonFunctionSensor
    }
}
