package com.garmevo.somewearshared.vitals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.aldanex.wire.VitalsCheckUpdateCommand;
import com.aldanex.wire.VitalsType;
import com.garmevo.somewearshared.core.api.DeviceConnectionState;
import com.garmevo.somewearshared.core.util.SharedSatQuality;
import com.garmevo.somewearshared.service.SharedGrpcClient;
import com.garmevo.somewearshared.util.CommonStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Device-side vitals source; the Continuation parameters are the Java view of Kotlin suspend
 * functions.
 */
public interface VitalsRemoteSource {
    @NotNull
    DeviceData getDeviceData();

    /**
     * Mutable state flows hold the latest value, so a new collector sees the last update first.
     */
    @NotNull
    MutableStateFlow<VitalsCheckUpdateCommand> getUpdates();

    @NotNull
    MutableStateFlow<Integer> getBatteryUpdates();

    @NotNull
    MutableStateFlow<SharedSatQuality> getSatQualityUpdates();

    /**
     * Read-only state flow; it carries only the latest connection state.
     */
    @NotNull
    CommonStateFlow<DeviceConnectionState> getConnectionState();

    /**
     * Latest result of the device account check, as a state flow.
     */
    @NotNull
    CommonStateFlow<SharedGrpcClient.CheckDeviceResult> getAccountStatus();

    /**
     * Peek the vitals check of the specified type.
     *
     * @param vitalsType The type of vitals check to peek.
     * @return A flow of vitals updates.
     */
    @Nullable
    Object peekVitals(@NotNull VitalsType vitalsType, @NotNull Continuation<? super Flow<VitalsCheckUpdateCommand>> continuation);

    /**
     * Start a vitals check of the specified type.
     *
     * @param vitalsType The type of vitals check to start.
     */
    @Nullable
    Object startVitalsCheck(@NotNull VitalsType vitalsType, @NotNull Continuation<? super Unit> continuation);

    /**
     * Stop the vitals check of the specified type.
     *
     * @param vitalsType The type of vitals check to stop.
     */
    @Nullable
    Object stopVital(@NotNull VitalsType vitalsType, @NotNull Continuation<? super Flow<VitalsCheckUpdateCommand>> continuation);
}
