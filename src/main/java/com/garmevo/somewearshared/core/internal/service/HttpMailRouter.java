package com.garmevo.somewearshared.core.internal.service;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.api.database.HttpMailContent;
import com.garmevo.somewearshared.util.CommonStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Sends HTTP mail, cancels it by parcel id, and reports cell state and mail events.
 */
public interface HttpMailRouter {

    void start();

    void destroy();

    void send(@NotNull HttpMailContent content);

    void cancel(int parcelId);

    /**
     * Confirms that a device forward, named by id, went through for the given package.
     */
    void confirmDeviceForward(@NotNull String forwardId, long packageId);

    @NotNull
    CommonStateFlow<Boolean> isCellEnabled();

    /**
     * Mutable, so callers can both emit and collect initial cell errors.
     */
    @NotNull
    MutableSharedFlow<Integer> getInitialCellErrors();

    @NotNull
    SharedFlow<HttpMailEvent> getMailEvent();

}
