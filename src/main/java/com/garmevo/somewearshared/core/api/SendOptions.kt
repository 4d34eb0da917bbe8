package com.garmevo.somewearshared.core.api

/**
 * A struct that holds the send options for a payload.
 */
data class SendOptions(
    /**
     * The channels through which you wish to deliver the payload.
     *
     * Defaults to `DEFAULT_CHANNELS`.
     */
    var channelIntent: Set<DevicePayloadChannel> = DEFAULT_CHANNELS,

    /**
     * Whether the payload may be delivered through a backhaul.
     */
    var allowBackhaul: Boolean = false,

    /**
     * Set this to `true` when an ACK from the final destination is required for the message to
     * be considered "delivered".
     */
    var requiresBackhaulAck: Boolean = false,

    /**
     * The `retry` sets the delay and maximum number of times to retry sending a message on any of
     * the transports.
     */
    var retry: DevicePayloadRetry = DevicePayload.INSTANCE.defaultRetry,

    /**
     * If the message can't be successfully sent before the timeout, the send will fail.
     */
    var timeout: Int = 300000, // 5 minutes

    /**
     * Priority of the message in the radio queue.
     */
    var priority: Int = 11,

    /**
     * This key is used to replace previously queued message with the same `deviceProfileID` and
     * `collapseKey` in the same `channelIntent`.
     */
    var collapseKey: Int = 0,

    /**
     * Set this to `true` to keep the device send of a payload made while no device is connected
     * and send it once one connects, instead of skipping the device.
     */
    var storeForLater: Boolean = false,
) {
    companion object {
        /**
         * Every channel type; this is a separate set from `DEFAULT_CHANNELS`, which
         * `channelIntent` uses by default.
         */
        val allChannels = setOf(
            DevicePayloadChannel.Satellite,
            DevicePayloadChannel.Cellular,
            DevicePayloadChannel.Radio
        )
    }

    /**
     * Equality leaves out `requiresBackhaulAck`, so two options that differ only in that flag
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendOptions) return false
        return this.channelIntent == other.channelIntent &&
            this.allowBackhaul == other.allowBackhaul &&
            this.retry == other.retry &&
            this.timeout == other.timeout &&
            this.priority == other.priority &&
            this.collapseKey == other.collapseKey
    }

    /**
     * Mixes the same six fields as `equals` with the usual factor of 31, keeping equal options on
     * equal hash codes; `requiresBackhaulAck` must stay out of both or join both.
     */
    override fun hashCode(): Int {
        var result = channelIntent.hashCode()
        result = 31 * result + allowBackhaul.hashCode()
        result = 31 * result + retry.hashCode()
        result = 31 * result + timeout
        result = 31 * result + priority
        result = 31 * result + collapseKey
        return result
    }

    /**
     * Prints only the channels and the backhaul flag; retry, timeout, priority and collapse key do
     * not appear.
     */
    override fun toString(): String {
        return "channelIntent=$channelIntent; allowBackhaul=$allowBackhaul"
    }

}
