/*
 * Wraps a batch of tracking fixes, possibly from several users, deserialized from one byte array.
 * It converts them into location payloads that all share the batch's routing info and keep each
 * fix's own user id. Raw numeric fields are scaled into their decimal and float forms through the
 * proto helpers and LocationMapper.
 */
package com.garmevo.somewearcore.internal.util

import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.TrackingLocationPayload
import com.garmevo.somewearcore.util.LocationMapper
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.internal.util.MTTrackingLocation
import com.garmevo.somewearshared.core.internal.util.UserTrackingDeltaSerializer

class TrackingLocationCollectionPayload private constructor(
    val locations: List<MTTrackingLocation>,
    override val serializedData: ByteArray,
    val info: PayloadInfo
) : DevicePayload(
    info = info,
    packageType = PackageType.TrackingLocationCollection,
    priority = 10
) {

    /**
     * Unlike the delta payload, no parcel ids are assigned here. Every result carries the same
     * info, and the list comes back newest first.
     */
    fun toLocationPayloads(): List<TrackingLocationPayload> {
        return locations.map { location ->
            protoTransform {
                TrackingLocationPayload(
                    coordinate = protoCoordinateMultipliedAsDecimal(location.latitude, location.longitude),
                    altitude = location.altitude?.let { alt -> LocationMapper.INSTANCE.altitudeFloatFromDtoValue(alt.toInt()) },
                    speedOverGround = location.speedOverGround?.let { speed ->
                        LocationMapper.INSTANCE.speedOverGroundFloatFromDtoValue(speed.toInt())
                    },
                    courseOverGround = location.courseOverGround?.let { crs ->
                        LocationMapper.INSTANCE.courseOverGroundFloatFromDtoValue(crs.toInt())
                    },
                    timestamp = protoTimeSecondsAsDateElseNow(location.timestamp),
                    info = info,
                    sourceUserId = location.userId
                )
            }
        }.sortedByDescending { locationDto -> locationDto.timestamp }
    }

    companion object : Log() {
        /**
         * Never returns null. The result holds whatever list the deserializer yields, alongside
         * the original bytes.
         */
        fun parse(deltaData: ByteArray, info: PayloadInfo): TrackingLocationCollectionPayload {
            return TrackingLocationCollectionPayload(
                UserTrackingDeltaSerializer.instance.deserializeDeltaCollection(deltaData),
                deltaData,
                info
            )
        }
    }
}
