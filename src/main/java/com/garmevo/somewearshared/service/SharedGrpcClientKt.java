package com.garmevo.somewearshared.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.aldanex.api.v1.wire.CheckDeviceResponse;
import com.aldanex.wire.DeviceRecord;
import com.aldanex.wire.IridiumAccount;

/**
 * Helpers for turning gRPC responses into client results.
 */
public final class SharedGrpcClientKt {
    @NotNull
    public static final SharedGrpcClient.CheckDeviceResult toResult(@Nullable CheckDeviceResponse response) {
        if (response == null) {
            return SharedGrpcClient.CheckDeviceResult.Failure.INSTANCE;
        } else if (response.getAccount_status() != IridiumAccount.Status.Active) {
            return SharedGrpcClient.CheckDeviceResult.ActivationRequired.INSTANCE;
        } else {
            DeviceRecord device = response.getDevice();
            // Fall back to a record with all default values when the response carries no device.
            return new SharedGrpcClient.CheckDeviceResult.Success(device == null
                    ? new DeviceRecord(null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, 16383, null) : device);
        }
    }

    /**
     * Returns the payload of a Success and null for every other result kind.
     */
    static final <V> V okData(GrpcResult<V> result) {
        return result instanceof GrpcResult.Success ? (V) ((GrpcResult.Success)result).getData() : null;
    }
}
