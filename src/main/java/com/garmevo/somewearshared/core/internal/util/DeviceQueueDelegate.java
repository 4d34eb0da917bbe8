package com.garmevo.somewearshared.core.internal.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.aldanex.wire.Parcel;

import kotlin.coroutines.Continuation;

/**
 * Asked to transfer a parcel; this is a suspend function.
 */
public interface DeviceQueueDelegate {

    /**
     * The result is the transfer's Boolean outcome, or the suspension marker until it resumes.
     */
    @Nullable
    Object deviceQueueDidRequestTransfer(
      @NotNull Parcel parcel,
      @NotNull Continuation<? super Boolean> $completion
    );
}
