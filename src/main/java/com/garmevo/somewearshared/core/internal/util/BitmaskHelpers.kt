/*
 * Converts between an Int bitmask, where bit n set means the ParcelChannel with value n is
 * present, and lists of channels; ParcelChannelNone never sets or takes a bit in either direction.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ParcelChannel
import com.garmevo.somewearshared.core.api.DevicePayloadChannel

object BitmaskHelpers {

    private fun bitmaskToParcelChannels(bitmask: Int): List<ParcelChannel> {

        if (bitmask == 0) return listOf()

        // For example, bitmask 5 (binary 101) yields the channels with values 0 and 2, in enum
        // declaration order.
        return ParcelChannel.entries.filter { it != ParcelChannel.ParcelChannelNone && (bitmask and (1 shl it.value)) != 0 }
    }

    fun bitmaskToPayloadChannels(bitmask: Int): List<DevicePayloadChannel> {
        return bitmaskToParcelChannels(bitmask).map { it.toDevicePayloadChannel() }
    }

    fun channelsToBitmask(channels: Collection<ParcelChannel>): Int {
        return channels.fold(0) { bitmask, channel ->
            if (channel == ParcelChannel.ParcelChannelNone) {
                bitmask
            } else {
                bitmask or (1 shl channel.value)
            }
        }
    }
}
