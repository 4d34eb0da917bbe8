/*
 * Wraps an SOS message as a DevicePayload with SOS package type and priority, holding the message
 * fields and an encoded SosMessageDto. Outbound messages come through the public constructor,
 * which builds its PayloadInfo from the sender's user id; inbound bytes go through parse, which
 * reuses the PayloadInfo it is given. Both paths reach the private constructor, which builds the
 * DTO once from the fields, so serializedData re-encodes those values rather than any original
 * bytes.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.PackageProto
import com.aldanex.gen.SosMessageProto
import com.garmevo.somewearcore.extension.takeIfValidId
import com.garmevo.somewearcore.extension.toSeconds
import com.garmevo.somewearcore.extension.verbose
import com.garmevo.somewearcore.util.CoordinateMapper
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.util.LoggerModule
import java.util.Date
import java.util.concurrent.TimeUnit

class SosMessagePayload : DevicePayload {
    val isSandbox: Boolean
    val type: SosMessageProto.SosMessageDto.SosMessageType
    val coordinate: Coordinate?

    private val sosMessageDto: SosMessageProto.SosMessageDto
    val sessionId: String

    override val timestamp: Date

    /**
     * SOS Messages carry a session ID.
     */
    constructor(
        isSandbox: Boolean,
        type: SosMessageProto.SosMessageDto.SosMessageType,
        timestamp: Date,
        coordinate: Coordinate,
        sessionId: String,
        sourceUserId: Long
    ) : this(
        isSandbox = isSandbox,
        type = type,
        timestamp = timestamp,
        coordinate = coordinate,
        sessionId = sessionId,
        info = PayloadInfo.buildOutbound(
            sourceUserId = sourceUserId
        )
    )

    private constructor(
        isSandbox: Boolean,
        type: SosMessageProto.SosMessageDto.SosMessageType,
        timestamp: Date,
        coordinate: Coordinate?,
        sessionId: String,
        info: PayloadInfo
    ) : super(
        info = info,
        packageType = PackageProto.Package.PackageType.SosMessage,
        priority = Priority.Sos
    ) {
        this.isSandbox = isSandbox
        this.type = type
        this.timestamp = timestamp
        this.coordinate = coordinate
        this.sessionId = sessionId

        // The DTO is built eagerly, so a sessionId that is not a decimal number fails here with
        // NumberFormatException instead of later at serialization.
        this.sosMessageDto =
            createRawPayload(isSandbox, type, timestamp, coordinate, sessionId)
    }

    override val traceId: String
        get() {
            // Whole seconds are used, so a timestamp of 1700000000500 ms gives "1700000000_<type
            // number>_<user id>".
            val seconds = timestamp.time / 1000
            val typeValue = PackageProto.Package.PackageType.SosMessage.number
            // A user id rejected by takeIfValidId is written as 0 rather than dropping the
            // segment.
            val validUserId = sourceUserId.takeIfValidId() ?: 0L
            return "${seconds}_${typeValue}_${validUserId}"
        }

    override val serializedData: ByteArray get() = sosMessageDto.toByteArray()

    companion object : Log() {
        /* Parsers. */
        fun parse(sosMessageData: ByteArray, info: PayloadInfo): SosMessagePayload? {

            // try to parse into SosMessageDto
            val sosDto = try {
                // Any parse failure is logged with the parcel details and yields null instead of
                // throwing to the caller.
                SosMessageProto.SosMessageDto.parseFrom(sosMessageData)
            } catch (e: Exception) {
                LoggerModule.provider(Companion::class.simpleName ?: "").debug(
                    "parse: failed to create SosMessagePayload - could not parse sosMessageData byte array; " +
                            "parcelId=${info.parcelId}; timestamp=${info.statusTimestamp}; sourceUserId=${info.sourceUserId}"
                )
                return null
            }

            // A zero timestamp is treated as missing and replaced with the current time in
            // seconds.
            val timestamp = if (sosDto.timestamp == 0) {
                val now = Date()
                LoggerModule.provider(Companion::class.simpleName ?: "")
                    .debug("parse: missing timestamp. Will assign new one of ${now.verbose}")
                now.toSeconds()
            } else {
                sosDto.timestamp.toLong()// get proper timestamp
            }

            // The DTO holds seconds, so 1700000000 becomes 1700000000000 ms for the Date.
            val timestampInMillis = TimeUnit.MILLISECONDS.convert(timestamp, TimeUnit.SECONDS)
            val eventTime = Date(timestampInMillis)

            val latitudeDto = sosDto.latitude
            val longitudeDto = sosDto.longitude

            // get coordinates from degree-minute DTO object
            // but may be null if an invalid coordinate is encountered
            val eventCoordinate =
                CoordinateMapper.coordinateFromDegreeMinuteDto(latitudeDto, longitudeDto)

            // A missing coordinate is only logged; the payload is still built with a null
            // coordinate.
            if (eventCoordinate == null) {
                LoggerModule.provider(Companion::class.simpleName ?: "").debug(
                    "parse: missing coordinate; parcelId=${info.parcelId}; timestamp=${info.statusTimestamp}; sourceUserId=${info.sourceUserId}"
                )
            }

            // The DTO carries the session id as a number, so it is turned into its decimal string;
            // the constructor parses it back with toLong.
            val sessionId = sosDto.sessionId.toString()

            return SosMessagePayload(
                isSandbox = sosDto.sandbox,
                type = sosDto.type,
                timestamp = eventTime,
                coordinate = eventCoordinate,
                sessionId = sessionId,
                info = info
            )
        }

        /* Creation of raw payload. */
        fun createRawPayload(
            isSandbox: Boolean,
            type: SosMessageProto.SosMessageDto.SosMessageType,
            timestamp: Date,
            coordinate: Coordinate?,
            sessionId: String
        ): SosMessageProto.SosMessageDto {

            val sosDtoBuilder = SosMessageProto.SosMessageDto.newBuilder()

            sosDtoBuilder.sandbox = isSandbox
            sosDtoBuilder.type = type
            // Stored as whole seconds, so any sub-second part of the Date is dropped.
            sosDtoBuilder.timestamp = timestamp.toSeconds().toInt()
            sosDtoBuilder.sessionId = sessionId.toLong()

            // Latitude and longitude are only set when a coordinate exists, each converted
            // separately to degree-minute form, so a null coordinate leaves both fields unset.
            if (coordinate != null) {
                // To Degree-Minute Latitude
                val latitudeDegreeMinute = with(coordinate) {
                    CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(latitude)
                }

                // To Degree-Minute Longitude
                val longitudeDegreeMinute = with(coordinate) {
                    CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(longitude)
                }

                sosDtoBuilder
                    .setLatitude(latitudeDegreeMinute)
                    .setLongitude(longitudeDegreeMinute)
            }

            return sosDtoBuilder.build()
        }
    }
}
