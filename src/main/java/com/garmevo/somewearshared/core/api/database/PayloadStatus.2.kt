package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HasHotspotIdPrimitives
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.util.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Serialized field names come from the property names, so renaming a property breaks data already
 * stored or sent. createdDate is encoded through InstantSerializer. The two override properties
 * satisfy HasHotspotIdPrimitives. errorReason is the only nullable field.
 */
@Serializable
data class PayloadStatus(
    val uuid: String,
    @Serializable(with = InstantSerializer::class)
    val createdDate: Instant,
    val parcelId: Int,
    val isOutbound: Boolean,
    val channel: DevicePayloadChannel,
    val status: DevicePayloadStatus,
    val statusReporter: StatusReporter,
    val isHttpUpdate: Boolean,
    override val hotspotIdType: HotspotIdType,
    override val hotspotUserAccountId: Long,
    val deviceRequestedAppSend: Boolean,
    val sentCellUpdateToDevice: Boolean,
    val errorReason: PayloadErrorReason?,
) : HasHotspotIdPrimitives
