/*
 * Declares the contract for a device status bar: per-field BehaviorSubjects that hold the latest
 * device readings and replay them to each new subscriber, a PublishSubject of user-interaction
 * events that delivers only to current subscribers, and three gesture callbacks that an
 * implementation turns into those events. The companion holds pure checks for firmware update
 * progress values.
 */
package com.garmevo.uicomponent.ui.device

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject as EventRelay
import com.aldanex.gen.CommandProto
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.PowerStatus
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.common.FirmwareVersion

interface DeviceStatusBarViewModel {

    /**
     * Events carry no data and each one is a singleton object, so observers match them by identity
     * with when or ==.
     */
    sealed class Event {
        object DidStartBleSelectorFlow : Event()
        object DidTapDeviceBar : Event()
        object DidTapDevicePill : Event()
        object DidTapRadioMeshPill : Event()
    }

    val deviceName: BehaviorSubject<DeviceName>
    val connectionState: BehaviorSubject<DeviceConnectionState>
    val chargingStatus: BehaviorSubject<ChargeStatus>
    val batteryLevel: BehaviorSubject<Int>
    val powerStatus: BehaviorSubject<PowerStatus>
    val micPttViewState: BehaviorSubject<MicPttViewState>
    val meshGroupMembersInRange: BehaviorSubject<Int>
    val connectionMode: BehaviorSubject<CommandProto.SettingsCommand.ConnectionMode>
    val firmwareVersion: BehaviorSubject<FirmwareVersion>
    val serial: BehaviorSubject<String>
    val isTracking: BehaviorSubject<Boolean>
    val isBackhaulEnabled: BehaviorSubject<Boolean>
    val isConnected: BehaviorSubject<Boolean>
    val isScanning: BehaviorSubject<ScanResult>
    /**
     * PublishSubject under the EventRelay alias, so an event emitted before a view subscribes is
     * not replayed to it.
     */
    val deviceStatusBarEvent: EventRelay<Event>
    val deviceActivityState: BehaviorSubject<DeviceActivityState>
    val quality: BehaviorSubject<Int>
    val signalQuality: BehaviorSubject<SignalQuality>
    val wakeDateText: BehaviorSubject<String>
    val firmwareUpdateProgress: BehaviorSubject<Int>  // 0–100; 0 means undetermined
    val isNode: BehaviorSubject<Boolean>

    fun didTapDevicePill()
    fun didTapRadioMeshPill()
    fun didLongPressOnDevicePill()

    companion object {
        private val validFirmwareProgressRange = 0..100

        // Inclusive range check, so 0 and 100 pass while -1 and 101 fail.
        fun isValidFirmwareUpdateProgress(value: Int) = value in validFirmwareProgressRange

        /** True when the progress is 0, i.e. undetermined. */
        fun isUndeterminedFirmwareUpdateProgress(value: Int) = value == 0
    }
}
