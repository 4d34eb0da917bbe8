/*
 * Represents one tracking location fix as a device payload of type TrackingLocation with priority
 * 10, built either outbound from caller values or inbound from a received DTO. The convenience
 * constructors fill in PayloadInfo and missing speed and course, then pass everything to the
 * constructor taking a PayloadInfo. That constructor stores the fields and eagerly builds the
 * TrackingLocationDto. serializedData encodes that DTO on first access and caches the bytes. The
 * companion parses raw bytes or a DTO back into a payload, converting each field through the
 * mappers.
 */
package com.garmevo.somewearcore.api

import com.google.gson.annotations.SerializedName
import com.aldanex.gen.PackageProto
import com.aldanex.gen.TrackingSessionProto.TrackingLocationDto
import com.garmevo.somewearcore.internal.extension.build
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.CoordinateMapper
import com.garmevo.somewearcore.util.LocationMapper
import com.garmevo.somewearcore.util.ProtoTransform
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearcore.util.toCoordinate
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.util.LoggerModule
import java.util.Date

class TrackingLocationPayload : DevicePayload {
    /**
     * Null when no position is known; encoding then writes 0.0 for latitude and longitude.
     */
    val coordinate: Coordinate?
    @SerializedName("_timestamp")
    override val timestamp: Date
    val altitude: Float?
    val speedOverGround: Float?
    val courseOverGround: Float?
    private val trackingLocationDto: TrackingLocationDto
    override val sourceUserId: Long

    /**
     * Builds outbound PayloadInfo from the optional estimated time of arrival and sourceUserId, so
     * the same id is stored on both the info and the payload.
     */
    constructor(coordinate: Coordinate?, timestamp: Date, altitude: Float?, speedOverGround: Float?, courseOverGround: Float?, sourceUserId: Long, estimatedTimeOfArrival: Int? = null) : this(
        coordinate,
        timestamp,
        altitude,
        speedOverGround,
        courseOverGround,
        PayloadInfo.buildOutbound(
            estimatedTimeOfArrival,
            sourceUserId = sourceUserId
        ),
        sourceUserId = sourceUserId
    )

    /**
     * For fixes without motion data: speed and course over ground are passed as null.
     */
    constructor(coordinate: Coordinate?, timestamp: Date, altitude: Float?, sourceUserId: Long, estimatedTimeOfArrival: Int? = null) : this(
        coordinate = coordinate,
        timestamp = timestamp,
        altitude = altitude,
        speedOverGround = null,
        courseOverGround = null,
        sourceUserId = sourceUserId,
        estimatedTimeOfArrival = estimatedTimeOfArrival
    )

    constructor(coordinate: Coordinate?, timestamp: Date, altitude: Float?, speedOverGround: Float?, courseOverGround: Float?, info: PayloadInfo, sourceUserId: Long) : super(
        info,
        PackageProto.Package.PackageType.TrackingLocation,
        priority = 10
    ) {
        this.coordinate = coordinate
        this.timestamp = timestamp
        this.altitude = altitude
        this.speedOverGround = speedOverGround
        this.courseOverGround = courseOverGround
        this.sourceUserId = sourceUserId
        // Built once here from the constructor arguments; serializedData is derived solely from
        // this DTO.
        trackingLocationDto = createRawPayload(coordinate, timestamp, altitude, speedOverGround, courseOverGround)
    }

    /**
     * Lazy so the protobuf bytes are produced only when first requested, then reused.
     */
    override val serializedData: ByteArray by lazy { trackingLocationDto.toByteArray() }

    companion object : Log() {
        /**
         * Returns null when tryOrNull yields no DTO from the bytes; otherwise delegates to the DTO
         * overload.
         */
        fun parse(trackingLocationData: ByteArray, info: PayloadInfo) =
            tryOrNull { TrackingLocationDto.parseFrom(trackingLocationData) }?.let { dto ->
                parse(dto, info)
            }

        fun parse(location: TrackingLocationDto, info: PayloadInfo): TrackingLocationPayload? = protoTransform {
            val coordinate = location.toCoordinate()
            // An unusable coordinate is logged with the fix timestamp but does not stop parsing;
            // the payload keeps a null coordinate.
            if (coordinate == null) LoggerModule.provider(ProtoTransform::class.simpleName ?: "").error("parse: invalid coordinate; timestamp=${location.timestamp}")

            val altitude = LocationMapper.INSTANCE.altitudeFloatFromDtoValue(location.altitude)
            val speedOverGround = LocationMapper.INSTANCE.speedOverGroundFloatFromDtoValue(location.speedOverGround)
            val courseOverGround = LocationMapper.INSTANCE.courseOverGroundFloatFromDtoValue(location.courseOverGround)
            val timestamp = protoTimeSecondsAsDateElseNow(location.timestamp)

            // sourceUserId comes from the inbound info, keeping the two consistent.
            TrackingLocationPayload(
                coordinate = coordinate,
                timestamp = timestamp,
                altitude = altitude,
                speedOverGround = speedOverGround,
                courseOverGround = courseOverGround,
                info = info,
                sourceUserId = info.sourceUserId
            )
        }

        fun createRawPayload(coordinate: Coordinate?, timestamp: Date, altitude: Float?, speedOverGround: Float?, courseOverGround: Float?) = protoTransform {
            // Each axis is converted separately to degree-minute form; a missing coordinate maps
            // both axes from 0.0.
            val lat = CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(coordinate?.latitude ?: 0.0)
            val lng = CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(coordinate?.longitude ?: 0.0)
            val ts = asProtoTimeSeconds(timestamp)
            // Optional altitude, speed and course are handed to the mappers as they are, including
            // nulls.
            val altitudeDto = LocationMapper.INSTANCE.altitudeDtoValueFromFloat(altitude)
            val speedOverGroundDto = LocationMapper.INSTANCE.speedOverGroundDtoValueFromFloat(speedOverGround)
            val courseOverGroundDto = LocationMapper.INSTANCE.courseOverGroundDtoValueFromFloat(courseOverGround)

            TrackingLocationDto.newBuilder().build {
                latitude = lat
                longitude = lng
                this.timestamp = ts
                this.altitude = altitudeDto
                this.speedOverGround = speedOverGroundDto
                this.courseOverGround = courseOverGroundDto
            }
        }
    }
}
