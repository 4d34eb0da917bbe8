/*
 * Turns a serialized sample collection into CoT status properties, then pairs those properties
 * with a router payload's routing info to build a status response. toCotStatusProperties reads
 * only the first sample and pulls each value by dotted key from its string, int and float maps.
 * toCotStatusResponse takes that result along with the payload. The class holds no state, so one
 * instance can serve both calls.
 */
package com.garmevo.somewearcore.cot

import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.udpserver.model.CotProperties
import com.garmevo.somewearcore.udpserver.model.CotStatusResponse
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.isFailure

class CotMapper {

    fun toCotStatusProperties(byteArray: ByteArray): CotProperties {
        val samples = SampleCollectionSerializer().deserializeSampleCollection(byteArray)
        // first() throws on an empty collection, so the bytes must hold at least one sample.
        val sample = samples.first()

        // The keys read with !! are required: uid, type, how, point.lat, point.lon and
        // detail.contact.callsign. A missing one throws instead of returning partial properties.
        val uid = sample.stringSamples["uid"]!!.value
        val time = sample.timestamp.value
        val type = sample.stringSamples["type"]!!.value
        val how = sample.stringSamples["how"]!!.value
        // Coordinates arrive as integer millionths of a degree, so 37774929 becomes 37.774929.
        val lat = sample.intSamples["point.lat"]!!.value.toDouble() / 1e6
        val lon = sample.intSamples["point.lon"]!!.value.toDouble() / 1e6
        // A missing hae, ce or le is filled with 9999999.0 rather than null.
        val hae = sample.floatSamples["point.hae"]?.value?.toDouble() ?: 9999999.0
        val ce = sample.floatSamples["point.ce"]?.value?.toDouble() ?: 9999999.0
        val le = sample.floatSamples["point.le"]?.value?.toDouble() ?: 9999999.0
        val callsign = sample.stringSamples["detail.contact.callsign"]!!.value

        // Speed and course are optional and stay null when their keys are absent.
        val detailTrackSpeed = sample.floatSamples["detail.track.speed"]?.value?.toDouble()
        val detailTrackCourse = sample.floatSamples["detail.track.course"]?.value?.toDouble()

        return CotProperties(
            uid = uid,
            timestamp = time,
            type = type,
            how = how,
            lat = lat,
            lon = lon,
            hae = hae,
            ce = ce,
            le = le,
            callsign = callsign,
            speed = detailTrackSpeed,
            course = detailTrackCourse
        )
    }

    fun toCotStatusResponse(
        routerPayload: RouterPayload,
        cotProperties: CotProperties
    ): CotStatusResponse {
        return CotStatusResponse(
            status = when {
                // Delivered maps to 200 and any failure status to 400. Every other status falls
                // through to 300.
                routerPayload.routingInfo.channelStatus == DevicePayloadStatus.Delivered -> 200
                routerPayload.routingInfo.channelStatus.isFailure -> 400

                else -> 300
            },
            outbound = routerPayload.routingInfo.isOutbound,
            deviceAddress = routerPayload.routingInfo.channel.name,
            properties = cotProperties
        )
    }
}
