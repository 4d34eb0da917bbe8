package com.garmevo.uicomponent.ui.device

import android.view.View
import androidx.annotation.DrawableRes
import com.aldanex.wire.ChargeStatus
import com.garmevo.somewearshared.core.api.DeviceActivityState

/**
 * Derived UI state of the device status bar.
 *
 * The Int visibility fields hold android.view.View visibility constants
 * ([View.VISIBLE], [View.GONE], [View.INVISIBLE]).
 */
data class DeviceStatusBarViewState(
    val deviceName: String = "",
    val signalQuality: SignalQuality = SignalQuality.Disabled,
    val qualityValue: Int = 0,
    val activityState: DeviceActivityState = DeviceActivityState.Disconnected,
    val batteryLevel: Int = 0,
    val chargeStatus: ChargeStatus = ChargeStatus.ChargeStatusNone,
    val isTracking: Boolean = false,
    val isPowerStatusDeepSleep: Boolean = false,
    val connectionText: String = "",
    val signalStrengthVisibility: Int = View.INVISIBLE,
    @param:DrawableRes val connectionIconId: Int = 0,
    val textColor: Int = 0,
    @param:DrawableRes val batteryIconId: Int = 0,
    val batteryTextVisible: Boolean = false,
    val batteryVisibility: Boolean = true,
    val showConnection3DotAnimation: Boolean = false,
    val textStyle: Int = 0,
    val allCaps: Boolean = true,
    val progressBarVisibility: Int = View.GONE,
    val hotspotNameTextVisibility: Int = View.VISIBLE,
    val connectionModeVisibility: Boolean = false,
)
