package com.garmevo.uicomponent.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldanex.wire.SettingsCommand;
import com.garmevo.somewearshared.util.CommonStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Controls the USB connection to the device and exposes the view state for the connection dialog.
 */
public interface UsbConnectionUseCase {

    /**
     * The dialog state is wrapped as consumable so that one emission is shown only once.
     */
    @NonNull
    CommonStateFlow<ConsumableState<UsbConnectionDialogViewState>> getShowUsbConnectionDialogViewState();

    @NonNull
    CommonStateFlow<ConnectionViewState> getConnectionViewState();

    boolean inProgress();

    /**
     * Suspends until the boot sequence finishes.
     */
    @Nullable
    Object bootSequence(@NonNull Continuation<? super Unit> continuation);

    void startMonitoring();

    void stopMonitoring();

    /**
     * The connection mode decides whether a USB connection attempt is needed.
     */
    void attemptUsbConnectionIfNeeded(@NonNull SettingsCommand.ConnectionMode connectionMode);

    void OnUsbDetached();
}
