package com.garmevo.somewearcore.internal.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldanex.gen.CommandPublicProto;
import com.garmevo.somewearcore.internal.util.FirmwareImage;
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate;
import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus;
import com.garmevo.somewearshared.core.common.FirmwareVersion;

import kotlin.coroutines.Continuation;

/**
 * Tracks the target hardware and firmware flavor and decides whether devices need a firmware
 * update.
 */
public interface SharedFirmwareVersionManager {


    /**
     * Sets the hardware flavor and firmware flavor of the intended firmware to be updated.
     *
     * @param hardwareFlavor       -> target hardware flavor.
     * @param targetFirmwareFlavor -> the target flavor of firmware.
     */
    void updateTargetFlavor(@Nullable CommandPublicProto.HardwareFlavor hardwareFlavor, @Nullable CommandPublicProto.FirmwareFlavor targetFirmwareFlavor);

    /**
     * Changes only the firmware flavor and keeps the current hardware target.
     */
    void updateTargetFirmwareFlavor(@Nullable CommandPublicProto.FirmwareFlavor firmwareFlavor);

    /**
     * Null until a target flavor is set.
     */
    @Nullable
    CommandPublicProto.HardwareFlavor getTargetHardwareFlavor();

    @Nullable
    CommandPublicProto.FirmwareFlavor getTargetFirmwareFlavor();

    /**
     * Computes whether a batch of devices needs an update.
     *
     * @param batchOfDevicesVersion -> the version of the device batch.
     * @return true if the batch needs an update.
     */
    boolean batchDeviceNeedsUpdate(@NonNull FirmwareVersion batchOfDevicesVersion);

    /**
     * Null when no target firmware image is available for the batch.
     */
    @Nullable
    FirmwareImage getBatchFirmwareUpdateTargetVersion();

    /**
     * Checks for a newer version within the device's current flavor only.
     */
    boolean needsUpdateSameFlavor(@NonNull FirmwareVersion deviceCurrentVersion);

    @Nullable
    Object getUpdateStatus(@NonNull String deviceId, @NonNull FirmwareVersion batchFirmwareVersion, @NonNull Continuation<? super FirmwareUpdateStatus> $completion);

    /**
     * Status for a node, compared against both its own version and the batch version.
     */
    @Nullable
    Object getUpdateStatusNode(@NonNull String nodeId, @NonNull FirmwareVersion nodeFirmwareVersion, @NonNull FirmwareVersion batchFirmwareVersion, @NonNull Continuation<? super FirmwareDeviceUpdate.NodeFirmwareUpdateStatus> $completion);
}
