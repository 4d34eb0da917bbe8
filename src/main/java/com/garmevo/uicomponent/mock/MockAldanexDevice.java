/*
 * Stands in for a connected device where the calling code only reads a few of its flows. Quality
 * lives in a field created with the mock, so getQuality returns that same flow on every call.
 * Tracking frequency, battery, tracking state, identifiers and the connection-state flow are
 * instead rebuilt with fixed values on each call. Two pairs of related getters split:
 * getConnectionState throws while getConnectionStateFlow answers, and isTracking throws while
 * getTrackingState answers, so code under test must use the answering member of each pair. Every
 * command and update member throws.
 */
package com.garmevo.uicomponent.mock;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldanex.gen.CommandPublicProto;
import com.aldanex.wire.ChargeStatus;
import com.aldanex.wire.IdentityType;
import com.aldanex.wire.PowerStatus;
import com.garmevo.somewearcore.api.BleUtilityReason;
import com.garmevo.somewearcore.api.CreateUsbLinkResult;
import com.garmevo.somewearshared.core.api.FirmwareUpdateResult;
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
     * Created once per mock with SharedSatQuality(1, 4) as given, so every getQuality call hands
     * out this one flow and any value set on it stays visible to later callers.
     */
    @NonNull
    private final CommonStateFlow<SharedSatQuality> quality = new CommonStateFlow(new SharedSatQuality(1, 4));

    @Override
    public void cancelConnection() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void cancel(int reason, boolean force) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * As a suspend method seen from Java, the throw happens before any suspension point, so the
     * awaiting coroutine fails at once rather than after resuming.
     */
    @Nullable
    @Override
    public Object disconnect(@NonNull Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object powerOn(@NonNull Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object powerOff(@NonNull Continuation<? super Unit> continuation) {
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

    /**
     * Both startFirmwareUpdate overloads throw, so the test fails whichever one the code under
     * test picks, with or without a BluetoothDevice.
     */
    @Nullable
    @Override
    public Object startFirmwareUpdate(@NonNull BluetoothDevice device, @NonNull Continuation<? super FirmwareUpdateResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object startFirmwareUpdate(@NonNull Continuation<? super FirmwareUpdateResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object toggleScan(@NonNull String address, @NonNull Continuation<? super ToggleScanResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object updateGpsInitialFix(boolean hasFix, @NonNull Continuation<? super Boolean> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object updateSettings(@NonNull SharedDevice.Settings settings, @NonNull Continuation<? super SharedDevice.Settings> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * The throw comes before any argument is read, so null shortId, identityProfile, name or
     * keyData make no difference to the outcome.
     */
    @Nullable
    @Override
    public Object registerUser(
            long userId,
            long teamId,
            @Nullable Integer shortId,
            @Nullable IdentityProfile identityProfile,
            @Nullable String name,
            @Nullable byte[] keyData,
            @NonNull IdentityType identityType,
            long timestamp,
            @NonNull Continuation<? super Long> continuation
    ) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object updateSerial(@NonNull String serial, @NonNull Continuation<? super String> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Returns the stored field rather than a new flow, unlike the other working getters below.
     */
    @NonNull
    @Override
    public CommonStateFlow<SharedSatQuality> getQuality() {
        return this.quality;
    }

    @Override
    public void ignoreFirmwareUpdate() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * A new flow holding TrackingFrequency(5, 5) is made on each call, so a value written into one
     * returned flow is not seen by the next caller; frequency can be read here but both
     * updateTrackingFrequency overloads throw.
     */
    @NonNull
    @Override
    public CommonStateFlow<TrackingFrequency> getTrackingFrequency() {
        return new CommonStateFlow(new TrackingFrequency(5, 5));
    }

    /**
     * Both toggleTracking overloads throw, so tracking stays at what getTrackingState reports and
     * cannot be switched on.
     */
    @Nullable
    @Override
    public Object toggleTracking(@NonNull Continuation<? super ToggleTrackingResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object toggleTracking(boolean announcement, @NonNull Continuation<? super ToggleTrackingResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Fixed value 50 in a fresh flow per call; nothing in this mock ever changes it.
     */
    @NonNull
    @Override
    public CommonStateFlow<Integer> getBattery() {
        return new CommonStateFlow(50);
    }

    @Nullable
    @Override
    public Object toggleUsbConnect(boolean start, @NonNull Continuation<? super CreateUsbLinkResult> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Throws even though getConnectionStateFlow below reports Connected; code that reads
     * connection state through this member cannot run against the mock.
     */
    @NonNull
    @Override
    public CommonStateFlow<DeviceConnectionState> getConnectionState() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Always a new flow holding Disabled, which matches the mock having no working toggleTracking.
     */
    @NonNull
    @Override
    public CommonStateFlow<DeviceTrackingState> getTrackingState() {
        return new CommonStateFlow(DeviceTrackingState.Disabled);
    }

    /**
     * Throws, so a caller must learn tracking status from getTrackingState instead.
     */
    @NonNull
    @Override
    public CommonStateFlow<Boolean> isTracking() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<FirmwareVersion> getFirmwareVersion() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<SharedDevice.Settings> getSettings() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Both identifiers are fixed placeholder strings and a new flow is built each call, so
     * comparing two returned flows by identity gives false.
     */
    @NonNull
    @Override
    public CommonStateFlow<SharedDevice.DeviceIdentifiers> getIdentifiers() {
        return new CommonStateFlow(new SharedDevice.DeviceIdentifiers("mock_imei", "mock_serial"));
    }

    @NonNull
    @Override
    public CommonStateFlow<DeviceActivityState> getActivityState() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<FirmwareDeviceUpdate> getFirmwareUpdateStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<Integer> getFirmwareUpdateProgress() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<Boolean> getGpsInitialFix() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<ChargeStatus> getChargeStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @NonNull
    @Override
    public CommonStateFlow<PowerStatus> getPowerStatus() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * A new CommonStateFlow fixed at Connected is built per call and cast to StateFlow; the cast
     * is checked at run time each time this method runs.
     */
    @NonNull
    @Override
    public StateFlow<DeviceConnectionState> getConnectionStateFlow() {
        return (StateFlow<DeviceConnectionState>)(new CommonStateFlow(DeviceConnectionState.Connected));
    }

    @NonNull
    @Override
    public CommonStateFlow<Integer> getLowBandwidthMultiplier() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Throws rather than returning a Date, so any code that reads the wake date cannot run against
     * the mock.
     */
    @NonNull
    @Override
    public Date getWakeDate() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public CommandPublicProto.HardwareFlavor getHardwareFlavor() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * The getter itself throws, so a test fails when it first asks for the flow, before any
     * collection of USB disconnect events starts.
     */
    @NonNull
    @Override
    public SharedFlow<UsbBridgeReason> getOnUnexpectedUsbDisconnect() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Same as the USB variant: asking for the flow throws before any collection can begin.
     */
    @NonNull
    @Override
    public SharedFlow<BleUtilityReason> getOnUnexpectedBleDisconnect() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Throws at the getter, so code that subscribes to motion sensor requests during setup fails
     * at that step.
     */
    @NonNull
    @Override
    public SharedFlow<MotionSensorDataRequest> getMotionSensorDataRequest() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Nullable
    @Override
    public Object updateTrackingFrequency(
            @NonNull TrackingFrequency trackingFrequency,
            @NonNull Continuation<? super TrackingFrequency> continuation
    ) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * This overload also throws whether announcement is null or not, matching the one above.
     */
    @Nullable
    @Override
    public Object updateTrackingFrequency(
            @NonNull TrackingFrequency trackingFrequency,
            @Nullable Integer announcement,
            @NonNull Continuation<? super TrackingFrequency> continuation
    ) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Throws before the angle or timestamp is used, so the value passed has no effect.
     */
    @Nullable
    @Override
    public Object updateMotionSensorData(float updatedAngle, @NonNull Date timestamp, @NonNull Continuation<? super Float> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Throws instead of returning false, so even a guard that only checks for an update in
     * progress fails against this mock.
     */
    @Override
    public boolean isFirmwareUpdateInProgress() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
