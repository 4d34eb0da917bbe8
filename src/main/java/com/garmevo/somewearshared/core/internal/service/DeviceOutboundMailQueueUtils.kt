@file:JvmName("DeviceOutboundMailQueueKt")

package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.OutboundTransferItem
import com.garmevo.somewearshared.core.internal.util.QueueName
import com.garmevo.somewearshared.core.util.UuidProvider

internal fun DevicePayloadChannel.toQueueName(): QueueName? =
  when (this) {
    DevicePayloadChannel.Satellite -> QueueName.Satellite
    DevicePayloadChannel.Radio -> QueueName.Radio
    else -> null
  }

/**
 * Private and maps the same as toQueueName.
 */
private fun DevicePayloadChannel.toRelatedQueueName(): QueueName? =
  when (this) {
    DevicePayloadChannel.Satellite -> QueueName.Satellite
    DevicePayloadChannel.Radio -> QueueName.Radio
    else -> null
  }

internal fun QueueName.toChannel(): DevicePayloadChannel =
  when (this) {
    QueueName.Satellite -> DevicePayloadChannel.Satellite
    QueueName.Radio -> DevicePayloadChannel.Radio
  }

/**
 * Fans out a [HotspotMailSendStrategy] into device-layer [OutboundTransferItem] rows.
 * Only channels that belong to [ChannelCategories.deviceChannels] are included;
 * if none of them is requested, all device channels are used.
 */
internal fun HotspotMailSendStrategy.toOutboundTransferItems(
  uuidProvider: UuidProvider,
): List<OutboundTransferItem> {
  // Keeps the channelIntent order and any duplicates, so a channel listed twice gives two items.
  var channels = channelIntent.filter { channel ->
    ChannelCategories.deviceChannels.contains(channel)
  }.toMutableList()

  // when no device channel is requested, default to device channels
  if(channels.isEmpty()) {
    // A strategy with only non-device channels, or none, still gets an item on every device
    // channel.
    channels = ChannelCategories.deviceChannels.toMutableList()
  }

  return channels.map { channel ->
    OutboundTransferItem(
      uuid = uuidProvider.nextUuid(),
      parcelId = parcelId,
      createdDate = createdDate,
      priority = priority,
      channel = channel,
    )
  }
}
