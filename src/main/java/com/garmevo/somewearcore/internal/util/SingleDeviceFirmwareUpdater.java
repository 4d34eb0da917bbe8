package com.garmevo.somewearcore.internal.util;

import atak.core.NotNull;
import atak.core.Nullable;

import talvator.aldanex.BehaviorSubject;

import com.garmevo.somewearcore.api.FirmwareUpdateResult;

import kotlin.coroutines.Continuation;

public interface SingleDeviceFirmwareUpdater {
    /**
     * Emits the progress of the update.
     */
    @NotNull
    BehaviorSubject<Integer> getProgressValue();

    @Nullable
    Object update(@NotNull Continuation<? super FirmwareUpdateResult> continuation);
}
