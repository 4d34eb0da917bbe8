package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.internal.util.InternalPayload

/**
 * Message container
 */
data class SharedRouterPayload(
    /**
     * The message.
     */
    val payload: InternalPayload,

    /**
     * Describes the summary status.
     */
    val summaryStatus: DevicePayloadStatus,

    /**
     * The `send` delivery channel.
     */
    val deliveredDeviceChannel: DevicePayloadChannel,

    /**
     * The `send` delivery status via a telemetry device.
     */
    @Deprecated("Kept for iOS interop")
    val deviceStatus: DevicePayloadStatus,

    /**
     * The `send` delivery status via HTTP.
     */
    val httpStatus: DevicePayloadStatus,

    /**
     * The `send` delivery status via satellite.
     */
    val satelliteStatus: DevicePayloadStatus,

    /**
     * The `send` delivery status via radio.
     */
    val radioStatus: DevicePayloadStatus,
) {
    /**
     * A random string identifying this container.
     */
    val instanceId = UUID().toString()


}
