/*
 * Filters, throttles and forwards CoT XML strings to the router. Strings pushed through emit go
 * into a shared flow. startSending launches a collector in the given scope that keeps supported
 * packets, samples them and applies the CoT-event transform and then the telemetry transform. It
 * then records each parcel id with the UDP server and sends each result on the default channels
 * with its collapse key.
 */
package com.garmevo.somewearcore.udpserver

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.cot.CotSerializerImpl
import com.garmevo.somewearcore.extension.isInCaseInsensitive
import com.garmevo.somewearshared.core.api.DEFAULT_CHANNELS
import com.garmevo.somewearshared.core.api.SendOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class PacketStreamImpl(
    private val scope: CoroutineScope,
    private val aldanexRouter: AldanexRouter,
    private val udpServer: UdpServer = UdpServer.getInstance(),
    ) : PacketStream {
    companion object {
        const val HUMAN_GENERATED = "h-g"
        /**
         * Sampling period in milliseconds: within each 900 ms window only the latest supported
         * packet is passed on, and earlier ones are dropped.
         */
        const val SAMPLE_RATE_MS = 900L
        const val UAS_TYPE = "a-f-A-M-F-Q"
        const val UAS_TYPE_HOSTILE = "a-f-A-M-H-Q"
        const val GCS_TYPE = "a-f-G-U-C"
    }

    /**
     * Replays the last packet, so a collector that starts after an emit still receives the most
     * recent one.
     */
    private val _packets = MutableSharedFlow<String>(replay = 1)

    override val packets: SharedFlow<String>
        get() = _packets

    private fun isHowHumanGenerated(how: String): Boolean {
        val humanGeneratedTypeList = listOf(HUMAN_GENERATED)

        val result = how.isInCaseInsensitive(humanGeneratedTypeList)
        return result
    }

    /**
     * A packet passes when its type matches the GCS or either UAS constant, or its how matches
     * HUMAN_GENERATED; an absent attribute is compared as an empty string.
     */
    internal fun isSupportedCotType(data: String): Boolean {
        val type = data.parseCotType() ?: ""
        val how = data.parseCotHow() ?: ""

        val isSupportedType = isTypeGcs(type) || isTypeUas(type) || isHowHumanGenerated(how)

        if (!isSupportedType){
            LogModule.logger("PacketStreamImpl").warn("startSending: skipping COT; type=$type; how=$how;")
        }
        return isSupportedType
    }

    private fun isTypeGcs(type: String): Boolean {
        val humanGeneratedTypeList = listOf(GCS_TYPE)

        val result = type.isInCaseInsensitive(humanGeneratedTypeList)
        return result
    }

    private fun isTypeUas(type: String): Boolean {
        val uavTypeList = listOf(UAS_TYPE, UAS_TYPE_HOSTILE)

        val result = type.isInCaseInsensitive(uavTypeList)
        return result
    }

    private fun String.parseCotHow(): String? {
        // Captures the how value of the first event tag in single or double quotes, so for <event
        // type='a-f-G-U-C' how="h-g"> group 1 is h-g.
        val regex = Regex("<event[^>]*how=[\"']([^\"']*)[\"'][^>]*>")
        val matchResult = regex.find(this)
        return matchResult?.groups?.get(1)?.value
    }

    private fun String.parseCotType(): String? {
        val regex = Regex("<event[^>]*type=[\"']([^\"']*)[\"'][^>]*>")
        val matchResult = regex.find(this)
        return matchResult?.groups?.get(1)?.value
    }

    override suspend fun emit(packet: String) {
        _packets.emit(packet)
    }

    override fun startSending() {
        scope.launch {
            LogModule.logger("CoroutineScope").debug("startSending: start;")

            // Filtering comes before sample, so each sampled value is a supported packet, and each
            // parcel id is recorded before its router send.
            packets
                .filter { data ->
                    isSupportedCotType(data)
                }
                .sample(SAMPLE_RATE_MS)
                .applyPacketTransform(CotEventPacketTransform(cotSerializer = CotSerializerImpl()))
                .applyPacketTransform(TelemetryPacketTransform())
                .onEach { queued -> udpServer.addParcelIdSent(queued.parcelId) }
                .collect { queued ->
                    aldanexRouter.send(
                        devicePayload = queued,
                        sendOptions = SendOptions(
                            channelIntent = DEFAULT_CHANNELS,
                            collapseKey = queued.collapseKey
                        )
                    )
                }

        }
    }

}
