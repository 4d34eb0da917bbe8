/*
 * Declares storage for OutboundTransferItem records: bulk insert, deletion by parcel ids within
 * given channels or by uuids, and lookup in priority order or by parcel id.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.api.DevicePayloadChannel;

import java.util.List;
import java.util.Set;

public interface OutboundTransferItemRepositoryInterface {
    void insertTransferItems(@NotNull List<OutboundTransferItem> items);

    /**
     * Both selective deletes report their outcome as a boolean, while deleteAllTransferItems
     * returns a list.
     */
    boolean deleteTransferItemsForParcelIds(
      @NotNull List<Integer> parcelIds,
      @NotNull Set<? extends DevicePayloadChannel> channels
    );

    boolean deleteTransferItemsByUuids(@NotNull List<String> uuids);

    @NotNull
    List<OutboundTransferItem> findTransferItemsByPriority();

    @NotNull
    List<OutboundTransferItem> findTransferItemsByParcelId(int parcelId);

    @NotNull
    List<OutboundTransferItem> deleteAllTransferItems();
}
