/*
 * Declares storage for PayloadStatus records: adding one or many, lookup by ids or by pending
 * transfer for a parcel and channels, and time-based pruning. Two counts and lookups are scoped to
 * the local hotspot.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;

import java.util.List;
import java.util.Set;

import kotlinx.datetime.Instant;

public interface PayloadStatusSourceInterface {

    /**
     * Deletes using a kotlinx.datetime Instant cutoff passed as before, and returns a boolean
     * outcome.
     */
    boolean deletePayloadStatuses(@NotNull Instant before);

    int numSatelliteTasksInMyHotspot();

    /**
     * Returns integers for a single channel as a set, so repeated values appear once.
     */
    @NotNull
    Set<Integer> findInProgressStatusesMyHotspot(@NotNull DevicePayloadChannel channel);

    boolean addPayloadStatus(@NotNull PayloadStatus status);

    @NotNull
    List<PayloadStatus> addPayloadStatuses(@NotNull List<PayloadStatus> statuses);

    @NotNull
    List<PayloadStatus> findStatusesOrderByCreatedDateDesc(@NotNull List<Integer> ids);

    /**
     * Same signature as the method of this name in HotspotOutboundMailQueueSource.
     */
    @NotNull
    List<PayloadStatus> findPendingTransferStatusesForParcelId(
            int parcelId,
            @NotNull Set<? extends DevicePayloadChannel> channels
    );

    void updateCompositePackageId(
            int parcelId,
            int compositePackageId
    );

    void deletePayloadStatusesByUuid(@NotNull List<String> uuids);
}
