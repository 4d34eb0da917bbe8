/*
 * Describes how one parcel should be sent to a hotspot, as a serializable record with a creation
 * time, timeout, priority, collapse key, retry policy, backhaul flags, intended channels and a
 * fresh UUID string. The companion's factories build the record for three cases: a fixed default,
 * telemetry settings taken from the caller's SendOptions, and media parts pinned to radio with
 * retry set to Never. desiredCell is derived from channelIntent when an instance is constructed,
 * so it follows whatever channel set a factory chose.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DevicePayload
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadRetry
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.util.InstantSerializer
import com.garmevo.somewearshared.core.util.TimeUtil
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class HotspotMailSendStrategy(
    val parcelId: Int,
    @Serializable(with = InstantSerializer::class)
    val createdDate: Instant,
    val timeout: Int,
    val collapseKey: Int,
    val priority: Int,
    val retry: DevicePayloadRetry,
    val allowBackhaul: Boolean,
    val requiresBackhaulAck: Boolean,
    val channelIntent: Set<DevicePayloadChannel>,
    val uuid: String,
) {

    // Serialized as an optional element; defaults to whether the cellular channel is intended.
    val desiredCell: Boolean = channelIntent.contains(DevicePayloadChannel.Cellular)

    companion object {

        // Stamps the current time from TimeUtil and uses an empty channel set, so desiredCell
        // comes out false; the timeout, collapse key and priority equal mediaPart's values
        // (300_000, 0, 11).
        fun createDefault(parcelId: Int): HotspotMailSendStrategy {
            return HotspotMailSendStrategy(
                parcelId,
                TimeUtil.getInstance().now(),
                300_000,
                0,
                11,
                DevicePayload.INSTANCE.defaultRetry,
                allowBackhaul = false,
                requiresBackhaulAck = false,
                channelIntent = setOf(),
                UUID().toString()
            )
        }

        // Takes the creation time from the caller rather than TimeUtil; requiresBackhaulAck is
        // false whatever the options hold, and a Cellular entry in options.channelIntent makes
        // desiredCell true.
        fun telemetry(parcelId: Int, now: Instant, options: SendOptions): HotspotMailSendStrategy {
            return HotspotMailSendStrategy(
                parcelId = parcelId,
                createdDate = now,
                retry = options.retry,
                timeout = options.timeout,
                priority = options.priority,
                collapseKey = options.collapseKey,
                channelIntent = options.channelIntent,
                allowBackhaul = options.allowBackhaul,
                uuid = UUID().toString(),
                requiresBackhaulAck = false,
            )
        }

        // Radio is the only intended channel, so desiredCell is false, and retry is fixed to Never
        // instead of DevicePayload's default.
        fun mediaPart(parcelId: Int, now: Instant): HotspotMailSendStrategy {
            return HotspotMailSendStrategy(
                parcelId = parcelId,
                createdDate = now,
                timeout = 300_000,
                priority = 11,
                collapseKey = 0,
                retry = DevicePayloadRetry.Never,
                allowBackhaul = false,
                requiresBackhaulAck = false,
                channelIntent = setOf(DevicePayloadChannel.Radio),
                uuid = UUID().toString(),
            )
        }
    }
}
