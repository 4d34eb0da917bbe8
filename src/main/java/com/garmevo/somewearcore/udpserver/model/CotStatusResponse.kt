package com.garmevo.somewearcore.udpserver.model

import kotlinx.serialization.Serializable

/**
 * Delivery status of a CoT event sent through the router, returned to the local UDP client:
 * 200 delivered, 400 failed, 300 otherwise.
 */
@Serializable
data class CotStatusResponse(
    val status: Int,
    val outbound: Boolean,
    val deviceAddress: String,
    val properties: CotProperties,
)
