/*
 * Keeps outbound mail as transfer items in the repository, with one item per device channel, and
 * hands them out one parcel at a time. enqueueMail fans a send strategy out into items.
 * getNextOutboundMail walks the items in priority order and picks the first one its channel can
 * take, adding the same parcel's item on another channel when that is ready too. It deletes the
 * picked items and returns them with the parcel's content and strategy. Satellite items wait while
 * the satellite task count from the status source is at the limit given by queueSizeChecker.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategySourceInterface
import com.garmevo.somewearshared.core.api.database.OutboundTransferItem
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemRepositoryInterface
import com.garmevo.somewearshared.core.api.database.PayloadContentSourceInterface
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.database.PayloadStatusSourceInterface
import com.garmevo.somewearshared.core.internal.util.HotspotCapabilityChecker
import com.garmevo.somewearshared.core.internal.util.QueueName
import com.garmevo.somewearshared.core.util.DefaultUuidProvider
import com.garmevo.somewearshared.core.util.UuidProvider
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

class DeviceOutboundMailQueue(
  private val outboundTransferItemRepository: OutboundTransferItemRepositoryInterface,
  private val payloadContentSource: PayloadContentSourceInterface,
  private val payloadStatusSource: PayloadStatusSourceInterface,
  private val sendStrategySource: HotspotMailSendStrategySourceInterface,
  private val uuidProvider: UuidProvider = DefaultUuidProvider.INSTANCE,
) {

  // A logger is looked up for each message
  private val logger: Logger
    get() = LoggerModule.provider(DeviceOutboundMailQueue::class.simpleName ?: "")

  /**
   * Supplies the satellite limit read by isReadyForTransfer; as a lateinit property it throws if
   * read before it is assigned, which happens only once a Satellite item is checked.
   */
  lateinit var queueSizeChecker: QueueSizeChecker
  lateinit var capabilityChecker: HotspotCapabilityChecker

  override fun equals(other: Any?): Boolean = super.equals(other)

  sealed class EnqueueResult {
    object Success : EnqueueResult()
    object SuccessAndCollapsed : EnqueueResult()
  }

  interface QueueSizeChecker {
    val maxSatelliteQueueSize: Int
  }

  /**
   * Inserts one item per chosen device channel, all sharing the parcel id, date and priority, and
   * always returns Success; it does not look for items already queued for the parcel.
   */
  fun enqueueMail(sendStrategy: HotspotMailSendStrategy): EnqueueResult {
    // Create new pending queue item
    val newItems = sendStrategy.toOutboundTransferItems(uuidProvider)
    outboundTransferItemRepository.insertTransferItems(newItems)
    return EnqueueResult.Success
  }

  /**
   * Picks the highest-priority pending item that is ready for transfer, removes the selected items
   * from the queue and returns them together with the parcel's content and send strategy.
   */
  fun getNextOutboundMail(): PendingOutboundMail? {
    val pending = outboundTransferItemRepository.findTransferItemsByPriority()
    if (pending.isEmpty()) {
      logger.trace("getNextOutboundMail: skip, no pending found")
      return null
    }

    val pendingIds = pending.map { it.parcelId }

    // Satellite items are limited by the satellite queue size
    val satTaskCount = payloadStatusSource.numSatelliteTasksInMyHotspot()
    // Only the first ready item and its partner on another channel are kept, so one call serves a
    // single parcel even when many are pending.
    val channelQueueItems = findFirstReadyItems(pending, satTaskCount)
    logger.trace("getNextOutboundMail: queue contains pendingIds=${channelQueueItems}; satTaskCount=${satTaskCount}")

    if (channelQueueItems.isEmpty()) {
      logger.trace("getNextOutboundMail: skip, no eligible tasks found")
      return null
    }


    val parcelId = channelQueueItems.first().parcelId
    val parcelData = findContent(parcelId)
    val hotspotMailSendStrategy = sendStrategySource.findMailSendStrategies(listOf(parcelId)).firstOrNull()
    val allItems = channelQueueItems.map { it.uuid }

    // Without content or send strategy the parcel cannot be sent: drop all its items and try the next one.
    if (parcelData == null || hotspotMailSendStrategy == null) {
      logger.error("getNextOutboundMail: content/sendStrategy not found for parcelId=$parcelId. Deleting all items for this parcelId.")
      outboundTransferItemRepository.deleteTransferItemsForParcelIds(
        listOf(parcelId),
        setOf(DevicePayloadChannel.Radio, DevicePayloadChannel.Satellite)
      )
      // Each pass deletes the Radio and Satellite items of the failing parcel, and only such items
      // can be picked, so the recursion moves on until a usable parcel is found or nothing ready
      // remains.
      return getNextOutboundMail()
    }
    val channels = channelQueueItems.map { it.channel }
    // Items are removed by uuid only here, after content and strategy were found, so a returned
    // parcel is no longer pending.
    outboundTransferItemRepository.deleteTransferItemsByUuids(allItems)

    logger.trace("getNextOutboundMail: returning ${parcelData.parcelId}, channels=${channels}")
    return PendingOutboundMail(parcelData, hotspotMailSendStrategy, channels)
  }

  private fun findContent(parcelId: Int): HotspotMailContent? {
    val parcelEntity = payloadContentSource.findPayload(parcelId) ?: return null
    return parcelEntity.toHotspotMailContent()
  }

  /**
   * Returns the first item of [queue] that is ready for transfer and, if it is ready too,
   * the item of the same parcel on another channel.
   * [satTaskCount] is the current number of satellite tasks, checked against the satellite queue size.
   */
  private fun findFirstReadyItems(
    queue: List<OutboundTransferItem>,
    satTaskCount: Int,
  ): List<OutboundTransferItem> {
    // Example: with queue [Satellite p1, Radio p2] and the satellite queue full, first is Radio
    // p2; p2's Satellite item is also not ready, so the result is [Radio p2].
    val first = queue.firstOrNull { isReadyForTransfer(it, satTaskCount) } ?: return emptyList()
    // The partner is read from the repository by parcel id rather than from queue, and firstOrNull
    // means only one other-channel item is considered.
    val second = outboundTransferItemRepository.findTransferItemsByParcelId(first.parcelId)
      .firstOrNull { it.channel != first.channel }
      ?.takeIf { isReadyForTransfer(it, satTaskCount) }

    return if(second != null) {
      listOf(first, second)
    } else {
      listOf(first)
    }
  }

  private fun isReadyForTransfer(item: OutboundTransferItem, satTaskCount: Int): Boolean =
    when (item.channel) {
      DevicePayloadChannel.Satellite ->
        if ( satTaskCount < queueSizeChecker.maxSatelliteQueueSize) {
          true
        } else {
          logger.trace("isReadyForTransfer: skip, sat queue full")
          false
        }

      DevicePayloadChannel.Radio -> true
      else -> false
    }

  /**
   * Removes every item from the outbound queues and returns the removed items.
   */
  fun removeAllMailFromOutboundQueues(): List<OutboundTransferItem> {
    val removedItems = outboundTransferItemRepository.deleteAllTransferItems()
    logger.debug("removeAllMailFromOutboundQueues: deleted=${removedItems.map { it.parcelId }}")
    return removedItems
  }

  fun removeMailFromOutboundQueues(
    parcelIds: Set<Int>,
    queueNames: Set<QueueName> = emptySet(),
  ): List<Int> {
    // convert the provided queueNames to channels
    val channels = queueNames.map { it.toChannel() }.toSet()
    val affectedParcelIds = mutableListOf<Int>()

    for (parcelId in parcelIds) {
      // The result holds one parcel id per deleted status, so a parcel with statuses on two
      // channels appears twice and a parcel with none is left out.
      val existingStats = payloadStatusSource.findPendingTransferStatusesForParcelId(parcelId, channels)
      logger.debug("removeMailFromOutboundQueues: removing tasks for parcelId=$parcelId; tasks=$existingStats")
      if (existingStats.isNotEmpty()) {
        deleteAllTasks(existingStats)
      }
      affectedParcelIds += existingStats.map { it.parcelId }
    }

    return affectedParcelIds
  }

  private fun deleteAllTasks(existingStats: List<PayloadStatus>) {
    // Deletion goes by status uuid, so only the statuses found above are removed.
    payloadStatusSource.deletePayloadStatusesByUuid(
      existingStats.map { it.uuid }
    )
  }

  /**
   * channelsForThisTransfer lists the channels of the removed items, the first ready item's
   * channel followed by its partner's channel, if any.
   */
  data class PendingOutboundMail(
    val mailContent: HotspotMailContent,
    val hotspotMailSendStrategy: HotspotMailSendStrategy,
    val channelsForThisTransfer: List<DevicePayloadChannel>,
  )
}
