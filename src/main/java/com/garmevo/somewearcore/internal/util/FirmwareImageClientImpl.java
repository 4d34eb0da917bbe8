/*
 * Implements the firmware image client by forwarding each lookup to the MemfaultClient returned by
 * getMemfaultClient. The lookups are the app release query, the network release query and the
 * device cohort query. The methods follow Kotlin's suspend calling convention: each takes a
 * Continuation and passes back the delegate's return value unchanged, which is either the result
 * or the coroutine suspension marker.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garmevo.somewearcore.common.MemfaultClient;
import com.garmevo.somewearcore.internal.service.HasMemfaultClient;
import com.garmevo.somewearcore.util.FirmwareImageClient;
import com.garmevo.somewearcore.util.FirmwareImageResponse;
import com.garmevo.somewearshared.core.common.FirmwareVersion;

import kotlin.coroutines.Continuation;

public final class FirmwareImageClientImpl implements FirmwareImageClient, HasMemfaultClient {

        @Override
        @Nullable
        public Object getLatestAppRelease(@NotNull String cohort, @NotNull FirmwareVersion currentVersion, @NotNull Continuation<? super FirmwareImageResponse> continuation) {
            return getMemfaultClient().getLatestAppRelease(cohort, currentVersion, continuation);
        }

        @Override
        @Nullable
        public Object getDeviceCohort(@NotNull String deviceId, @NotNull Continuation<? super String> continuation) {
            return getMemfaultClient().getDeviceCohort(deviceId, continuation);
        }

        @Override
        @Nullable
        public Object getLatestNetworkRelease(@NotNull String cohort, @NotNull FirmwareVersion currentVersion, @NotNull Continuation<? super FirmwareImageResponse> continuation) {
            return getMemfaultClient().getLatestNetworkRelease(cohort, currentVersion, continuation);
        }

    /**
     * Delegates to the shared default, so each use calls MemfaultClientConfig's getInstance
     * instead of holding the client in a field.
     */
    @Override
    @NotNull
    public MemfaultClient getMemfaultClient() {
        return HasMemfaultClient.DefaultImpls.getMemfaultClient(this);
    }
}
