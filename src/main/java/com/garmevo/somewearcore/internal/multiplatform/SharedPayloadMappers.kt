/*
 * Translates payloads between the shared core and this library's device payload types. toNative
 * picks a parser from the incoming package type and falls back to an AnonymousPayload that keeps
 * the raw bytes and type. toOutboundPayload goes the other way: it wraps a payload's serialized
 * bytes, ids and trace id in a PayloadContent. It pairs that content with send options that take
 * the payload's retry, timeout, priority and collapse key.
 */
package com.garmevo.somewearcore.internal.multiplatform

import com.aldanex.wire.Package.PackageType
import com.garmevo.somewearcore.api.AnonymousPayload
import com.garmevo.somewearcore.api.CreateHealthActivityPayload
import com.garmevo.somewearcore.api.DataPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.FileMetadataPayload
import com.garmevo.somewearcore.api.FilePayload
import com.garmevo.somewearcore.api.InboundHealthActivityPayload
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearcore.api.MessagePayload
import com.garmevo.somewearcore.api.SosMessagePayload
import com.garmevo.somewearcore.api.TrackingLocationPayload
import com.garmevo.somewearcore.api.UpdateUserAccountPayload
import com.garmevo.somewearcore.api.UserAccountPayload
import com.garmevo.somewearcore.api.UserIdentityPayload
import com.garmevo.somewearcore.extension.mapToProto
import com.garmevo.somewearcore.extension.toWire
import com.garmevo.somewearcore.internal.util.TrackingDeltaPayload
import com.garmevo.somewearcore.internal.util.TrackingLocationCollectionPayload
import com.garmevo.somewearshared.core.api.DEFAULT_CHANNELS
import com.garmevo.somewearshared.core.api.OutboundPayload
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.internal.util.InternalPayload
import com.garmevo.somewearshared.core.internal.util.LocationDecoderAdapter
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.toKotlinInstant

private val log: Logger = LoggerModule.logger("SharedPayloadMappers")

/**
 * Convert an incoming [InternalPayload] from the shared core to a concrete [DevicePayload].
 * Unknown package types are passed through as an [AnonymousPayload].
 */
fun InternalPayload.toNative(): DevicePayload {
    val routingInfo = routingInfo
    val data = content.data
    // Any null this when yields, as the else branch does for types not listed, sends control to
    // the run block, so toNative always returns a payload.
    val payload = when (content.type) {
        // Unlike the other branches, the message parser receives the whole content, not only its
        // bytes.
        PackageType.Message -> MessagePayload.parse(content, routingInfo)
        PackageType.TrackingLocation -> TrackingLocationPayload.parse(data, routingInfo)
        // The four delta types share one parser and differ only in the decoder flags. For example,
        // TrackingAltitudeSpeedCourseDelta builds the decoder with both altitude and speed/course
        // set, while TrackingDelta sets neither.
        PackageType.TrackingDelta -> TrackingDeltaPayload.parse(data, routingInfo, LocationDecoderAdapter.build(hasAltitude = false, hasSpeedAndCourse = false))
        PackageType.TrackingAltitudeDelta -> TrackingDeltaPayload.parse(data, routingInfo, LocationDecoderAdapter.build(hasAltitude = true, hasSpeedAndCourse = false))
        PackageType.TrackingLocationCollection -> TrackingLocationCollectionPayload.parse(data, routingInfo)
        PackageType.TrackingSpeedCourseDelta -> TrackingDeltaPayload.parse(data, routingInfo, LocationDecoderAdapter.build(hasAltitude = false, hasSpeedAndCourse = true))
        PackageType.TrackingAltitudeSpeedCourseDelta -> TrackingDeltaPayload.parse(data, routingInfo, LocationDecoderAdapter.build(hasAltitude = true, hasSpeedAndCourse = true))
        PackageType.Raw -> DataPayload(data, routingInfo)
        PackageType.SosMessage -> SosMessagePayload.parse(data, routingInfo)
        PackageType.UpdateUserAccount -> UpdateUserAccountPayload.parse(data, routingInfo)
        PackageType.UserIdentity -> UserIdentityPayload.parse(data, routingInfo)
        PackageType.UserAccount -> UserAccountPayload.parse(data, routingInfo)
        PackageType.File -> FilePayload.parse(data, routingInfo)
        PackageType.FileMetadata -> FileMetadataPayload.parse(data, routingInfo)
        PackageType.CreateHealthActivity -> CreateHealthActivityPayload.parse(data, routingInfo)
        PackageType.HealthActivity -> InboundHealthActivityPayload.parse(data, routingInfo)
        PackageType.MediaPart -> MediaPayloadPart.parse(data, routingInfo)
        else -> null
    } ?: run {
        // The fallback keeps the original bytes and maps the package type to its proto form, so
        // the payload can be forwarded unchanged.
        val nativePayload = AnonymousPayload(data, content.type.mapToProto(), routingInfo)
        LoggerModule.provider(InternalPayload::class.simpleName ?: "").debug("toDevicePayload: passing through package type=${content.type}")
        // Among pass-through types, only RegistrationRequest is flagged to route over cell; every
        // other unknown type gets false here.
        nativePayload.routeOverCell = content.type == PackageType.RegistrationRequest
        nativePayload
    }

    return payload
}

/**
 * Adapts a [DevicePayload] to a shared-core [OutboundPayload].
 *
 * @param options Delivery options. When provided, its retry, timeout, priority and collapse key
 *   are overwritten with the values from this payload; when null, new options with the default
 *   channels and this payload's values are created.
 */
fun DevicePayload.toOutboundPayload(options: SendOptions? = null): OutboundPayload {
    // Only a MessagePayload carries a timestamp into the content; for every other payload type, or
    // a null message timestamp, it stays null.
    val timestamp = (this as? MessagePayload)?.timestamp?.toInstant()?.toKotlinInstant()
    // Throws IllegalArgumentException when the package type has no wire equivalent, so such
    // payloads cannot be sent.
    val protoType = requireNotNull(this.packageType.toWire()) { "Unknown package type: ${this.packageType}" }

    val content = PayloadContent(
        parcelId = this.parcelId,
        type = protoType,
        data = this.serializedData,
        0,
        null,
        null,
        timestamp = timestamp,
        sourceUserId = this.sourceUserId,
        workspaceId = this.workspaceId,
        targetUserId = this.targetUserId,
        0L,
        false,
        0L,
        false,
        0L,
        traceId = this.traceId,
    )
    // When options are given, apply mutates that same object, so the caller's instance keeps the
    // overwritten retry, timeout, priority and collapse key while its channels stay as passed.
    // Otherwise a fresh SendOptions uses DEFAULT_CHANNELS.
    val effectiveOptions = options?.apply {
        retry = this@toOutboundPayload.retry
        timeout = this@toOutboundPayload.timeout
        priority = this@toOutboundPayload.priority
        collapseKey = this@toOutboundPayload.collapseKey
    } ?: SendOptions(
        DEFAULT_CHANNELS,
        retry = this.retry,
        timeout = this.timeout,
        priority = this.priority,
        collapseKey = this.collapseKey,
    )
    return OutboundPayload(content, effectiveOptions)
}
