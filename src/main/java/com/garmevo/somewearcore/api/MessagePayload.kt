/*
 * Wraps a text message as a device payload with an optional sender id, email, phone number and
 * coordinate. The companion's build overloads create outbound payloads, most of them stamped with
 * the current time, while parse turns stored bytes back into a payload under a given PayloadInfo.
 * serializedData encodes the fields into a MessageDto protobuf on first access and caches the
 * bytes, so integrationType must be set before that first read.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.MessageProto.IntegrationType.IntegrationTypeNone
import com.aldanex.gen.MessageProto.MessageDto
import com.aldanex.gen.PackageProto
import com.garmevo.somewearcore.common.EmailAddress
import com.garmevo.somewearcore.common.PhoneNumber
import com.garmevo.somewearcore.extension.takeIfValidId
import com.garmevo.somewearcore.extension.toDate
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.database.PayloadContentInterface
import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date

class MessagePayload(
    val content: String,
    val userId: String?,
    val phoneNumber: PhoneNumber?,
    val email: EmailAddress?,
    val coordinate: Coordinate?,
    override val timestamp: Date,
    info: PayloadInfo,
) : DevicePayload(info, PackageProto.Package.PackageType.Message, priority = 12) {

    /**
     * Stays IntegrationTypeNone unless set; parse copies it from the decoded DTO.
     */
    var integrationType = IntegrationTypeNone

    override val serializedData: ByteArray by lazy {
        MessageDto.newBuilder().apply {
            content = this@MessagePayload.content
            // A null id is sent as 0, and a non-numeric id makes toLong throw
            // NumberFormatException.
            userId = this@MessagePayload.userId?.toLong() ?: 0
            // The DTO holds whole seconds, so 90_500 ms becomes 90.
            timestamp = this@MessagePayload.timestamp.time / 1000
            integrationType = this@MessagePayload.integrationType
            // With no coordinate, both latitude and longitude are written as 0.
            latitude = coordinate?.latitude?.toFloat() ?: 0f
            longitude = coordinate?.longitude?.toFloat() ?: 0f

            // Inside apply, userId is the builder's value set above, so email and phone are
            // written only when no sender id was encoded; a missing one is written as an empty
            // string.
            if (userId == 0L) {
                email = this@MessagePayload.email?.value.orEmpty()
                phoneNumber = this@MessagePayload.phoneNumber?.value.orEmpty()
            }
        }
            .build()
            .toByteArray()
    }

    /**
     * Computed once at construction, for example "90_" plus the package type number, then
     * sourceUserId if takeIfValidId keeps it, else userId, else 0.
     */
    override val traceId: String = "${timestamp.time / 1000}_${packageType.number}_" +
            (sourceUserId.takeIfValidId() ?: userId ?: 0)

    companion object : Log() {

        // Carries no user id, so the serialized message includes this email.
        @JvmStatic
        fun build(messageContent: String, email: EmailAddress) =
            MessagePayload(
                messageContent,
                null,
                null,
                email,
                null,
                TimeUtil.instance.now(),
                PayloadInfo.buildOutbound(),
            )

        // Carries no user id, so the serialized message includes this phone number.
        @JvmStatic
        fun build(messageContent: String, phone: PhoneNumber) =
            MessagePayload(
                messageContent,
                null,
                phone,
                null,
                null,
                TimeUtil.instance.now(),
                PayloadInfo.buildOutbound(),
            )

        // The recipient is set only on the routing info; the message's own userId stays null and
        // is serialized as 0.
        @JvmStatic
        fun build(messageContent: String, userId: Long): MessagePayload {
            val info = PayloadInfo.buildOutbound(targetUserId = userId)

            return MessagePayload(
                messageContent,
                null,
                null,
                null,
                null,
                TimeUtil.instance.now(),
                info,
            )
        }

        // Same as the overload above, but also fixes the parcel id in the routing info.
        @JvmStatic
        fun build(messageContent: String, parcelId: Int, userId: Long) =
            MessagePayload(
                messageContent,
                null,
                null,
                null,
                null,
                TimeUtil.instance.now(),
                PayloadInfo.buildOutbound(parcelId = parcelId, targetUserId = userId),
            )

        // The only overload that takes a caller timestamp. senderId feeds both the message userId
        // and sourceUserId through toLong, while a non-numeric destinationUserId quietly becomes
        // 0. chainId is used as the workspace id.
        fun build(
            messageContent: String,
            timestamp: Date,
            destinationUserId: String?,
            parcelId: Int?,
            chainId: Long? = null,
            senderId: String? = null,
            email: EmailAddress? = null,
            phoneNumber: PhoneNumber? = null,
            coordinate: Coordinate? = null,
        ) = MessagePayload(
            messageContent,
            senderId,
            phoneNumber,
            email,
            coordinate,
            timestamp,
            PayloadInfo.buildOutbound(
                parcelId = parcelId,
                workspaceId = chainId ?: 0L,
                sourceUserId = senderId?.toLong() ?: 0L,
                targetUserId = destinationUserId?.toLongOrNull() ?: 0L
            ),
        )

        // Yields null when tryOrNull gives no DTO; otherwise builds a payload from the decoded
        // fields.
        fun parse(content: PayloadContentInterface, info: PayloadInfo) =
            tryOrNull {
                MessageDto.parseFrom(content.data)
            }
                ?.run {
                    // Prefers the stored content timestamp and falls back to the current time.
                    val timestamp = content.timestamp?.toDate()
                        ?: TimeUtil.instance.now()
                    val email = EmailAddress.buildIfValid(email)
                    val phoneNumber = PhoneNumber.buildIfValid(phoneNumber)
                    val coordinate = Coordinate.build(latitude, longitude)

                    // The DTO's userId is not copied into the payload's userId.
                    MessagePayload(
                        this.content,
                        null,
                        phoneNumber,
                        email,
                        coordinate,
                        timestamp,
                        info,
                    )
                        .apply {
                            // this@run is the decoded DTO, so its integration type replaces the
                            // default.
                            integrationType = this@run.integrationType
                        }
                }
    }
}
