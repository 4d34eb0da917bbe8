/*
 * Turns a compact tracking message, made of one base fix plus offsets from it, into a list of
 * individual location payloads. The companion parse has the decoder adapter read the raw bytes,
 * then rebuilds the protobuf delta list from its output. The same decoder's altitude and
 * speed/course flags then drive two things: the package type reported for the payload, and which
 * optional fields get rebuilt when toLocationPayloads expands each delta.
 */
package com.garmevo.somewearcore.internal.util

import com.aldanex.gen.PackageProto.Package.PackageType
import com.aldanex.gen.TrackingSessionProto.TrackingLocationDelta
import com.aldanex.gen.TrackingSessionProto.TrackingLocationDeltaList
import com.aldanex.gen.TrackingSessionProto.TrackingLocationDto
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.TrackingLocationPayload
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.internal.util.LocationDecoderAdapter
import com.garmevo.somewearshared.core.util.IdProvider

class TrackingDeltaPayload private constructor(
    private val deltas: TrackingLocationDeltaList,
    override val serializedData: ByteArray,
    info: PayloadInfo,
    private val locationDecoder: LocationDecoderAdapter
) : DevicePayload(
    info = info,
    packageType = PackageType.TrackingDelta,
    priority = 10
) {

    init {
        updatePackageType()
    }

    /**
     * The most specific type wins. With both flags set the type is the combined
     * altitude/speed/course delta, with one flag set it is that flag's type, and with neither it
     * stays plain TrackingDelta.
     */
    private fun updatePackageType() {
        packageType = PackageType.TrackingDelta
        if (locationDecoder.hasAltitude && locationDecoder.hasSpeedAndCourse) {
            packageType = PackageType.TrackingAltitudeSpeedCourseDelta
        } else if (locationDecoder.hasAltitude) {
            packageType = PackageType.TrackingAltitudeDelta
        } else if (locationDecoder.hasSpeedAndCourse) {
            packageType = PackageType.TrackingSpeedCourseDelta
        }
    }

    fun toLocationPayloads(parcelIdProvider: IdProvider): List<TrackingLocationPayload> {
        // The base fix is absolute and goes into the result unchanged. Each delta is added field
        // by field, so a base latitude of 1000 with a delta of 5 gives 1005, and a base timestamp
        // of 100 with a delta of 30 gives 130.
        val baseLocationDto = deltas.baseLocation

        // Each delta is relative to the base location.
        val locationDtoList = deltas.deltasList
            .map { deltaDto: TrackingLocationDelta ->
                val dto = TrackingLocationDto.newBuilder()
                    .setLongitude(baseLocationDto.longitude + deltaDto.longitudeDelta)
                    .setLatitude(baseLocationDto.latitude + deltaDto.latitudeDelta)
                    .setTimestamp(baseLocationDto.timestamp + deltaDto.timestampDelta)

                // Optional fields are only filled when the decoder reports them. Otherwise they
                // stay unset on the builder, even if the delta carries a value.
                if (locationDecoder.hasAltitude)
                    dto.setAltitude(baseLocationDto.altitude + deltaDto.altitudeDelta)

                if (locationDecoder.hasSpeedAndCourse) {
                    dto.setSpeedOverGround(baseLocationDto.speedOverGround + deltaDto.speedOverGroundDelta)
                    dto.setCourseOverGround(baseLocationDto.courseOverGround + deltaDto.courseOverGroundDelta)
                }

                dto.build()
            }

        return listOf(baseLocationDto).plus(locationDtoList)
            .mapNotNull { dto ->
                val parcelId = if (isOutbound) {
                    dto.timestamp
                } else {
                    parcelIdProvider.nextId()
                }
                // Results are sorted newest first. For example, a base at 100 with deltas of +30
                // and +10 comes out as 130, 110, 100. Any fix for which parse returns null is left
                // out of the list.
                TrackingLocationPayload.parse(
                    dto,
                    routingInfo.copy(parcelId = parcelId)
                )
            }
            .sortedByDescending { locationDto -> locationDto.timestamp }
    }

    companion object : Log() {
        /**
         * Returns null when the decoder cannot read the bytes. The original bytes, not the
         * re-encoded form, are kept as serializedData.
         */
        fun parse(
            deltaData: ByteArray,
            info: PayloadInfo,
            locationDecoder: LocationDecoderAdapter
        ): TrackingDeltaPayload? {
            val parsed =
                locationDecoder.decodeLocationDeltas(deltaData)
            if (parsed == null) {
                return null
            }
            return TrackingDeltaPayload(
                TrackingLocationDeltaList.parseFrom(parsed.encode()),
                deltaData,
                info,
                locationDecoder
            )
        }
    }
}
