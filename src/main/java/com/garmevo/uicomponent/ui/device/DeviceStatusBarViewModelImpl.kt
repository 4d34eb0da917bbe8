/*
 * Implements the status bar contract by seeding every subject with a default and deriving a
 * DeviceStatusBarViewState through one shared builder. Two streams feed that builder. viewState
 * recombines ten subjects whenever any of them emits and reads the USB connection state only as a
 * snapshot. connectionViewState recomputes from the subjects' current values whenever the USB
 * connection state changes. The builder maps loading, signal, activity, power and battery inputs
 * to display strings, colours, drawables and visibility flags, while gesture callbacks push events
 * onto deviceStatusBarEvent and destroy cancels the scope that keeps connectionViewState running.
 */
package com.garmevo.uicomponent.ui.device

import android.content.Context
import android.view.View

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject as L70
import io.reactivex.Observable

import com.aldanex.gen.CommandProto
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.PowerStatus
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.extension.toStateFlow
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.device.ConnectionViewState
import com.garmevo.uicomponent.device.UsbConnectionUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class DeviceStatusBarViewModelImpl(
    private val context: Context,
    val usbConnectionUseCase: UsbConnectionUseCase,
) : DeviceStatusBarViewModel, HasDeviceUtil {
    /**
     * Scope that collects connectionViewState; once destroy cancels it, that flow stops updating.
     */
    val mainScope: CoroutineScope = Scopes.main()

    override val quality = BehaviorSubject.createDefault(0)
    override val signalQuality = BehaviorSubject.createDefault(SignalQuality.Weak)
    override val deviceActivityState = BehaviorSubject.createDefault(DeviceActivityState.Disconnected)
    override val wakeDateText = BehaviorSubject.createDefault("")
    override val deviceName = BehaviorSubject.createDefault<DeviceName>(DeviceName.Name(""))
    override val powerStatus = BehaviorSubject.createDefault(PowerStatus.PowerStatusNone)
    override val serial = BehaviorSubject.createDefault("")
    override val firmwareVersion = BehaviorSubject.createDefault(FirmwareVersion.buildEmpty())

    override val isTracking = BehaviorSubject.createDefault(false)
    override val batteryLevel = BehaviorSubject.createDefault(0)
    override val chargingStatus = BehaviorSubject.createDefault(ChargeStatus.ChargeStatusNone)
    override val isConnected = BehaviorSubject.createDefault(false)
    override val isScanning = BehaviorSubject.createDefault(ScanResult(false, ""))
    override val connectionState = BehaviorSubject.createDefault(DeviceConnectionState.Disconnected)
    override val connectionMode = BehaviorSubject.createDefault(CommandProto.SettingsCommand.ConnectionMode.Bluetooth)
    override val isNode = BehaviorSubject.createDefault(false)
    override val meshGroupMembersInRange = BehaviorSubject.createDefault(0)
    /**
     * Starts at -1, which lies outside 0..100, so isValidFirmwareUpdateProgress returns false for
     * the initial value.
     */
    override val firmwareUpdateProgress = BehaviorSubject.createDefault(-1)
    override val isBackhaulEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val micPttViewState = BehaviorSubject.createDefault(MicPttViewState(false))

    /**
     * Written by the three gesture callbacks at the end of the class.
     */
    override val deviceStatusBarEvent = L70.create<DeviceStatusBarViewModel.Event>()

    // connectionState (index 8) is combined only so that its changes re-emit the view state
    val viewState: Observable<DeviceStatusBarViewState> = Observable.combineLatest(
        listOf(
            deviceName,
            signalQuality,
            quality,
            deviceActivityState,
            batteryLevel,
            chargingStatus,
            isTracking,
            powerStatus,
            connectionState,
            connectionMode,
        )
    ) { values ->
        createViewState(
            name = values[0] as DeviceName,
            signal = values[1] as SignalQuality,
            quality = values[2] as Int,
            activity = values[3] as DeviceActivityState,
            battery = values[4] as Int,
            charge = values[5] as ChargeStatus,
            tracking = values[6] as Boolean,
            power = values[7] as PowerStatus,
            usbProgress = usbConnectionUseCase.connectionViewState.value,
            connectionMode = values[9] as CommandProto.SettingsCommand.ConnectionMode,
        )
    }

    /**
     * Mirrors viewState for the USB side: each new USB connection state rebuilds the view state
     * from the subjects' current values. A USB change alone therefore updates the bar, even though
     * viewState only reads the USB value and does not observe it. The fallbacks apply only if a
     * subject has no current value, and the flow holds an all-default DeviceStatusBarViewState in
     * mainScope until the first mapped value arrives.
     */
    val connectionViewState: MutableStateFlow<DeviceStatusBarViewState> = usbConnectionUseCase.connectionViewState.map { usbProgress ->
        createViewState(
            name = deviceName.value ?: DeviceName.Name(""),
            signal = signalQuality.value ?: SignalQuality.Disabled,
            quality = quality.value ?: 0,
            activity = deviceActivityState.value ?: DeviceActivityState.Disconnected,
            battery = batteryLevel.value ?: 0,
            charge = chargingStatus.value ?: ChargeStatus.ChargeStatusNone,
            tracking = isTracking.value ?: false,
            power = powerStatus.value ?: PowerStatus.PowerStatusNone,
            usbProgress = usbProgress,
            connectionMode = connectionMode.value ?: CommandProto.SettingsCommand.ConnectionMode.Bluetooth,
        )
    }.toStateFlow(mainScope, DeviceStatusBarViewState())

    /**
     * Apart from resource lookups through context this is a pure mapping, and both streams call
     * it, so a change here affects each of them. Loading means that USB setup is in progress or
     * that the name is an empty Name, and loading overrides most other display choices.
     */
    fun createViewState(
        name: DeviceName,
        signal: SignalQuality,
        quality: Int,
        activity: DeviceActivityState,
        battery: Int,
        charge: ChargeStatus,
        tracking: Boolean,
        power: PowerStatus,
        usbProgress: ConnectionViewState,
        connectionMode: CommandProto.SettingsCommand.ConnectionMode,
    ): DeviceStatusBarViewState {
        // Example: Name("ALPHA") with USB idle gives "ALPHA'S HOTSPOT", Serial("X1") gives "X1"
        // unchanged, and an empty Name or any in-progress USB state gives the loading string.
        val deviceNameText = if (usbProgress.inProgress()) {
            context.getString(R.string.swui_loading_device_details)
        } else {
            when (name) {
                is DeviceName.Serial -> name.value
                is DeviceName.Name -> {
                    if (name.value.isEmpty()) {
                        context.getString(R.string.swui_loading_device_details)
                    } else {
                        "${name.value}'S HOTSPOT"
                    }
                }
            }
        }
        // A Serial name never counts as loading on its own, only through USB progress.
        val isLoading = usbProgress.inProgress() || (name is DeviceName.Name && name.value.isEmpty())
        // Disabled also falls into else here, but connectionVisibility below hides that icon.
        val connectionImageResource = when (signal) {
            SignalQuality.Strong -> R.drawable.swui_ic_connection_strong
            SignalQuality.Medium -> R.drawable.swui_ic_connection_medium
            else -> R.drawable.swui_ic_connection_weak
        }

        // Activity sets a first text: Sleeping and Listening share one string, Sending depends on
        // the quality number, and other states leave it empty. The block after
        // connectionVisibility can overwrite it.
        var connectionText = ""
        when (activity) {
            DeviceActivityState.Sleeping,
            DeviceActivityState.Listening,
            -> {
                connectionText = context.getString(R.string.swui_checking_for_messages)
            }
            DeviceActivityState.Sending -> {
                connectionText = if (AldanexDevice.isSendableQuality(quality)) {
                    context.getString(R.string.swui_sendable_connection)
                } else {
                    context.getString(R.string.swui_unsendable_connection)
                }
            }
            else -> {}
        }

        // VISIBLE only when the signal is not Disabled and USB is not mid-setup; otherwise GONE
        // rather than INVISIBLE, so the icon takes no space.
        val connectionVisibility = if ((signal == SignalQuality.Disabled || usbProgress.inProgress()).not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Compares the enum constant's name string, so renaming PowerStatusDeepSleep would make
        // this false for every input.
        val isDeepSleep = power.name == "PowerStatusDeepSleep"
        // Precedence runs loading text first, then satellite disabled, then deep sleep, and
        // otherwise the activity text stays. Example: Sending with signal Disabled and no loading
        // ends with the satellite disabled string, and an empty Name while USB reports
        // Disconnected shows "Disconnected".
        if (isLoading) {
            connectionText = usbProgress.connectionProgressText()
        } else {
            if (signal == SignalQuality.Disabled) {
                connectionText = context.getString(R.string.swui_satellite_disabled)
            } else if (isDeepSleep) {
                connectionText = context.getString(R.string.swui_change_node_connection_mode_usb)
            }
        }
        val connectionTextColor = if (isLoading) {
            context.getColor(R.color.swui_tertiaryOnSurface)
        } else {
            context.getColor(R.color.swui_primaryOnSurfaceDark)
        }
        // Name text style: Typeface.ITALIC (2) while loading and Typeface.BOLD (1) otherwise.
        val batteryViewType = if (isLoading) 2 else 1
        // The battery shows only once loading is over.
        val isBatteryVisible = isLoading.not()
        // The battery icon depends on charge status first and level second, and a hardware fault
        // shows the alert icon at any level.
        val chargingStatusImageResource = getBatteryDrawable(battery, charge)
        // The battery level text shows for any level above 0, so an unknown level of 0 is not shown.
        val isBatteryTextVisible = battery > 0
        // connectionModeVisibility is true only for LineIn. showConnection3DotAnimation, allCaps,
        // progressBarVisibility and hotspotNameTextVisibility are not set here and keep their data
        // class defaults.
        return DeviceStatusBarViewState(
            deviceName = deviceNameText,
            signalQuality = signal,
            qualityValue = quality,
            activityState = activity,
            batteryLevel = battery,
            chargeStatus = charge,
            isTracking = tracking,
            isPowerStatusDeepSleep = isDeepSleep,
            connectionText = connectionText,
            signalStrengthVisibility = connectionVisibility,
            connectionIconId = connectionImageResource,
            textColor = connectionTextColor,
            batteryIconId = chargingStatusImageResource,
            batteryTextVisible = isBatteryTextVisible,
            batteryVisibility = isBatteryVisible,
            textStyle = batteryViewType,
            connectionModeVisibility = connectionMode == CommandProto.SettingsCommand.ConnectionMode.LineIn,
        )
    }

    private fun getBatteryDrawable(battery: Int, charge: ChargeStatus): Int {
        return when (charge) {
            ChargeStatus.ChargeStatusCharging -> getChargingBatteryDrawable(battery)
            ChargeStatus.ChargeStatusHardwareFault -> R.drawable.swui_battery_alert
            else -> getStandardBatteryDrawable(battery)
        }
    }

    /**
     * Ranges are inclusive and contiguous from 0 to 94, and any other value, such as 95 or 100,
     * gives the full charging icon. Example: 42 while charging falls in 30..49 and gives
     * swui_battery_charging_30.
     */
    private fun getChargingBatteryDrawable(battery: Int): Int {
        return when (battery) {
            in 0..15 -> R.drawable.swui_battery_charging_15
            in 16..29 -> R.drawable.swui_battery_charging_20
            in 30..49 -> R.drawable.swui_battery_charging_30
            in 50..59 -> R.drawable.swui_battery_charging_50
            in 60..79 -> R.drawable.swui_battery_charging_60
            in 80..89 -> R.drawable.swui_battery_charging_80
            in 90..94 -> R.drawable.swui_battery_charging_90
            else -> R.drawable.swui_battery_charging_full
        }
    }

    /**
     * Uses the same bands as the charging table but with the plain icons: 0..15 maps to
     * swui_battery_10, and values outside 0..94 give the full icon.
     */
    private fun getStandardBatteryDrawable(battery: Int): Int {
        return when (battery) {
            in 0..15 -> R.drawable.swui_battery_10
            in 16..29 -> R.drawable.swui_battery_20
            in 30..49 -> R.drawable.swui_battery_30
            in 50..59 -> R.drawable.swui_battery_50
            in 60..79 -> R.drawable.swui_battery_60
            in 80..89 -> R.drawable.swui_battery_80
            in 90..94 -> R.drawable.swui_battery_90
            else -> R.drawable.swui_ic_battery_full
        }
    }

    /**
     * Call this when the owner is done; afterwards connectionViewState no longer follows USB
     * changes, while the Rx subjects and viewState keep working.
     */
    fun destroy() {
        mainScope.cancel()
    }

    /**
     * A long press starts the BLE selector flow rather than emitting a long-press event.
     */
    override fun didLongPressOnDevicePill() {
        deviceStatusBarEvent.onNext(DeviceStatusBarViewModel.Event.DidStartBleSelectorFlow)
    }

    override fun didTapDevicePill() {
        deviceStatusBarEvent.onNext(DeviceStatusBarViewModel.Event.DidTapDevicePill)
    }

    override fun didTapRadioMeshPill() {
        deviceStatusBarEvent.onNext(DeviceStatusBarViewModel.Event.DidTapRadioMeshPill)
    }
}

/**
 * Configuring and Booting both read "Connecting to Node", while Connecting reads "Loading device
 * details". This when is an expression without else, so adding a ConnectionViewState subtype stops
 * compilation until it is handled here.
 */
fun ConnectionViewState.connectionProgressText(): String = when (this) {
    is ConnectionViewState.Configuring -> "Connecting to Node"
    is ConnectionViewState.Booting -> "Connecting to Node"
    is ConnectionViewState.Connecting -> "Loading device details"
    is ConnectionViewState.Disconnected -> "Disconnected"
    is ConnectionViewState.Connected -> "Connected"
    is ConnectionViewState.Error -> "Connection Error"
}

/**
 * These three states are the ones createViewState treats as loading; Disconnected, Connected and
 * Error are not in progress.
 */
fun ConnectionViewState.inProgress(): Boolean {
    return this is ConnectionViewState.Configuring || this is ConnectionViewState.Booting || this is ConnectionViewState.Connecting
}
