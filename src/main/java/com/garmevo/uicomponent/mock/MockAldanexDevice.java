package com.garmevo.uicomponent.mock;

import android.bluetooth.BluetoothDevice;

import atak.core.aqp;
import atak.core.aqq;

import com.aldanex.gen.CommandPublicProto;
import com.aldanex.wire.ChargeStatus;
import com.aldanex.wire.IdentityType;
import com.aldanex.wire.PowerStatus;
import com.garmevo.somewearcore.api.BleUtilityReason;
import com.garmevo.somewearcore.api.CreateUsbLinkResult;
import com.garmevo.somewearcore.api.FirmwareUpdateResult;
import com.garmevo.somewearcore.api.AldanexDevice;
import com.garmevo.somewearcore.api.ToggleScanResult;
import com.garmevo.somewearcore.api.UsbBridgeReason;
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate;
import com.garmevo.somewearshared.auth.IdentityProfile;
import com.garmevo.somewearshared.core.api.DeviceActivityState;
import com.garmevo.somewearshared.core.api.DeviceConnectionState;
import com.garmevo.somewearshared.core.api.DeviceTrackingState;
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest;
import com.garmevo.somewearshared.core.api.ToggleTrackingResult;
import com.garmevo.somewearshared.core.api.TrackingFrequency;
import com.garmevo.somewearshared.core.common.FirmwareVersion;
import com.garmevo.somewearshared.core.util.SharedSatQuality;
import com.garmevo.somewearshared.device.SharedDevice;
import com.garmevo.somewearshared.util.CommonStateFlow;

import java.util.Date;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Test double for AldanexDevice. Only the quality, tracking frequency, battery, tracking state,
 * identifiers and connection-state-flow getters return values. Every other member throws
 * NotImplementedError, so a test that reaches one fails right away instead of getting a default
 * value.
 */
public final class MockAldanexDevice extends AldanexDevice {
    /**
     * Held in a field, so every getQuality call returns the same flow instance.
     */
    @aqp
    private final CommonStateFlow<SharedSatQuality> quality = new CommonStateFlow(new SharedSatQuality(1, 4));

    @Override
    public void cancelConnection() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void cancel(int reason, boolean force) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object disconnect(@aqp Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object powerOn(@aqp Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object powerOff(@aqp Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void destroy() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public boolean isNode() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object startFirmwareUpdate(@aqp BluetoothDevice device, @aqp Continuation<? super FirmwareUpdateResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object startFirmwareUpdate(@aqp Continuation<? super FirmwareUpdateResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object toggleScan(@aqp String address, @aqp Continuation<? super ToggleScanResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object updateGpsInitialFix(boolean hasFix, @aqp Continuation<? super Boolean> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object updateSettings(@aqp SharedDevice.Settings settings, @aqp Continuation<? super SharedDevice.Settings> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object registerUser(
            long userId,
            long teamId,
            @aqq Integer shortId,
            @aqq IdentityProfile identityProfile,
            @aqq String name,
            @aqq byte[] keyData,
            @aqp IdentityType identityType,
            long timestamp,
            @aqp Continuation<? super Long> continuation
    ) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object updateSerial(@aqp String serial, @aqp Continuation<? super String> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<SharedSatQuality> getQuality() {
        return this.quality;
    }

    @Override
    public void ignoreFirmwareUpdate() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<TrackingFrequency> getTrackingFrequency() {
        // A new flow is created on each call, so collectors of separate calls do not share
        // updates. The value is fixed at 5 and 5.
        return new CommonStateFlow(new TrackingFrequency(5, 5));
    }

    @aqq
    @Override
    public Object toggleTracking(@aqp Continuation<? super ToggleTrackingResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object toggleTracking(boolean announcement, @aqp Continuation<? super ToggleTrackingResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<Integer> getBattery() {
        // Battery is fixed at 50. Each call returns a fresh flow, so values set on it are not
        // kept.
        return new CommonStateFlow(50);
    }

    @aqq
    @Override
    public Object toggleUsbConnect(boolean start, @aqp Continuation<? super CreateUsbLinkResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Throws, while getConnectionStateFlow returns Connected, so code under test must read the
     * flow variant.
     */
    @aqp
    @Override
    public CommonStateFlow<DeviceConnectionState> getConnectionState() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<DeviceTrackingState> getTrackingState() {
        // Tracking always reads as Disabled. A fresh flow is made on each call.
        return new CommonStateFlow(DeviceTrackingState.Disabled);
    }

    @aqp
    @Override
    public CommonStateFlow<Boolean> isTracking() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<FirmwareVersion> getFirmwareVersion() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<SharedDevice.Settings> getSettings() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<SharedDevice.DeviceIdentifiers> getIdentifiers() {
        // Fixed IMEI and serial strings, with a fresh flow on each call.
        return new CommonStateFlow(new SharedDevice.DeviceIdentifiers("mock_imei", "mock_serial"));
    }

    @aqp
    @Override
    public CommonStateFlow<DeviceActivityState> getActivityState() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<FirmwareDeviceUpdate> getFirmwareUpdateStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<Integer> getFirmwareUpdateProgress() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<Boolean> getGpsInitialFix() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<ChargeStatus> getChargeStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public CommonStateFlow<PowerStatus> getPowerStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public StateFlow<DeviceConnectionState> getConnectionStateFlow() {
        // The cast depends on CommonStateFlow being a StateFlow. The state always reads as
        // Connected.
        return (StateFlow<DeviceConnectionState>)(new CommonStateFlow(DeviceConnectionState.Connected));
    }

    @aqp
    @Override
    public CommonStateFlow<Integer> getLowBandwidthMultiplier() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public Date getWakeDate() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public CommandPublicProto.HardwareFlavor getHardwareFlavor() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public SharedFlow<UsbBridgeReason> getOnUnexpectedUsbDisconnect() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public SharedFlow<BleUtilityReason> getOnUnexpectedBleDisconnect() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqp
    @Override
    public SharedFlow<MotionSensorDataRequest> getMotionSensorDataRequest() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object updateTrackingFrequency(
            @aqp TrackingFrequency trackingFrequency,
            @aqp Continuation<? super TrackingFrequency> continuation
    ) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object updateTrackingFrequency(
            @aqp TrackingFrequency trackingFrequency,
            @aqq Integer announcement,
            @aqp Continuation<? super TrackingFrequency> continuation
    ) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @aqq
    @Override
    public Object updateMotionSensorData(float updatedAngle, @aqp Date timestamp, @aqp Continuation<? super Float> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public boolean isFirmwareUpdateInProgress() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
