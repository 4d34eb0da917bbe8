/*
 * Wraps an OutboundTransferItemDao so callers can store, look up and delete outbound transfer
 * items without building the DAO themselves. The DAO is built once, on first use, from the factory
 * and the auth state of the current user context. Every method then forwards to that one DAO. The
 * Boolean delete methods return true after the DAO call returns, so the result carries no count of
 * deleted rows.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.database.DaoFactory

class OutboundTransferItemRepository(val outboundTransferItemDaoFactory: DaoFactory<OutboundTransferItemDao>) :
    OutboundTransferItemRepositoryInterface,
    HasUserContextUtil {

    /**
     * Because this is lazy, it reads the auth state that is current at first access; later changes
     * to the user context do not rebuild this DAO.
     */
    private val outboundTransferItemDao: OutboundTransferItemDao by lazy {
        outboundTransferItemDaoFactory.build(userContextUtil.userContext.value.authState)
    }

    override fun deleteAllTransferItems(): List<OutboundTransferItem> {
        return outboundTransferItemDao.deleteAllTransferItems()
    }

    override fun deleteTransferItemsByUuids(uuids: List<String>): Boolean {
        return outboundTransferItemDao.deleteTransferItemsForUuids(uuids).let { true }
    }

    override fun deleteTransferItemsForParcelIds(
        parcelIds: List<Int>,
        filterChannels: Set<DevicePayloadChannel>,
    ): Boolean {
        // An empty channel set means no channel filter, so every item of the given parcels is
        // deleted; otherwise only items whose channel is in the set are removed.
        if (filterChannels.isEmpty()) {
            outboundTransferItemDao.deleteTransferItemsForParcelIds(parcelIds)
        } else {
            outboundTransferItemDao.deleteTransferItemsForParcelIdsAndChannel(
                parcelIds,
                filterChannels,
            )
        }
        return true
    }

    override fun findTransferItemsByParcelId(parcelId: Int): List<OutboundTransferItem> {
        // The DAO looks items up by Long, so the Int id is widened here.
        return outboundTransferItemDao.findByParcelId(parcelId.toLong())
    }

    override fun findTransferItemsByPriority(): List<OutboundTransferItem> {
        return outboundTransferItemDao.findTransferItemsByPriority()
    }

    override fun insertTransferItems(items: List<OutboundTransferItem>) {
        outboundTransferItemDao.insert(items)
    }
}
