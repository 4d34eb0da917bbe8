package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.subjects.BehaviorSubject;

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
