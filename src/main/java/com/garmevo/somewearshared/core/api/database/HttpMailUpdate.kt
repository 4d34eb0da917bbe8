/*
 * A serializable record of one mail status change for a parcel. It holds its direction, HTTP
 * status, connectivity and package type. The creation time is encoded through InstantSerializer.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.core.api.HttpStatus
import com.garmevo.somewearshared.core.util.InstantSerializer
import com.garmevo.somewearshared.util.ConnectivityState
import com.aldanex.wire.Package.PackageType

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * connectivityState defaults to Cellular, so decoding input that omits the field yields Cellular.
 */
@Serializable
data class HttpMailUpdate(
    val uuid: String,
    @Serializable(with = InstantSerializer::class)
    val createdDate: Instant,
    val parcelId: Int,
    val isOutbound: Boolean,
    val status: HttpStatus,
    val connectivityState: ConnectivityState = ConnectivityState.Cellular,
    val packageType: PackageType
)
