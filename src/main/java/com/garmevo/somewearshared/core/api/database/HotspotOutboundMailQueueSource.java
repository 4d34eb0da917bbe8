/*
 * Declares queue operations on PayloadStatus records: deletion by uuid, and finding or deleting
 * pending-transfer statuses filtered by a set of DevicePayloadChannel values, optionally narrowed
 * to one parcel id.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;

import java.util.List;
import java.util.Set;

public interface HotspotOutboundMailQueueSource {

    void deletePayloadStatusesByUuid(@NotNull List<String> uuids);

    @NotNull
    List<PayloadStatus> findPendingTransferStatusesForParcelId(
      int parcelId,
      @NotNull Set<? extends DevicePayloadChannel> channels
    );

    @NotNull
    List<PayloadStatus> findPendingTransferStatusesForChannels(@NotNull Set<? extends DevicePayloadChannel> channels);

    /**
     * Returns a list of statuses, unlike the uuid-based delete above, which returns nothing.
     */
    @NotNull
    List<PayloadStatus> deletePendingTransferStatusesForChannels(@NotNull Set<? extends DevicePayloadChannel> channels);
}
