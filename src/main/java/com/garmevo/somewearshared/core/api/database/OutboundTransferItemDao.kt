/*
 * A storage contract for OutboundTransferItem records. It extends the generic Dao with batch
 * insert and update, lookup by parcel id or priority order, and deletion by parcel id, uuid or
 * channel.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.database.Dao

interface OutboundTransferItemDao : Dao<OutboundTransferItem> {
    fun findByParcelId(parcelId: Long): List<OutboundTransferItem>
    fun update(items: List<OutboundTransferItem>)
    fun insert(items: List<OutboundTransferItem>)
    fun deleteTransferItemsForParcelIds(parcelIds: List<Int>)

    fun findTransferItemsByPriority(): List<OutboundTransferItem>

    fun deleteAllTransferItems(): List<OutboundTransferItem>

    fun deleteTransferItemsForUuids(uuids: List<String>): Boolean

    /**
     * When no channels are passed, the call receives an empty set rather than null.
     */
    fun deleteTransferItemsForParcelIdsAndChannel(
        parcelIds: List<Int>,
        channels: Set<DevicePayloadChannel> = emptySet()
    )
}
